/*
 * Gives typed, non-null access to the views of the oula_services layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind finds each required
 * child by ID, stops at the first one missing and throws, and otherwise hands them all to the
 * private constructor. Several fields take Java-style names from resource IDs written differently,
 * such as orderHistory from order_history and tapPayCL from tap_pay_CL. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class OulaServicesBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns. Unlike the other fields, it is not found by ID but is the
   * very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout OulaVoucherCardViewId;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout myCardsViewId;

  @NonNull
  public final ConstraintLayout orderHistory;

  @NonNull
  public final ConstraintLayout rechargeCard;

  @NonNull
  public final ConstraintLayout tapPayCL;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout transactions;

  @NonNull
  public final ConstraintLayout transferBalance;

  @NonNull
  public final TextView tvMyCards;

  /**
   * Private so that instances come only from bind, which guarantees no argument is null. The
   * parameter order must match the argument order in bind's return statement, since many arguments
   * share a type and a swap would still compile.
   */
  private OulaServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout OulaVoucherCardViewId, @NonNull ImageView imageView21,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout myCardsViewId,
      @NonNull ConstraintLayout orderHistory, @NonNull ConstraintLayout rechargeCard,
      @NonNull ConstraintLayout tapPayCL, @NonNull TextView textView20, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ConstraintLayout transactions,
      @NonNull ConstraintLayout transferBalance, @NonNull TextView tvMyCards) {
    this.rootView = rootView;
    this.OulaVoucherCardViewId = OulaVoucherCardViewId;
    this.imageView21 = imageView21;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.myCardsViewId = myCardsViewId;
    this.orderHistory = orderHistory;
    this.rechargeCard = rechargeCard;
    this.tapPayCL = tapPayCL;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.transactions = transactions;
    this.transferBalance = transferBalance;
    this.tvMyCards = tvMyCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root. The caller
   * then adds the returned root to a container itself.
   */
  @NonNull
  public static OulaServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OulaServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the new root. With attachToParent true,
    // the addView call attaches it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.oula_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OulaServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order starting here. Example: if every view from
      // OulaVoucherCardViewId through imageView8 is present but myCardsViewId is not, id becomes
      // R.id.myCardsViewId and the break leaves the block. None of the later views, from
      // orderHistory to tvMyCards, are then searched for.
      ConstraintLayout OulaVoucherCardViewId = ViewBindings.findChildViewById(rootView, R.id.OulaVoucherCardViewId);
      if (OulaVoucherCardViewId == null) {
        id = R.id.OulaVoucherCardViewId;
        break missingId;
      }

      ImageView imageView21 = ViewBindings.findChildViewById(rootView, R.id.imageView21);
      if (imageView21 == null) {
        id = R.id.imageView21;
        break missingId;
      }

      ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        id = R.id.imageView4;
        break missingId;
      }

      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        id = R.id.imageView6;
        break missingId;
      }

      ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
      if (imageView7 == null) {
        id = R.id.imageView7;
        break missingId;
      }

      ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        id = R.id.imageView8;
        break missingId;
      }

      ConstraintLayout myCardsViewId = ViewBindings.findChildViewById(rootView, R.id.myCardsViewId);
      if (myCardsViewId == null) {
        id = R.id.myCardsViewId;
        break missingId;
      }

      // The field name orderHistory comes from the resource ID order_history. Renaming the ID in
      // the layout changes the R.id constant used here and in the failure branch below.
      ConstraintLayout orderHistory = ViewBindings.findChildViewById(rootView, R.id.order_history);
      if (orderHistory == null) {
        id = R.id.order_history;
        break missingId;
      }

      ConstraintLayout rechargeCard = ViewBindings.findChildViewById(rootView, R.id.recharge_card);
      if (rechargeCard == null) {
        id = R.id.recharge_card;
        break missingId;
      }

      // R.id.tap_pay_CL is the resource ID behind the tapPayCL field, and the same constant must
      // go into id if the view is missing.
      ConstraintLayout tapPayCL = ViewBindings.findChildViewById(rootView, R.id.tap_pay_CL);
      if (tapPayCL == null) {
        id = R.id.tap_pay_CL;
        break missingId;
      }

      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        id = R.id.textView20;
        break missingId;
      }

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        id = R.id.textView5;
        break missingId;
      }

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        id = R.id.textView7;
        break missingId;
      }

      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        id = R.id.textView8;
        break missingId;
      }

      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        id = R.id.textView9;
        break missingId;
      }

      ConstraintLayout transactions = ViewBindings.findChildViewById(rootView, R.id.transactions);
      if (transactions == null) {
        id = R.id.transactions;
        break missingId;
      }

      // transferBalance maps to the resource ID transfer_balance, like orderHistory and
      // rechargeCard above.
      ConstraintLayout transferBalance = ViewBindings.findChildViewById(rootView, R.id.transfer_balance);
      if (transferBalance == null) {
        id = R.id.transfer_balance;
        break missingId;
      }

      TextView tvMyCards = ViewBindings.findChildViewById(rootView, R.id.tvMyCards);
      if (tvMyCards == null) {
        id = R.id.tvMyCards;
        break missingId;
      }

      // The cast to LinearLayout runs only once every child has been found. A wrongly typed root
      // therefore shows up as ClassCastException, never as a missing-view error.
      return new OulaServicesBinding((LinearLayout) rootView, OulaVoucherCardViewId, imageView21,
          imageView4, imageView6, imageView7, imageView8, myCardsViewId, orderHistory,
          rechargeCard, tapPayCL, textView20, textView4, textView5, textView7, textView8,
          textView9, transactions, transferBalance, tvMyCards);
    }
    // Reached only by a break, with id set to the first absent view. getResourceName turns id into
    // a package:type/entry name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
