/*
 * Wraps the inflated fragment_transfer_balance layout and exposes an amount field, a transfer
 * button, a logo image and a nested progress layout. It also exposes two mirrored groups of views
 * tagged From and To, each with a drop-down container, an arrow image, a list, a label and a
 * balance text. inflate creates the tree and passes it to bind, which checks all fourteen required
 * views in a fixed order and builds the instance only when every one is found. An absent view ends
 * the lookups at once with a NullPointerException naming that view's resource ID, so callers get
 * either a complete set of non-null fields or nothing.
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

public final class FragmentTransferBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type means bind casts the passed view, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  /**
   * From and To fields come in same-typed pairs, and each is looked up under its own ID, so the
   * two sides are separate views that must both exist for bind to succeed.
   */
  @NonNull
  public final ImageView arrowImageCardInfoFrom;

  @NonNull
  public final ImageView arrowImageCardInfoTo;

  @NonNull
  public final Button btnTransferBalance;

  @NonNull
  public final ConstraintLayout cardInfoDropDownFrom;

  @NonNull
  public final ConstraintLayout cardInfoDropDownTo;

  @NonNull
  public final RecyclerView cardInfoRecyclerFrom;

  @NonNull
  public final RecyclerView cardInfoRecyclerTo;

  @NonNull
  public final TextView cardInfoTextViewFrom;

  @NonNull
  public final TextView cardInfoTextViewTo;

  @NonNull
  public final TextView currentBalanceFrom;

  @NonNull
  public final TextView currentBalanceTo;

  @NonNull
  public final ImageView logoHomeImageView;

  /**
   * Nested binding for the included progress layout, built from the last view bind looks up.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  /**
   * Private, so the only way to get an instance is through bind once all fourteen lookups have
   * passed.
   */
  private FragmentTransferBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEditText, @NonNull ImageView arrowImageCardInfoFrom,
      @NonNull ImageView arrowImageCardInfoTo, @NonNull Button btnTransferBalance,
      @NonNull ConstraintLayout cardInfoDropDownFrom,
      @NonNull ConstraintLayout cardInfoDropDownTo, @NonNull RecyclerView cardInfoRecyclerFrom,
      @NonNull RecyclerView cardInfoRecyclerTo, @NonNull TextView cardInfoTextViewFrom,
      @NonNull TextView cardInfoTextViewTo, @NonNull TextView currentBalanceFrom,
      @NonNull TextView currentBalanceTo, @NonNull ImageView logoHomeImageView,
      @NonNull ProgressLayoutBinding progressLayoutId) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.arrowImageCardInfoFrom = arrowImageCardInfoFrom;
    this.arrowImageCardInfoTo = arrowImageCardInfoTo;
    this.btnTransferBalance = btnTransferBalance;
    this.cardInfoDropDownFrom = cardInfoDropDownFrom;
    this.cardInfoDropDownTo = cardInfoDropDownTo;
    this.cardInfoRecyclerFrom = cardInfoRecyclerFrom;
    this.cardInfoRecyclerTo = cardInfoRecyclerTo;
    this.cardInfoTextViewFrom = cardInfoTextViewFrom;
    this.cardInfoTextViewTo = cardInfoTextViewTo;
    this.currentBalanceFrom = currentBalanceFrom;
    this.currentBalanceTo = currentBalanceTo;
    this.logoHomeImageView = logoHomeImageView;
    this.progressLayoutId = progressLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and adding is done separately below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it on the first
    // absent view; if both btn_transfer_balance and currentBalanceTo are absent, the fourth check
    // stops the run and only btn_transfer_balance is reported.
    missingId: {
      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.arrow_image_card_info_from;
      ImageView arrowImageCardInfoFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfoFrom == null) {
        break missingId;
      }

      id = R.id.arrow_image_card_info_to;
      ImageView arrowImageCardInfoTo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfoTo == null) {
        break missingId;
      }

      id = R.id.btn_transfer_balance;
      // The found view is cast to the declared variable type, so a view under this ID that is not
      // a Button fails with ClassCastException rather than giving null.
      Button btnTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferBalance == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down_from;
      ConstraintLayout cardInfoDropDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDownFrom == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down_to;
      ConstraintLayout cardInfoDropDownTo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDownTo == null) {
        break missingId;
      }

      id = R.id.card_info_recycler_from;
      RecyclerView cardInfoRecyclerFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoRecyclerFrom == null) {
        break missingId;
      }

      id = R.id.card_info_recycler_to;
      RecyclerView cardInfoRecyclerTo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoRecyclerTo == null) {
        break missingId;
      }

      id = R.id.card_info_text_view_from;
      TextView cardInfoTextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextViewFrom == null) {
        break missingId;
      }

      id = R.id.card_info_text_view_to;
      TextView cardInfoTextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextViewTo == null) {
        break missingId;
      }

      id = R.id.currentBalanceFrom;
      TextView currentBalanceFrom = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceFrom == null) {
        break missingId;
      }

      id = R.id.currentBalanceTo;
      TextView currentBalanceTo = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTo == null) {
        break missingId;
      }

      id = R.id.logo_home_image_view;
      ImageView logoHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoHomeImageView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Looked up as a plain View because it is passed on to the nested binding, which is only
      // created once this view is known to be non-null.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // Reached only when all fourteen views were found; the cast to LinearLayout matches the root
      // field's type.
      return new FragmentTransferBalanceBinding((LinearLayout) rootView, amountEditText,
          arrowImageCardInfoFrom, arrowImageCardInfoTo, btnTransferBalance,
          cardInfoDropDownFrom, cardInfoDropDownTo, cardInfoRecyclerFrom, cardInfoRecyclerTo,
          cardInfoTextViewFrom, cardInfoTextViewTo, currentBalanceFrom, currentBalanceTo,
          logoHomeImageView, binding_progressLayoutId);
    }
    // getResourceName converts the int ID to package:type/entry form, so a failed amount_edit_text
    // lookup yields a message ending in id/amount_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
