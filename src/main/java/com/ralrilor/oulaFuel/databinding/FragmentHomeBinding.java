/*
 * Binds the home screen, whose root is a ScrollView, to typed fields: an image slider with its
 * page indicator, the slider's container, a RecyclerView of home actions and an included progress
 * layout. inflate builds the tree and defers to bind. bind resolves the five children in a fixed
 * order, wraps the progress layout in ProgressLayoutBinding and only then builds the binding. The
 * slider and indicator classes come from the com.github.islamkhsh library, so the XML elements at
 * those ids must be of those classes or their assignments fail.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.ralrilor.oulaFuel.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * ScrollView is the type that getRoot returns and the class bind casts the inflated root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardSliderViewPager imageSlider;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RecyclerView rvHomeActions;

  @NonNull
  public final ConstraintLayout sliderLayout;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull CardSliderViewPager imageSlider, @NonNull CardSliderIndicator indicator,
      @NonNull ProgressLayoutBinding progressLayoutId, @NonNull RecyclerView rvHomeActions,
      @NonNull ConstraintLayout sliderLayout) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.indicator = indicator;
    this.progressLayoutId = progressLayoutId;
    this.rvHomeActions = rvHomeActions;
    this.sliderLayout = sliderLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's root. A true attachToParent with a
    // null parent throws NullPointerException on the line below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that view's resource name.
    int id;
    // Lookups run as imageSlider, indicator, progress_layout_id, rv_home_actions, slider_layout.
    // If both imageSlider and slider_layout are missing, only imageSlider is reported, because id
    // holds it when the first break fires.
    missingId: {
      // This id is camel case, unlike its siblings; renaming it in the XML changes the R.id name
      // used here.
      id = R.id.imageSlider;
      CardSliderViewPager imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.indicator;
      // bind only stores the indicator; it makes no link between it and imageSlider.
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.rv_home_actions;
      RecyclerView rvHomeActions = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeActions == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      ConstraintLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is called on a root of another
      // class.
      return new FragmentHomeBinding((ScrollView) rootView, imageSlider, indicator,
          binding_progressLayoutId, rvHomeActions, sliderLayout);
    }
    // Turns the numeric id held in id into its resource name for the message; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
