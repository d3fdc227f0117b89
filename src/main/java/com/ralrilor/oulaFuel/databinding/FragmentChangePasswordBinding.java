/*
 * Binds a RelativeLayout-rooted form with three EditTexts and one Button to final fields. inflate
 * creates the tree from a layout resource and calls bind. bind finds the four children by id and
 * builds the holder only if every one exists, throwing otherwise.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the passed root to it; a root of another class fails with
   * ClassCastException when the holder is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText oldPasswordEditText;

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changePasswordBtn, @NonNull EditText confirmPasswordEditText,
      @NonNull EditText newPasswordEditText, @NonNull EditText oldPasswordEditText) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEditText = oldPasswordEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, not by position in the layout, so the
      // first missing view reported is the first by name.
      id = R.id.change_password_btn;
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text;
      EditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      EditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      // All four views were found, so the constructor's @NonNull parameters are met.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, changePasswordBtn,
          confirmPasswordEditText, newPasswordEditText, oldPasswordEditText);
    }
    // getResourceName gives the id's full resource name, so the message reads as the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
