/*
 * Binds the location_layout layout, whose root is a LinearLayout, to five typed child views: an
 * ImageView, three TextViews and a nested LinearLayout. The inflate overloads inflate the layout,
 * attach it only through an explicit addView, and then call bind. Bind resolves the children by id
 * in a fixed order and builds the holder only when all five are present. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LocationLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and distinct from selectedLocationId, which is a LinearLayout
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final TextView fulfilmentNote;

  @NonNull
  public final TextView selectedAddressDetails;

  @NonNull
  public final TextView selectedAddressTitle;

  /**
   * Found by a child lookup, so it is always a view inside the root and never the root itself.
   */
  @NonNull
  public final LinearLayout selectedLocationId;

  /**
   * Private, so bind is the only way to create an instance, and all five children are guaranteed
   * present once one exists.
   */
  private LocationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView editAddress,
      @NonNull TextView fulfilmentNote, @NonNull TextView selectedAddressDetails,
      @NonNull TextView selectedAddressTitle, @NonNull LinearLayout selectedLocationId) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.fulfilmentNote = fulfilmentNote;
    this.selectedAddressDetails = selectedAddressDetails;
    this.selectedAddressTitle = selectedAddressTitle;
    this.selectedLocationId = selectedLocationId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. If edit_address and selected_address_title are both
      // missing, only edit_address is reported.
      id = R.id.edit_address;
      ImageView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.fulfilmentNote;
      TextView fulfilmentNote = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentNote == null) {
        break missingId;
      }

      id = R.id.selected_address_details;
      TextView selectedAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressDetails == null) {
        break missingId;
      }

      id = R.id.selected_address_title;
      TextView selectedAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTitle == null) {
        break missingId;
      }

      id = R.id.selected_location_id;
      LinearLayout selectedLocationId = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given a view of that type or a
      // ClassCastException follows.
      return new LocationLayoutBinding((LinearLayout) rootView, editAddress, fulfilmentNote,
          selectedAddressDetails, selectedAddressTitle, selectedLocationId);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName expands it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
