/*
 * Binds the main_layout_content layout, whose root is a ConstraintLayout, to its child views and
 * two included layouts. Bind looks up four ids. The two included sub-layouts,
 * bottom_navigation_layout and include, are found as plain Views and wrapped by their own binding
 * classes. The container field is the root itself rather than a looked-up child. The holder is
 * built only after every lookup succeeds, and the first missing id is reported in a
 * NullPointerException.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class MainLayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout rather than a view, so its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final BottomToolBarLayoutBinding bottomNavigationLayout;

  @NonNull
  public final ImageView chatImage;

  /**
   * The same object as the root returned by getRoot; bind assigns it without any lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout homeContainerLayout;

  @NonNull
  public final ToolBarLayoutBinding include;

  private MainLayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomToolBarLayoutBinding bottomNavigationLayout, @NonNull ImageView chatImage,
      @NonNull ConstraintLayout container, @NonNull FrameLayout homeContainerLayout,
      @NonNull ToolBarLayoutBinding include) {
    this.rootView = rootView;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.chatImage = chatImage;
    this.container = container;
    this.homeContainerLayout = homeContainerLayout;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is then passed to
    // addView. With false, the parent only shapes layout params.
    View root = inflater.inflate(R.layout.main_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation_layout;
      // Looked up as a plain View because it is only handed to the included layout's binding
      // class, not used directly.
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups. If a later id is
      // missing, this binding is discarded when the exception is thrown.
      BottomToolBarLayoutBinding binding_bottomNavigationLayout = BottomToolBarLayoutBinding.bind(bottomNavigationLayout);

      // For example, if chatImage and include are both absent, the error names chatImage, because
      // lookups stop at the first failure.
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      // No lookup and no break is needed here: the root is cast directly, so this step can only
      // fail with ClassCastException, never with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.home_container_layout;
      FrameLayout homeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_include = ToolBarLayoutBinding.bind(include);

      // The root appears twice in the arguments, once as rootView and once as container, so both
      // fields refer to the same ConstraintLayout.
      return new MainLayoutContentBinding((ConstraintLayout) rootView,
          binding_bottomNavigationLayout, chatImage, container, homeContainerLayout,
          binding_include);
    }
    // Reached only by a break. id then still names the lookup that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
