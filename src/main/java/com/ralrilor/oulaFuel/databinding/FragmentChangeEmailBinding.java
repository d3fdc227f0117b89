/*
 * Binds a LinearLayout-rooted form with two EditTexts, an ImageView, an inner LinearLayout, a
 * Button, a TextView and an included sub-layout to typed fields. Both inflate overloads create the
 * tree from one layout resource and route it through bind. bind looks up each child by id in a
 * fixed order, wraps the included sub-layout in its own binding, and throws naming the first id it
 * cannot find. A holder exists only once every lookup has succeeded.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountPassword;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText currentEmailEditText;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Not a view but the binding of an included sub-layout, so its views are reached through this
   * field's own members.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountPassword, @NonNull ImageView closeIcon,
      @NonNull EditText currentEmailEditText, @NonNull LinearLayout layoutContainer,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull Button submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accountPassword = accountPassword;
    this.closeIcon = closeIcon;
    this.currentEmailEditText = currentEmailEditText;
    this.layoutContainer = layoutContainer;
    this.progressLayoutId = progressLayoutId;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating detached; a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_password;
      EditText accountPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountPassword == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.current_email_edit_text;
      EditText currentEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailEditText == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces ahead of
      // a missing submit_btn or title.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, accountPassword, closeIcon,
          currentEmailEditText, layoutContainer, binding_progressLayoutId, submitBtn, title);
    }
    // Reached only by a break, since the successful path returns inside the block; id therefore
    // names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
