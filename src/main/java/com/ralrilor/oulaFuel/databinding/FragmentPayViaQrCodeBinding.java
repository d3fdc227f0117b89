/*
 * Binds the fragment_pay_via_qr_code layout's twelve required child views to public final fields,
 * with the included progress view wrapped as a ProgressLayoutBinding. Both inflate overloads
 * inflate unattached and then delegate to bind, which can also take a root inflated elsewhere.
 * bind checks the children in a fixed order and throws on the first id it cannot find, so a
 * returned object always has every field set.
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

public final class FragmentPayViaQrCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageCardInfo;

  @NonNull
  public final Button btnGenerateCode;

  @NonNull
  public final ConstraintLayout cardInfoDropDown;

  @NonNull
  public final RecyclerView cardInfoRecycler;

  @NonNull
  public final TextView cardInfoTextView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout layoutTokensDetails;

  /**
   * Built by bind from the view under progress_layout_id, after that view's null check.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  /**
   * bind looks this up under the id recharge_btn_, trailing underscore included, so renaming that
   * id in the layout means changing bind too.
   */
  @NonNull
  public final LinearLayout rechargeBtn;

  @NonNull
  public final TextView scanQrCodeBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final RecyclerView tokensDetailsRecycler;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private FragmentPayViaQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageCardInfo, @NonNull Button btnGenerateCode,
      @NonNull ConstraintLayout cardInfoDropDown, @NonNull RecyclerView cardInfoRecycler,
      @NonNull TextView cardInfoTextView, @NonNull EditText etAmount,
      @NonNull LinearLayout layoutTokensDetails, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull LinearLayout rechargeBtn, @NonNull TextView scanQrCodeBtn,
      @NonNull TextView textView14, @NonNull RecyclerView tokensDetailsRecycler) {
    this.rootView = rootView;
    this.arrowImageCardInfo = arrowImageCardInfo;
    this.btnGenerateCode = btnGenerateCode;
    this.cardInfoDropDown = cardInfoDropDown;
    this.cardInfoRecycler = cardInfoRecycler;
    this.cardInfoTextView = cardInfoTextView;
    this.etAmount = etAmount;
    this.layoutTokensDetails = layoutTokensDetails;
    this.progressLayoutId = progressLayoutId;
    this.rechargeBtn = rechargeBtn;
    this.scanQrCodeBtn = scanQrCodeBtn;
    this.textView14 = textView14;
    this.tokensDetailsRecycler = tokensDetailsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayViaQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayViaQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by inflate, so bind always
    // gets the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_pay_via_qr_code, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayViaQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if et_amount is absent, the five lookups before it succeed, the sixth sets id
    // to R.id.et_amount and finds null, and control leaves the block with that id still held.
    missingId: {
      id = R.id.arrow_image_card_info;
      ImageView arrowImageCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageCardInfo == null) {
        break missingId;
      }

      id = R.id.btn_generate_code;
      Button btnGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCode == null) {
        break missingId;
      }

      id = R.id.card_info_drop_down;
      ConstraintLayout cardInfoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDropDown == null) {
        break missingId;
      }

      id = R.id.card_info_recycler;
      RecyclerView cardInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoRecycler == null) {
        break missingId;
      }

      id = R.id.card_info_text_view;
      TextView cardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextView == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_tokens_details;
      LinearLayout layoutTokensDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTokensDetails == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Fetched as a plain View because only its presence is checked here; the next line builds
      // its own binding.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.recharge_btn_;
      LinearLayout rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_btn;
      TextView scanQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tokens_details_recycler;
      RecyclerView tokensDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokensDetailsRecycler == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new FragmentPayViaQrCodeBinding((LinearLayout) rootView, arrowImageCardInfo,
          btnGenerateCode, cardInfoDropDown, cardInfoRecycler, cardInfoTextView, etAmount,
          layoutTokensDetails, binding_progressLayoutId, rechargeBtn, scanQrCodeBtn, textView14,
          tokensDetailsRecycler);
    }
    // The full resource name, in package:type/entry form, lets the message point at the exact id,
    // such as id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
