/*
 * Gives typed access to one row of transactions_items_rv_old: amount, date and time texts plus
 * auth code, site number and source labels with their values. Both inflate overloads end in bind.
 * bind looks up nine text views in a fixed order and throws NullPointerException naming the first
 * missing id. The root must be a LinearLayout, and it also fills the linearLayout field. Several
 * ids, such as amount_text_view and transactions_amount, are also looked up by the binding for
 * transactions_items_rv, so both layouts must define them.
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

public final class TransactionsItemsRvOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView authCodeTextView;

  @NonNull
  public final TextView authCodeValue;

  /**
   * Same object as rootView; bind passes the cast root here rather than finding a child with that
   * id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView siteNoTextView;

  @NonNull
  public final TextView siteNoValue;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView transactionsAmount;

  @NonNull
  public final TextView transactionsDate;

  @NonNull
  public final TextView transactionsSource;

  @NonNull
  public final TextView transactionsTime;

  private TransactionsItemsRvOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView authCodeTextView,
      @NonNull TextView authCodeValue, @NonNull LinearLayout linearLayout,
      @NonNull TextView siteNoTextView, @NonNull TextView siteNoValue,
      @NonNull TextView sourceTextView, @NonNull TextView transactionsAmount,
      @NonNull TextView transactionsDate, @NonNull TextView transactionsSource,
      @NonNull TextView transactionsTime) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.authCodeTextView = authCodeTextView;
    this.authCodeValue = authCodeValue;
    this.linearLayout = linearLayout;
    this.siteNoTextView = siteNoTextView;
    this.siteNoValue = siteNoValue;
    this.sourceTextView = sourceTextView;
    this.transactionsAmount = transactionsAmount;
    this.transactionsDate = transactionsDate;
    this.transactionsSource = transactionsSource;
    this.transactionsTime = transactionsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsItemsRvOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the parent to the inflater only for layout params, then attaches with addView when
   * attachToParent is true; that branch needs a non-null parent.
   */
  @NonNull
  public static TransactionsItemsRvOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transactions_items_rv_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: auth_code_text_view is checked before auth_code_value, so a
   * layout missing both reports only the first. Each found view is cast to its variable's type,
   * and a view of another class throws ClassCastException.
   */
  @NonNull
  public static TransactionsItemsRvOldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.auth_code_text_view;
      TextView authCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (authCodeTextView == null) {
        break missingId;
      }

      id = R.id.auth_code_value;
      TextView authCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (authCodeValue == null) {
        break missingId;
      }

      // This view is the root itself, so it is never reported missing. A root that is not a
      // LinearLayout throws ClassCastException here, after three lookups have passed.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.site_no_text_view;
      TextView siteNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteNoTextView == null) {
        break missingId;
      }

      id = R.id.site_no_value;
      TextView siteNoValue = ViewBindings.findChildViewById(rootView, id);
      if (siteNoValue == null) {
        break missingId;
      }

      id = R.id.source_text_view;
      TextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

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

      id = R.id.transactions_source;
      TextView transactionsSource = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSource == null) {
        break missingId;
      }

      id = R.id.transactions_time;
      TextView transactionsTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTime == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded, so each @NonNull field really holds a view.
      return new TransactionsItemsRvOldBinding((LinearLayout) rootView, amountTextView,
          authCodeTextView, authCodeValue, linearLayout, siteNoTextView, siteNoValue, sourceTextView,
          transactionsAmount, transactionsDate, transactionsSource, transactionsTime);
    }
    // id is whichever lookup came back null first. For example, if site_no_value is absent, id
    // equals R.id.site_no_value, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
