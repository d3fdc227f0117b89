/*
 * Wraps an inflated fragment_tab_and_pay view tree: a card-info text with an arrow image, a
 * drop-down layout, a RecyclerView for the card list, the pay button and the included progress
 * layout. inflate creates the tree and passes its root to bind. bind checks each required child in
 * turn and either returns a binding with all six views or throws naming the first one absent.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

/**
 * Binds the views of fragment_tab_and_pay: the card drop-down, its list and the pay button.
 */
public final class FragmentTabAndPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImageCardInfo;

  @NonNull
  public final Button btnTapPay;

  @NonNull
  public final LinearLayout cardInfoDropDown;

  /**
   * Only the RecyclerView itself is bound; its adapter and rows are left to whoever uses this
   * binding.
   */
  @NonNull
  public final RecyclerView cardInfoRecycler;

  @NonNull
  public final TextView cardInfoTextView;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  /**
   * Called only from bind, after every view has been found.
   */
  private FragmentTabAndPayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImageCardInfo, @NonNull Button btnTapPay,
      @NonNull LinearLayout cardInfoDropDown, @NonNull RecyclerView cardInfoRecycler,
      @NonNull TextView cardInfoTextView, @NonNull ProgressLayoutBinding progressLayoutId) {
    this.rootView = rootView;
    this.arrowImageCardInfo = arrowImageCardInfo;
    this.btnTapPay = btnTapPay;
    this.cardInfoDropDown = cardInfoDropDown;
    this.cardInfoRecycler = cardInfoRecycler;
    this.cardInfoTextView = cardInfoTextView;
    this.progressLayoutId = progressLayoutId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAndPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a container and is not attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_tab_and_pay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAndPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first one that returns null ends the block with
      // id still set to it.
      id = R.id.arrow_image_card_info;
      ImageView arrowImageCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfo == null) {
        break missingId;
      }

      id = R.id.btn_tap_pay;
      Button btnTapPay = ViewBindings.findChildViewById(rootView, id);
      if (btnTapPay == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down;
      LinearLayout cardInfoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDown == null) {
        break missingId;
      }

      id = R.id.card_info_recycler;
      RecyclerView cardInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoRecycler == null) {
        break missingId;
      }

      id = R.id.card_info_text_view;
      TextView cardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // The included progress layout is found as a plain View and then given its own binding,
      // which the field stores.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // Casting assumes a FrameLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentTabAndPayBinding((FrameLayout) rootView, arrowImageCardInfo, btnTapPay,
          cardInfoDropDown, cardInfoRecycler, cardInfoTextView, binding_progressLayoutId);
    }
    // Only reached by a break; the id is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
