/*
 * Binds the recharge options screen: a LinearLayout root holding two ConstraintLayout areas, three
 * images and two text views. Inflating recharge_options feeds bind, which resolves the seven
 * children in declaration order. It returns a binding only if all seven exist. Callers reach each
 * view through its public final field and the root through getRoot.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class RechargeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView logoHomeImageView;

  @NonNull
  public final ConstraintLayout myCardsLayout;

  @NonNull
  public final ConstraintLayout otherCardsLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private RechargeOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView logoHomeImageView,
      @NonNull ConstraintLayout myCardsLayout, @NonNull ConstraintLayout otherCardsLayout,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.logoHomeImageView = logoHomeImageView;
    this.myCardsLayout = myCardsLayout;
    this.otherCardsLayout = otherCardsLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any of the seven null checks jumps straight to the error path, and id is reassigned before
    // each lookup. For example, if imageView3 and imageView4 exist but logo_home_image_view does
    // not, id holds R.id.logo_home_image_view when the block exits.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.logo_home_image_view;
      ImageView logoHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoHomeImageView == null) {
        break missingId;
      }

      id = R.id.myCardsLayout;
      ConstraintLayout myCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCardsLayout == null) {
        break missingId;
      }

      id = R.id.otherCardsLayout;
      ConstraintLayout otherCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherCardsLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires the top view
      // to be a LinearLayout.
      return new RechargeOptionsBinding((LinearLayout) rootView, imageView3, imageView4,
          logoHomeImageView, myCardsLayout, otherCardsLayout, textView10, textView11);
    }
    // Maps the numeric id back to its resource name so the exception text is readable; not reached
    // on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
