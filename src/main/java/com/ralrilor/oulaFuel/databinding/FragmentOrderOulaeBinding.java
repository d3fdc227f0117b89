/*
 * Binds the fuel-ordering layout, giving typed final fields for its buttons, text views, radio
 * group, order list and the layouts included into it. inflate builds the tree from
 * R.layout.fragment_order_oulae and hands it to bind. bind looks up twenty-three child IDs in a
 * fixed sequence before any binding object exists, so a partly filled binding is never returned.
 * Seven included layouts are wrapped in their own binding classes, giving access to their children
 * through a second field step. The root itself serves as mainLayout, so no lookup is done for it.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.Helpers.MaxHeightRecyclerView;
import com.ralrilor.oulaFuel.R;

public final class FragmentOrderOulaeBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout instance as mainLayout, because bind fills both from one cast of
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBalanceMinus;

  @NonNull
  public final Button btnBalancePlus;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final TextView btnQuantityMinus;

  @NonNull
  public final TextView btnQuantityPlus;

  @NonNull
  public final Button buttonAddToOrder;

  @NonNull
  public final LinearLayout cardTypeDescLayout;

  /**
   * Each include-style field holds a nested binding built from the included view, so
   * includeCardCountLayout exposes the card-count layout's children rather than being a single
   * view.
   */
  @NonNull
  public final CardCountLayoutBinding includeCardCountLayout;

  @NonNull
  public final CardFeesLayoutBinding includeCardFeesLayout;

  @NonNull
  public final DeliveryFeesLayoutBinding includeDeliveryFeesLayout;

  @NonNull
  public final TotalAmountLayoutBinding includeTotalAmountLayout;

  @NonNull
  public final CollectionMethodsLayoutBinding includedCollectionsLayout;

  @NonNull
  public final LocationLayoutBinding includedLocationLayout;

  @NonNull
  public final ProgressLayoutBinding includedProgressLayout;

  /**
   * Filled from the root cast in bind, so mainLayout and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maximumTagsText;

  @NonNull
  public final RadioGroup radioGroupId;

  /**
   * findChildViewById's result is assigned without a type check, so the element with this ID must
   * be a MaxHeightRecyclerView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewOrderList;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textFuelTankCover;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textWindowInside;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Parameters are assigned one to one. The argument order in bind must match this list, because
   * many neighbours share the TextView or Button type and a swap would still compile.
   */
  private FragmentOrderOulaeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBalanceMinus, @NonNull Button btnBalancePlus,
      @NonNull Button btnCheckout, @NonNull TextView btnQuantityMinus,
      @NonNull TextView btnQuantityPlus, @NonNull Button buttonAddToOrder,
      @NonNull LinearLayout cardTypeDescLayout,
      @NonNull CardCountLayoutBinding includeCardCountLayout,
      @NonNull CardFeesLayoutBinding includeCardFeesLayout,
      @NonNull DeliveryFeesLayoutBinding includeDeliveryFeesLayout,
      @NonNull TotalAmountLayoutBinding includeTotalAmountLayout,
      @NonNull CollectionMethodsLayoutBinding includedCollectionsLayout,
      @NonNull LocationLayoutBinding includedLocationLayout,
      @NonNull ProgressLayoutBinding includedProgressLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView maximumTagsText, @NonNull RadioGroup radioGroupId,
      @NonNull MaxHeightRecyclerView recyclerViewOrderList, @NonNull TextView textBalance,
      @NonNull TextView textFuelTankCover, @NonNull TextView textQuantity,
      @NonNull TextView textWindowInside, @NonNull TextView tvBalance,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnBalanceMinus = btnBalanceMinus;
    this.btnBalancePlus = btnBalancePlus;
    this.btnCheckout = btnCheckout;
    this.btnQuantityMinus = btnQuantityMinus;
    this.btnQuantityPlus = btnQuantityPlus;
    this.buttonAddToOrder = buttonAddToOrder;
    this.cardTypeDescLayout = cardTypeDescLayout;
    this.includeCardCountLayout = includeCardCountLayout;
    this.includeCardFeesLayout = includeCardFeesLayout;
    this.includeDeliveryFeesLayout = includeDeliveryFeesLayout;
    this.includeTotalAmountLayout = includeTotalAmountLayout;
    this.includedCollectionsLayout = includedCollectionsLayout;
    this.includedLocationLayout = includedLocationLayout;
    this.includedProgressLayout = includedProgressLayout;
    this.mainLayout = mainLayout;
    this.maximumTagsText = maximumTagsText;
    this.radioGroupId = radioGroupId;
    this.recyclerViewOrderList = recyclerViewOrderList;
    this.textBalance = textBalance;
    this.textFuelTankCover = textFuelTankCover;
    this.textQuantity = textQuantity;
    this.textWindowInside = textWindowInside;
    this.tvBalance = tvBalance;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOulaeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached tree with no parent layout parameters, which
    // the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOulaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives this layout's own root; the flag only
    // controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_oulae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOulaeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for twenty-three nested checks. Any null lookup breaks out with
    // id still naming that view, and nothing after it is searched, so only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.btn_balance_minus;
      TextView btnBalanceMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceMinus == null) {
        break missingId;
      }

      id = R.id.btn_balance_plus;
      Button btnBalancePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancePlus == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_quantity_minus;
      TextView btnQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_quantity_plus;
      TextView btnQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlus == null) {
        break missingId;
      }

      id = R.id.button_add_to_order;
      Button buttonAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToOrder == null) {
        break missingId;
      }

      id = R.id.card_type_desc_layout;
      LinearLayout cardTypeDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeDescLayout == null) {
        break missingId;
      }

      id = R.id.includeCardCountLayout;
      // Included layouts are found by the ID set on their include, as a plain View, then wrapped
      // on the following line by their own binding class.
      View includeCardCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCardCountLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // a view missing later in this sequence could be reported.
      CardCountLayoutBinding binding_includeCardCountLayout = CardCountLayoutBinding.bind(includeCardCountLayout);

      id = R.id.includeCardFeesLayout;
      View includeCardFeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCardFeesLayout == null) {
        break missingId;
      }
      CardFeesLayoutBinding binding_includeCardFeesLayout = CardFeesLayoutBinding.bind(includeCardFeesLayout);

      id = R.id.includeDeliveryFeesLayout;
      View includeDeliveryFeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryFeesLayout == null) {
        break missingId;
      }
      DeliveryFeesLayoutBinding binding_includeDeliveryFeesLayout = DeliveryFeesLayoutBinding.bind(includeDeliveryFeesLayout);

      id = R.id.includeTotalAmountLayout;
      View includeTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalAmountLayout == null) {
        break missingId;
      }
      TotalAmountLayoutBinding binding_includeTotalAmountLayout = TotalAmountLayoutBinding.bind(includeTotalAmountLayout);

      id = R.id.included_collections_layout;
      View includedCollectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedCollectionsLayout == null) {
        break missingId;
      }
      CollectionMethodsLayoutBinding binding_includedCollectionsLayout = CollectionMethodsLayoutBinding.bind(includedCollectionsLayout);

      id = R.id.included_location_layout;
      View includedLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLocationLayout == null) {
        break missingId;
      }
      LocationLayoutBinding binding_includedLocationLayout = LocationLayoutBinding.bind(includedLocationLayout);

      id = R.id.included_progress_layout;
      View includedProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedProgressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_includedProgressLayout = ProgressLayoutBinding.bind(includedProgressLayout);

      // findChildViewById only searches the root's children, never the root itself, so the root
      // element is taken by cast instead of lookup; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.maximumTagsText;
      TextView maximumTagsText = ViewBindings.findChildViewById(rootView, id);
      if (maximumTagsText == null) {
        break missingId;
      }

      id = R.id.radio_group_id;
      RadioGroup radioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupId == null) {
        break missingId;
      }

      id = R.id.recycler_view_order_list;
      MaxHeightRecyclerView recyclerViewOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderList == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_fuel_tank_cover;
      TextView textFuelTankCover = ViewBindings.findChildViewById(rootView, id);
      if (textFuelTankCover == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_window_inside;
      TextView textWindowInside = ViewBindings.findChildViewById(rootView, id);
      if (textWindowInside == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed, so every field passed in is non-null,
      // as the NonNull annotations state. The root cast appears a second time here, and the
      // constructor keeps it as rootView.
      return new FragmentOrderOulaeBinding((LinearLayout) rootView, btnBalanceMinus, btnBalancePlus,
          btnCheckout, btnQuantityMinus, btnQuantityPlus, buttonAddToOrder, cardTypeDescLayout,
          binding_includeCardCountLayout, binding_includeCardFeesLayout,
          binding_includeDeliveryFeesLayout, binding_includeTotalAmountLayout,
          binding_includedCollectionsLayout, binding_includedLocationLayout,
          binding_includedProgressLayout, mainLayout, maximumTagsText, radioGroupId,
          recyclerViewOrderList, textBalance, textFuelTankCover, textQuantity, textWindowInside,
          tvBalance, tvQuantity);
    }
    // id still names the view that broke the block; for a missing quantity label the message ends
    // with com.ralrilor.oulaFuel:id/tv_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
