/*
 * Binds eleven required child views of the fragment_personal_info layout to public final fields
 * under a LinearLayout root, including a ProgressLayoutBinding for the included progress view.
 * Both inflate overloads inflate unattached and end in bind. bind checks each child in a fixed
 * order and stops at the first absent id with a NullPointerException, so a returned instance
 * always has every field set.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the bound root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText civilIdEditTextPersonalInfo;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editMobile;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final EditText nameEditTextEt;

  /**
   * Declared and looked up as a TextView, so bind accepts any TextView subclass found under
   * oula_card_edit_text_personal_info.
   */
  @NonNull
  public final TextView oulaCardEditTextPersonalInfo;

  /**
   * Built from the view under progress_layout_id only after that view's null check.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView userCreditCardNum;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind with every argument already checked.
   */
  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText civilIdEditTextPersonalInfo, @NonNull TextView editEmail,
      @NonNull TextView editMobile, @NonNull TextView emailTextView,
      @NonNull TextView mobileTextView, @NonNull EditText nameEditTextEt,
      @NonNull TextView oulaCardEditTextPersonalInfo, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button saveBtn, @NonNull TextView userCreditCardNum, @NonNull TextView userId) {
    this.rootView = rootView;
    this.civilIdEditTextPersonalInfo = civilIdEditTextPersonalInfo;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.emailTextView = emailTextView;
    this.mobileTextView = mobileTextView;
    this.nameEditTextEt = nameEditTextEt;
    this.oulaCardEditTextPersonalInfo = oulaCardEditTextPersonalInfo;
    this.progressLayoutId = progressLayoutId;
    this.saveBtn = saveBtn;
    this.userCreditCardNum = userCreditCardNum;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below rather than in inflate, so bind always receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if save_btn is absent, the eight lookups before it succeed (the progress view
    // included), id becomes R.id.save_btn, and the break carries that id to the exception below.
    missingId: {
      id = R.id.civil_id_edit_text_personal_info;
      EditText civilIdEditTextPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (civilIdEditTextPersonalInfo == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      TextView editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.mobile_text_view;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.name_edit_text_et;
      EditText nameEditTextEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextEt == null) {
        break missingId;
      }

      id = R.id.oula_card_edit_text_personal_info;
      TextView oulaCardEditTextPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (oulaCardEditTextPersonalInfo == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Only reached when the included view was found, so ProgressLayoutBinding.bind never
      // receives null here.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.user_credit_card_num;
      TextView userCreditCardNum = ViewBindings.findChildViewById(rootView, id);
      if (userCreditCardNum == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, civilIdEditTextPersonalInfo,
          editEmail, editMobile, emailTextView, mobileTextView, nameEditTextEt,
          oulaCardEditTextPersonalInfo, binding_progressLayoutId, saveBtn, userCreditCardNum,
          userId);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the absent id's
    // entry name, such as id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
