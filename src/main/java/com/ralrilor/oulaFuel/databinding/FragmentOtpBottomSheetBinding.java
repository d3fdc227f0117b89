/*
 * Binds the OTP bottom-sheet layout, giving fields for its close icon, code input, resend text,
 * submit button, title, container and an included progress layout. inflate builds the tree from
 * R.layout.fragment_otp_bottom_sheet and hands it to bind, which resolves seven child IDs in order
 * and stops at the first missing one. The root LinearLayout is exposed twice, as getRoot() and as
 * otpBottomSheetLayout, and both refer to one instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentOtpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Refers to the root itself, not a child, so changing this view's visibility or padding changes
   * the whole sheet returned by getRoot.
   */
  @NonNull
  public final LinearLayout otpBottomSheetLayout;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView verificationTitle;

  private FragmentOtpBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout otpBottomSheetLayout, @NonNull EditText otpEditText,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull TextView resendText,
      @NonNull Button submitBtn, @NonNull TextView verificationTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.layoutContainer = layoutContainer;
    this.otpBottomSheetLayout = otpBottomSheetLayout;
    this.otpEditText = otpEditText;
    this.progressLayoutId = progressLayoutId;
    this.resendText = resendText;
    this.submitBtn = submitBtn;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached tree that the caller, such as a bottom-sheet
    // host, attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so bind always receives this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_otp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with that view's id, e.g.
    // otp_edit_text when the icon and container were found but the input is absent.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // findChildViewById searches only children of the root, so the root's own element is taken
      // by cast; a root of another type throws ClassCastException before the remaining lookups.
      LinearLayout otpBottomSheetLayout = (LinearLayout) rootView;

      id = R.id.otp_edit_text;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Fetched as a plain View because it is an included layout's root; the following line wraps
      // it so its children are reached through progressLayoutId.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.verification_title;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field is non-null; rootView and
      // otpBottomSheetLayout receive the same object.
      return new FragmentOtpBottomSheetBinding((LinearLayout) rootView, closeIcon, layoutContainer,
          otpBottomSheetLayout, otpEditText, binding_progressLayoutId, resendText, submitBtn,
          verificationTitle);
    }
    // getResourceName gives the package:type/entry form of the id that broke the block, e.g.
    // com.ralrilor.oulaFuel:id/submit_btn, and the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
