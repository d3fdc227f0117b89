/*
 * Holds the five views of one card_order_line row: an icon, a title, a quantity/balance text, a
 * subtotal text and a remove button, all children of a ConstraintLayout root. Each inflate path
 * calls bind, which looks up the children in alphabetical field order. It throws a
 * NullPointerException carrying the resource name of the first one missing, so a returned binding
 * always has all five set.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class CardOrderLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemQtyBalance;

  @NonNull
  public final TextView itemSubtotal;

  @NonNull
  public final TextView itemTitle;

  /**
   * The view with this ID must be an ImageButton or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton removeButton;

  private CardOrderLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemQtyBalance, @NonNull TextView itemSubtotal, @NonNull TextView itemTitle,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemQtyBalance = itemQtyBalance;
    this.itemSubtotal = itemSubtotal;
    this.itemTitle = itemTitle;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout parameters, then attaches manually.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderLineBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemQtyBalance;
      TextView itemQtyBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyBalance == null) {
        break missingId;
      }

      id = R.id.itemSubtotal;
      TextView itemSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtotal == null) {
        break missingId;
      }

      // If the icon, quantity and subtotal views are found but itemTitle is not, id is itemTitle
      // at the break and removeButton is never looked up.
      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded.
      return new CardOrderLineBinding((ConstraintLayout) rootView, itemIcon, itemQtyBalance,
          itemSubtotal, itemTitle, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
