/*
 * Binds pickup_fragment_layout, whose root is a CardView holding two required views: close_icon,
 * exposed as closeIcon, and pickup_rv, exposed as pickupRv. inflate creates the tree and passes
 * its root to bind. bind finds both views by ID, throwing a NullPointerException that names the
 * first one absent, then casts the root.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class PickupFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView pickupRv;

  private PickupFragmentLayoutBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView pickupRv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.pickupRv = pickupRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself. The addView call attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pickup_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // close_icon is checked first. If both views are absent, only close_icon appears in the
      // message.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
      if (closeIcon == null) {
        id = R.id.close_icon;
        break missingId;
      }

      RecyclerView pickupRv = ViewBindings.findChildViewById(rootView, R.id.pickup_rv);
      if (pickupRv == null) {
        id = R.id.pickup_rv;
        break missingId;
      }

      // The CardView cast runs after both lookups, so a root of another type throws
      // ClassCastException only when neither view is missing.
      return new PickupFragmentLayoutBinding((CardView) rootView, closeIcon, pickupRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
