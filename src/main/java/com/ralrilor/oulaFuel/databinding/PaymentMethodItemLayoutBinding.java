/*
 * Binds payment_method_item_layout, whose LinearLayout root is exposed both by getRoot and as
 * itemLinearLayout. It also holds three required children: paymentLogo, paymentMethod and
 * radioButton. inflate builds the tree and hands its root to bind. bind casts the root before any
 * lookup, then finds each child by ID and throws on the first one missing.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class PaymentMethodItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final RadioButton radioButton;

  private PaymentMethodItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearLayout, @NonNull ImageView paymentLogo,
      @NonNull TextView paymentMethod, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.itemLinearLayout = itemLinearLayout;
    this.paymentLogo = paymentLogo;
    this.paymentMethod = paymentMethod;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item's own root. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.payment_method_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when children are also missing.
      LinearLayout itemLinearLayout = (LinearLayout) rootView;

      ImageView paymentLogo = ViewBindings.findChildViewById(rootView, R.id.paymentLogo);
      if (paymentLogo == null) {
        id = R.id.paymentLogo;
        break missingId;
      }

      TextView paymentMethod = ViewBindings.findChildViewById(rootView, R.id.paymentMethod);
      if (paymentMethod == null) {
        id = R.id.paymentMethod;
        break missingId;
      }

      // radioButton is searched for last. Example: if paymentLogo and paymentMethod exist but
      // radioButton does not, id becomes R.id.radioButton and the message ends with a name like
      // package:id/radioButton.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
      if (radioButton == null) {
        id = R.id.radioButton;
        break missingId;
      }

      return new PaymentMethodItemLayoutBinding((LinearLayout) rootView, itemLinearLayout,
          paymentLogo, paymentMethod, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
