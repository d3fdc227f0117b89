/*
 * Binds one promotion list item: a ConstraintLayout root holding an inner ConstraintLayout, a
 * title, a description, an end time, an external link text and an image. inflate inflates
 * promotions_item_rv and hands the root to bind. bind resolves the six children in a fixed order
 * and stops at the first absent one. The binding is built only when every lookup succeeds, so each
 * public field holds a found view.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class PromotionsItemRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvExternalLink;

  /**
   * A child found by the constraintLayout id, not the root; the root stays private and is reached
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionPromotion;

  @NonNull
  public final TextView endTimePromotion;

  @NonNull
  public final ImageView imageUrlPromotion;

  @NonNull
  public final TextView titlePromotion;

  private PromotionsItemRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TvExternalLink, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView descriptionPromotion, @NonNull TextView endTimePromotion,
      @NonNull ImageView imageUrlPromotion, @NonNull TextView titlePromotion) {
    this.rootView = rootView;
    this.TvExternalLink = TvExternalLink;
    this.constraintLayout = constraintLayout;
    this.descriptionPromotion = descriptionPromotion;
    this.endTimePromotion = endTimePromotion;
    this.imageUrlPromotion = imageUrlPromotion;
    this.titlePromotion = titlePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent.
    // attachToParent true then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.promotions_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsItemRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.Tv_external_link;
      TextView TvExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (TvExternalLink == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description_promotion;
      TextView descriptionPromotion = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPromotion == null) {
        break missingId;
      }

      id = R.id.end_time_promotion;
      TextView endTimePromotion = ViewBindings.findChildViewById(rootView, id);
      if (endTimePromotion == null) {
        break missingId;
      }

      id = R.id.image_url_promotion;
      ImageView imageUrlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlPromotion == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout shows up
      // as ClassCastException only when every child exists.
      return new PromotionsItemRvBinding((ConstraintLayout) rootView, TvExternalLink,
          constraintLayout, descriptionPromotion, endTimePromotion, imageUrlPromotion,
          titlePromotion);
    }
    // getResourceName maps the numeric id to its package:id/entry form, so a missing title gives a
    // message ending in id/title_promotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
