/*
 * Gives typed access to the checkout_fragment screen: a pay button, a card drop-down with its
 * arrow image and name text, two RecyclerViews, and four included layouts exposed as their own
 * binding objects. The inflate overloads create the view tree and pass the root to bind, which
 * looks up ten children in field order and stops at the first missing one. Each included layout is
 * found first as a plain View and then given to that layout's own binding class. The returned
 * object therefore nests those bindings, and callers reach the included views through them.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CheckoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageCards;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout cardInfoDropDownCards;

  /**
   * Bound from the view with the ID includePaymentAmount, so its own views are looked up inside
   * that included subtree rather than across the whole screen.
   */
  @NonNull
  public final PaymentAmountLayoutBinding includePaymentAmount;

  @NonNull
  public final PaymentFeesLayoutBinding includePaymentFeesLayout;

  @NonNull
  public final TotalAmountLayoutBinding includeTotalAmountLayout;

  @NonNull
  public final ProgressLayoutBinding includedProgressLayout;

  /**
   * Both RecyclerViews are only found and stored here; this class sets no adapters or layout
   * managers on them.
   */
  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final TextView tvCardName;

  private CheckoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageCards, @NonNull Button btnPay,
      @NonNull ConstraintLayout cardInfoDropDownCards,
      @NonNull PaymentAmountLayoutBinding includePaymentAmount,
      @NonNull PaymentFeesLayoutBinding includePaymentFeesLayout,
      @NonNull TotalAmountLayoutBinding includeTotalAmountLayout,
      @NonNull ProgressLayoutBinding includedProgressLayout,
      @NonNull RecyclerView paymentMethodsRv, @NonNull RecyclerView recyclerCards,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.arrowImageCards = arrowImageCards;
    this.btnPay = btnPay;
    this.cardInfoDropDownCards = cardInfoDropDownCards;
    this.includePaymentAmount = includePaymentAmount;
    this.includePaymentFeesLayout = includePaymentFeesLayout;
    this.includeTotalAmountLayout = includeTotalAmountLayout;
    this.includedProgressLayout = includedProgressLayout;
    this.paymentMethodsRv = paymentMethodsRv;
    this.recyclerCards = recyclerCards;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. When attachToParent is true, the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id tracks the most recent lookup, so the exception names whichever of the ten views was
    // found missing first. For example, if btn_pay is absent, arrow_image_cards has passed and no
    // later ID is checked.
    missingId: {
      id = R.id.arrow_image_cards;
      ImageView arrowImageCards = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCards == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down_cards;
      ConstraintLayout cardInfoDropDownCards = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDownCards == null) {
        break missingId;
      }

      id = R.id.includePaymentAmount;
      View includePaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentAmount == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind. Any exception thrown inside that call
      // propagates from there, not through the missingId block of this method.
      PaymentAmountLayoutBinding binding_includePaymentAmount = PaymentAmountLayoutBinding.bind(includePaymentAmount);

      id = R.id.includePaymentFeesLayout;
      View includePaymentFeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentFeesLayout == null) {
        break missingId;
      }
      PaymentFeesLayoutBinding binding_includePaymentFeesLayout = PaymentFeesLayoutBinding.bind(includePaymentFeesLayout);

      id = R.id.includeTotalAmountLayout;
      View includeTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalAmountLayout == null) {
        break missingId;
      }
      TotalAmountLayoutBinding binding_includeTotalAmountLayout = TotalAmountLayoutBinding.bind(includeTotalAmountLayout);

      id = R.id.included_progress_layout;
      View includedProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedProgressLayout == null) {
        break missingId;
      }
      // Like the other three includes, the progress layout is bound in place. The order of these
      // four lookups decides which missing include is reported first.
      ProgressLayoutBinding binding_includedProgressLayout = ProgressLayoutBinding.bind(includedProgressLayout);

      id = R.id.paymentMethods_rv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Only the root is cast, to LinearLayout; the nested bindings are passed as built above and
      // are not resolved again.
      return new CheckoutFragmentBinding((LinearLayout) rootView, arrowImageCards, btnPay,
          cardInfoDropDownCards, binding_includePaymentAmount, binding_includePaymentFeesLayout,
          binding_includeTotalAmountLayout, binding_includedProgressLayout, paymentMethodsRv,
          recyclerCards, tvCardName);
    }
    // Reached only through a break, so id names a direct lookup made by this method.
    // getResourceName renders it as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
