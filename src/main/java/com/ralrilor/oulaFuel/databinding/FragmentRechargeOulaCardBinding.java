/*
 * Binds the recharge form's layout to typed fields, so callers reach each input, payment control
 * and PIN control without doing their own id lookups. The inflate overloads build the view tree
 * from R.layout.fragment_recharge_oula_card and hand its root to bind. bind resolves every id in a
 * fixed order and passes the results to the private constructor. The object holds only final
 * references set at construction. If any listed id is absent, no binding is made and a
 * NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentRechargeOulaCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed root to LinearLayout, so
   * a layout with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminFeesTextView;

  @NonNull
  public final EditText amountEditTextRecharge;

  @NonNull
  public final ImageView arrowImageViewRecharge;

  @NonNull
  public final EditText civilIdEditTextRecharge;

  @NonNull
  public final EditText customerNameEditTextRecharge;

  @NonNull
  public final EditText emailEditTextRecharge;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final EditText mobileEditTextRecharge;

  @NonNull
  public final EditText oulaCardEditTextRecharge;

  /**
   * Declared as a ConstraintLayout whatever its name says; bind assigns the found view to this
   * type, so the layout must hold a ConstraintLayout under this id or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout oulaCardLinearLayout;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final ConstraintLayout paymentTypeDropDown;

  @NonNull
  public final ImageView paymentTypeImageView;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final ImageView pinCodeArrowImage;

  /**
   * A ConstraintLayout helper view rather than visible content, yet it is required like the
   * others, so its id must be present too.
   */
  @NonNull
  public final Barrier pinCodeBarrier;

  @NonNull
  public final ConstraintLayout pinCodeLayout;

  @NonNull
  public final RecyclerView pinCodeRecycler;

  @NonNull
  public final TextView pinCodeTextView;

  /**
   * Nested binding for an included layout, built in bind from the view found under
   * progress_layout_id, rather than a reference to that view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button rechargeBtnRechargeFragment;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * arguments share a type, so a swapped position would still compile; the order must match the
   * order bind passes them.
   */
  private FragmentRechargeOulaCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminFeesTextView, @NonNull EditText amountEditTextRecharge,
      @NonNull ImageView arrowImageViewRecharge, @NonNull EditText civilIdEditTextRecharge,
      @NonNull EditText customerNameEditTextRecharge, @NonNull EditText emailEditTextRecharge,
      @NonNull ConstraintLayout imageLayout, @NonNull EditText mobileEditTextRecharge,
      @NonNull EditText oulaCardEditTextRecharge,
      @NonNull ConstraintLayout oulaCardLinearLayout, @NonNull RecyclerView paymentRecycler,
      @NonNull ConstraintLayout paymentTypeDropDown, @NonNull ImageView paymentTypeImageView,
      @NonNull TextView paymentTypeTextView, @NonNull ImageView pinCodeArrowImage,
      @NonNull Barrier pinCodeBarrier, @NonNull ConstraintLayout pinCodeLayout,
      @NonNull RecyclerView pinCodeRecycler, @NonNull TextView pinCodeTextView,
      @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button rechargeBtnRechargeFragment) {
    this.rootView = rootView;
    this.adminFeesTextView = adminFeesTextView;
    this.amountEditTextRecharge = amountEditTextRecharge;
    this.arrowImageViewRecharge = arrowImageViewRecharge;
    this.civilIdEditTextRecharge = civilIdEditTextRecharge;
    this.customerNameEditTextRecharge = customerNameEditTextRecharge;
    this.emailEditTextRecharge = emailEditTextRecharge;
    this.imageLayout = imageLayout;
    this.mobileEditTextRecharge = mobileEditTextRecharge;
    this.oulaCardEditTextRecharge = oulaCardEditTextRecharge;
    this.oulaCardLinearLayout = oulaCardLinearLayout;
    this.paymentRecycler = paymentRecycler;
    this.paymentTypeDropDown = paymentTypeDropDown;
    this.paymentTypeImageView = paymentTypeImageView;
    this.paymentTypeTextView = paymentTypeTextView;
    this.pinCodeArrowImage = pinCodeArrowImage;
    this.pinCodeBarrier = pinCodeBarrier;
    this.pinCodeLayout = pinCodeLayout;
    this.pinCodeRecycler = pinCodeRecycler;
    this.pinCodeTextView = pinCodeTextView;
    this.progressLayoutId = progressLayoutId;
    this.rechargeBtnRechargeFragment = rechargeBtnRechargeFragment;
  }

  /**
   * Returns the root stored at construction, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add it to one itself.
   */
  @NonNull
  public static FragmentRechargeOulaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the parent only supplies layout params, then adds the
   * root by hand when asked. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentRechargeOulaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_oula_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same path as binding a view inflated elsewhere, so a layout missing an id fails
    // here too.
    return bind(root);
  }

  /**
   * Each lookup that returns null breaks out of the labeled block, skipping the return and
   * reaching the throw with id still holding the id that failed. For example, if image_layout is
   * absent, the six earlier lookups succeed, id is left at R.id.image_layout, and the exception
   * reports that id. Because the order is fixed, only the first missing view is reported even when
   * several are absent.
   */
  @NonNull
  public static FragmentRechargeOulaCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value is still in scope after a break.
    int id;
    missingId: {
      id = R.id.admin_fees_text_view;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup; in that case this first lookup goes
      // straight to the exception.
      TextView adminFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (adminFeesTextView == null) {
        break missingId;
      }

      id = R.id.amount_edit_text_recharge;
      EditText amountEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.arrow_image_view_recharge;
      ImageView arrowImageViewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewRecharge == null) {
        break missingId;
      }

      id = R.id.civil_id_edit_text_recharge;
      EditText civilIdEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (civilIdEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.customer_name_edit_text_recharge;
      EditText customerNameEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.email_edit_text_recharge;
      EditText emailEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mobile_edit_text_recharge;
      EditText mobileEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.oula_card_edit_text_recharge;
      EditText oulaCardEditTextRecharge = ViewBindings.findChildViewById(rootView, id);
      if (oulaCardEditTextRecharge == null) {
        break missingId;
      }

      id = R.id.oula_card_linear_layout;
      ConstraintLayout oulaCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (oulaCardLinearLayout == null) {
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

      id = R.id.pin_code_arrow_image;
      ImageView pinCodeArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeArrowImage == null) {
        break missingId;
      }

      id = R.id.pin_code_barrier;
      Barrier pinCodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBarrier == null) {
        break missingId;
      }

      id = R.id.pin_code_layout;
      ConstraintLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_recycler;
      RecyclerView pinCodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeRecycler == null) {
        break missingId;
      }

      id = R.id.pin_code_text_view;
      TextView pinCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTextView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Kept as a plain View because only the nested binding built from it is stored.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method at once and the lookups after it never run.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.recharge_btn_recharge_fragment;
      Button rechargeBtnRechargeFragment = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtnRechargeFragment == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-id error.
      return new FragmentRechargeOulaCardBinding((LinearLayout) rootView, adminFeesTextView,
          amountEditTextRecharge, arrowImageViewRecharge, civilIdEditTextRecharge,
          customerNameEditTextRecharge, emailEditTextRecharge, imageLayout,
          mobileEditTextRecharge, oulaCardEditTextRecharge, oulaCardLinearLayout, paymentRecycler,
          paymentTypeDropDown, paymentTypeImageView, paymentTypeTextView, pinCodeArrowImage,
          pinCodeBarrier, pinCodeLayout, pinCodeRecycler, pinCodeTextView,
          binding_progressLayoutId, rechargeBtnRechargeFragment);
    }
    // Converts the numeric id into a readable name for the message, e.g.
    // "com.ralrilor.oulaFuel:id/pin_code_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this throw runs exactly when some required view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
