/*
 * Binds the item_other_services layout, whose root is a LinearLayout, to typed references for its
 * six named child views. Both inflate overloads lead into bind, which looks up each child by id in
 * a fixed order. Only when every lookup succeeds does bind build the holder through the private
 * constructor. Callers then read the children from the public final fields and the root from
 * getRoot. The first id that cannot be found ends binding with a NullPointerException that names
 * that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class ItemOtherServicesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryArrowImageView;

  @NonNull
  public final ConstraintLayout categoryImageLayout;

  @NonNull
  public final RecyclerView categoryInfoRecycler;

  @NonNull
  public final ConstraintLayout categoryTypeDropDown;

  @NonNull
  public final ImageView categoryTypeImageView;

  @NonNull
  public final TextView categoryTypeTextView;

  /**
   * Private, so bind is the only way to get an instance, and every field therefore holds a view
   * that was actually found under the root.
   */
  private ItemOtherServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryArrowImageView, @NonNull ConstraintLayout categoryImageLayout,
      @NonNull RecyclerView categoryInfoRecycler,
      @NonNull ConstraintLayout categoryTypeDropDown, @NonNull ImageView categoryTypeImageView,
      @NonNull TextView categoryTypeTextView) {
    this.rootView = rootView;
    this.categoryArrowImageView = categoryArrowImageView;
    this.categoryImageLayout = categoryImageLayout;
    this.categoryInfoRecycler = categoryInfoRecycler;
    this.categoryTypeDropDown = categoryTypeDropDown;
    this.categoryTypeImageView = categoryTypeImageView;
    this.categoryTypeTextView = categoryTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML take no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching happens only in the explicit addView
    // below. The parent is still passed so that the root's layout params are built for it. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_other_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOtherServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, and the first failure wins. For example, if both
    // category_image_layout and category_type_text_view are absent, the error names
    // category_image_layout and the later lookups never run.
    missingId: {
      id = R.id.categoryArrow_image_view;
      ImageView categoryArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImageView == null) {
        break missingId;
      }

      id = R.id.category_image_layout;
      ConstraintLayout categoryImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageLayout == null) {
        break missingId;
      }

      id = R.id.category_info_recycler;
      RecyclerView categoryInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryInfoRecycler == null) {
        break missingId;
      }

      id = R.id.category_type_drop_down;
      ConstraintLayout categoryTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeDropDown == null) {
        break missingId;
      }

      id = R.id.category_type_image_view;
      ImageView categoryTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeImageView == null) {
        break missingId;
      }

      id = R.id.category_type_text_view;
      TextView categoryTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A view of another type passed to
      // bind fails here with ClassCastException, even after all six lookups have succeeded.
      return new ItemOtherServicesBinding((LinearLayout) rootView, categoryArrowImageView,
          categoryImageLayout, categoryInfoRecycler, categoryTypeDropDown, categoryTypeImageView,
          categoryTypeTextView);
    }
    // Reached only through a break, when id still holds the failed lookup's id. getResourceName
    // turns it into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
