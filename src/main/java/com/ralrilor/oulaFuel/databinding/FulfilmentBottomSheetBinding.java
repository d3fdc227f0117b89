/*
 * Wraps the inflated fulfilment_bottom_sheet layout, whose root is a CardView holding a TabLayout
 * and a ViewPager2. inflate creates the tree and passes it to bind, which requires both views and
 * otherwise throws a NullPointerException naming the first absent ID. Nothing here links the tabs
 * to the pager; that wiring is left to the caller.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrilor.oulaFuel.R;

public final class FulfilmentBottomSheetBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind's cast fails with ClassCastException for a root of any other class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FulfilmentBottomSheetBinding(@NonNull CardView rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfilmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfilmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fulfilment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfilmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming tabLayout if that is absent,
    // otherwise viewPager.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FulfilmentBottomSheetBinding((CardView) rootView, tabLayout, viewPager);
    }
    // A failed viewPager lookup, for example, yields a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
