/*
 * Binds payment_fees_layout: a LinearLayout root plus two required text views, feesValue and
 * kdText. inflate builds the tree and passes its root to bind. bind finds both views by ID or
 * throws a NullPointerException naming the first missing one.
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

public final class PaymentFeesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feesValue;

  @NonNull
  public final TextView kdText;

  private PaymentFeesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feesValue,
      @NonNull TextView kdText) {
    this.rootView = rootView;
    this.feesValue = feesValue;
    this.kdText = kdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFeesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFeesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned and bound. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_fees_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFeesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView feesValue = ViewBindings.findChildViewById(rootView, R.id.feesValue);
      if (feesValue == null) {
        id = R.id.feesValue;
        break missingId;
      }

      // Example: if feesValue exists but kdText does not, id becomes R.id.kdText and the message
      // ends with a name like package:id/kdText.
      TextView kdText = ViewBindings.findChildViewById(rootView, R.id.kdText);
      if (kdText == null) {
        id = R.id.kdText;
        break missingId;
      }

      // The cast to LinearLayout is reached only after both lookups succeed, so a wrong root type
      // throws ClassCastException only when no view is missing.
      return new PaymentFeesLayoutBinding((LinearLayout) rootView, feesValue, kdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
