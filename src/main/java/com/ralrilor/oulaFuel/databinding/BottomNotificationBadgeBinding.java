/*
 * Binds the bottom_notification_badge layout, whose FrameLayout root is also exposed as
 * badgeLayout and which has one required child, badgeTextView. The inflate overloads create the
 * view and delegate to bind, which looks up the text view and throws if it is absent.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class BottomNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view; no separate child is looked up for it.
   */
  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView badgeTextView;

  private BottomNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeLayout, @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only shapes the layout
    // parameters. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNotificationBadgeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      FrameLayout badgeLayout = (FrameLayout) rootView;

      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new BottomNotificationBadgeBinding((FrameLayout) rootView, badgeLayout, badgeTextView);
    }
    // Here id can only be badge_text_view, the sole lookup in the block. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
