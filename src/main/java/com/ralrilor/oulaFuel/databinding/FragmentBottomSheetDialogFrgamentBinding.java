/*
 * Gives typed access to a view tree whose root is a CardView holding a Barrier, a RecyclerView and
 * a TextView. The inflate overloads build the tree from one layout resource and pass its root to
 * bind. bind finds each child by id and either builds a holder through the private constructor,
 * with every field set, or throws naming the first id it did not find. getRoot returns the top
 * CardView.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentBottomSheetDialogFrgamentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierBottomDialog;

  @NonNull
  public final RecyclerView drawsRecyclerRv;

  @NonNull
  public final TextView selectTextViewBottomDialog;

  private FragmentBottomSheetDialogFrgamentBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierBottomDialog, @NonNull RecyclerView drawsRecyclerRv,
      @NonNull TextView selectTextViewBottomDialog) {
    this.rootView = rootView;
    this.barrierBottomDialog = barrierBottomDialog;
    this.drawsRecyclerRv = drawsRecyclerRv;
    this.selectTextViewBottomDialog = selectTextViewBottomDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogFrgamentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are dropped until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogFrgamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false on purpose: when attaching, the inflater returns the parent
    // instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_frgament, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogFrgamentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_bottom_dialog;
      Barrier barrierBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomDialog == null) {
        break missingId;
      }

      id = R.id.draws_recycler_rv;
      RecyclerView drawsRecyclerRv = ViewBindings.findChildViewById(rootView, id);
      if (drawsRecyclerRv == null) {
        break missingId;
      }

      id = R.id.select_text_view_bottom_dialog;
      TextView selectTextViewBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (selectTextViewBottomDialog == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentBottomSheetDialogFrgamentBinding((CardView) rootView, barrierBottomDialog,
          drawsRecyclerRv, selectTextViewBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
