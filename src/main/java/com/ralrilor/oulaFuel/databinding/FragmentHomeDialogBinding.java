/*
 * Binds a dialog layout rooted in a CardView to typed fields. These are fourteen text views, among
 * them six numbered ones and two separate auth-code views, plus cancel, confirm and ok buttons.
 * inflate builds the tree and hands its root to bind. bind checks seventeen ids in alphabetical
 * order and constructs the binding only when every one is present. There are no included layouts,
 * so every field is a plain view. Nothing here sets text or button visibility; the code that shows
 * the dialog decides that.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentHomeDialogBinding implements ViewBinding {
  /**
   * CardView root, returned by getRoot with that type and cast to it in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Distinct from textViewAuthCode: this field maps to auth_code_text_view_home_dialog and the
   * other to text_view_auth_code, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView authCodeTextViewHomeDialog;

  @NonNull
  public final TextView balanceTextViewHomeDialog;

  /**
   * The three buttons are independent views. bind requires all of them in the layout even if a
   * caller later hides some.
   */
  @NonNull
  public final Button cancelBtnHomeDialog;

  @NonNull
  public final Button confirmBtnHomeDialog;

  @NonNull
  public final Button okBtnHomeDialog;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final TextView pumpTextView;

  @NonNull
  public final TextView siteTextView;

  /**
   * Each numbered field follows its id suffix: textView4 holds text_view_4. The numbers say
   * nothing about where the views sit on screen.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewAuthCode;

  @NonNull
  public final TextView transIdTextView;

  /**
   * Private so that only bind, after its null checks, can create an instance; the seventeen child
   * references and the root are stored unchanged.
   */
  private FragmentHomeDialogBinding(@NonNull CardView rootView, @NonNull TextView amountTextView,
      @NonNull TextView authCodeTextViewHomeDialog, @NonNull TextView balanceTextViewHomeDialog,
      @NonNull Button cancelBtnHomeDialog, @NonNull Button confirmBtnHomeDialog,
      @NonNull Button okBtnHomeDialog, @NonNull TextView productTextView,
      @NonNull TextView pumpTextView, @NonNull TextView siteTextView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textViewAuthCode,
      @NonNull TextView transIdTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.authCodeTextViewHomeDialog = authCodeTextViewHomeDialog;
    this.balanceTextViewHomeDialog = balanceTextViewHomeDialog;
    this.cancelBtnHomeDialog = cancelBtnHomeDialog;
    this.confirmBtnHomeDialog = confirmBtnHomeDialog;
    this.okBtnHomeDialog = okBtnHomeDialog;
    this.productTextView = productTextView;
    this.pumpTextView = pumpTextView;
    this.siteTextView = siteTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewAuthCode = textViewAuthCode;
    this.transIdTextView = transIdTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the CardView root and not the parent.
    // Attaching is done manually below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that view's resource name.
    int id;
    // Example: if text_view_3 and trans_id_text_view are both absent, the message names
    // text_view_3, because it is checked first and the break leaves id at that value.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.auth_code_text_view_home_dialog;
      TextView authCodeTextViewHomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (authCodeTextViewHomeDialog == null) {
        break missingId;
      }

      id = R.id.balance_text_view_home_dialog;
      TextView balanceTextViewHomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextViewHomeDialog == null) {
        break missingId;
      }

      id = R.id.cancel_btn_home_dialog;
      Button cancelBtnHomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnHomeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_btn_home_dialog;
      Button confirmBtnHomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnHomeDialog == null) {
        break missingId;
      }

      id = R.id.ok_btn_home_dialog;
      Button okBtnHomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (okBtnHomeDialog == null) {
        break missingId;
      }

      id = R.id.product_text_view;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.pump_text_view;
      TextView pumpTextView = ViewBindings.findChildViewById(rootView, id);
      if (pumpTextView == null) {
        break missingId;
      }

      id = R.id.site_text_view;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Checked after text_view_6 because the ids are taken alphabetically. A typed assignment
      // here throws ClassCastException if the view found is not a TextView.
      id = R.id.text_view_auth_code;
      TextView textViewAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthCode == null) {
        break missingId;
      }

      id = R.id.trans_id_text_view;
      TextView transIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (transIdTextView == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is given a root of another class, even
      // though every child was found.
      return new FragmentHomeDialogBinding((CardView) rootView, amountTextView,
          authCodeTextViewHomeDialog, balanceTextViewHomeDialog, cancelBtnHomeDialog,
          confirmBtnHomeDialog, okBtnHomeDialog, productTextView, pumpTextView, siteTextView,
          textView1, textView2, textView3, textView4, textView5, textView6, textViewAuthCode,
          transIdTextView);
    }
    // Builds the package:type/entry name of the missing id for the exception message; for example,
    // a missing ok button yields a name ending in id/ok_btn_home_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
