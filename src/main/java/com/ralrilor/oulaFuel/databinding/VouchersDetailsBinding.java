/*
 * Wraps an inflated vouchers_details view tree: the amount, voucher number, creation date and time
 * texts, plus copy and share texts. inflate creates the tree and bind checks its children in
 * field-name order. bind returns a binding with every field set or throws naming the first missing
 * view. Unlike the other children, the linearLayout field is taken from the root itself rather
 * than looked up.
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

/**
 * Binds one row of vouchers_details. Its LinearLayout root is also the linearLayout field.
 */
public final class VouchersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountId;

  @NonNull
  public final TextView copyId;

  @NonNull
  public final TextView createdOnDateId;

  @NonNull
  public final TextView createdOnTimeId;

  /**
   * Always the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView shareId;

  @NonNull
  public final TextView voucherNoId;

  /**
   * Receives the root twice, once as rootView and once as linearLayout.
   */
  private VouchersDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView amountId,
      @NonNull TextView copyId, @NonNull TextView createdOnDateId,
      @NonNull TextView createdOnTimeId, @NonNull LinearLayout linearLayout,
      @NonNull TextView shareId, @NonNull TextView voucherNoId) {
    this.rootView = rootView;
    this.amountId = amountId;
    this.copyId = copyId;
    this.createdOnDateId = createdOnDateId;
    this.createdOnTimeId = createdOnTimeId;
    this.linearLayout = linearLayout;
    this.shareId = shareId;
    this.voucherNoId = voucherNoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container only shapes layout params; attaching, when asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.vouchers_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VouchersDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amount_id;
      TextView amountId = ViewBindings.findChildViewById(rootView, id);
      if (amountId == null) {
        break missingId;
      }

      id = R.id.copy_id;
      TextView copyId = ViewBindings.findChildViewById(rootView, id);
      if (copyId == null) {
        break missingId;
      }

      id = R.id.created_on_date_id;
      TextView createdOnDateId = ViewBindings.findChildViewById(rootView, id);
      if (createdOnDateId == null) {
        break missingId;
      }

      id = R.id.created_on_time_id;
      TextView createdOnTimeId = ViewBindings.findChildViewById(rootView, id);
      if (createdOnTimeId == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById only searches the root's children, so a
      // view whose id sits on the root itself is taken by casting the root. id keeps its last
      // value, but no break can happen at this step.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.share_id;
      TextView shareId = ViewBindings.findChildViewById(rootView, id);
      if (shareId == null) {
        break missingId;
      }

      id = R.id.voucher_no_id;
      TextView voucherNoId = ViewBindings.findChildViewById(rootView, id);
      if (voucherNoId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have thrown ClassCastException at the
      // earlier cast.
      return new VouchersDetailsBinding((LinearLayout) rootView, amountId, copyId, createdOnDateId,
          createdOnTimeId, linearLayout, shareId, voucherNoId);
    }
    // Reached only by a break from a child lookup. The id is converted to its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
