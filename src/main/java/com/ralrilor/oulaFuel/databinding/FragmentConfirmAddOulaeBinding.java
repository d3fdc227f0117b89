/*
 * Holds typed references to a LinearLayout-rooted dialog with a Button, an EditText and a
 * TextView. inflate builds the tree from one layout resource and hands it to bind. bind finds the
 * three children by id, returns a holder when all exist, and throws naming the first that does
 * not.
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

public final class FragmentConfirmAddOulaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, set once by the private constructor and never reassigned.
   */
  @NonNull
  public final Button confirmBtnMessageDialog;

  @NonNull
  public final EditText confirmSerial;

  @NonNull
  public final TextView messageTextView;

  private FragmentConfirmAddOulaeBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtnMessageDialog, @NonNull EditText confirmSerial,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.confirmBtnMessageDialog = confirmBtnMessageDialog;
    this.confirmSerial = confirmSerial;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAddOulaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAddOulaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; attaching is left to the following step so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_confirm_add_oulae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAddOulaeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the Button is found but confirmSerial is not, id holds R.id.confirmSerial when
      // the block breaks, and message_text_view is never looked up.
      id = R.id.confirm_btn_message_dialog;
      Button confirmBtnMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnMessageDialog == null) {
        break missingId;
      }

      id = R.id.confirmSerial;
      EditText confirmSerial = ViewBindings.findChildViewById(rootView, id);
      if (confirmSerial == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new FragmentConfirmAddOulaeBinding((LinearLayout) rootView, confirmBtnMessageDialog,
          confirmSerial, messageTextView);
    }
    // Thrown as a NullPointerException with the resolved id name, so no holder with a null field
    // can escape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
