/*
 * Binds the main activity layout, whose only required child is the view with id drawer. That view
 * is bound in turn with DrawerLayoutBinding, so the drawer's own fields are reached through a
 * nested binding. inflate follows the usual path: inflate without attaching, add to the parent if
 * asked, then bind.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayoutBinding drawer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayoutBinding drawer) {
    this.rootView = rootView;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // Delegates to DrawerLayoutBinding.bind, so problems inside the drawer view surface from
      // that call, not from the missingId path here.
      DrawerLayoutBinding binding_drawer = DrawerLayoutBinding.bind(drawer);

      return new ActivityMainBinding((RelativeLayout) rootView, binding_drawer);
    }
    // Reached only through the break above, where id still holds R.id.drawer, the single lookup in
    // this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
