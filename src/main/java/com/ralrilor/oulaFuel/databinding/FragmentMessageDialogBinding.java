/*
 * Wraps the message-dialog layout in an object whose fields point at its confirm button and
 * message text, so callers reach those views without their own lookups. Callers get an instance
 * from inflate, which builds the view tree and then runs bind, or they call bind directly on a
 * tree that is already inflated. bind checks that every required child exists before the private
 * constructor runs.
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

import com.ralrilor.oulaFuel.R;

public final class FragmentMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtnMessageDialog;

  @NonNull
  public final TextView messageTextView;

  private FragmentMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtnMessageDialog, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.confirmBtnMessageDialog = confirmBtnMessageDialog;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attach is always false here so
    // the flag below decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a null find breaks out with that exact id; if
    // only the button is found, the error names message_text_view.
    missingId: {
      id = R.id.confirm_btn_message_dialog;
      Button confirmBtnMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnMessageDialog == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root itself is taken by cast,
      // and a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMessageDialogBinding((LinearLayout) rootView, confirmBtnMessageDialog,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
