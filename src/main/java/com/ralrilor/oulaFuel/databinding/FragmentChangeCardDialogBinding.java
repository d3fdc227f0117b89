/*
 * Binds a LinearLayout-rooted tree with an EditText, a TextView and two Buttons to final fields.
 * inflate builds the tree from its layout resource and defers to bind. bind checks the four ids
 * one after another and constructs the holder only when all are found.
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

public final class FragmentChangeCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNameId;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private FragmentChangeCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNameId, @NonNull TextView messageTextView, @NonNull Button noBtn,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.cardNameId = cardNameId;
    this.messageTextView = messageTextView;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's type produce the root's LayoutParams
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_change_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCardDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardName_id;
      EditText cardNameId = ViewBindings.findChildViewById(rootView, id);
      if (cardNameId == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Example: if the EditText and TextView are found but no_btn is not, id is left at
      // R.id.no_btn, the break skips the yes_btn lookup, and the exception names no_btn.
      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentChangeCardDialogBinding((LinearLayout) rootView, cardNameId, messageTextView,
          noBtn, yesBtn);
    }
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
