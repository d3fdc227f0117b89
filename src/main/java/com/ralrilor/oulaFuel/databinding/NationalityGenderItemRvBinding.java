/*
 * Binds the nationality_gender_item_rv layout, whose root is a LinearLayout, to its one child
 * TextView. Both inflate overloads end in bind, which builds the holder only when
 * nationality_gender_text_view is found beneath the root. When it is not found, bind throws a
 * NullPointerException whose message names that id.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class NationalityGenderItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, and guaranteed present because bind throws before
   * construction if it is missing.
   */
  @NonNull
  public final TextView nationalityGenderTextView;

  private NationalityGenderItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nationalityGenderTextView) {
    this.rootView = rootView;
    this.nationalityGenderTextView = nationalityGenderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalityGenderItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalityGenderItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.nationality_gender_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalityGenderItemRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers views beneath the root, so the root carrying this id would not count as
      // found.
      id = R.id.nationality_gender_text_view;
      TextView nationalityGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityGenderTextView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new NationalityGenderItemRvBinding((LinearLayout) rootView, nationalityGenderTextView);
    }
    // Reached only when the lookup above returned null, so the message always names
    // nationality_gender_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
