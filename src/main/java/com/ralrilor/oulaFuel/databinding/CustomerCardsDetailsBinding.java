/*
 * Binds the customer-card details layout, a LinearLayout root with several text views and a nested
 * progress layout that has its own binding. inflate builds the tree from
 * R.layout.customer_cards_details and passes it to bind. bind checks six ids in order, reuses the
 * root as one field and delegates the progress view to ProgressLayoutBinding.bind, so a failure
 * can come from either binding. The binding is only built when every lookup succeeds, leaving no
 * field null.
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

public final class CustomerCardsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceId;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final TextView editCardId;

  @NonNull
  public final TextView editId;

  /**
   * Same view object as rootView; bind fills it with the cast root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds a nested binding rather than a raw view, so its own children are reached through this
   * object.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final TextView serialNoId;

  private CustomerCardsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceId,
      @NonNull TextView balanceTextView, @NonNull TextView cardNumberTextView,
      @NonNull TextView editCardId, @NonNull TextView editId, @NonNull LinearLayout linearLayout,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull TextView serialNoId) {
    this.rootView = rootView;
    this.balanceId = balanceId;
    this.balanceTextView = balanceTextView;
    this.cardNumberTextView = cardNumberTextView;
    this.editCardId = editCardId;
    this.editId = editId;
    this.linearLayout = linearLayout;
    this.progressLayoutId = progressLayoutId;
    this.serialNoId = serialNoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCardsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCardsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_cards_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCardsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so after a break the error names the first absent view,
    // such as R.id.editCard_id if the first three lookups succeeded.
    missingId: {
      id = R.id.balance_id;
      TextView balanceId = ViewBindings.findChildViewById(rootView, id);
      if (balanceId == null) {
        break missingId;
      }

      id = R.id.balance_text_view;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.cardNumber_text_view;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.editCard_id;
      TextView editCardId = ViewBindings.findChildViewById(rootView, id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.edit_id;
      TextView editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      // The cast happens in the middle of the chain, so a root that is not a LinearLayout throws
      // ClassCastException before the progress and serial-number lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.progress_layout_id;
      // Looked up as a plain View because it is handed to ProgressLayoutBinding.bind, which checks
      // its own children and can throw its own missing-view error.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.serialNo_id;
      TextView serialNoId = ViewBindings.findChildViewById(rootView, id);
      if (serialNoId == null) {
        break missingId;
      }

      return new CustomerCardsDetailsBinding((LinearLayout) rootView, balanceId, balanceTextView,
          cardNumberTextView, editCardId, editId, linearLayout, binding_progressLayoutId,
          serialNoId);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
