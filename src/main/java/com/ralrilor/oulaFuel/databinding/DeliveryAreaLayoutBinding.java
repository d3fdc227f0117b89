/*
 * Binds a single delivery-area row whose LinearLayout root is exposed twice, as getRoot and as
 * areaItem, next to one TextView. inflate builds the row from R.layout.delivery_area_layout and
 * passes it to bind. bind casts the root and looks up the text view, the only child it checks.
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

public final class DeliveryAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root rather than looking up a child.
   */
  @NonNull
  public final LinearLayout areaItem;

  @NonNull
  public final TextView text;

  private DeliveryAreaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaItem,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.areaItem = areaItem;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.delivery_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAreaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The cast below runs before any id is assigned, so a root of the wrong type throws
    // ClassCastException; the missing-view error can only name R.id.text.
    missingId: {
      LinearLayout areaItem = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DeliveryAreaLayoutBinding((LinearLayout) rootView, areaItem, text);
    }
    // Resolves the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
