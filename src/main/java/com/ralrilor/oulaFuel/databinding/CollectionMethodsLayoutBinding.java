/*
 * Wraps the collection-methods layout, whose root is a LinearLayout, and exposes its two CardView
 * choices with their images, labels and inner layouts as final fields. Callers get an instance
 * from inflate, which builds the tree from R.layout.collection_methods_layout and passes it to
 * bind, or from bind directly on a tree that already exists. bind resolves all eight children
 * before the private constructor runs, so a constructed binding holds no null field. A missing
 * child ends in a NullPointerException that names its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class CollectionMethodsLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnDelivery;

  @NonNull
  public final CardView btnPickup;

  @NonNull
  public final LinearLayout deliveryLinearLayout;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgPickup;

  @NonNull
  public final LinearLayout pickupLinearLayout;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtPickup;

  private CollectionMethodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnDelivery, @NonNull CardView btnPickup,
      @NonNull LinearLayout deliveryLinearLayout, @NonNull ImageView imgDelivery,
      @NonNull ImageView imgPickup, @NonNull LinearLayout pickupLinearLayout,
      @NonNull TextView txtDelivery, @NonNull TextView txtPickup) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnPickup = btnPickup;
    this.deliveryLinearLayout = deliveryLinearLayout;
    this.imgDelivery = imgDelivery;
    this.imgPickup = imgPickup;
    this.pickupLinearLayout = pickupLinearLayout;
    this.txtDelivery = txtDelivery;
    this.txtPickup = txtPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only to build layout params;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.collection_methods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMethodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed;
    // for example, if btn_pickup is absent, id equals R.id.btn_pickup when control reaches the
    // error below.
    missingId: {
      id = R.id.btn_delivery;
      CardView btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      CardView btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.deliveryLinearLayout;
      LinearLayout deliveryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLinearLayout == null) {
        break missingId;
      }

      id = R.id.img_delivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = R.id.img_pickup;
      ImageView imgPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgPickup == null) {
        break missingId;
      }

      id = R.id.pickup_linear_layout;
      LinearLayout pickupLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_pickup;
      TextView txtPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtPickup == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new CollectionMethodsLayoutBinding((LinearLayout) rootView, btnDelivery, btnPickup,
          deliveryLinearLayout, imgDelivery, imgPickup, pickupLinearLayout, txtDelivery, txtPickup);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
