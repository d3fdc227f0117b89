/*
 * Wraps the inflated fragment_which_to_go layout and exposes two option panels, e-tag and QR code,
 * each a ConstraintLayout with its own image. It also exposes a logo container, a next button and
 * two text views. inflate creates the tree and passes it to bind, which checks the eight required
 * views in a fixed order. bind either returns an instance whose fields are all non-null or throws
 * a NullPointerException naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentWhichToGoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eTagImageView;

  /**
   * The e-tag and QR code panels are separate ConstraintLayouts found by their own IDs; their
   * images and the QR text are looked up from the root, not from inside these panels.
   */
  @NonNull
  public final ConstraintLayout eTagLayout;

  /**
   * A LinearLayout inside the tree, distinct from the root even though both have the same type.
   */
  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final Button nextBtnLanguageScreen;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final TextView qrCodeTextView;

  @NonNull
  public final TextView selectPaymentTextView;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private FragmentWhichToGoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eTagImageView, @NonNull ConstraintLayout eTagLayout,
      @NonNull LinearLayout logoLayout, @NonNull Button nextBtnLanguageScreen,
      @NonNull ImageView qrCodeImageView, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull TextView qrCodeTextView, @NonNull TextView selectPaymentTextView) {
    this.rootView = rootView;
    this.eTagImageView = eTagImageView;
    this.eTagLayout = eTagLayout;
    this.logoLayout = logoLayout;
    this.nextBtnLanguageScreen = nextBtnLanguageScreen;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeTextView = qrCodeTextView;
    this.selectPaymentTextView = selectPaymentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhichToGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhichToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the view is added separately; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_which_to_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhichToGoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id on the first absent
    // view; with qr_code_layout and select_payment_text_view both absent, only qr_code_layout, the
    // sixth check, is reported.
    missingId: {
      id = R.id.e_tag_image_view;
      ImageView eTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (eTagImageView == null) {
        break missingId;
      }

      id = R.id.e_tag_layout;
      ConstraintLayout eTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (eTagLayout == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.next_btn_language_screen;
      // The found view is cast to Button at this assignment, so a view of another class under this
      // ID throws ClassCastException instead of giving null.
      Button nextBtnLanguageScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLanguageScreen == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_text_view;
      TextView qrCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextView == null) {
        break missingId;
      }

      id = R.id.select_payment_text_view;
      TextView selectPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentWhichToGoBinding((LinearLayout) rootView, eTagImageView, eTagLayout,
          logoLayout, nextBtnLanguageScreen, qrCodeImageView, qrCodeLayout, qrCodeTextView,
          selectPaymentTextView);
    }
    // getResourceName gives the package:type/entry form, so a failed e_tag_layout lookup yields a
    // message ending in id/e_tag_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
