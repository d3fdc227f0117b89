/*
 * Binds the searchable spinner layout: a FrameLayout root holding a Material TextInputLayout, a
 * RecyclerView and a search EditText. inflate creates the views from searchable_spinner, and bind
 * looks up the three children in that order. The binding is built only when all three are present.
 * A missing child aborts with a NullPointerException naming its resource id.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.oulaFuel.R;

public final class SearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout areaDdl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  private SearchableSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout areaDdl, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.areaDdl = areaDdl;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand and requires a non-null parent; false
    // only borrows the parent for layout params.
    View root = inflater.inflate(R.layout.searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: the first absent view in the sequence area_ddl,
    // recyclerView, searchEditText is the one reported.
    missingId: {
      id = R.id.area_ddl;
      // The assignment casts the found view to TextInputLayout, so a view with this id but of
      // another class throws ClassCastException here, not the missing-id error.
      TextInputLayout areaDdl = ViewBindings.findChildViewById(rootView, id);
      if (areaDdl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three children are found.
      return new SearchableSpinnerBinding((FrameLayout) rootView, areaDdl, recyclerView,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
