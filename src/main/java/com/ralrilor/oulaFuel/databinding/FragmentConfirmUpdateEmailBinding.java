/*
 * Binds the fragment_confirm_update_email layout to typed references for one button and four text
 * fields. inflate builds the layout and passes its root to bind. bind finds each child by id in
 * declaration order and returns a holder of all five, or it throws and names the first id it
 * cannot find. The root must be a LinearLayout.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentConfirmUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmChangeEmailBtn;

  @NonNull
  public final EditText newEmailEditText2;

  @NonNull
  public final EditText oldEmailEditText2;

  @NonNull
  public final EditText otpEditText2;

  @NonNull
  public final EditText passwordEditText2;

  /**
   * Called only from bind once all five views are found, so each public field is non-null and
   * final.
   */
  private FragmentConfirmUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmChangeEmailBtn, @NonNull EditText newEmailEditText2,
      @NonNull EditText oldEmailEditText2, @NonNull EditText otpEditText2,
      @NonNull EditText passwordEditText2) {
    this.rootView = rootView;
    this.confirmChangeEmailBtn = confirmChangeEmailBtn;
    this.newEmailEditText2 = newEmailEditText2;
    this.oldEmailEditText2 = oldEmailEditText2;
    this.otpEditText2 = otpEditText2;
    this.passwordEditText2 = passwordEditText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params, so add
    // getRoot() to a hierarchy yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUpdateEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_change_email_btn;
      Button confirmChangeEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeEmailBtn == null) {
        break missingId;
      }

      id = R.id.new_email_edit_text2;
      EditText newEmailEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText2 == null) {
        break missingId;
      }

      id = R.id.old_email_edit_text2;
      EditText oldEmailEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailEditText2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text2;
      EditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText2 == null) {
        break missingId;
      }

      id = R.id.password_edit_text2;
      EditText passwordEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new FragmentConfirmUpdateEmailBinding((LinearLayout) rootView, confirmChangeEmailBtn,
          newEmailEditText2, oldEmailEditText2, otpEditText2, passwordEditText2);
    }
    // For example, if old_email_edit_text2 is absent, the button and new_email_edit_text2 were
    // already found, id still holds old_email_edit_text2, and the message ends in
    // "id/old_email_edit_text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
