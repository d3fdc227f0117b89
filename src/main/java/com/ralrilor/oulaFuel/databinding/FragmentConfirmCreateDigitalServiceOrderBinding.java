/*
 * Gives typed access to a LinearLayout-rooted screen with an ImageView, a Button, a
 * ConstraintLayout, two RecyclerViews, a TextView and an included sub-layout bound through its own
 * binding. Both inflate overloads produce the tree from one layout resource and pass its root to
 * bind. bind resolves the seven children in a fixed order and wraps the included view in a nested
 * binding as it goes. It either returns a fully populated holder or throws naming the first
 * missing id.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentConfirmCreateDigitalServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageCards;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout cardInfoDropDownCards;

  /**
   * A nested binding rather than a view, created by bind from the included sub-layout's root.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final TextView tvCardName;

  private FragmentConfirmCreateDigitalServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageCards, @NonNull Button btnPay,
      @NonNull ConstraintLayout cardInfoDropDownCards, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull RecyclerView recyclerCards, @NonNull RecyclerView summaryRecyclerView,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.arrowImageCards = arrowImageCards;
    this.btnPay = btnPay;
    this.cardInfoDropDownCards = cardInfoDropDownCards;
    this.progressLayoutId = progressLayoutId;
    this.recyclerCards = recyclerCards;
    this.summaryRecyclerView = summaryRecyclerView;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCreateDigitalServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCreateDigitalServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is this layout's root, not the parent the inflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_confirm_create_digital_service_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCreateDigitalServiceOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so whichever lookup fails leaves id pointing at the
      // view that is missing.
      id = R.id.arrow_image_cards;
      ImageView arrowImageCards = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCards == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down_cards;
      ConstraintLayout cardInfoDropDownCards = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDownCards == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Runs before recycler_cards is checked, so building the nested binding does not depend on
      // the later lookups.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast to LinearLayout assumes the
      // layout's top element is one.
      return new FragmentConfirmCreateDigitalServiceOrderBinding((LinearLayout) rootView,
          arrowImageCards, btnPay, cardInfoDropDownCards, binding_progressLayoutId, recyclerCards,
          summaryRecyclerView, tvCardName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
