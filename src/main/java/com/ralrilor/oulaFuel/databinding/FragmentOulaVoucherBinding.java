/*
 * Binds the views of the fragment_oula_voucher layout to typed final fields under a LinearLayout
 * root, so callers reach each view without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that was inflated elsewhere. bind looks up twelve
 * required children in a fixed order and wraps the included progress view in its own
 * ProgressLayoutBinding. It returns an instance only when every child is found, so a returned
 * object has all fields set, and none of them change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentOulaVoucherBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeVouchersText;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final ImageView arrowImageCardInfoCards;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ConstraintLayout cardInfoDropDownCards;

  @NonNull
  public final RecyclerView cardInfoRecyclerCards;

  @NonNull
  public final TextView cardInfoTextViewCards;

  @NonNull
  public final TextView cardsTextView;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final ImageView logoHomeImageView;

  /**
   * Holds the binding that bind builds from the view found under progress_layout_id, not that view
   * itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RecyclerView voucherDetailsRecycler;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private FragmentOulaVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeVouchersText, @NonNull EditText amountEditText,
      @NonNull ImageView arrowImageCardInfoCards, @NonNull Button btnGenerate,
      @NonNull ConstraintLayout cardInfoDropDownCards,
      @NonNull RecyclerView cardInfoRecyclerCards, @NonNull TextView cardInfoTextViewCards,
      @NonNull TextView cardsTextView, @NonNull TextView currentBalance,
      @NonNull ImageView logoHomeImageView, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull RecyclerView voucherDetailsRecycler) {
    this.rootView = rootView;
    this.activeVouchersText = activeVouchersText;
    this.amountEditText = amountEditText;
    this.arrowImageCardInfoCards = arrowImageCardInfoCards;
    this.btnGenerate = btnGenerate;
    this.cardInfoDropDownCards = cardInfoDropDownCards;
    this.cardInfoRecyclerCards = cardInfoRecyclerCards;
    this.cardInfoTextViewCards = cardInfoTextViewCards;
    this.cardsTextView = cardsTextView;
    this.currentBalance = currentBalance;
    this.logoHomeImageView = logoHomeImageView;
    this.progressLayoutId = progressLayoutId;
    this.voucherDetailsRecycler = voucherDetailsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and gets no LayoutParams from a container,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOulaVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOulaVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes produce LayoutParams, but attaching stays false
    // here; with true, inflate would return the parent and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_oula_voucher, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOulaVoucherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if btn_generate is absent, the first three lookups succeed, id then holds
    // R.id.btn_generate, the lookup returns null and the break skips the constructor call with
    // that id still set.
    missingId: {
      id = R.id.activeVouchersText;
      // ViewBindings.findChildViewById searches the root's descendants and returns null, rather
      // than throwing, when no view has the id.
      LinearLayout activeVouchersText = ViewBindings.findChildViewById(rootView, id);
      if (activeVouchersText == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.arrow_image_card_info_cards;
      ImageView arrowImageCardInfoCards = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfoCards == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down_cards;
      ConstraintLayout cardInfoDropDownCards = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDownCards == null) {
        break missingId;
      }

      id = R.id.card_info_recycler_cards;
      RecyclerView cardInfoRecyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoRecyclerCards == null) {
        break missingId;
      }

      id = R.id.card_info_text_view_cards;
      TextView cardInfoTextViewCards = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextViewCards == null) {
        break missingId;
      }

      id = R.id.cards_text_view;
      TextView cardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardsTextView == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.logo_home_image_view;
      ImageView logoHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoHomeImageView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Reached only when the included view was found, so ProgressLayoutBinding.bind is never
      // handed null from this path.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.voucher_details_recycler;
      RecyclerView voucherDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsRecycler == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast is where a root that is not a
      // LinearLayout fails.
      return new FragmentOulaVoucherBinding((LinearLayout) rootView, activeVouchersText,
          amountEditText, arrowImageCardInfoCards, btnGenerate, cardInfoDropDownCards,
          cardInfoRecyclerCards, cardInfoTextViewCards, cardsTextView, currentBalance,
          logoHomeImageView, binding_progressLayoutId, voucherDetailsRecycler);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/btn_generate for the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
