/*
 * Binds the address_layout view, exposing the two address texts, a radio button, a LinearLayout,
 * an overflow ImageButton and the root RelativeLayout, which also appears as addressOptionRL. The
 * inflate overloads take an optional parent to attach to, and bind can also wrap a view that is
 * already inflated. bind resolves the five child ids in order and throws a NullPointerException
 * naming the first one that is absent, so an incomplete layout never yields a binding.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class AddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final RelativeLayout addressOptionRL;

  @NonNull
  public final RadioButton addressRadioButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageButton overflowMenu;

  private AddressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressDetails,
      @NonNull TextView addressName, @NonNull RelativeLayout addressOptionRL,
      @NonNull RadioButton addressRadioButton, @NonNull LinearLayout linearLayout5,
      @NonNull ImageButton overflowMenu) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressName = addressName;
    this.addressOptionRL = addressOptionRL;
    this.addressRadioButton = addressRadioButton;
    this.linearLayout5 = linearLayout5;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root itself while the parent
    // still supplies layout params; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.address_details;
      TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      // addressOptionRL is the root view itself, so it needs no lookup. This cast and the one in
      // the constructor call below both require the layout root to be a RelativeLayout.
      RelativeLayout addressOptionRL = (RelativeLayout) rootView;

      id = R.id.address_radioButton;
      RadioButton addressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageButton overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      return new AddressLayoutBinding((RelativeLayout) rootView, addressDetails, addressName,
          addressOptionRL, addressRadioButton, linearLayout5, overflowMenu);
    }
    // For example, a layout without overflowMenu passes the first four checks, breaks at the last
    // one, and the message ends with the overflowMenu resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
