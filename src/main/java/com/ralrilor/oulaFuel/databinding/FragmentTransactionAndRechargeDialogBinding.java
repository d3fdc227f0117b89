/*
 * Wraps an inflated fragment_transaction_and_recharge_dialog view tree holding a confirm button
 * and a RecyclerView for the rows. inflate creates the views and bind checks that both are
 * present. bind either returns a binding with both set or throws naming the first absent view, so
 * the fields are never null.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

/**
 * Binds the receipt rows and the confirm button of fragment_transaction_and_recharge_dialog.
 */
public final class FragmentTransactionAndRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtnTransactionDialog;

  @NonNull
  public final RecyclerView transactionRechargeRecyclerViewRv;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private FragmentTransactionAndRechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtnTransactionDialog,
      @NonNull RecyclerView transactionRechargeRecyclerViewRv) {
    this.rootView = rootView;
    this.confirmBtnTransactionDialog = confirmBtnTransactionDialog;
    this.transactionRechargeRecyclerViewRv = transactionRechargeRecyclerViewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionAndRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionAndRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_and_recharge_dialog, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionAndRechargeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_btn_transaction_dialog;
      Button confirmBtnTransactionDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnTransactionDialog == null) {
        break missingId;
      }

      id = R.id.transaction_recharge_recycler_view_rv;
      // The RecyclerView is only found here; an adapter has to be set on it elsewhere before any
      // rows appear.
      RecyclerView transactionRechargeRecyclerViewRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRechargeRecyclerViewRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentTransactionAndRechargeDialogBinding((LinearLayout) rootView,
          confirmBtnTransactionDialog, transactionRechargeRecyclerViewRv);
    }
    // Only reached by a break. id is confirm_btn_transaction_dialog or
    // transaction_recharge_recycler_view_rv, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
