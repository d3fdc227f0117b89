/*
 * Binds a draw-list item, a LinearLayout root with four text views for the title, two dates and a
 * chance count, and exposes the root a second time as linearLayout. inflate builds the item from
 * R.layout.draw_items_rv and passes it to bind. bind looks up the four text views in order, then
 * casts the root, and constructs the binding only when all of them exist. Every field is final, so
 * the binding mirrors the tree as it was at bind time.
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

public final class DrawItemsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chancesCount;

  @NonNull
  public final TextView drawDateFrom;

  @NonNull
  public final TextView drawDateTo;

  @NonNull
  public final TextView drawTitle;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private DrawItemsRvBinding(@NonNull LinearLayout rootView, @NonNull TextView chancesCount,
      @NonNull TextView drawDateFrom, @NonNull TextView drawDateTo, @NonNull TextView drawTitle,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.chancesCount = chancesCount;
    this.drawDateFrom = drawDateFrom;
    this.drawDateTo = drawDateTo;
    this.drawTitle = drawTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawItemsRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawItemsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.draw_items_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawItemsRvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so if chances_count and drawDateFrom are found but
    // drawDateTo is not, the error names R.id.drawDateTo.
    missingId: {
      id = R.id.chances_count;
      TextView chancesCount = ViewBindings.findChildViewById(rootView, id);
      if (chancesCount == null) {
        break missingId;
      }

      id = R.id.drawDateFrom;
      TextView drawDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (drawDateFrom == null) {
        break missingId;
      }

      id = R.id.drawDateTo;
      TextView drawDateTo = ViewBindings.findChildViewById(rootView, id);
      if (drawDateTo == null) {
        break missingId;
      }

      id = R.id.drawTitle;
      TextView drawTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawTitle == null) {
        break missingId;
      }

      // The cast runs only after all four text views were found; a root of another type then
      // throws ClassCastException rather than the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new DrawItemsRvBinding((LinearLayout) rootView, chancesCount, drawDateFrom, drawDateTo,
          drawTitle, linearLayout);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
