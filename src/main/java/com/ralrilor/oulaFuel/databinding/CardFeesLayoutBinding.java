/*
 * Gives typed access to the two TextViews of card_fees_layout, feesText and kdText, under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the views in that order
 * and throws on the first one not found.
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

public final class CardFeesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feesText;

  @NonNull
  public final TextView kdText;

  private CardFeesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feesText,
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
  public static CardFeesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; the explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.card_fees_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // If feesText is missing, the block exits before kdText is checked, so only the first absent
    // view is ever reported.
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

      return new CardFeesLayoutBinding((LinearLayout) rootView, feesText, kdText);
    }
    // Converts the numeric ID held in id to its resource name for the exception text, for example
    // the name of kdText when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
