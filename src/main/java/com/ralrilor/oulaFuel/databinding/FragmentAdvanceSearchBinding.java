/*
 * Binds the fragment_advance_search layout, giving typed access to parallel area and category view
 * sets (drop-down RelativeLayout, RecyclerView, TextView and arrow ImageView), two EditTexts, a
 * submit Button, a toolbar TextView and an included progress layout. Each inflate overload
 * inflates the resource and passes its root to bind. bind resolves all thirteen IDs in ID-name
 * order, wraps the progress view in a ProgressLayoutBinding, and builds the object only when every
 * lookup succeeded; the first gap throws a NullPointerException naming that ID.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentAdvanceSearchBinding implements ViewBinding {
  /**
   * The LinearLayout root, set once from the cast in bind and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaDropDown;

  @NonNull
  public final RecyclerView areaRecycler;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final ImageView arrowImageViewArea;

  @NonNull
  public final ImageView arrowImageViewCategory;

  @NonNull
  public final RelativeLayout categoryDropDown;

  @NonNull
  public final RecyclerView categoryRecyclerAdvanceSearch;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final EditText keyWordEditTextAdvanceSearch;

  /**
   * Nested binding for the included view with ID progress_layout_id; its inner views are reached
   * through this object, not found directly here.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final EditText stationNumberEditTextAdvanceSearch;

  @NonNull
  public final Button submitBtnAdvanceSearch;

  @NonNull
  public final TextView toolBarTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * parameter order matches the lookup order in bind.
   */
  private FragmentAdvanceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaDropDown, @NonNull RecyclerView areaRecycler,
      @NonNull TextView areaTextView, @NonNull ImageView arrowImageViewArea,
      @NonNull ImageView arrowImageViewCategory, @NonNull RelativeLayout categoryDropDown,
      @NonNull RecyclerView categoryRecyclerAdvanceSearch, @NonNull TextView categoryTextView,
      @NonNull EditText keyWordEditTextAdvanceSearch, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull EditText stationNumberEditTextAdvanceSearch, @NonNull Button submitBtnAdvanceSearch,
      @NonNull TextView toolBarTextView) {
    this.rootView = rootView;
    this.areaDropDown = areaDropDown;
    this.areaRecycler = areaRecycler;
    this.areaTextView = areaTextView;
    this.arrowImageViewArea = arrowImageViewArea;
    this.arrowImageViewCategory = arrowImageViewCategory;
    this.categoryDropDown = categoryDropDown;
    this.categoryRecyclerAdvanceSearch = categoryRecyclerAdvanceSearch;
    this.categoryTextView = categoryTextView;
    this.keyWordEditTextAdvanceSearch = keyWordEditTextAdvanceSearch;
    this.progressLayoutId = progressLayoutId;
    this.stationNumberEditTextAdvanceSearch = stationNumberEditTextAdvanceSearch;
    this.submitBtnAdvanceSearch = submitBtnAdvanceSearch;
    this.toolBarTextView = toolBarTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, so callers need no cast to add it to a
    // container or use layout methods.
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root that bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_advance_search, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.area_drop_down;
      // Lookups start here and stop at the first null, so the order of these blocks decides which
      // missing ID a caller sees.
      RelativeLayout areaDropDown = ViewBindings.findChildViewById(rootView, id);
      if (areaDropDown == null) {
        break missingId;
      }

      id = R.id.area_recycler;
      RecyclerView areaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (areaRecycler == null) {
        break missingId;
      }

      id = R.id.area_text_view;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.arrow_image_view_area;
      ImageView arrowImageViewArea = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewArea == null) {
        break missingId;
      }

      id = R.id.arrow_image_view_category;
      ImageView arrowImageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewCategory == null) {
        break missingId;
      }

      id = R.id.category_drop_down;
      RelativeLayout categoryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropDown == null) {
        break missingId;
      }

      id = R.id.category_recycler_advance_search;
      RecyclerView categoryRecyclerAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.key_word_edit_text_advance_search;
      EditText keyWordEditTextAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (keyWordEditTextAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // The included view is bound immediately, so a failure within it is thrown by
      // ProgressLayoutBinding.bind and the three lookups after it are never reached.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // This lookup and the two after it run only once the nested progress binding has succeeded,
      // so a missing view among them is reported only when the included layout is intact.
      id = R.id.station_number_edit_text_advance_search;
      EditText stationNumberEditTextAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (stationNumberEditTextAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.submit_btn_advance_search;
      Button submitBtnAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.tool_bar_text_view;
      TextView toolBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentAdvanceSearchBinding((LinearLayout) rootView, areaDropDown, areaRecycler,
          areaTextView, arrowImageViewArea, arrowImageViewCategory, categoryDropDown,
          categoryRecyclerAdvanceSearch, categoryTextView, keyWordEditTextAdvanceSearch,
          binding_progressLayoutId, stationNumberEditTextAdvanceSearch, submitBtnAdvanceSearch,
          toolBarTextView);
    }
    // id still holds the failing lookup's value; for example, if both area_recycler and
    // tool_bar_text_view are absent, area_recycler is checked second and tool_bar_text_view last,
    // so area_recycler is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any of these IDs fails at bind time
    // and never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
