/*
 * Binds the account-deletion layout's password field, delete button and included progress layout
 * to typed fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the three children in alphabetical order of id, wraps the progress layout in
 * ProgressLayoutBinding and casts the root to LinearLayout before building the binding. A missing
 * id stops bind with a NullPointerException naming that id.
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

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  /**
   * An EditText, so callers read the entered text straight from this field; nothing in this class
   * reads, filters or clears it.
   */
  @NonNull
  public final EditText txtPassword;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.progressLayoutId = progressLayoutId;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root rather than the parent.
    // Attaching happens by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Wraps the included root so that the progress layout's own children are reached through
      // progressLayoutId rather than through rootView.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given some other kind of root
      // view.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, btnDelete,
          binding_progressLayoutId, txtPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
