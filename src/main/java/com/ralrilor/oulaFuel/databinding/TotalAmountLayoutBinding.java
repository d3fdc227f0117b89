/*
 * Gives typed access to the three text views of total_amount_layout. The inflate overloads inflate
 * the layout and hand the root to bind. bind needs a LinearLayout root, looks up kdText,
 * totalAmountTxt and tv_txt_display in that order, and fails on the first one it cannot find.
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

public final class TotalAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kdText;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView tvTxtDisplay;

  private TotalAmountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView kdText,
      @NonNull TextView totalAmountTxt, @NonNull TextView tvTxtDisplay) {
    this.rootView = rootView;
    this.kdText = kdText;
    this.totalAmountTxt = totalAmountTxt;
    this.tvTxtDisplay = tvTxtDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params (attachToRoot false); attaching happens
   * afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static TotalAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.total_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three views are required. A layout lacking totalAmountTxt and tv_txt_display throws naming
   * only totalAmountTxt, since the search stops there.
   */
  @NonNull
  public static TotalAmountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.kdText;
      TextView kdText = ViewBindings.findChildViewById(rootView, id);
      if (kdText == null) {
        break missingId;
      }

      id = R.id.totalAmountTxt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt_display;
      TextView tvTxtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtDisplay == null) {
        break missingId;
      }

      return new TotalAmountLayoutBinding((LinearLayout) rootView, kdText, totalAmountTxt,
          tvTxtDisplay);
    }
    // Builds the message from the resource name of the id whose lookup failed, which id still
    // holds when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
