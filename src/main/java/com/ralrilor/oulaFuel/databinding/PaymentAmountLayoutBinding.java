/*
 * Binds payment_amount_layout, a LinearLayout root with two required text views,
 * paymentAmountValue and tvTxtDisplay. inflate creates the tree and hands its root to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one absent.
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

public final class PaymentAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final TextView tvTxtDisplay;

  private PaymentAmountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentAmountValue, @NonNull TextView tvTxtDisplay) {
    this.rootView = rootView;
    this.paymentAmountValue = paymentAmountValue;
    this.tvTxtDisplay = tvTxtDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root. With attachToParent true, a non-null
    // parent is required for the addView call.
    View root = inflater.inflate(R.layout.payment_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAmountLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // paymentAmountValue is checked first. If both views are absent, the message names
      // paymentAmountValue and tv_txt_display is never searched for.
      TextView paymentAmountValue = ViewBindings.findChildViewById(rootView, R.id.paymentAmountValue);
      if (paymentAmountValue == null) {
        id = R.id.paymentAmountValue;
        break missingId;
      }

      // The field tvTxtDisplay comes from the resource ID tv_txt_display, so that is the name the
      // failure message would show.
      TextView tvTxtDisplay = ViewBindings.findChildViewById(rootView, R.id.tv_txt_display);
      if (tvTxtDisplay == null) {
        id = R.id.tv_txt_display;
        break missingId;
      }

      // The root cast happens last. A non-LinearLayout root with both children present throws
      // ClassCastException here.
      return new PaymentAmountLayoutBinding((LinearLayout) rootView, paymentAmountValue,
          tvTxtDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
