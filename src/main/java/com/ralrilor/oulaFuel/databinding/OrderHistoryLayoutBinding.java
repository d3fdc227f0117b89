/*
 * Wraps the order_history_layout view tree in an object whose fields point straight at its
 * required views, so callers skip repeated ID lookups. Either inflate overload builds the tree and
 * hands its root to bind, which can also take a view inflated elsewhere. bind finds each child,
 * wraps the included progress layout in a nested ProgressLayoutBinding, and builds the binding
 * only when every child exists. The root must be a LinearLayout, and it is exposed both by getRoot
 * and as mainLayout.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class OrderHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ProgressLayoutBinding.bind from the included view, so the included layout's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final ProgressLayoutBinding includedProgressLayout;

  /**
   * Same object as rootView, because bind assigns the root itself to this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView orderHistoryRv;

  private OrderHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayoutBinding includedProgressLayout,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView orderHistoryRv) {
    this.rootView = rootView;
    this.includedProgressLayout = includedProgressLayout;
    this.mainLayout = mainLayout;
    this.orderHistoryRv = orderHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, which is
    // what bind needs. If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.order_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View includedProgressLayout = ViewBindings.findChildViewById(rootView, R.id.included_progress_layout);
      if (includedProgressLayout == null) {
        id = R.id.included_progress_layout;
        break missingId;
      }
      ProgressLayoutBinding binding_includedProgressLayout = ProgressLayoutBinding.bind(includedProgressLayout);

      // This cast runs after the included layout lookup, so a missing included layout is reported
      // before a wrongly typed root could throw ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      RecyclerView orderHistoryRv = ViewBindings.findChildViewById(rootView, R.id.order_history_rv);
      if (orderHistoryRv == null) {
        id = R.id.order_history_rv;
        break missingId;
      }

      return new OrderHistoryLayoutBinding((LinearLayout) rootView, binding_includedProgressLayout,
          mainLayout, orderHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
