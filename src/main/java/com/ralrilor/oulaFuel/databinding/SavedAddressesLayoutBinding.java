/*
 * Binds the saved addresses screen: a LinearLayout root with an add-address row, an address
 * RecyclerView and an included progress layout. bind finds each child under the root, then wraps
 * the included view with ProgressLayoutBinding.bind. This binding therefore holds a nested binding
 * whose root is the included view. mainLayout is the root itself, not a separate child.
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

public final class SavedAddressesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewAddress;

  @NonNull
  public final RecyclerView addressesRv;

  /**
   * Nested binding; its getRoot returns the included view found by id, not this binding's root.
   */
  @NonNull
  public final ProgressLayoutBinding includedProgressLayout;

  @NonNull
  public final LinearLayout mainLayout;

  private SavedAddressesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewAddress, @NonNull RecyclerView addressesRv,
      @NonNull ProgressLayoutBinding includedProgressLayout, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressesRv = addressesRv;
    this.includedProgressLayout = includedProgressLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedAddressesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_addresses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAddressesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_new_address;
      LinearLayout addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.addresses_rv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
        break missingId;
      }

      id = R.id.included_progress_layout;
      // Looked up as a plain View because ProgressLayoutBinding.bind does the type check later by
      // casting it to LinearLayout.
      View includedProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedProgressLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind's own null test cannot fire from here.
      // An include that is not a LinearLayout throws ClassCastException instead.
      ProgressLayoutBinding binding_includedProgressLayout = ProgressLayoutBinding.bind(includedProgressLayout);

      // mainLayout aliases the root; no lookup is made for it, so it can never be the missing
      // view.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new SavedAddressesLayoutBinding((LinearLayout) rootView, addNewAddress, addressesRv,
          binding_includedProgressLayout, mainLayout);
    }
    // Only the three looked-up ids can reach here, named by whichever one broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
