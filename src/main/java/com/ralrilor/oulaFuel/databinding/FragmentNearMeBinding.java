/*
 * Binds the near-me screen layout, exposing its views and an included progress layout as final,
 * non-null fields. inflate builds the tree from R.layout.fragment_near_me and passes it to bind,
 * which resolves eight IDs in a fixed order and builds the binding only when every one is present.
 * The included progress layout is kept as a nested ProgressLayoutBinding rather than a plain view,
 * so its children are reached through one more field. getRoot hands back the top LinearLayout for
 * the caller to place or return from its view-creation code.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentNearMeBinding implements ViewBinding {
  /**
   * Comes from a plain cast of the bound root in bind, so a layout whose top element is another
   * type throws ClassCastException there, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final ImageView categoryFab;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ConstraintLayout placesLayout;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvAdvancedFilter;

  private FragmentNearMeBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull ImageView categoryFab, @NonNull ConstraintLayout categoryLayout,
      @NonNull RecyclerView categoryRecycler, @NonNull ConstraintLayout placesLayout,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvAdvancedFilter) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.categoryFab = categoryFab;
    this.categoryLayout = categoryLayout;
    this.categoryRecycler = categoryRecycler;
    this.placesLayout = placesLayout;
    this.progressLayoutId = progressLayoutId;
    this.relativeLayout2 = relativeLayout2;
    this.tvAdvancedFilter = tvAdvancedFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with a false flag yields a detached tree with no parent layout parameters; the
    // caller is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind always receives the inflated layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so the first absent view breaks out with its id
    // still set and the later views are never searched.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.category_fab;
      ImageView categoryFab = ViewBindings.findChildViewById(rootView, id);
      if (categoryFab == null) {
        break missingId;
      }

      id = R.id.category_layout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.places_layout;
      ConstraintLayout placesLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Fetched as a plain View because it is the root of an included layout; the next line wraps
      // it so callers reach its children through progressLayoutId.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_advanced_filter;
      TextView tvAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedFilter == null) {
        break missingId;
      }

      return new FragmentNearMeBinding((LinearLayout) rootView, arrow, categoryFab, categoryLayout,
          categoryRecycler, placesLayout, binding_progressLayoutId, relativeLayout2,
          tvAdvancedFilter);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g.
    // com.ralrilor.oulaFuel:id/tv_advanced_filter, and the missing view is reported as a
    // NullPointerException rather than left as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
