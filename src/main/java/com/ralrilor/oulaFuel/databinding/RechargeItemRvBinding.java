/*
 * Binds a recharge list item: a LinearLayout root with a payment-type image and a payment-type
 * label. inflate builds the view from recharge_item_rv and calls bind. bind needs both children
 * under the root, or it throws a NullPointerException naming the absent one.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class RechargeItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentTypeImageViewItemRv;

  @NonNull
  public final TextView paymentTypeTextViewItemRv;

  private RechargeItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentTypeImageViewItemRv,
      @NonNull TextView paymentTypeTextViewItemRv) {
    this.rootView = rootView;
    this.paymentTypeImageViewItemRv = paymentTypeImageViewItemRv;
    this.paymentTypeTextViewItemRv = paymentTypeTextViewItemRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up first, then the label. If both are absent, the message names only the
    // image id, because the first break ends the block.
    missingId: {
      id = R.id.payment_type_image_view_item_rv;
      ImageView paymentTypeImageViewItemRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageViewItemRv == null) {
        break missingId;
      }

      id = R.id.payment_type_text_view_item_rv;
      TextView paymentTypeTextViewItemRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextViewItemRv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast assumes the root is a
      // LinearLayout.
      return new RechargeItemRvBinding((LinearLayout) rootView, paymentTypeImageViewItemRv,
          paymentTypeTextViewItemRv);
    }
    // Runs only after a break, when id holds the resource id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
