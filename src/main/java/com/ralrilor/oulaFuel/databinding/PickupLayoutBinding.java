/*
 * Inflates or wraps the pickup option row and exposes its root RelativeLayout, two text views and
 * a radio button as final fields. Both inflate overloads end in bind, which looks up each required
 * child by id. It then either builds the binding or throws, naming the first id it could not find.
 * The pickupOptionRL field and the root are the same object.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class PickupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchName;

  /**
   * Same instance as rootView: bind casts the root itself here instead of searching for a child
   * with this name.
   */
  @NonNull
  public final RelativeLayout pickupOptionRL;

  @NonNull
  public final RadioButton pickupRadioButton;

  @NonNull
  public final TextView workingTimeTv;

  private PickupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView branchName,
      @NonNull RelativeLayout pickupOptionRL, @NonNull RadioButton pickupRadioButton,
      @NonNull TextView workingTimeTv) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.pickupOptionRL = pickupOptionRL;
    this.pickupRadioButton = pickupRadioButton;
    this.workingTimeTv = workingTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container
    // and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null test, so a break leaves id naming the
    // missing view. For example, if branch_name is found but pickup_radioButton is not, the
    // message names pickup_radioButton and working_time_tv is never searched.
    missingId: {
      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      // Casts the root with no lookup between the two child searches; a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-id error.
      RelativeLayout pickupOptionRL = (RelativeLayout) rootView;

      id = R.id.pickup_radioButton;
      RadioButton pickupRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupRadioButton == null) {
        break missingId;
      }

      id = R.id.working_time_tv;
      TextView workingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeTv == null) {
        break missingId;
      }

      return new PickupLayoutBinding((RelativeLayout) rootView, branchName, pickupOptionRL,
          pickupRadioButton, workingTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
