/*
 * Binds the card_count_layout resource, exposing its single required TextView, cardCountTxt, under
 * a LinearLayout root. inflate creates the view and calls bind. bind looks the text view up and
 * throws a NullPointerException naming the ID if it is absent.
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

public final class CardCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardCountTxt;

  private CardCountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cardCountTxt) {
    this.rootView = rootView;
    this.cardCountTxt = cardCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is attached below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.card_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardCountTxt;
      TextView cardCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardCountTxt == null) {
        break missingId;
      }

      // The cast happens only after the child is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new CardCountLayoutBinding((LinearLayout) rootView, cardCountTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
