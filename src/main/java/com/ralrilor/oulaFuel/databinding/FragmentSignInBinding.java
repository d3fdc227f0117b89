/*
 * Wraps an inflated fragment_sign_in view tree: the user name and password fields, the
 * show-password text, the sign-in and guest buttons, the sign-up row, the contact and near-me
 * texts, and the included progress layout. inflate creates the views and always finishes through
 * bind. bind checks all ten views in a fixed order and either returns a binding with every field
 * set or throws for the first one it cannot find. Callers therefore get a fully populated object
 * or none at all.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

/**
 * Binds the views of fragment_sign_in under a FrameLayout root, so the progress layout can cover
 * the form.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface needs so a fragment
   * can return it as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueAsGuestBtnRegScreen;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final EditText passwordEditTextSignIn;

  /**
   * Holds the included layout's own binding, so its inner views are reached through this field
   * rather than by a further lookup.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final LinearLayout signUpLinearLayout;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvOulaNearMe;

  @NonNull
  public final TextView tvShowPass;

  @NonNull
  public final EditText userNameEditTextSignIn;

  /**
   * Every argument has already passed the null checks in bind, which is the only caller.
   */
  private FragmentSignInBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueAsGuestBtnRegScreen, @NonNull TextView forgetPasswordTextView,
      @NonNull EditText passwordEditTextSignIn, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button signInBtn, @NonNull LinearLayout signUpLinearLayout,
      @NonNull TextView tvContactUs, @NonNull TextView tvOulaNearMe, @NonNull TextView tvShowPass,
      @NonNull EditText userNameEditTextSignIn) {
    this.rootView = rootView;
    this.continueAsGuestBtnRegScreen = continueAsGuestBtnRegScreen;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.passwordEditTextSignIn = passwordEditTextSignIn;
    this.progressLayoutId = progressLayoutId;
    this.signInBtn = signInBtn;
    this.signUpLinearLayout = signUpLinearLayout;
    this.tvContactUs = tvContactUs;
    this.tvOulaNearMe = tvOulaNearMe;
    this.tvShowPass = tvShowPass;
    this.userNameEditTextSignIn = userNameEditTextSignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root therefore has no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens afterwards with addView,
    // so the binding is built from the same detached-or-attached root either way.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run in field-name order, not screen order. If both the guest button and the
      // password field were missing, the message would name continue_as_guest_btn_reg_screen.
      id = R.id.continue_as_guest_btn_reg_screen;
      Button continueAsGuestBtnRegScreen = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestBtnRegScreen == null) {
        break missingId;
      }

      id = R.id.forget_password_text_view;
      TextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.password_edit_text_sign_in;
      EditText passwordEditTextSignIn = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextSignIn == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Looked up as a plain View because it is an included layout; the next line gives it its own
      // binding.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_linear_layout;
      LinearLayout signUpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_oula_near_me;
      TextView tvOulaNearMe = ViewBindings.findChildViewById(rootView, id);
      if (tvOulaNearMe == null) {
        break missingId;
      }

      id = R.id.tv_show_pass;
      TextView tvShowPass = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPass == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text_sign_in;
      EditText userNameEditTextSignIn = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditTextSignIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSignInBinding((FrameLayout) rootView, continueAsGuestBtnRegScreen,
          forgetPasswordTextView, passwordEditTextSignIn, binding_progressLayoutId, signInBtn,
          signUpLinearLayout, tvContactUs, tvOulaNearMe, tvShowPass, userNameEditTextSignIn);
    }
    // Only a break reaches this point, so id holds the failed lookup. The resource name is used so
    // the message shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
