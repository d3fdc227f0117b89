/*
 * Binds the language screen layout to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each required child by id and builds the binding. The two
 * language buttons, the next button and the container are public final fields next to the root, so
 * callers reach them without findViewById. If the layout lacks any of the four ids, bind throws
 * rather than return a partial binding.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button arabicBtnLanguageScreen;

  @NonNull
  public final LinearLayout containerLanguageScreen;

  @NonNull
  public final Button englishBtnLanguageScreen;

  @NonNull
  public final Button nextBtnLanguageScreen;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button arabicBtnLanguageScreen, @NonNull LinearLayout containerLanguageScreen,
      @NonNull Button englishBtnLanguageScreen, @NonNull Button nextBtnLanguageScreen) {
    this.rootView = rootView;
    this.arabicBtnLanguageScreen = arabicBtnLanguageScreen;
    this.containerLanguageScreen = containerLanguageScreen;
    this.englishBtnLanguageScreen = englishBtnLanguageScreen;
    this.nextBtnLanguageScreen = nextBtnLanguageScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, while
    // the parent still supplies layout params; attaching is then done by hand. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.arabic_btn_language_screen;
      Button arabicBtnLanguageScreen = ViewBindings.findChildViewById(rootView, id);
      if (arabicBtnLanguageScreen == null) {
        break missingId;
      }

      id = R.id.container_language_screen;
      LinearLayout containerLanguageScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguageScreen == null) {
        break missingId;
      }

      id = R.id.english_btn_language_screen;
      Button englishBtnLanguageScreen = ViewBindings.findChildViewById(rootView, id);
      if (englishBtnLanguageScreen == null) {
        break missingId;
      }

      id = R.id.next_btn_language_screen;
      Button nextBtnLanguageScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLanguageScreen == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, arabicBtnLanguageScreen,
          containerLanguageScreen, englishBtnLanguageScreen, nextBtnLanguageScreen);
    }
    // For example, if english_btn_language_screen is absent, id holds that resource, its full name
    // is looked up, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
