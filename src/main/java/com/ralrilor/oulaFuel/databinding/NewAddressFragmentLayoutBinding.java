/*
 * Binds the new_address_fragment_layout layout, whose root is a LinearLayout, to typed references
 * for twenty looked-up views and the root. These include nine TextInputEditText fields, two
 * Buttons, a FragmentContainerView, a NestedScrollView and two included layouts, each wrapped in
 * its own binding class. Both inflate overloads end in bind, which resolves ids in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. The mainLayout field
 * is the root itself. The holder exists only after every lookup has succeeded.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrilor.oulaFuel.R;

public final class NewAddressFragmentLayoutBinding implements ViewBinding {
  /**
   * The same object that bind also stores in mainLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two Button fields; nextButton is looked up separately under next_button.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextInputEditText editAdditionalInfo;

  @NonNull
  public final TextInputEditText editAddressName;

  @NonNull
  public final TextInputEditText editBlockNo;

  @NonNull
  public final TextInputEditText editBuildingName;

  @NonNull
  public final TextInputEditText editFlatNo;

  @NonNull
  public final TextInputEditText editFloorNo;

  @NonNull
  public final TextInputEditText editFullName;

  @NonNull
  public final TextInputEditText editMobileNumber;

  @NonNull
  public final TextInputEditText editStreet;

  /**
   * A binding for an included layout rather than a view, built from the view found under
   * included_progress_layout.
   */
  @NonNull
  public final ProgressLayoutBinding includedProgressLayout;

  /**
   * Found by a child lookup, so it is a ConstraintLayout somewhere beneath the LinearLayout root
   * and never the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Assigned from the root without a lookup, so it is the same object as the one returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The fragment hosted by this container is not set up here; the field only gives typed access to
   * the container view.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout sd;

  /**
   * Another nested binding, built from the view found under searchableSpinner, which is looked up
   * as a plain View.
   */
  @NonNull
  public final SearchableSpinnerBinding searchableSpinner;

  @NonNull
  public final TextView txtAddressLine;

  /**
   * Private and taking all twenty-two references, so bind is the only way to get an instance.
   * Argument order here must match the call at the end of bind, since several parameters share a
   * type, and swapping two TextInputEditText arguments would still type-check.
   */
  private NewAddressFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView closeIcon, @NonNull TextInputEditText editAdditionalInfo,
      @NonNull TextInputEditText editAddressName, @NonNull TextInputEditText editBlockNo,
      @NonNull TextInputEditText editBuildingName, @NonNull TextInputEditText editFlatNo,
      @NonNull TextInputEditText editFloorNo, @NonNull TextInputEditText editFullName,
      @NonNull TextInputEditText editMobileNumber, @NonNull TextInputEditText editStreet,
      @NonNull ProgressLayoutBinding includedProgressLayout, @NonNull ConstraintLayout main,
      @NonNull LinearLayout mainLayout, @NonNull FragmentContainerView mapFragment,
      @NonNull RelativeLayout mapRelativeLayout, @NonNull Button nextButton,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout sd,
      @NonNull SearchableSpinnerBinding searchableSpinner, @NonNull TextView txtAddressLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.closeIcon = closeIcon;
    this.editAdditionalInfo = editAdditionalInfo;
    this.editAddressName = editAddressName;
    this.editBlockNo = editBlockNo;
    this.editBuildingName = editBuildingName;
    this.editFlatNo = editFlatNo;
    this.editFloorNo = editFloorNo;
    this.editFullName = editFullName;
    this.editMobileNumber = editMobileNumber;
    this.editStreet = editStreet;
    this.includedProgressLayout = includedProgressLayout;
    this.main = main;
    this.mainLayout = mainLayout;
    this.mapFragment = mapFragment;
    this.mapRelativeLayout = mapRelativeLayout;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.sd = sd;
    this.searchableSpinner = searchableSpinner;
    this.txtAddressLine = txtAddressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddressFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddressFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the parent must be non-null,
    // because addView is then called on it; the parent is also used for the root's layout params.
    View root = inflater.inflate(R.layout.new_address_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewAddressFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if editFlatNo and
    // txt_addressLine are both missing, the error names editFlatNo and the nested bindings for the
    // progress layout and spinner are never built.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.editAdditionalInfo;
      TextInputEditText editAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (editAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.editAddressName;
      TextInputEditText editAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressName == null) {
        break missingId;
      }

      id = R.id.editBlockNo;
      TextInputEditText editBlockNo = ViewBindings.findChildViewById(rootView, id);
      if (editBlockNo == null) {
        break missingId;
      }

      id = R.id.editBuildingName;
      TextInputEditText editBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (editBuildingName == null) {
        break missingId;
      }

      id = R.id.editFlatNo;
      TextInputEditText editFlatNo = ViewBindings.findChildViewById(rootView, id);
      if (editFlatNo == null) {
        break missingId;
      }

      id = R.id.editFloorNo;
      TextInputEditText editFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (editFloorNo == null) {
        break missingId;
      }

      id = R.id.editFullName;
      TextInputEditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputEditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.editStreet;
      TextInputEditText editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.included_progress_layout;
      // Looked up as a plain View because it is used only to build the nested binding below.
      View includedProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedProgressLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id such as
      // map_fragment is missing, it is discarded when the exception is thrown.
      ProgressLayoutBinding binding_includedProgressLayout = ProgressLayoutBinding.bind(includedProgressLayout);

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No lookup and no break: the root is reused directly, so this step can fail only by
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.mapRelativeLayout;
      RelativeLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sd;
      TextInputLayout sd = ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.searchableSpinner;
      View searchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinner == null) {
        break missingId;
      }
      // This nested binding is built mid-sequence, so only txt_addressLine is checked after it.
      SearchableSpinnerBinding binding_searchableSpinner = SearchableSpinnerBinding.bind(searchableSpinner);

      id = R.id.txt_addressLine;
      TextView txtAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout. The two nested bindings are
      // passed in place of the raw included views.
      return new NewAddressFragmentLayoutBinding((LinearLayout) rootView, btnSave, closeIcon,
          editAdditionalInfo, editAddressName, editBlockNo, editBuildingName, editFlatNo,
          editFloorNo, editFullName, editMobileNumber, editStreet, binding_includedProgressLayout,
          main, mainLayout, mapFragment, mapRelativeLayout, nextButton, scrollView, sd,
          binding_searchableSpinner, txtAddressLine);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
