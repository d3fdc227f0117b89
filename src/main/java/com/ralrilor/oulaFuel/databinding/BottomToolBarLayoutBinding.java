/*
 * Gives typed access to the views of bottom_tool_bar_layout: a TabLayout for navigation, a back
 * ImageView, a LinearLayout and a plain View. Inflation always goes through bind, which resolves
 * the four children in field order and stops at the first missing one. It reports that view's
 * resource name in a NullPointerException. The ConstraintLayout root is stored twice, as the
 * private root and as bottomNavigationLayout.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralrilor.oulaFuel.R;

public final class BottomToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout bottomNavigation;

  @NonNull
  public final ConstraintLayout bottomNavigationLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Typed only as View, so any widget class with the ID view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  private BottomToolBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout bottomNavigation, @NonNull ConstraintLayout bottomNavigationLayout,
      @NonNull ImageView btnBack, @NonNull LinearLayout linearLayout4, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.btnBack = btnBack;
    this.linearLayout4 = linearLayout4;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToolBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      TabLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so the root itself must be a ConstraintLayout or this
      // line throws ClassCastException.
      ConstraintLayout bottomNavigationLayout = (ConstraintLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // For example, if btn_back and linearLayout4 exist but view4 does not, id is view4 when the
      // break fires, and the message names that view.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new BottomToolBarLayoutBinding((ConstraintLayout) rootView, bottomNavigation,
          bottomNavigationLayout, btnBack, linearLayout4, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
