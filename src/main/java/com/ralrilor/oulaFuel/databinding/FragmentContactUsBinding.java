/*
 * Binds the fragment_contact_us layout to typed references for five text fields, a send button and
 * the nested progress layout. inflate builds the layout and hands its root to bind. bind resolves
 * each id in a fixed order and wraps the progress view in its own binding. It then either returns
 * the full holder or throws and names the first missing id. The root must be a LinearLayout.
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

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final EditText subjectEditText;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText, @NonNull EditText messageEditText,
      @NonNull EditText mobileEditText, @NonNull EditText nameEditText,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull Button sendBtn,
      @NonNull EditText subjectEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.messageEditText = messageEditText;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
    this.progressLayoutId = progressLayoutId;
    this.sendBtn = sendBtn;
    this.subjectEditText = subjectEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root while still letting a given parent
    // shape layout params; attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.mobile_edit_text;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Kept as a plain View because the next line wraps it; if it is missing, the break happens
      // before send_btn and subject_edit_text are looked up.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subject_edit_text;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new FragmentContactUsBinding((LinearLayout) rootView, emailEditText, messageEditText,
          mobileEditText, nameEditText, binding_progressLayoutId, sendBtn, subjectEditText);
    }
    // For example, when send_btn is missing, the message ends in "id/send_btn", and later ids such
    // as subject_edit_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
