/*
 * Gives typed access to a LinearLayout-rooted form made of an ImageView, an EditText, an inner
 * LinearLayout, a Button, a TextView and an included sub-layout with its own binding. inflate
 * builds the tree and passes the root to bind. bind resolves the six children in the order checked
 * below and stops at the first absent one. On success the private constructor stores them all; on
 * failure nothing is built and an exception names the missing id.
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

public final class FragmentChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText currentMobileEditText;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Holds the nested binding built from the included view rather than the view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  private FragmentChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText currentMobileEditText,
      @NonNull LinearLayout layoutContainer, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull Button submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.currentMobileEditText = currentMobileEditText;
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
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixes which ids bind can find; adding or renaming a view there needs a
    // matching field and lookup here.
    View root = inflater.inflate(R.layout.fragment_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.current_mobile_edit_text;
      EditText currentMobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentMobileEditText == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Typed View because the id marks the included layout's root, whatever its class; the nested
      // binding below is what gives typed access.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Created inside the labelled block, so the nested binding is built only after the lookups
      // above have succeeded.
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

      return new FragmentChangeMobileBinding((LinearLayout) rootView, closeIcon, currentMobileEditText,
          layoutContainer, binding_progressLayoutId, submitBtn, title);
    }
    // Example: if layout_container is missing, the first two lookups pass, id is set to
    // R.id.layout_container, the block breaks before the included view is bound, and the message
    // names layout_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
