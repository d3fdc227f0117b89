/*
 * Binds the map_marker_layout layout, whose root is a RelativeLayout, to an ImageView and a
 * TextView beneath it. The inflate overloads inflate the layout, add it to a parent only when
 * asked, and call bind. Bind looks up both children in a fixed order and builds the holder only if
 * both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class MapMarkerLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapMarkerImageView;

  @NonNull
  public final TextView pinTypeTextView;

  private MapMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapMarkerImageView, @NonNull TextView pinTypeTextView) {
    this.rootView = rootView;
    this.mapMarkerImageView = mapMarkerImageView;
    this.pinTypeTextView = pinTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // map_marker_image_view is checked first, so if both children are absent the error names it
    // and pin_type_text_view is never looked up.
    missingId: {
      id = R.id.map_marker_image_view;
      ImageView mapMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerImageView == null) {
        break missingId;
      }

      id = R.id.pin_type_text_view;
      TextView pinTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTypeTextView == null) {
        break missingId;
      }

      // bind requires a RelativeLayout root; a different view type fails this cast with
      // ClassCastException.
      return new MapMarkerLayoutBinding((RelativeLayout) rootView, mapMarkerImageView,
          pinTypeTextView);
    }
    // The id left in id is the one whose lookup returned null, and it is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
