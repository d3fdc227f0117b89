/*
 * Binds the delivery fragment layout, a FrameLayout root that also serves as the address-list
 * container, holding an add-address row, an address RecyclerView and a close icon. inflate builds
 * the tree from R.layout.delivery_fragment_layout and passes it to bind. bind resolves three
 * children by id and reuses the root for the container field, and it constructs the binding only
 * once every lookup succeeds.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class DeliveryFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addNewAddress;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final FrameLayout addressListLayout;

  @NonNull
  public final RecyclerView addressesRv;

  @NonNull
  public final ImageView closeIcon;

  private DeliveryFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addNewAddress, @NonNull FrameLayout addressListLayout,
      @NonNull RecyclerView addressesRv, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressListLayout = addressListLayout;
    this.addressesRv = addressesRv;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id holds the lookup in progress, so a break reports the first missing view, e.g.
    // R.id.addresses_rv if only add_new_address was found.
    missingId: {
      id = R.id.add_new_address;
      LinearLayout addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after the first lookup but before the list and icon are checked.
      FrameLayout addressListLayout = (FrameLayout) rootView;

      id = R.id.addresses_rv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new DeliveryFragmentLayoutBinding((FrameLayout) rootView, addNewAddress,
          addressListLayout, addressesRv, closeIcon);
    }
    // Turns the missing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
