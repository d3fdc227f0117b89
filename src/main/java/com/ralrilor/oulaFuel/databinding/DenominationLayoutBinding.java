/*
 * Binds the denomination layout, a LinearLayout root with one Button and one TextView. inflate
 * builds the tree from R.layout.denomination_layout and passes it to bind. bind looks up both
 * children by id and constructs the binding only when both exist, so callers can use either field
 * without a null check. A missing child leads to a NullPointerException that carries its resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class DenominationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModelId;

  @NonNull
  public final TextView tvModelId;

  private DenominationLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnModelId,
      @NonNull TextView tvModelId) {
    this.rootView = rootView;
    this.btnModelId = btnModelId;
    this.tvModelId = tvModelId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenominationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenominationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.denomination_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenominationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Because id is set before each lookup, a missing tv_model_id after a found button yields an
    // error naming R.id.tv_model_id.
    missingId: {
      id = R.id.btn_model_id;
      Button btnModelId = ViewBindings.findChildViewById(rootView, id);
      if (btnModelId == null) {
        break missingId;
      }

      id = R.id.tv_model_id;
      TextView tvModelId = ViewBindings.findChildViewById(rootView, id);
      if (tvModelId == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after both children were found.
      return new DenominationLayoutBinding((LinearLayout) rootView, btnModelId, tvModelId);
    }
    // Builds a readable message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
