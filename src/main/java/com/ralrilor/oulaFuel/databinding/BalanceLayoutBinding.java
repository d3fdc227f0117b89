/*
 * Holds typed references to the views of the balance_layout resource, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and hand the root to bind.
 * bind resolves each required child by ID, fails on the first one that is missing, and passes all
 * of them to the private constructor. The ConstraintLayout root is also exposed as refreshLayout.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class BalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout balanceFrame;

  @NonNull
  public final ProgressBar balanceProgressBar;

  @NonNull
  public final TextView balanceText;

  /**
   * Refers to the same object as the root. bind assigns the cast root to it rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final TextView refreshTextView;

  private BalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout balanceFrame, @NonNull ProgressBar balanceProgressBar,
      @NonNull TextView balanceText, @NonNull ConstraintLayout refreshLayout,
      @NonNull TextView refreshTextView) {
    this.rootView = rootView;
    this.balanceFrame = balanceFrame;
    this.balanceProgressBar = balanceProgressBar;
    this.balanceText = balanceText;
    this.refreshLayout = refreshLayout;
    this.refreshTextView = refreshTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, and attaches
   * the view manually when asked. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id always holds the ID looked up last, so after a break the message below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.balance_frame;
      FrameLayout balanceFrame = ViewBindings.findChildViewById(rootView, id);
      if (balanceFrame == null) {
        break missingId;
      }

      id = R.id.balance_progress_bar;
      ProgressBar balanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressBar == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the three lookups before it have succeeded.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.refresh_text_view;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      return new BalanceLayoutBinding((ConstraintLayout) rootView, balanceFrame, balanceProgressBar,
          balanceText, refreshLayout, refreshTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
