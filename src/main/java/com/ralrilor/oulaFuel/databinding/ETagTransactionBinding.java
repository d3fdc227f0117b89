/*
 * Binds the e_tag_transaction layout: a ConstraintLayout root holding a RecyclerView and an
 * included progress layout exposed as a nested ProgressLayoutBinding. Both inflate overloads end
 * in bind, which looks up the two IDs in order and throws with the resource name of the first one
 * missing.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class ETagTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eTagTransactionRecycler;

  /**
   * Nested binding built from the view with ID progress_layout_id; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  private ETagTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eTagTransactionRecycler,
      @NonNull ProgressLayoutBinding progressLayoutId) {
    this.rootView = rootView;
    this.eTagTransactionRecycler = eTagTransactionRecycler;
    this.progressLayoutId = progressLayoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ETagTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ETagTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params; attaching, if requested,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.e_tag_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ETagTransactionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.e_tag_transaction_recycler;
      RecyclerView eTagTransactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eTagTransactionRecycler == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // A failure inside the included layout is raised by ProgressLayoutBinding.bind itself, not
      // by the missingId path below.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ETagTransactionBinding((ConstraintLayout) rootView, eTagTransactionRecycler,
          binding_progressLayoutId);
    }
    // For example, if the recycler is missing, id is still R.id.e_tag_transaction_recycler, the
    // message names that ID, and the progress layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
