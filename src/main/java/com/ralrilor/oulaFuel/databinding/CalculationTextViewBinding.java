/*
 * Wraps the calculation_text_view layout, whose only bound view is its LinearLayout root. Unlike
 * the bindings with children, bind does no ID lookups and so cannot fail with a missing-view
 * error.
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

public final class CalculationTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout summaryLayout;

  private CalculationTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout summaryLayout) {
    this.rootView = rootView;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculation_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationTextViewBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, since no child lookup exists that would otherwise
    // fail on it. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // summaryLayout and the root are the same object. A root of any type other than LinearLayout
    // throws ClassCastException here.
    LinearLayout summaryLayout = (LinearLayout) rootView;

    return new CalculationTextViewBinding((LinearLayout) rootView, summaryLayout);
  }
}
