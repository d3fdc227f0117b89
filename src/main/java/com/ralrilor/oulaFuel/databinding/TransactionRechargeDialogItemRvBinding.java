/*
 * Gives typed access to one row of transaction_recharge_dialog_item_rv: a key-name text and a
 * key-value text inside a LinearLayout. Both inflate overloads end in bind. bind looks up the two
 * text views and fails with the first missing id. The transactionLinearLayout field is not looked
 * up at all; it is the root itself.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class TransactionRechargeDialogItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyNameTextViewTv;

  @NonNull
  public final TextView keyValueTextViewTv;

  /**
   * Always the same object as rootView, as bind passes the cast root to both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout transactionLinearLayout;

  private TransactionRechargeDialogItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyNameTextViewTv, @NonNull TextView keyValueTextViewTv,
      @NonNull LinearLayout transactionLinearLayout) {
    this.rootView = rootView;
    this.keyNameTextViewTv = keyNameTextViewTv;
    this.keyValueTextViewTv = keyValueTextViewTv;
    this.transactionLinearLayout = transactionLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRechargeDialogItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false gives the row layout params from that parent
   * without adding it. Only attachToParent true adds it, and that needs a non-null parent.
   */
  @NonNull
  public static TransactionRechargeDialogItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_recharge_dialog_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRechargeDialogItemRvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.key_name_text_view_tv;
      TextView keyNameTextViewTv = ViewBindings.findChildViewById(rootView, id);
      if (keyNameTextViewTv == null) {
        break missingId;
      }

      id = R.id.key_value_text_view_tv;
      TextView keyValueTextViewTv = ViewBindings.findChildViewById(rootView, id);
      if (keyValueTextViewTv == null) {
        break missingId;
      }

      // No lookup here, so this view can never be the one reported missing. A root that is not a
      // LinearLayout throws ClassCastException instead of the NullPointerException below.
      LinearLayout transactionLinearLayout = (LinearLayout) rootView;

      return new TransactionRechargeDialogItemRvBinding((LinearLayout) rootView, keyNameTextViewTv,
          keyValueTextViewTv, transactionLinearLayout);
    }
    // id holds either the key-name or the key-value id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
