/*
 * Binds a small item layout, a LinearLayout root holding a single ImageView used for a category
 * picture. inflate builds it from R.layout.dialog_category_item_rv and passes it to bind. bind
 * looks up that one image by id and constructs the binding only if it is found, so the field is
 * never null. The error path can therefore name just that one id.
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

public final class DialogCategoryItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImageViewDialogCategory;

  private DialogCategoryItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageViewDialogCategory) {
    this.rootView = rootView;
    this.categoryImageViewDialogCategory = categoryImageViewDialogCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_category_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryItemRvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Only one lookup, so a break here always means the image with id
    // category_image_view_dialog_category was absent.
    missingId: {
      id = R.id.category_image_view_dialog_category;
      ImageView categoryImageViewDialogCategory = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageViewDialogCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogCategoryItemRvBinding((LinearLayout) rootView,
          categoryImageViewDialogCategory);
    }
    // Resolves the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
