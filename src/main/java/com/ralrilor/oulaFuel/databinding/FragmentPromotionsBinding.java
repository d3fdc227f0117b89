/*
 * Gives typed access to the fragment_promotions layout, whose only required child is the
 * promotions RecyclerView. inflate builds the layout and hands the root to bind, which looks the
 * RecyclerView up and returns the binding, or throws with that view's resource name if it is
 * absent.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promotionRecyclerViewRv;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promotionRecyclerViewRv) {
    this.rootView = rootView;
    this.promotionRecyclerViewRv = promotionRecyclerViewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, if given, only supplies layout
    // params, and attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotion_recyclerView_rv;
      RecyclerView promotionRecyclerViewRv = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerViewRv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPromotionsBinding((LinearLayout) rootView, promotionRecyclerViewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
