/*
 * Wraps an inflated fragment_reset_password view tree. inflate builds the views and hands the root
 * to bind. bind looks up the email field, the included progress layout, the reset button and the
 * exit text, and returns one object holding them. If any of them is absent, bind throws rather
 * than returning a partial binding, so callers can use every public field without null checks.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

/**
 * Binds the views of fragment_reset_password under a FrameLayout root.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText emailEditTextResetPassword;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final TextView tvExit;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull EditText emailEditTextResetPassword, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button resetPasswordBtn, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.emailEditTextResetPassword = emailEditTextResetPassword;
    this.progressLayoutId = progressLayoutId;
    this.resetPasswordBtn = resetPasswordBtn;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always refused here and done by hand below, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.email_edit_text_reset_password;
      EditText emailEditTextResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextResetPassword == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // The included layout is found as a plain View and then wrapped by
      // ProgressLayoutBinding.bind, so the field holds that binding, not the View.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.reset_password_btn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentResetPasswordBinding((FrameLayout) rootView, emailEditTextResetPassword,
          binding_progressLayoutId, resetPasswordBtn, tvExit);
    }
    // Reached only by a break, with id still naming the lookup that failed; getResourceName turns
    // it into the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
