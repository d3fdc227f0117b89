/*
 * Binds the views of the fragment_recharge layout to typed fields. The inflate overloads create
 * the view tree and pass its root to bind; bind finds each required child in a fixed order and
 * either returns a fully populated binding or throws naming the first view it could not find. Two
 * included layouts, the current-balance block and the progress layout, are each wrapped in their
 * own binding type rather than exposed as plain views, so their inner views are reached through
 * those nested objects.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the cast at the end of bind fixes its type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminFeesTextView;

  @NonNull
  public final EditText amountEditTextRecharge;

  @NonNull
  public final ImageView arrowImageCardInfo;

  @NonNull
  public final ImageView arrowImageViewRecharge;

  @NonNull
  public final ConstraintLayout cardInfoDropDown;

  @NonNull
  public final RecyclerView cardInfoRecycler;

  @NonNull
  public final TextView cardInfoTextView;

  /**
   * Nested binding built from the included root found under currentBalance_layout_id; the views
   * inside that include are reached through this object.
   */
  @NonNull
  public final CurrentBalanceLayoutBinding currentBalanceLayoutId;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final ConstraintLayout paymentTypeDropDown;

  @NonNull
  public final ImageView paymentTypeImageView;

  @NonNull
  public final TextView paymentTypeTextView;

  /**
   * Shares its id name with the profile screen's progress field but is a separate object, bound
   * from this layout's own tree.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button rechargeBtnRechargeFragment;

  /**
   * Private so instances exist only at the end of a successful bind.
   */
  private FragmentRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminFeesTextView, @NonNull EditText amountEditTextRecharge,
      @NonNull ImageView arrowImageCardInfo, @NonNull ImageView arrowImageViewRecharge,
      @NonNull ConstraintLayout cardInfoDropDown, @NonNull RecyclerView cardInfoRecycler,
      @NonNull TextView cardInfoTextView,
      @NonNull CurrentBalanceLayoutBinding currentBalanceLayoutId,
      @NonNull ConstraintLayout imageLayout, @NonNull RecyclerView paymentRecycler,
      @NonNull ConstraintLayout paymentTypeDropDown, @NonNull ImageView paymentTypeImageView,
      @NonNull TextView paymentTypeTextView, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button rechargeBtnRechargeFragment) {
    this.rootView = rootView;
    this.adminFeesTextView = adminFeesTextView;
    this.amountEditTextRecharge = amountEditTextRecharge;
    this.arrowImageCardInfo = arrowImageCardInfo;
    this.arrowImageViewRecharge = arrowImageViewRecharge;
    this.cardInfoDropDown = cardInfoDropDown;
    this.cardInfoRecycler = cardInfoRecycler;
    this.cardInfoTextView = cardInfoTextView;
    this.currentBalanceLayoutId = currentBalanceLayoutId;
    this.imageLayout = imageLayout;
    this.paymentRecycler = paymentRecycler;
    this.paymentTypeDropDown = paymentTypeDropDown;
    this.paymentTypeImageView = paymentTypeImageView;
    this.paymentTypeTextView = paymentTypeTextView;
    this.progressLayoutId = progressLayoutId;
    this.rechargeBtnRechargeFragment = rechargeBtnRechargeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was missing
    // and the message can name it.
    int id;
    missingId: {
      id = R.id.admin_fees_text_view;
      TextView adminFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (adminFeesTextView == null) {
        break missingId;
      }

      id = R.id.amount_edit_text_recharge;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an EditText throws ClassCastException rather than breaking out.
      EditText amountEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.arrow_image_card_info;
      ImageView arrowImageCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfo == null) {
        break missingId;
      }

      id = R.id.arrow_image_view_recharge;
      ImageView arrowImageViewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewRecharge == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down;
      ConstraintLayout cardInfoDropDown = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.currentBalance_layout_id;
      // The include's root is found as a plain View first; if it is absent the error names
      // currentBalance_layout_id before any of its inner children are examined.
      View currentBalanceLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayoutId == null) {
        break missingId;
      }
      // Any exception from the nested bind is thrown before the lookups below run, so it surfaces
      // ahead of a missing payment view later in the list.
      CurrentBalanceLayoutBinding binding_currentBalanceLayoutId = CurrentBalanceLayoutBinding.bind(currentBalanceLayoutId);

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.payment_recycler;
      RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycler == null) {
        break missingId;
      }

      id = R.id.payment_type_drop_down;
      ConstraintLayout paymentTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeDropDown == null) {
        break missingId;
      }

      id = R.id.payment_type_image_view;
      ImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.payment_type_text_view;
      TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.recharge_btn_recharge_fragment;
      Button rechargeBtnRechargeFragment = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtnRechargeFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even when every child was
      // found.
      return new FragmentRechargeBinding((LinearLayout) rootView, adminFeesTextView,
          amountEditTextRecharge, arrowImageCardInfo, arrowImageViewRecharge, cardInfoDropDown,
          cardInfoRecycler, cardInfoTextView, binding_currentBalanceLayoutId, imageLayout,
          paymentRecycler, paymentTypeDropDown, paymentTypeImageView, paymentTypeTextView,
          binding_progressLayoutId, rechargeBtnRechargeFragment);
    }
    // Example: if every view through payment_type_text_view is found but progress_layout_id is
    // not, the message names progress_layout_id, and recharge_btn_recharge_fragment is never
    // looked up even if it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
