/*
 * Binds the label_layout layout, whose root is a LinearLayout, to its single child TextView. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * Bind builds the holder only if the tv_model_id child is found, and otherwise throws a
 * NullPointerException naming that id.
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

public final class LabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModelId;

  private LabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModelId) {
    this.rootView = rootView;
    this.tvModelId = tvModelId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup searches the views beneath the root, so a root that itself carries this id does
      // not satisfy it.
      id = R.id.tv_model_id;
      TextView tvModelId = ViewBindings.findChildViewById(rootView, id);
      if (tvModelId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LabelLayoutBinding((LinearLayout) rootView, tvModelId);
    }
    // Reached only when the lookup returned null. The message carries the full resource name of
    // tv_model_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
