/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the layout and passes
 * the new root to bind, and bind can also be called directly on a root that was already inflated.
 * bind looks up each required child in a fixed order and either returns a binding with every field
 * set or throws naming the first view it could not find. The included progress layout is wrapped
 * in its own ProgressLayoutBinding rather than exposed as a bare view.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind fixes its type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout changePasswordCard;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ConstraintLayout personalInfoCard;

  @NonNull
  public final CircleImageView pickImageFab;

  /**
   * Nested binding for the included progress layout; that layout's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final ConstraintLayout savedAddressCard;

  @NonNull
  public final ImageView savedAddressesIv;

  @NonNull
  public final TextView savedAddressesTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout changePasswordCard, @NonNull ConstraintLayout deleteLayout,
      @NonNull TextView deleteTxt, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout logoutLayout,
      @NonNull ConstraintLayout personalInfoCard, @NonNull CircleImageView pickImageFab,
      @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull ConstraintLayout savedAddressCard, @NonNull ImageView savedAddressesIv,
      @NonNull TextView savedAddressesTv, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.changePasswordCard = changePasswordCard;
    this.deleteLayout = deleteLayout;
    this.deleteTxt = deleteTxt;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.logoutLayout = logoutLayout;
    this.personalInfoCard = personalInfoCard;
    this.pickImageFab = pickImageFab;
    this.progressLayoutId = progressLayoutId;
    this.savedAddressCard = savedAddressCard;
    this.savedAddressesIv = savedAddressesIv;
    this.savedAddressesTv = savedAddressesTv;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout root itself; a non-null parent is
    // still used to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.change_password_card;
      // findChildViewById searches below rootView and returns null when nothing matches; a null at
      // any step breaks out and skips the remaining lookups, so only the first missing view is
      // reported.
      ConstraintLayout changePasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCard == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_card;
      ConstraintLayout personalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoCard == null) {
        break missingId;
      }

      id = R.id.pick_image_fab;
      CircleImageView pickImageFab = ViewBindings.findChildViewById(rootView, id);
      if (pickImageFab == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      // Looked up as a plain View because it is the root of an included layout;
      // ProgressLayoutBinding.bind then resolves that layout's own children, and any exception it
      // throws stops the lookups below.
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.saved_address_card;
      ConstraintLayout savedAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressCard == null) {
        break missingId;
      }

      id = R.id.saved_addresses_iv;
      ImageView savedAddressesIv = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesIv == null) {
        break missingId;
      }

      id = R.id.saved_addresses_tv;
      TextView savedAddressesTv = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails here
      // with ClassCastException even when every child was found.
      return new FragmentProfileBinding((RelativeLayout) rootView, changePasswordCard,
          deleteLayout, deleteTxt, imageView5, imageView6, imageView7, logoutLayout,
          personalInfoCard, pickImageFab, binding_progressLayoutId, savedAddressCard,
          savedAddressesIv, savedAddressesTv, textView4, textView6, textView7);
    }
    // Example: if change_password_card and delete_layout are found but delete_txt is not, id still
    // holds R.id.delete_txt, getResourceName turns it into a name of the form
    // package:id/delete_txt, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
