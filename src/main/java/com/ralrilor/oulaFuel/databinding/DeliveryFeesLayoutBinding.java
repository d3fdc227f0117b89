/*
 * Binds the delivery-fees layout, a LinearLayout root holding two text views. inflate builds the
 * tree from R.layout.delivery_fees_layout, attaches it to a parent if asked, and passes it to
 * bind. bind looks up both text views by id and constructs the binding only if both are found, so
 * neither field is ever null. If a view is missing, bind throws a NullPointerException that names
 * it.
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

public final class DeliveryFeesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView kdText;

  private DeliveryFeesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feesText,
      @NonNull TextView kdText) {
    this.rootView = rootView;
    this.feesText = feesText;
    this.kdText = kdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFeesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryFeesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_fees_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryFeesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so if feesText is found but kdText is not, the error
    // reports R.id.kdText.
    missingId: {
      id = R.id.feesText;
      TextView feesText = ViewBindings.findChildViewById(rootView, id);
      if (feesText == null) {
        break missingId;
      }

      id = R.id.kdText;
      TextView kdText = ViewBindings.findChildViewById(rootView, id);
      if (kdText == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException even
      // though both children were found.
      return new DeliveryFeesLayoutBinding((LinearLayout) rootView, feesText, kdText);
    }
    // getResourceName converts the id so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
