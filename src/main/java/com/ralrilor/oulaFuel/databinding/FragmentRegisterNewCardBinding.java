/*
 * Binds the add-card form's layout: two text inputs, a submit button and an included progress
 * layout. inflate builds the tree from R.layout.fragment_register_new_card and passes the root to
 * bind, which resolves the four ids in order and then constructs the binding. A missing id stops
 * binding and raises a NullPointerException naming the first id not found. A root that is not a
 * LinearLayout raises ClassCastException instead.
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

public final class FragmentRegisterNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOulaCardBtn;

  @NonNull
  public final EditText newOulaCardNumberEditText;

  @NonNull
  public final EditText newSerialNumberEditText;

  /**
   * Stored as a nested binding produced from the view found under progress_layout_id, not as that
   * view.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  private FragmentRegisterNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button addOulaCardBtn, @NonNull EditText newOulaCardNumberEditText,
      @NonNull EditText newSerialNumberEditText, @NonNull ProgressLayoutBinding progressLayoutId) {
    this.rootView = rootView;
    this.addOulaCardBtn = addOulaCardBtn;
    this.newOulaCardNumberEditText = newOulaCardNumberEditText;
    this.newSerialNumberEditText = newSerialNumberEditText;
    this.progressLayoutId = progressLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null lookup breaks out of the labeled block with id left at the failing id, skipping the
   * return. For example, if only new_serial_number_edit_text is absent, the first two lookups
   * succeed and the message names that id.
   */
  @NonNull
  public static FragmentRegisterNewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_oula_card_btn;
      Button addOulaCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOulaCardBtn == null) {
        break missingId;
      }

      id = R.id.new_oula_card_number_edit_text;
      EditText newOulaCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (newOulaCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.new_serial_number_edit_text;
      EditText newSerialNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (newSerialNumberEditText == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // The progress layout is bound last and only after its view is found; an exception from this
      // nested bind propagates out of this method.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // The root cast happens only after all four views were found.
      return new FragmentRegisterNewCardBinding((LinearLayout) rootView, addOulaCardBtn,
          newOulaCardNumberEditText, newSerialNumberEditText, binding_progressLayoutId);
    }
    // Converts the failing id to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
