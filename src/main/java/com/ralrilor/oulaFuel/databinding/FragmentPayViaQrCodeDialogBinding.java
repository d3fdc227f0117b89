/*
 * Binds the four required children of the fragment_pay_via_qr_code_dialog layout to final fields
 * under a LinearLayout root: an image, a constraint layout and two text views. inflate always
 * inflates unattached and then hands the root to bind, which finds all four views or throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentPayViaQrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutCodeDetails;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  private FragmentPayViaQrCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull ConstraintLayout layoutCodeDetails,
      @NonNull TextView tvCode, @NonNull TextView tvCodeValue) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.layoutCodeDetails = layoutCodeDetails;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayViaQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayViaQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind searches from the layout's own root and never
    // from the parent.
    View root = inflater.inflate(R.layout.fragment_pay_via_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayViaQrCodeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if tv_code is missing, ivQrCode and layoutCodeDetails are found, id then equals
    // R.id.tv_code, and the break skips the constructor call so that id reaches the message below.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_code_details;
      ConstraintLayout layoutCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeDetails == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentPayViaQrCodeDialogBinding((LinearLayout) rootView, ivQrCode,
          layoutCodeDetails, tvCode, tvCodeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
