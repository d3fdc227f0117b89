/*
 * Gives typed access to the toolbar views of tool_bar_layout: the app bar, the toolbar, a menu
 * image and a title text. Instances come only from bind, which the inflate overloads call after
 * inflating. bind needs a LinearLayout root and all four child ids, and throws on the first one
 * that is missing.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrilor.oulaFuel.R;

public final class ToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final ImageView toolBarMenuImage;

  @NonNull
  public final TextView toolBarTextView;

  private ToolBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolBar,
      @NonNull AppBarLayout toolBarLayout, @NonNull ImageView toolBarMenuImage,
      @NonNull TextView toolBarTextView) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.toolBarLayout = toolBarLayout;
    this.toolBarMenuImage = toolBarMenuImage;
    this.toolBarTextView = toolBarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so its layout params apply, and
   * the view is added by hand only when attachToParent is true. With a null parent, that flag must
   * be false.
   */
  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in the order below, so a layout missing both the toolbar and the menu image
   * reports only app_tool_bar.
   */
  @NonNull
  public static ToolBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_tool_bar;
      Toolbar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_menu_image;
      ImageView toolBarMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenuImage == null) {
        break missingId;
      }

      id = R.id.tool_bar_text_view;
      TextView toolBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four lookups succeed.
      return new ToolBarLayoutBinding((LinearLayout) rootView, appToolBar, toolBarLayout,
          toolBarMenuImage, toolBarTextView);
    }
    // id is the last id tried, the one that came back null, so the message names the view that is
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
