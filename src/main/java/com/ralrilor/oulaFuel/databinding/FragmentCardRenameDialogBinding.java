/*
 * Holds typed references to a LinearLayout-rooted view tree with an EditText, a Button and a
 * TextView. A caller either inflates the layout resource or hands an already inflated root to
 * bind. Both paths end in bind, which resolves the three children by id and fails at once if any
 * is absent. The fields are final and public, so the holder is fixed once built.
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

public final class FragmentCardRenameDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNameId;

  @NonNull
  public final Button confirmBtnMessageDialog;

  @NonNull
  public final TextView messageTextView;

  private FragmentCardRenameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNameId, @NonNull Button confirmBtnMessageDialog,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.cardNameId = cardNameId;
    this.confirmBtnMessageDialog = confirmBtnMessageDialog;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRenameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardName_id;
      // The generic lookup takes its type from this variable, so a view found under this id that
      // is not an EditText throws ClassCastException here instead of yielding null.
      EditText cardNameId = ViewBindings.findChildViewById(rootView, id);
      if (cardNameId == null) {
        break missingId;
      }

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

      return new FragmentCardRenameDialogBinding((LinearLayout) rootView, cardNameId,
          confirmBtnMessageDialog, messageTextView);
    }
    // Resources turns the numeric id into its full package:type/entry name so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
