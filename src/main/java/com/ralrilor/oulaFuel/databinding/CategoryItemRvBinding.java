/*
 * Binds the category_item_rv layout, which has one required ImageView inside a LinearLayout root.
 * The inflate overloads produce the view and call bind. bind finds the image by ID or throws a
 * NullPointerException with its resource name.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

/**
 * A view binding class for the view category_item_rv.xml.
 */
public final class CategoryItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by bind from the ID category_image_view_item_rv. It is never null once a binding
   * exists, because bind throws instead of returning.
   */
  @NonNull
  public final ImageView categoryImageViewItemRv;

  private CategoryItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageViewItemRv) {
    this.rootView = rootView;
    this.categoryImageViewItemRv = categoryImageViewItemRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent, so it has no container layout parameters and stays detached.
   */
  @NonNull
  public static CategoryItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemRvBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_image_view_item_rv;
      ImageView categoryImageViewItemRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageViewItemRv == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after the image lookup succeeds.
      return new CategoryItemRvBinding((LinearLayout) rootView, categoryImageViewItemRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
