/*
 * Binds a small confirmation layout, rooted in a LinearLayout, to a message text view, a warning
 * text view and yes and no buttons. Either inflate overload builds the tree and passes the root to
 * bind. bind looks up message_text_view, no_btn, warning_text_view and yes_btn in that order and
 * throws a NullPointerException naming the first one absent. It has no included layouts and holds
 * no state beyond its five final view references.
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

public final class FragmentLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView warningTextView;

  @NonNull
  public final Button yesBtn;

  /**
   * Private so that instances exist only after bind has confirmed that all four children are
   * present.
   */
  private FragmentLogoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView, @NonNull Button noBtn, @NonNull TextView warningTextView,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.noBtn = noBtn;
    this.warningTextView = warningTextView;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's root rather than the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that view's resource name.
    int id;
    // Example: if only yes_btn is absent, the first three lookups succeed and id still holds
    // R.id.yes_btn when the break leaves the block.
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.warning_text_view;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentLogoutDialogBinding((LinearLayout) rootView, messageTextView, noBtn,
          warningTextView, yesBtn);
    }
    // getResourceName gives the missing id's full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
