/*
 * Binds the fragment_custom_marker_dialog layout to typed references for two buttons, a header
 * text view and an image list. inflate builds the layout and passes its root to bind. bind
 * resolves the four ids in order and returns the holder or throws and names the first missing id.
 * The root must be a LinearLayout, since bind casts it.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentCustomMarkerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getBtnMarkerInfoWindow;

  @NonNull
  public final RecyclerView markerCustomImageRecycler;

  @NonNull
  public final TextView markerInfoHeaderTextView;

  @NonNull
  public final Button shareBtnMarkerInfoWindow;

  /**
   * Only bind calls this, once all four views are found, so none of the fields is null.
   */
  private FragmentCustomMarkerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button getBtnMarkerInfoWindow, @NonNull RecyclerView markerCustomImageRecycler,
      @NonNull TextView markerInfoHeaderTextView, @NonNull Button shareBtnMarkerInfoWindow) {
    this.rootView = rootView;
    this.getBtnMarkerInfoWindow = getBtnMarkerInfoWindow;
    this.markerCustomImageRecycler = markerCustomImageRecycler;
    this.markerInfoHeaderTextView = markerInfoHeaderTextView;
    this.shareBtnMarkerInfoWindow = shareBtnMarkerInfoWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomMarkerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomMarkerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_marker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomMarkerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.get_btn_marker_info_window;
      Button getBtnMarkerInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (getBtnMarkerInfoWindow == null) {
        break missingId;
      }

      id = R.id.marker_custom_image_recycler;
      RecyclerView markerCustomImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (markerCustomImageRecycler == null) {
        break missingId;
      }

      id = R.id.marker_info_header_text_view;
      TextView markerInfoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoHeaderTextView == null) {
        break missingId;
      }

      id = R.id.share_btn_marker_info_window;
      Button shareBtnMarkerInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnMarkerInfoWindow == null) {
        break missingId;
      }

      return new FragmentCustomMarkerDialogBinding((LinearLayout) rootView, getBtnMarkerInfoWindow,
          markerCustomImageRecycler, markerInfoHeaderTextView, shareBtnMarkerInfoWindow);
    }
    // For example, with marker_info_header_text_view missing, the two views before it were found
    // and the message ends in "id/marker_info_header_text_view"; share_btn_marker_info_window is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
