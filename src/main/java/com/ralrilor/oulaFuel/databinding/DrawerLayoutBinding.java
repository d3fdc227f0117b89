/*
 * Holds typed references to the views of the drawer_layout resource, so callers reach them without
 * repeated ID lookups. A caller either inflates the layout with an inflate overload, which always
 * ends in bind, or passes an existing view straight to bind. bind resolves each required child by
 * ID under the root and wraps the view with ID main in its own MainLayoutContentBinding. It builds
 * the object only once every lookup has succeeded; otherwise it throws, naming the first missing
 * ID. Every field is final and set once in the private constructor.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ralrilor.oulaFuel.R;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout, so this is always that cast object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLinear;

  @NonNull
  public final RadioButton arabicCheckBox;

  @NonNull
  public final LinearLayout conditionsAgreementsLinear;

  @NonNull
  public final LinearLayout contactUsLinear;

  /**
   * A DrawerLayout found as a descendant of the LinearLayout root, not the root itself, so code
   * that works with the drawer has to go through this field rather than getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RadioButton englishCheckBox;

  @NonNull
  public final FloatingActionButton facebookFab;

  @NonNull
  public final LinearLayout howItWorksLinear;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FloatingActionButton instagramFab;

  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final FloatingActionButton linkedinFab;

  /**
   * Not a view but the nested binding built in bind from the view with ID main; the views inside
   * that included layout are reached through this object.
   */
  @NonNull
  public final MainLayoutContentBinding main;

  @NonNull
  public final ImageView moreImageIv;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final LinearLayout shareAppLinear;

  @NonNull
  public final NavigationView sideMenu;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FloatingActionButton twitterFab;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the lookups in bind.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsLinear, @NonNull RadioButton arabicCheckBox,
      @NonNull LinearLayout conditionsAgreementsLinear, @NonNull LinearLayout contactUsLinear,
      @NonNull DrawerLayout drawerLayout, @NonNull RadioButton englishCheckBox,
      @NonNull FloatingActionButton facebookFab, @NonNull LinearLayout howItWorksLinear,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull FloatingActionButton instagramFab, @NonNull RadioGroup languageRadioGroup,
      @NonNull FloatingActionButton linkedinFab, @NonNull MainLayoutContentBinding main,
      @NonNull ImageView moreImageIv, @NonNull SwitchCompat notificationSwitch,
      @NonNull LinearLayout shareAppLinear, @NonNull NavigationView sideMenu,
      @NonNull TextView textView, @NonNull FloatingActionButton twitterFab) {
    this.rootView = rootView;
    this.aboutUsLinear = aboutUsLinear;
    this.arabicCheckBox = arabicCheckBox;
    this.conditionsAgreementsLinear = conditionsAgreementsLinear;
    this.contactUsLinear = contactUsLinear;
    this.drawerLayout = drawerLayout;
    this.englishCheckBox = englishCheckBox;
    this.facebookFab = facebookFab;
    this.howItWorksLinear = howItWorksLinear;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.instagramFab = instagramFab;
    this.languageRadioGroup = languageRadioGroup;
    this.linkedinFab = linkedinFab;
    this.main = main;
    this.moreImageIv = moreImageIv;
    this.notificationSwitch = notificationSwitch;
    this.shareAppLinear = shareAppLinear;
    this.sideMenu = sideMenu;
    this.textView = textView;
    this.twitterFab = twitterFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // addView below does the attaching; with false the inflater returns the inflated root rather
    // than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView is called on
    // null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.about_us_linear;
      // findChildViewById searches the children of rootView by ID, so views nested deeper in the
      // layout are still found; a null result means this ID is absent.
      LinearLayout aboutUsLinear = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLinear == null) {
        break missingId;
      }

      id = R.id.arabic_check_box;
      RadioButton arabicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (arabicCheckBox == null) {
        break missingId;
      }

      id = R.id.conditions_agreements_linear;
      LinearLayout conditionsAgreementsLinear = ViewBindings.findChildViewById(rootView, id);
      if (conditionsAgreementsLinear == null) {
        break missingId;
      }

      id = R.id.contact_us_linear;
      LinearLayout contactUsLinear = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLinear == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.english_check_box;
      RadioButton englishCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (englishCheckBox == null) {
        break missingId;
      }

      id = R.id.facebook_fab;
      FloatingActionButton facebookFab = ViewBindings.findChildViewById(rootView, id);
      if (facebookFab == null) {
        break missingId;
      }

      id = R.id.how_it_works_linear;
      LinearLayout howItWorksLinear = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksLinear == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.instagram_fab;
      FloatingActionButton instagramFab = ViewBindings.findChildViewById(rootView, id);
      if (instagramFab == null) {
        break missingId;
      }

      id = R.id.language_radio_group;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      id = R.id.linkedin_fab;
      FloatingActionButton linkedinFab = ViewBindings.findChildViewById(rootView, id);
      if (linkedinFab == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its view is found, so any failure inside it comes
      // from MainLayoutContentBinding.bind rather than from the missingId path below, and the
      // remaining lookups are never reached.
      MainLayoutContentBinding binding_main = MainLayoutContentBinding.bind(main);

      id = R.id.more_image_iv;
      ImageView moreImageIv = ViewBindings.findChildViewById(rootView, id);
      if (moreImageIv == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.share_app_linear;
      LinearLayout shareAppLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLinear == null) {
        break missingId;
      }

      id = R.id.side_menu;
      NavigationView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.twitter_fab;
      FloatingActionButton twitterFab = ViewBindings.findChildViewById(rootView, id);
      if (twitterFab == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout, for example when bind is handed the root of a different
      // layout.
      return new DrawerLayoutBinding((LinearLayout) rootView, aboutUsLinear, arabicCheckBox,
          conditionsAgreementsLinear, contactUsLinear, drawerLayout, englishCheckBox, facebookFab,
          howItWorksLinear, imageView, imageView2, instagramFab, languageRadioGroup, linkedinFab,
          binding_main, moreImageIv, notificationSwitch, shareAppLinear, sideMenu, textView,
          twitterFab);
    }
    // id still holds the value set just before the failing lookup, and lookups run in ID-name
    // order, so the first gap wins: if both imageView and textView are absent, imageView is
    // checked first and its name, in the package:type/entry form such as
    // com.ralrilor.oulaFuel:id/imageView, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, so a layout lacking any of
    // these IDs never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
