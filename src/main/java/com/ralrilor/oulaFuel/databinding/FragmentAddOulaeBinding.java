/*
 * Binds the fragment_add_oulae layout: two ImageViews, a TextView and an included progress layout
 * held as a ProgressLayoutBinding, under a LinearLayout root. The inflate overloads inflate the
 * resource and pass the root to bind. bind looks up nfcGif, oulae_logo, progress_layout_id and
 * txtMessageForNFCScan in that order, and builds the binding only if all four are found; otherwise
 * it throws naming the first missing ID.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentAddOulaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nfcGif;

  @NonNull
  public final ImageView oulaeLogo;

  /**
   * Nested binding built from the included view, not the view itself; the progress views are
   * reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final TextView txtMessageForNFCScan;

  private FragmentAddOulaeBinding(@NonNull LinearLayout rootView, @NonNull ImageView nfcGif,
      @NonNull ImageView oulaeLogo, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull TextView txtMessageForNFCScan) {
    this.rootView = rootView;
    this.nfcGif = nfcGif;
    this.oulaeLogo = oulaeLogo;
    this.progressLayoutId = progressLayoutId;
    this.txtMessageForNFCScan = txtMessageForNFCScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOulaeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOulaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_oulae, parent, false);
    // Requires a non-null parent when true; the inflater call above never attaches, so addView
    // does it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOulaeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.nfcGif;
      ImageView nfcGif = ViewBindings.findChildViewById(rootView, id);
      if (nfcGif == null) {
        break missingId;
      }

      id = R.id.oulae_logo;
      ImageView oulaeLogo = ViewBindings.findChildViewById(rootView, id);
      if (oulaeLogo == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // Because this runs before the text view lookup, a broken included layout fails inside
      // ProgressLayoutBinding.bind even when txtMessageForNFCScan is also missing.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.txtMessageForNFCScan;
      TextView txtMessageForNFCScan = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageForNFCScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAddOulaeBinding((LinearLayout) rootView, nfcGif, oulaeLogo,
          binding_progressLayoutId, txtMessageForNFCScan);
    }
    // For example, with both oulae_logo and txtMessageForNFCScan absent, oulae_logo is checked
    // first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
