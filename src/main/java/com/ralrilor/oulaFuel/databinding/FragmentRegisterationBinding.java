/*
 * Binds the registration form's layout, giving typed access to its name, civil id, email, mobile
 * and password inputs, its verify buttons and icons, and two included layouts. The inflate
 * overloads build the tree from R.layout.fragment_registeration and pass the root to bind. bind
 * resolves fifteen ids in a fixed order and turns the two included views into nested bindings as
 * it reaches them. When all are found, the private constructor stores them in final fields;
 * otherwise a NullPointerException names the first id that was missing.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentRegisterationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed root to LinearLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText civilIdEditTextRegister;

  @NonNull
  public final EditText confirmPasswordEditTextRegister;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView emailVerifyIcon;

  /**
   * Nested binding for the included view under the include3 id, built by
   * OulaLogoLayoutBinding.bind partway through the lookup sequence.
   */
  @NonNull
  public final OulaLogoLayoutBinding include3;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final ImageView mobileVerifyIcon;

  @NonNull
  public final EditText nameEditTextRegister;

  @NonNull
  public final EditText passwordEditTextRegister;

  /**
   * Nested binding for the view found under progress_layout_id, not that view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button registerBtnRegScreen;

  /**
   * Typed as LinearLayout, so the view under sign_in_layout must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final Button verifyEmailBtn;

  @NonNull
  public final Button verifyMobileBtn;

  /**
   * Called only from bind once every view has been found. Argument positions must line up with the
   * field assignments, since several arguments share a type and a swap would still compile.
   */
  private FragmentRegisterationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText civilIdEditTextRegister,
      @NonNull EditText confirmPasswordEditTextRegister,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText emailEditText,
      @NonNull ImageView emailVerifyIcon, @NonNull OulaLogoLayoutBinding include3,
      @NonNull EditText mobileEditText, @NonNull ImageView mobileVerifyIcon,
      @NonNull EditText nameEditTextRegister, @NonNull EditText passwordEditTextRegister,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull Button registerBtnRegScreen,
      @NonNull LinearLayout signInLayout, @NonNull Button verifyEmailBtn,
      @NonNull Button verifyMobileBtn) {
    this.rootView = rootView;
    this.civilIdEditTextRegister = civilIdEditTextRegister;
    this.confirmPasswordEditTextRegister = confirmPasswordEditTextRegister;
    this.constraintLayout5 = constraintLayout5;
    this.emailEditText = emailEditText;
    this.emailVerifyIcon = emailVerifyIcon;
    this.include3 = include3;
    this.mobileEditText = mobileEditText;
    this.mobileVerifyIcon = mobileVerifyIcon;
    this.nameEditTextRegister = nameEditTextRegister;
    this.passwordEditTextRegister = passwordEditTextRegister;
    this.progressLayoutId = progressLayoutId;
    this.registerBtnRegScreen = registerBtnRegScreen;
    this.signInLayout = signInLayout;
    this.verifyEmailBtn = verifyEmailBtn;
    this.verifyMobileBtn = verifyMobileBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_registeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order inside the labeled block. Any lookup returning null breaks out
   * with id holding that id and skips the return, so only the first missing view is reported. For
   * example, if both verify buttons are missing, id stops at R.id.verify_email_btn and the
   * verify_mobile_btn lookup never runs.
   */
  @NonNull
  public static FragmentRegisterationBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.civil_id_edit_text_register;
      EditText civilIdEditTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (civilIdEditTextRegister == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text_register;
      EditText confirmPasswordEditTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditTextRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_verify_icon;
      ImageView emailVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyIcon == null) {
        break missingId;
      }

      id = R.id.include3;
      // Held as a plain View, since only the nested binding built from it is stored.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Runs before the mobile lookup and all later ones, so an exception from this nested bind
      // ends binding before those views are checked.
      OulaLogoLayoutBinding binding_include3 = OulaLogoLayoutBinding.bind(include3);

      id = R.id.mobile_edit_text;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobile_verify_icon;
      ImageView mobileVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyIcon == null) {
        break missingId;
      }

      id = R.id.name_edit_text_register;
      EditText nameEditTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextRegister == null) {
        break missingId;
      }

      id = R.id.password_edit_text_register;
      EditText passwordEditTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextRegister == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Same pattern for the progress layout: the nested binding is created as soon as its view is
      // found.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.register_btn_reg_screen;
      Button registerBtnRegScreen = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnRegScreen == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.verify_email_btn;
      Button verifyEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      id = R.id.verify_mobile_btn;
      Button verifyMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileBtn == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all fifteen lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-id error.
      return new FragmentRegisterationBinding((LinearLayout) rootView, civilIdEditTextRegister,
          confirmPasswordEditTextRegister, constraintLayout5, emailEditText, emailVerifyIcon,
          binding_include3, mobileEditText, mobileVerifyIcon, nameEditTextRegister,
          passwordEditTextRegister, binding_progressLayoutId, registerBtnRegScreen, signInLayout,
          verifyEmailBtn, verifyMobileBtn);
    }
    // Converts the id into its resource name, e.g. "com.ralrilor.oulaFuel:id/verify_email_btn",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this throw runs exactly when a required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
