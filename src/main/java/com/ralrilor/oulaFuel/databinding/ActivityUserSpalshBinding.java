/*
 * Binds the activity_user_spalsh layout, which has four required children: the welcome text
 * container, two AppCompatTextViews and an ImageView. Callers either inflate through one of the
 * inflate overloads or wrap an existing view with bind. Either way, they reach tvUserName and
 * tvWelcomeText directly instead of searching the view tree. Binding fails at once when the layout
 * lacks any of these ids.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class ActivityUserSpalshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWelcomeText;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWelcomeText;

  @NonNull
  public final ImageView userSplashImage;

  private ActivityUserSpalshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWelcomeText, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvWelcomeText, @NonNull ImageView userSplashImage) {
    this.rootView = rootView;
    this.layoutWelcomeText = layoutWelcomeText;
    this.tvUserName = tvUserName;
    this.tvWelcomeText = tvWelcomeText;
    this.userSplashImage = userSplashImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSpalshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout root. Only then is it
    // added to the parent if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_spalsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSpalshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order, so the first missing id is the one reported: with both text views
    // absent, the message names tv_user_name, not tv_welcome_text.
    missingId: {
      id = R.id.layout_welcome_text;
      LinearLayout layoutWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcomeText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome_text;
      AppCompatTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      id = R.id.user_splash_image;
      ImageView userSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (userSplashImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and reaching this line means all four
      // lookups returned non-null views.
      return new ActivityUserSpalshBinding((LinearLayout) rootView, layoutWelcomeText, tvUserName,
          tvWelcomeText, userSplashImage);
    }
    // getResourceName gives the full package:type/entry name of the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
