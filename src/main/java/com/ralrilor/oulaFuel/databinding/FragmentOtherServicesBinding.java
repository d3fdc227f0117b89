/*
 * Binds the other-services layout, exposing an included progress layout and the RecyclerView of
 * service actions as fields. inflate builds the tree from R.layout.fragment_other_services and
 * calls bind, which finds both children in order and fails with the first missing ID. The root is
 * a LinearLayout returned by getRoot.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentOtherServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RecyclerView rvOtherServicesActions;

  private FragmentOtherServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull RecyclerView rvOtherServicesActions) {
    this.rootView = rootView;
    this.progressLayoutId = progressLayoutId;
    this.rvOtherServicesActions = rvOtherServicesActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the view is added to it is left to
    // the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_other_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_layout_id;
      // The included progress layout is found as a plain View and wrapped on the following line,
      // so progressLayoutId exposes its children as a nested binding.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      // Only searched after the progress layout binding is built, so if both are missing the error
      // names progress_layout_id.
      id = R.id.rv_otherServices_actions;
      RecyclerView rvOtherServicesActions = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherServicesActions == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById never checks the root
      // itself; a root of another type throws ClassCastException.
      return new FragmentOtherServicesBinding((LinearLayout) rootView, binding_progressLayoutId,
          rvOtherServicesActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
