/*
 * Binds the fragment_confirm_reset_password layout to typed references for its button, input
 * fields, text views and nested progress layout. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or they call bind directly on a view tree that
 * already holds the layout. bind looks up each required child by id in a fixed order. It either
 * returns one holder with final fields for all of them or throws on the first one it cannot find.
 * The root must be a LinearLayout, because bind casts it without checking.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.oulaFuel.R;

public final class FragmentConfirmResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPasswordBtn;

  @NonNull
  public final TextInputEditText confirmPasswordEditTextEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordShowPass;

  @NonNull
  public final TextInputEditText newPasswordEditTextEt;

  @NonNull
  public final TextInputEditText optEditTextEt;

  @NonNull
  public final TextInputLayout optLayout;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvShowPass;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null and every
   * field stays fixed for the life of the instance.
   */
  private FragmentConfirmResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmPasswordBtn, @NonNull TextInputEditText confirmPasswordEditTextEt,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextView confirmPasswordShowPass,
      @NonNull TextInputEditText newPasswordEditTextEt, @NonNull TextInputEditText optEditTextEt,
      @NonNull TextInputLayout optLayout, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull TextInputLayout textInputPhone, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvShowPass) {
    this.rootView = rootView;
    this.confirmPasswordBtn = confirmPasswordBtn;
    this.confirmPasswordEditTextEt = confirmPasswordEditTextEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordShowPass = confirmPasswordShowPass;
    this.newPasswordEditTextEt = newPasswordEditTextEt;
    this.optEditTextEt = optEditTextEt;
    this.optLayout = optLayout;
    this.progressLayoutId = progressLayoutId;
    this.textInputPhone = textInputPhone;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvShowPass = tvShowPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still shapes its layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_confirm_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_password_btn;
      // findChildViewById searches the descendants of rootView but not rootView itself, and a null
      // result is what triggers the break.
      Button confirmPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text_et;
      TextInputEditText confirmPasswordEditTextEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditTextEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_show_pass;
      TextView confirmPasswordShowPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordShowPass == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text_et;
      TextInputEditText newPasswordEditTextEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditTextEt == null) {
        break missingId;
      }

      id = R.id.opt_edit_text_et;
      TextInputEditText optEditTextEt = ViewBindings.findChildViewById(rootView, id);
      if (optEditTextEt == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      TextInputLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown while binding the progress layout
      // surfaces before textInput_phone and the later ids are checked.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.textInput_phone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_show_pass;
      TextView tvShowPass = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPass == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentConfirmResetPasswordBinding((LinearLayout) rootView, confirmPasswordBtn,
          confirmPasswordEditTextEt, confirmPasswordLayout, confirmPasswordShowPass,
          newPasswordEditTextEt, optEditTextEt, optLayout, binding_progressLayoutId,
          textInputPhone, textView8, textView9, tvShowPass);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // opt_layout is absent, the six lookups before it succeeded and the message ends in
    // "id/opt_layout". Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
