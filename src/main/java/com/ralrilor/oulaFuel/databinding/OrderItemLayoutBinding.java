/*
 * Gives typed access to the views of order_item_layout, with one binding per inflated tree.
 * inflate builds the tree and passes its root to bind. bind looks up nine required children by ID,
 * takes the ConstraintLayout root itself as itemId, and throws as soon as one child is absent.
 * Every lookup finishes before the constructor runs, so a returned binding never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fulfilmentAddress;

  @NonNull
  public final TextView fulfilmentStatus;

  @NonNull
  public final TextView fulfilmentTitle;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Not a child view: bind assigns the root here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemId;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shopIcon;

  /**
   * Only bind calls this constructor, after every view has been found, and that is what keeps all
   * of these fields non-null.
   */
  private OrderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fulfilmentAddress, @NonNull TextView fulfilmentStatus,
      @NonNull TextView fulfilmentTitle, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout itemId, @NonNull LinearLayout linearLayout6,
      @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull TextView priceText,
      @NonNull ImageView shopIcon) {
    this.rootView = rootView;
    this.fulfilmentAddress = fulfilmentAddress;
    this.fulfilmentStatus = fulfilmentStatus;
    this.fulfilmentTitle = fulfilmentTitle;
    this.infoIcon = infoIcon;
    this.itemId = itemId;
    this.linearLayout6 = linearLayout6;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.priceText = priceText;
    this.shopIcon = shopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the returned view is its own root, and the addView call
    // attaches it afterwards only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example of a failed bind: if fulfilmentAddress and fulfilmentStatus exist but
      // fulfilmentTitle does not, id becomes R.id.fulfilmentTitle. The break then skips the
      // remaining lookups and the return, and the message ends with a name like
      // package:id/fulfilmentTitle.
      TextView fulfilmentAddress = ViewBindings.findChildViewById(rootView, R.id.fulfilmentAddress);
      if (fulfilmentAddress == null) {
        id = R.id.fulfilmentAddress;
        break missingId;
      }

      TextView fulfilmentStatus = ViewBindings.findChildViewById(rootView, R.id.fulfilmentStatus);
      if (fulfilmentStatus == null) {
        id = R.id.fulfilmentStatus;
        break missingId;
      }

      TextView fulfilmentTitle = ViewBindings.findChildViewById(rootView, R.id.fulfilmentTitle);
      if (fulfilmentTitle == null) {
        id = R.id.fulfilmentTitle;
        break missingId;
      }

      ImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.infoIcon);
      if (infoIcon == null) {
        id = R.id.infoIcon;
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      // That happens only after the four lookups above succeed, so a missing earlier child is
      // reported first.
      ConstraintLayout itemId = (ConstraintLayout) rootView;

      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.linearLayout6);
      if (linearLayout6 == null) {
        id = R.id.linearLayout6;
        break missingId;
      }

      TextView orderDate = ViewBindings.findChildViewById(rootView, R.id.orderDate);
      if (orderDate == null) {
        id = R.id.orderDate;
        break missingId;
      }

      TextView orderNumber = ViewBindings.findChildViewById(rootView, R.id.orderNumber);
      if (orderNumber == null) {
        id = R.id.orderNumber;
        break missingId;
      }

      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        id = R.id.priceText;
        break missingId;
      }

      ImageView shopIcon = ViewBindings.findChildViewById(rootView, R.id.shopIcon);
      if (shopIcon == null) {
        id = R.id.shopIcon;
        break missingId;
      }

      return new OrderItemLayoutBinding((ConstraintLayout) rootView, fulfilmentAddress,
          fulfilmentStatus, fulfilmentTitle, infoIcon, itemId, linearLayout6, orderDate, orderNumber,
          priceText, shopIcon);
    }
    // Reached only through a break, with id holding the first absent view's ID. getResourceName
    // turns that integer back into its package:type/entry name, so the exception names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
