/*
 * Gives typed access to the views of the tokens_details layout, so callers skip repeated id
 * lookups. Both inflate overloads end in bind, which takes an already inflated root. bind looks up
 * each required child id in a fixed order and stops at the first one that is missing. The root
 * must be a LinearLayout, and the same object also fills the linearLayout field. Every field is
 * final and set once by the private constructor, so a binding always points at the same views.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class TokensDetailsBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind has cast it to LinearLayout before the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout layoutTokenDetails;

  @NonNull
  public final View line;

  /**
   * Holds the same object as rootView, because bind passes the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView shareId;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardSrl;

  /**
   * Bound from its own id, tv_creadted, and a separate view from tvCreatedOn; both must be present
   * or bind throws.
   */
  @NonNull
  public final TextView tvCreadted;

  @NonNull
  public final TextView tvCreatedOn;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final AppCompatTextView tvTokenAmount;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores them.
   */
  private TokensDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout layoutTokenDetails, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView shareId, @NonNull AppCompatTextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvCard, @NonNull TextView tvCardSrl, @NonNull TextView tvCreadted,
      @NonNull TextView tvCreatedOn, @NonNull TextView tvDisplay,
      @NonNull TextView tvDisplayName, @NonNull TextView tvEnd, @NonNull TextView tvExpireDate,
      @NonNull TextView tvSerialNo, @NonNull AppCompatTextView tvTokenAmount) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayout6 = constraintLayout6;
    this.layoutTokenDetails = layoutTokenDetails;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.shareId = shareId;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvCardSrl = tvCardSrl;
    this.tvCreadted = tvCreadted;
    this.tvCreatedOn = tvCreatedOn;
    this.tvDisplay = tvDisplay;
    this.tvDisplayName = tvDisplayName;
    this.tvEnd = tvEnd;
    this.tvExpireDate = tvExpireDate;
    this.tvSerialNo = tvSerialNo;
    this.tvTokenAmount = tvTokenAmount;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static TokensDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root gets layout params made
   * by that parent, then it is added by hand only when asked. A null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static TokensDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tokens_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id, so after adding that view a later id in the order below may
   * still be reported. The found view is cast to the type of its local variable, so a view of
   * another class throws ClassCastException.
   */
  @NonNull
  public static TokensDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.layout_token_details;
      ConstraintLayout layoutTokenDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTokenDetails == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself carries this role, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.share_id;
      TextView shareId = ViewBindings.findChildViewById(rootView, id);
      if (shareId == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_srl;
      TextView tvCardSrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSrl == null) {
        break missingId;
      }

      id = R.id.tv_creadted;
      TextView tvCreadted = ViewBindings.findChildViewById(rootView, id);
      if (tvCreadted == null) {
        break missingId;
      }

      id = R.id.tv_created_on;
      TextView tvCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedOn == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_token_amount;
      AppCompatTextView tvTokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAmount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what backs the @NonNull
      // on each field.
      return new TokensDetailsBinding((LinearLayout) rootView, appCompatTextView2,
          constraintLayout6, layoutTokenDetails, line, linearLayout, linearLayout3, shareId,
          tvAmount, tvCancel, tvCard, tvCardSrl, tvCreadted, tvCreatedOn, tvDisplay, tvDisplayName,
          tvEnd, tvExpireDate, tvSerialNo, tvTokenAmount);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, if
    // tv_card is absent, id equals R.id.tv_card, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
