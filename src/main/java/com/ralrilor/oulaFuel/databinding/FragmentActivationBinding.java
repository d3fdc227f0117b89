/*
 * Binds the fragment_activation layout, giving typed access to a Button, an EditText and an
 * included progress layout wrapped as ProgressLayoutBinding. inflate produces the view and hands
 * it to bind, and bind can also be called directly on an existing view. Lookups run active_btn,
 * active_code_edit_text_register, then progress_layout_id, and the first absent one aborts with a
 * NullPointerException naming it.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentActivationBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeBtn;

  @NonNull
  public final EditText activeCodeEditTextRegister;

  /**
   * Nested binding for the included view with ID progress_layout_id rather than the view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  private FragmentActivationBinding(@NonNull LinearLayout rootView, @NonNull Button activeBtn,
      @NonNull EditText activeCodeEditTextRegister,
      @NonNull ProgressLayoutBinding progressLayoutId) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.activeCodeEditTextRegister = activeCodeEditTextRegister;
    this.progressLayoutId = progressLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back without container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activation, parent, false);
    // parent must be non-null here; inflate itself never attaches, so this is the only place the
    // view joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.active_btn;
      Button activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.active_code_edit_text_register;
      EditText activeCodeEditTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeEditTextRegister == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Any failure within the included layout is thrown by ProgressLayoutBinding.bind, not
      // reported through missingId.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentActivationBinding((LinearLayout) rootView, activeBtn,
          activeCodeEditTextRegister, binding_progressLayoutId);
    }
    // For example, if only the EditText is missing, id holds R.id.active_code_edit_text_register,
    // and the progress layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
