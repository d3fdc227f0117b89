/*
 * Gives typed access to one row of transactions_items_rv: amount, description, date and time
 * texts. Both inflate overloads end in bind. bind looks up six text views in a fixed order and
 * throws NullPointerException naming the first missing id. The root must be a LinearLayout, and it
 * also fills the linearLayout field. All fields are final, so a binding keeps pointing at the
 * views found when it was built.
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

public final class TransactionsItemsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a child
   * with that id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView transactionsAmount;

  @NonNull
  public final TextView transactionsDate;

  @NonNull
  public final TextView transactionsDateTextView;

  @NonNull
  public final TextView transactionsDescription;

  @NonNull
  public final TextView transactionsTime;

  private TransactionsItemsRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextView transactionsAmount,
      @NonNull TextView transactionsDate, @NonNull TextView transactionsDateTextView,
      @NonNull TextView transactionsDescription, @NonNull TextView transactionsTime) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.linearLayout = linearLayout;
    this.transactionsAmount = transactionsAmount;
    this.transactionsDate = transactionsDate;
    this.transactionsDateTextView = transactionsDateTextView;
    this.transactionsDescription = transactionsDescription;
    this.transactionsTime = transactionsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsItemsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater (attachToRoot false), and the row is
   * attached only when attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static TransactionsItemsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transactions_items_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required ids are checked in this order: amount_text_view, description_text_view, then the four
   * transactions_ ids. If both the date and time views are missing, only transactions_date is
   * reported.
   */
  @NonNull
  public static TransactionsItemsRvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root is taken as this view without a lookup, so it never triggers the missing-view
      // error. A non-LinearLayout root throws ClassCastException here, after the first two lookups
      // have already succeeded.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.transactions_amount;
      TextView transactionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionsAmount == null) {
        break missingId;
      }

      id = R.id.transactions_date;
      TextView transactionsDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDate == null) {
        break missingId;
      }

      id = R.id.transactions_date_textView;
      TextView transactionsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDateTextView == null) {
        break missingId;
      }

      id = R.id.transactions_description;
      TextView transactionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDescription == null) {
        break missingId;
      }

      id = R.id.transactions_time;
      TextView transactionsTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, which is what makes every field non-null.
      return new TransactionsItemsRvBinding((LinearLayout) rootView, amountTextView,
          descriptionTextView, linearLayout, transactionsAmount, transactionsDate,
          transactionsDateTextView, transactionsDescription, transactionsTime);
    }
    // id still holds the id whose lookup returned null. For example, if transactions_time is
    // absent, the message carries the full resource name of R.id.transactions_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
