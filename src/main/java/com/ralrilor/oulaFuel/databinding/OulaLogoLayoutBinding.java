/*
 * Binds oula_logo_layout, which has no views referenced by ID, so the binding holds only its
 * LinearLayout root.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrilor.oulaFuel.R;

public final class OulaLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OulaLogoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OulaLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OulaLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.oula_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OulaLogoLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView despite the non-null
    // annotation. Once a root is present, the only other failure is ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OulaLogoLayoutBinding((LinearLayout) rootView);
  }
}
