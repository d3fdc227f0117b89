/*
 * Binds the fragment_create_digital_service_order layout to typed references for its edit fields,
 * two image views, three recycler lists, total and label text views, next button and nested
 * progress layout. inflate builds the layout and passes its root to bind. bind resolves fourteen
 * ids in a fixed order and wraps the progress view in its own binding. It returns one holder with
 * final fields or throws and names the first id not found. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentCreateDigitalServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView descTextId;

  @NonNull
  public final EditText editTextContact;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RecyclerView recyclerViewAmountId;

  @NonNull
  public final RecyclerView recyclerViewQtyId;

  @NonNull
  public final RecyclerView recyclerViewRadioButtons;

  @NonNull
  public final ImageView serviceIconId;

  @NonNull
  public final TextView tvTotalBeforeDiscount;

  @NonNull
  public final TextView tvTotalId;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtQty;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so every field is non-null and
   * fixed.
   */
  private FragmentCreateDigitalServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEditText, @NonNull Button btnNext, @NonNull TextView descTextId,
      @NonNull EditText editTextContact, @NonNull ImageView imageViewContact,
      @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull RecyclerView recyclerViewAmountId, @NonNull RecyclerView recyclerViewQtyId,
      @NonNull RecyclerView recyclerViewRadioButtons, @NonNull ImageView serviceIconId,
      @NonNull TextView tvTotalBeforeDiscount, @NonNull TextView tvTotalId,
      @NonNull TextView txtAmount, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.btnNext = btnNext;
    this.descTextId = descTextId;
    this.editTextContact = editTextContact;
    this.imageViewContact = imageViewContact;
    this.progressLayoutId = progressLayoutId;
    this.recyclerViewAmountId = recyclerViewAmountId;
    this.recyclerViewQtyId = recyclerViewQtyId;
    this.recyclerViewRadioButtons = recyclerViewRadioButtons;
    this.serviceIconId = serviceIconId;
    this.tvTotalBeforeDiscount = tvTotalBeforeDiscount;
    this.tvTotalId = tvTotalId;
    this.txtAmount = txtAmount;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDigitalServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes get no container
    // params; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDigitalServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a given parent only shapes its
    // layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_create_digital_service_order, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDigitalServiceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_edit_text;
      // Lookups run in field order, so the first absent id in this sequence decides the exception
      // message.
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.descTextId;
      TextView descTextId = ViewBindings.findChildViewById(rootView, id);
      if (descTextId == null) {
        break missingId;
      }

      id = R.id.editTextContact;
      EditText editTextContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextContact == null) {
        break missingId;
      }

      id = R.id.imageViewContact;
      ImageView imageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContact == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Kept as a View since the next line wraps it; this lookup is sixth, so a missing progress
      // layout is reported before any of the recycler ids.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.recyclerView_amount_id;
      RecyclerView recyclerViewAmountId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmountId == null) {
        break missingId;
      }

      id = R.id.recyclerView_qty_id;
      RecyclerView recyclerViewQtyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQtyId == null) {
        break missingId;
      }

      id = R.id.recyclerView_radioButtons;
      RecyclerView recyclerViewRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRadioButtons == null) {
        break missingId;
      }

      id = R.id.serviceIconId;
      ImageView serviceIconId = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconId == null) {
        break missingId;
      }

      id = R.id.tvTotalBeforeDiscount;
      TextView tvTotalBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalId;
      TextView tvTotalId = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalId == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentCreateDigitalServiceOrderBinding((LinearLayout) rootView, amountEditText,
          btnNext, descTextId, editTextContact, imageViewContact, binding_progressLayoutId,
          recyclerViewAmountId, recyclerViewQtyId, recyclerViewRadioButtons, serviceIconId,
          tvTotalBeforeDiscount, tvTotalId, txtAmount, txtQty);
    }
    // For example, if only recyclerView_qty_id is missing, the first seven lookups pass, id holds
    // recyclerView_qty_id, and the message ends in "id/recyclerView_qty_id";
    // recyclerView_radioButtons and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
