/*
 * Gives typed access to the card-management screen's views so callers need no findViewById lookups
 * or casts. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * nineteen children by id in alphabetical order of id, wraps the two included layouts in their own
 * binding objects and hands everything to the private constructor. Every field is final and set
 * once, and the root is reachable only through getRoot. A layout lacking any required id makes
 * bind throw rather than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentCustomerCardsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the inflated root to that class;
   * getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNew;

  @NonNull
  public final ImageView arrowImageCardInfo;

  /**
   * Not a view but the binding of the included balance layout, so that layout's children are
   * reached through this object rather than through rootView.
   */
  @NonNull
  public final BalanceLayoutBinding balanceLayoutId;

  @NonNull
  public final LinearLayout carDetails;

  @NonNull
  public final TextView cardInfoTextView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout cardNumberDropDown;

  @NonNull
  public final RecyclerView cardNumberRecycler;

  @NonNull
  public final TextView cardSerial;

  @NonNull
  public final LinearLayout deleteCardLayout;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final TextView ivEditCardName;

  @NonNull
  public final ImageView logoHomeImageView;

  @NonNull
  public final LinearLayout orderOulae;

  /**
   * Also a nested binding. ProgressLayoutBinding is the same type used by the other screen
   * bindings, so helpers written against it can take this field from any of them.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final LinearLayout rechargeBtn;

  @NonNull
  public final LinearLayout transactionsCardView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores the references without further checks.
   */
  private FragmentCustomerCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNew, @NonNull ImageView arrowImageCardInfo,
      @NonNull BalanceLayoutBinding balanceLayoutId, @NonNull LinearLayout carDetails,
      @NonNull TextView cardInfoTextView, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull ConstraintLayout cardNumberDropDown,
      @NonNull RecyclerView cardNumberRecycler, @NonNull TextView cardSerial,
      @NonNull LinearLayout deleteCardLayout, @NonNull ImageView imAdd,
      @NonNull TextView ivEditCardName, @NonNull ImageView logoHomeImageView,
      @NonNull LinearLayout orderOulae, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull LinearLayout rechargeBtn, @NonNull LinearLayout transactionsCardView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.arrowImageCardInfo = arrowImageCardInfo;
    this.balanceLayoutId = balanceLayoutId;
    this.carDetails = carDetails;
    this.cardInfoTextView = cardInfoTextView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardNumberDropDown = cardNumberDropDown;
    this.cardNumberRecycler = cardNumberRecycler;
    this.cardSerial = cardSerial;
    this.deleteCardLayout = deleteCardLayout;
    this.imAdd = imAdd;
    this.ivEditCardName = ivEditCardName;
    this.logoHomeImageView = logoHomeImageView;
    this.orderOulae = orderOulae;
    this.progressLayoutId = progressLayoutId;
    this.rechargeBtn = rechargeBtn;
    this.transactionsCardView = transactionsCardView;
    this.tvAdd = tvAdd;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create LayoutParams for the root, so the root's
    // layout_width and layout_height attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies matching LayoutParams.
    // Attaching is done by hand below, so that bind receives the layout's own root and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_customer_cards, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerCardsBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that view's resource name.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out, id still names
    // the absent view. If several ids are missing, only the first in this sequence is reported. A
    // view that is found but has another class fails its typed assignment with ClassCastException
    // instead.
    missingId: {
      id = R.id.add_new;
      LinearLayout addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.arrow_image_card_info;
      ImageView arrowImageCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfo == null) {
        break missingId;
      }

      id = R.id.balance_layout_id;
      View balanceLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayoutId == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, which resolves that layout's
      // children. This happens before the remaining lookups of this layout run.
      BalanceLayoutBinding binding_balanceLayoutId = BalanceLayoutBinding.bind(balanceLayoutId);

      id = R.id.car_details;
      LinearLayout carDetails = ViewBindings.findChildViewById(rootView, id);
      if (carDetails == null) {
        break missingId;
      }

      id = R.id.card_info_text_view;
      TextView cardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextView == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_drop_down;
      ConstraintLayout cardNumberDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberDropDown == null) {
        break missingId;
      }

      id = R.id.card_number_recycler;
      RecyclerView cardNumberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberRecycler == null) {
        break missingId;
      }

      id = R.id.card_serial;
      TextView cardSerial = ViewBindings.findChildViewById(rootView, id);
      if (cardSerial == null) {
        break missingId;
      }

      id = R.id.delete_card_layout;
      LinearLayout deleteCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardLayout == null) {
        break missingId;
      }

      id = R.id.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit_card_name;
      TextView ivEditCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCardName == null) {
        break missingId;
      }

      id = R.id.logo_home_image_view;
      ImageView logoHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoHomeImageView == null) {
        break missingId;
      }

      id = R.id.order_oulae;
      LinearLayout orderOulae = ViewBindings.findChildViewById(rootView, id);
      if (orderOulae == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // The id resource ends in an underscore while the field name does not, so searching the XML
      // for rechargeBtn will not find this id string.
      id = R.id.recharge_btn_;
      LinearLayout rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.transactions_card_view;
      LinearLayout transactionsCardView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCardView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another class throws
      // ClassCastException here, after all children were already found.
      return new FragmentCustomerCardsBinding((LinearLayout) rootView, addNew, arrowImageCardInfo,
          binding_balanceLayoutId, carDetails, cardInfoTextView, cardName, cardNumber,
          cardNumberDropDown, cardNumberRecycler, cardSerial, deleteCardLayout, imAdd,
          ivEditCardName, logoHomeImageView, orderOulae, binding_progressLayoutId, rechargeBtn,
          transactionsCardView, tvAdd);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // tv_add yields a name ending in id/tv_add. It throws Resources.NotFoundException if
    // rootView's resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
