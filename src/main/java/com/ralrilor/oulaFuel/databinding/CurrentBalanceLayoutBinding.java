/*
 * Binds the current-balance layout, a ConstraintLayout root holding a progress bar, a balance
 * text, a wallet image, a recharge button and one more text view. inflate builds the tree from
 * R.layout.current_balance_layout, optionally adds it to a parent, then hands it to bind. bind
 * finds the five children by id in a fixed order and builds the binding only when every one is
 * present. Each field is final and set once, so the binding mirrors the view tree as it was at
 * bind time.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class CurrentBalanceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final Button rechargeBtnHome;

  @NonNull
  public final TextView textView2;

  private CurrentBalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar balanceProgressBar, @NonNull TextView balanceTextView,
      @NonNull ImageView ivWallet, @NonNull Button rechargeBtnHome, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceTextView = balanceTextView;
    this.ivWallet = ivWallet;
    this.rechargeBtnHome = rechargeBtnHome;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because addView below does the
    // attaching; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.current_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentBalanceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Because id is updated before each lookup, the error path reports whichever view was missing
    // first, e.g. R.id.recharge_btn_home if the first three were found but the button was not.
    missingId: {
      id = R.id.balance_progress_bar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balance_text_view;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.recharge_btn_home;
      Button rechargeBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtnHome == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout here means a root of another type throws ClassCastException,
      // but only after all five lookups succeed.
      return new CurrentBalanceLayoutBinding((ConstraintLayout) rootView, balanceProgressBar,
          balanceTextView, ivWallet, rechargeBtnHome, textView2);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
