/*
 * Runs a card order screen that loads an order configuration from the server, lets the user build
 * order lines from a card type, a balance and a quantity, choose a delivery address or a pickup
 * branch, and continue to checkout. On the first view the configuration is fetched over the
 * network, and its card types and fulfilment types build the radio buttons and the pickup and
 * delivery buttons. Each added line goes into cardOrderLineModelList, and every change recomputes
 * totals through getCardsOrderTotals, which also caches the card count and order amount in fields.
 * The pickup and delivery buttons fetch their lists once and open bottom sheets, whose callbacks
 * set either an address or a branch, never both, along with the delivery fee. Checkout checks the
 * card count, copies the order into the activity-scoped view model so a later view can restore it,
 * and passes an InitiateOrder to CheckoutFragment.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.AddressesAdapter;
import com.ralrilor.oulaFuel.Adapters.BranchesAdapter;
import com.ralrilor.oulaFuel.Adapters.CardOrderLineAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.DeliveryViewModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.BranchesModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderConfigDetails;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderLineModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderTotalsModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.FulfilmentType;
import com.ralrilor.oulaFuel.Models.OrderOulaE.InitiateOrder;
import com.ralrilor.oulaFuel.Models.OrderOulaE.OrderCardType;
import com.ralrilor.oulaFuel.Models.OrderOulaE.OrderOulaEViewModel;
import com.ralrilor.oulaFuel.Models.PickupViewModel;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentOrderOulaeBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the listener for the address adapter, the branch adapter and the order line adapter, so
 * bottom sheets and list rows report selections, edits and removals straight back into this
 * fragment's fields.
 */
public class OrderOulaEFragment extends Fragment implements AddressesAdapter.AddressAdapterHandlerListener, BranchesAdapter.BranchHandlerListener, CardOrderLineAdapter.CardOrderLineListener {

    /**
     * Single shared instance handed out by getInstance; because it is reused, the order lines,
     * selections and counters in the fields below outlive each view the fragment creates.
     */
    private static OrderOulaEFragment orderOulaEFragment;
    private OrderOulaEViewModel viewModel;
    private final HelperClass helperClass = new HelperClass();
    private final TextHelper textHelper = new TextHelper();
    private final ViewHelper viewHelper = new ViewHelper();
    private FragmentOrderOulaeBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Balance per card shown in tvBalance, kept in the range 5 to 100 in steps of 5 by the plus
     * and minus handlers.
     */
    private int balanceCount = 5;
    /**
     * Number of cards per line shown in tvQuantity, kept in the range 1 to 10 by the plus and
     * minus handlers.
     */
    private int quantityCount = 1;
    /**
     * Set only when the configuration request returns response code 1; the max card count,
     * fulfilment types and payment methods are all read from it afterwards.
     */
    private CardOrderConfigDetails cardOrderConfigDetails;
    /**
     * Empty until a selection is made, then "Delivery" after onAddressSelected or "Pickup" after
     * OnBranchSelectedListener; it picks which bottom sheet opens and which fulfilment type id is
     * sent.
     */
    private String fulfilmentTypeCode = "";
    /**
     * Both flags turn true only after a successful list response, so a failed request leaves them
     * false and the next button press asks the server again.
     */
    private boolean isDeliveryApiCalled = false;
    private boolean isPickupApiCalled = false;
    /**
     * The sheet currently shown, kept so the selection and address-edit callbacks can dismiss it
     * before doing their own work.
     */
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Added to the order amount on every totals update; it takes the selected address's fee and is
     * reset to zero when a branch is chosen.
     */
    private BigDecimal deliveryFees = new BigDecimal(0);
    private CardOrderLineAdapter cardOrderLineAdapter;
    private OrderCardType selectedCardType;
    private AddressModel addressModel;
    private BranchesModel branchModel;
    private List<CardOrderLineModel> cardOrderLineModelList = new ArrayList<>();
    private List<AddressModel> addressModelList = new ArrayList<>();
    private List<BranchesModel> branchesModelList = new ArrayList<>();
    /**
     * Both are written as a side effect of getCardsOrderTotals, so they reflect the list as it
     * stood at the last totals computation; checkout reads them without recomputing.
     */
    private BigDecimal totalOrderAmount;
    private int totalCardCount;
    /**
     * Holds the fees of the most recently built line, card fee times quantity, and is assigned
     * before the card count check runs.
     */
    BigDecimal cardLineFees = BigDecimal.valueOf(0);

    public OrderOulaEFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static OrderOulaEFragment getInstance() {
        if (orderOulaEFragment == null) {
            orderOulaEFragment = new OrderOulaEFragment();
        }
        return orderOulaEFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrderOulaeBinding.inflate(inflater, container, false);
        configureToolbar();

        // viewModel is only assigned in onViewCreated, which runs after this method, so it is null
        // only for the first view this instance creates. Later views take the restore branch once
        // checkout has stored the configuration in the view model.
        if (viewModel == null || viewModel.getCardOrderConfigDetails().getValue() == null) {
            //Handle UI state first time.
            binding.tvBalance.setText(String.valueOf(balanceCount));
            binding.tvQuantity.setText(String.valueOf(quantityCount));
            // Only this branch asks the server for the configuration; the restore branch rebuilds
            // the same widgets from the copy stored in the view model.
            getCardOrderConfigDetails();
            // Back without a checkout the view model holds none of the order, so the lines and
            // the place kept on this instance are shown from its fields.
            if (!cardOrderLineModelList.isEmpty()) setCardOrderRecycler(cardOrderLineModelList);
            if (branchModel != null) OnBranchSelectedListener(branchModel);
            if (addressModel != null) onAddressSelected(addressModel);
        } else {
            // Restoring UI state from the view model when the fragment view is created again

            //handling original state for the items added to cards/order
            binding.tvBalance.setText(String.valueOf(viewModel.getBalance().getValue()));
            // The stored balance and quantity come from the last checkout; the card type radio
            // buttons and fulfilment buttons are then rebuilt from the stored configuration with
            // no network call.
            binding.tvQuantity.setText(String.valueOf(viewModel.getQuantity().getValue()));

            //handling radio buttons state
            handleCardTypesRadioButtons(Objects.requireNonNull(viewModel.getCardOrderConfigDetails().getValue()).getOrderCardTypes());

            //handling collection types
            handleFulfilmentTypes(viewModel.getCardOrderConfigDetails().getValue().getFulfilmentTypes());
        }
        // Listeners are attached to each new binding, since a recreated view has fresh buttons
        // with none set.
        setupButtonListeners();
        // Rewrites tvBalance from the field, so on the restore path the balance shown ends up as
        // balanceCount, not the view model value set a few lines earlier.
        updateBalanceTV();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same view model survives this fragment's view being
        // destroyed and is what onCreateView reads when the view is made again.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderOulaEViewModel.class);
        observeViewModel();
    }

    /**
     * Each observer ignores the value the LiveData emits and re-applies the list, branch or
     * address held in this instance's fields, and only when that field is non-empty or non-null.
     */
    private void observeViewModel() {

        // LiveData delivers its current value to a new observer, so once checkout has stored
        // orders this runs each time the view is created and redraws the order list.
        viewModel.getSelectedOrders().observe(getViewLifecycleOwner(), list -> {
            if (!cardOrderLineModelList.isEmpty()) {
                setCardOrderRecycler(cardOrderLineModelList);
            }
        });

        viewModel.getSelectedBranch().observe(getViewLifecycleOwner(), branch -> {
            if (branchModel != null) {
                OnBranchSelectedListener(branchModel);
            }
        });

        viewModel.getSelectedAddress().observe(getViewLifecycleOwner(), address -> {
            if (addressModel != null) {
                onAddressSelected(addressModel);
            }
        });
    }

    private void setupButtonListeners() {
        binding.btnBalancePlus.setOnClickListener(this::onBalancePlusClicked);
        binding.btnBalanceMinus.setOnClickListener(this::onBalanceMinusClicked);
        binding.btnQuantityPlus.setOnClickListener(this::onQuantityPlusClicked);
        binding.btnQuantityMinus.setOnClickListener(this::onQuantityMinusClicked);
        binding.buttonAddToOrder.setOnClickListener(this::onButtonAddToOrderClicked);
        binding.includedCollectionsLayout.btnPickup.setOnClickListener(this::onPickupClicked);
        binding.includedCollectionsLayout.btnDelivery.setOnClickListener(this::onDeliveryClicked);
        binding.includedLocationLayout.selectedLocationId.setOnClickListener(this::onSelectedLocation);
        binding.btnCheckout.setOnClickListener(this::onCheckoutClicked);
    }

    /**
     * Shows the progress overlay, then issues the configuration request; the overlay is hidden
     * again by either the result handler or handleError.
     */
    private void getCardOrderConfigDetails() {
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest();
        ServiceInterface serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        Observable<HeaderResponse<CardOrderConfigDetails>> observable = serviceInterface.getCardOrderConfigDetails(headerRequest);

        // The request runs on the IO scheduler and results come back on the main thread, so the
        // handlers may touch views; the subscription is added to the composite so onDestroyView
        // can cancel it.
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardOrderConfigDetails, this::handleError));
    }

    /**
     * The response code picks the outcome: 1 stores the configuration and builds the card type and
     * fulfilment widgets, 240 shows a localized message, and any other code shows the server's
     * remark.
     */
    private void handleCardOrderConfigDetails(HeaderResponse<CardOrderConfigDetails> cardOrderConfigDetailsHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        String message;

        switch (cardOrderConfigDetailsHeaderResponse.getResponseCode()) {

            case 1: {
                //request to retrieve api result must be successful

                cardOrderConfigDetails = cardOrderConfigDetailsHeaderResponse.getData();

                //Setup types of tags handling
                handleCardTypesRadioButtons(cardOrderConfigDetails.getOrderCardTypes());
                //Setup deliver/pickup options handling.
                handleFulfilmentTypes(cardOrderConfigDetails.getFulfilmentTypes());
                break;
            }

            // TextHelper.whichLanguage chooses between the Arabic and English messages, and the
            // result goes to the view helper whose dialog is shown on the activity's fragment
            // manager.
            case 240: {
                // custom message in case on 240 status code.
                message = textHelper.whichLanguage(cardOrderConfigDetailsHeaderResponse.getResponseMessageAr(), cardOrderConfigDetailsHeaderResponse.getResponseMessageEn());
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
            }

            // Any code that is neither 1 nor 240, including other failures, lands here and shows
            // the remark text as sent.
            default: {
                //default message get back from api
                message = (cardOrderConfigDetailsHeaderResponse.getResponseRemark());
                helperClass.showMessageDialog(message, requireActivity());
                break;
            }
        }
    }

    /**
     * Only makes the delivery and pickup buttons visible for the type codes present; it never
     * hides them, so their default visibility comes from the layout.
     */
    private void handleFulfilmentTypes(List<FulfilmentType> fulfilmentTypes) {

        // The maximum count comes from the configuration field, not from the list argument, and is
        // formatted into the string resource's placeholder.
        binding.maximumTagsText.setText(String.format(getString(R.string.each_order_can_have_a_maximum_of_10_tags), cardOrderConfigDetails.getMaxCardCount()));

        for (FulfilmentType collectionType : fulfilmentTypes) {
            // Matching is an exact, case-sensitive string comparison, so a code such as "delivery"
            // shows neither button.
            if (collectionType.getTypeCode().equals("Delivery")) {
                binding.includedCollectionsLayout.btnDelivery.setVisibility(View.VISIBLE);
            }

            if (collectionType.getTypeCode().equals("Pickup")) {
                binding.includedCollectionsLayout.btnPickup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one radio button per card type to radioGroupId, with a gray divider between neighbours,
     * and checks the first one by default.
     */
    private void handleCardTypesRadioButtons(List<OrderCardType> orderCardTypes) {

        // An empty list hides the group; the loop below then runs zero times, so no button,
        // divider or default selection is created.
        if (orderCardTypes.isEmpty()) {
            binding.radioGroupId.setVisibility(View.GONE);
        }
        // Create a new Context wrapper with your custom style
        ContextThemeWrapper wrapper = new ContextThemeWrapper(requireActivity(), R.style.CustomTheme);

        for (int i = 0; i < orderCardTypes.size(); i++) {
            RadioButton rdbtn = new RadioButton(wrapper);
            rdbtn.setText(orderCardTypes.get(i).getName());
            // The server's card type id becomes the view id, which lets the checked-change
            // listener map checkedId back to a card type through findCardTypeId.
            rdbtn.setId(orderCardTypes.get(i).getId());

            // Width 0 with weight 1.0 makes the buttons share the group's width equally, so two
            // types each take half.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            params.leftMargin = 15; // 15 pixels on the left
            params.rightMargin = 15; // 15 pixels on the right
            params.gravity = Gravity.CENTER;

            rdbtn.setLayoutParams(params);

            //handling display note text.
            binding.textFuelTankCover.setVisibility(View.VISIBLE);
            // The notes always come from positions 0 and 1 of the list, so they are the same on
            // every pass of the loop.
            binding.textFuelTankCover.setText(orderCardTypes.get(0).getDisplayNote());

            // The second note is shown only when there are exactly two card types; with three or
            // more, textWindowInside keeps its layout default.
            if (orderCardTypes.size() == 2) {
                binding.textWindowInside.setVisibility(View.VISIBLE);
                binding.textWindowInside.setText(orderCardTypes.get(1).getDisplayNote());
            }

            binding.radioGroupId.addView(rdbtn);
            //Make vertical line between radio buttons
            if (i < orderCardTypes.size() - 1) {
                // The divider sits between buttons only, never after the last; its width casts
                // density to int before doubling, so at density 2.75 it is 2 * 2 = 4 pixels.
                View verticalLine = new View(requireContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDisplayMetrics().density * 2,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                verticalLine.setLayoutParams(layoutParams);
                verticalLine.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
                binding.radioGroupId.addView(verticalLine);
            }

            //first item should be checked by default
            if (binding.radioGroupId.getChildCount() > 0) {
                // Child 0 is always the first radio button, because dividers are only ever added
                // after a button.
                RadioButton firstRadioButton = (RadioButton) binding.radioGroupId.getChildAt(0);
                firstRadioButton.setChecked(true);
                selectedCardType = orderCardTypes.get(0); // set default selected card type.
            }

            //selected card type handling
            binding.radioGroupId.setOnCheckedChangeListener((group, checkedId) -> {
                // RadioGroup reports -1 when the check is cleared; findCardTypeId then finds no
                // match and selectedCardType becomes null.
                selectedCardType = findCardTypeId(orderCardTypes, checkedId);
            });
        }
    }

    /**
     * Linear scan that returns the first card type whose id equals the given id, or null when none
     * does.
     */
    public static OrderCardType findCardTypeId(List<OrderCardType> orderCardTypes, int id) {
        for (OrderCardType orderCardType : orderCardTypes) {
            if (orderCardType.getId() == id) {
                return orderCardType;
            }
        }
        return null;
    }

    /**
     * Shared error handler for all three requests: it logs the throwable's message, hides the
     * progress overlay and shows a generic error dialog.
     */
    private void handleError(Throwable throwable) {
        Log.d("Error", String.valueOf(throwable.getMessage()));
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        helperClass.showMessageDialog(getString(R.string.unexpected_error), requireActivity());
    }

    /**
     * Shows the totals panel and the list, then builds a new adapter over the given list on each
     * call and recomputes totals with the current delivery fee.
     */
    private void setCardOrderRecycler(List<CardOrderLineModel> cardOrderLineModelList) {
        binding.includeTotalAmountLayout.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerViewOrderList.setVisibility(View.VISIBLE);

        // The location panel becomes visible only once an address or branch has been chosen, so
        // checkout stays hidden until both lines and a place exist.
        if (binding.includedLocationLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.btnCheckout.setVisibility(View.VISIBLE);
        }

        // The adapter gets this fragment as its listener, so a row removal comes back through
        // onItemRemoved, which edits the same list object.
        cardOrderLineAdapter = new CardOrderLineAdapter(requireContext(), cardOrderLineModelList, this);
        binding.recyclerViewOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerViewOrderList.setAdapter(cardOrderLineAdapter);
        updateTotalAmount(deliveryFees);
    }

    /**
     * Checkout needs cardOrderConfigDetails to be loaded, since the count check, the payment
     * methods and the fulfilment type id all read from it.
     */
    private void onCheckoutClicked(View view) {

        // Uses the count cached by the last totals computation; for example, with a maximum of 10
        // and 11 cards in the list, a dialog is shown and navigation stops.
        if (!validateCardsCount(totalCardCount)) return; //validate the cards' count before order checkout.

        //store checked out configuration into view model.
        viewModel.setBalance(balanceCount);
        // Once the configuration is stored here, the next onCreateView takes its restore branch
        // and reads these values back.
        viewModel.setQuantity(quantityCount);
        viewModel.setDeliveryFee(deliveryFees);
        viewModel.setSelectedAddress(addressModel);
        viewModel.setSelectedBranch(branchModel);
        viewModel.setSelectedOrders(cardOrderLineModelList);
        viewModel.setSelectedFulfilmentTypeCode(fulfilmentTypeCode);
        viewModel.setCardOrderConfigDetails(cardOrderConfigDetails);

        Bundle bundle = new Bundle();
        //initiate order object holding details for ordering.
        InitiateOrder initiateOrder = initiateOrder();
        // CheckoutFragment is expected to read the order, the payment methods and the total under
        // these exact bundle keys.
        bundle.putParcelable("initiateOrder", initiateOrder);
        bundle.putParcelableArrayList("PaymentMethodsList", new ArrayList<>(cardOrderConfigDetails.getPaymentMethods()));
        // totalOrderAmount is the last computed amount and already includes the delivery fee, as
        // set by getCardsOrderTotals.
        bundle.putSerializable("TotalAmount", totalOrderAmount);

        CheckoutFragment checkoutFragment = new CheckoutFragment();
        // The checkout screen replaces this one inside home_container_layout; the true flag is
        // handed to the view helper along with the bundle.
        viewHelper.replaceFragment(R.id.home_container_layout, checkoutFragment, requireActivity().getSupportFragmentManager(), true, bundle);
    }

    /**
     * Returns false and shows the formatted maximum message when the count is above the configured
     * maximum; a count equal to the maximum passes.
     */
    private boolean validateCardsCount(int totalCardCount) {
        if (totalCardCount > cardOrderConfigDetails.getMaxCardCount()) {
            String message = String.format(getString(R.string.each_order_can_have_a_maximum_of_10_tags), cardOrderConfigDetails.getMaxCardCount());
            helperClass.showMessageDialog(message, getContext());
            return false;
        }
        return true;
    }

    /**
     * The line list is passed as is, together with the fulfilment type id; three arguments are
     * sent as null, and only the address id or the branch id is non-null, because the two
     * selections clear each other.
     */
    private InitiateOrder initiateOrder() {
        int fulfilmentTypeId = getSelectedFulfilmentTypeId();
        return new InitiateOrder(cardOrderLineModelList,
                fulfilmentTypeId,
                null,
                null,
                null,
                addressModel != null ? addressModel.getId() : null,
                branchModel != null ? branchModel.getId() : null);
    }

    /**
     * Any code other than "Delivery", including the empty initial value, opens the pickup sheet,
     * so the matching selection field must already be set.
     */
    private void onSelectedLocation(View view) {
        if (fulfilmentTypeCode.equals("Delivery")) {
            LoadDeliveryBottomSheet(addressModel.getId());
        } else {
            LoadPickupBottomSheet(branchModel.getId());
        }
    }

    /**
     * The address list and preselected id are handed over through the activity-scoped
     * DeliveryViewModel, which the sheet is expected to read; -1 stands for no preselection.
     */
    private void LoadDeliveryBottomSheet(Integer addressId) {
        DeliveryViewModel deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        deliveryViewModel.setAddressList(addressModelList);
        deliveryViewModel.setSelectedAddressId(addressId != null ? addressId : -1);
        // The sheet is created with this fragment as its listener and kept in
        // bottomSheetDialogFragment, so onAddressSelected and the edit callbacks can dismiss it.
        bottomSheetDialogFragment = DeliveryFragment.newInstance(this);
        bottomSheetDialogFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * Same hand-off as the delivery sheet but through PickupViewModel, passing the cached branch
     * list and -1 when no branch is selected.
     */
    private void LoadPickupBottomSheet(Integer branchId) {
        PickupViewModel pickupViewModel = new ViewModelProvider(requireActivity()).get(PickupViewModel.class);
        pickupViewModel.setBranchesList(branchesModelList);
        pickupViewModel.setSelectedBranchId(branchId != null ? branchId : -1);
        bottomSheetDialogFragment = PickUpFragment.newInstance(this);
        bottomSheetDialogFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * The first press fetches branches and the success handler opens the sheet; after that,
     * presses reopen it from the cached list with the current branch preselected.
     */
    private void onPickupClicked(View view) {
        if (!isPickupApiCalled) {
            getBranches();
        } else {
            if (branchModel != null) {
                LoadPickupBottomSheet(branchModel.getId());
            } else {
                LoadPickupBottomSheet(null);
            }
        }
    }

    /**
     * Works like the pickup button: fetch once, then reopen from addressModelList, which the add
     * and edit callbacks keep up to date.
     */
    private void onDeliveryClicked(View view) {
        if (!isDeliveryApiCalled) {
            getAddresses();
        } else {
            if (addressModel != null) {
                LoadDeliveryBottomSheet(addressModel.getId());
            } else {
                LoadDeliveryBottomSheet(null);
            }
        }
    }

    /**
     * Highlights the chosen option with the gradient and white text and icon, and resets the other
     * one to a white background, dark text and plain icon; any other type string changes nothing.
     */
    private void setSelectedButton(String type) {

        Drawable gradient = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_button_shape);
        int originalColor = ContextCompat.getColor(requireContext(), R.color.white);

        if (type.equals("Pickup")) {
            binding.includedCollectionsLayout.txtPickup.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.includedCollectionsLayout.pickupLinearLayout.setBackground(gradient);
            binding.includedCollectionsLayout.imgPickup.setImageResource(R.mipmap.pickup_white);

            binding.includedCollectionsLayout.txtDelivery.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black));
            binding.includedCollectionsLayout.deliveryLinearLayout.setBackgroundColor(originalColor);
            binding.includedCollectionsLayout.imgDelivery.setImageResource(R.mipmap.delivery);
        }

        if (type.equals("Delivery")) {
            binding.includedCollectionsLayout.txtDelivery.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.includedCollectionsLayout.deliveryLinearLayout.setBackground(gradient);
            binding.includedCollectionsLayout.imgDelivery.setImageResource(R.mipmap.delivery_white);

            binding.includedCollectionsLayout.txtPickup.setTextColor(ContextCompat.getColor(requireContext(), R.color.new_black));
            binding.includedCollectionsLayout.pickupLinearLayout.setBackgroundColor(originalColor);
            binding.includedCollectionsLayout.imgPickup.setImageResource(R.mipmap.pickup);
        }
    }

    private void onButtonAddToOrderClicked(View view) {
        //Add to order
        BigDecimal balance = new BigDecimal(binding.tvBalance.getText().toString());
        // Balance and quantity are parsed back from the text views, so those views must hold plain
        // integers, as the update methods write them.
        int qty = Integer.parseInt(binding.tvQuantity.getText().toString()); //no. of cards
        BigDecimal price = selectedCardType.getFees(); //each card fees.
        cardLineFees = price.multiply(BigDecimal.valueOf(qty)); //get total fees for all cards.
        BigDecimal subtotal = balance.multiply(BigDecimal.valueOf(qty)); //get subtotal for all cards

        // The check counts the cards already in the list plus this line's quantity: with 9 cards
        // in the list, a quantity of 2 and a maximum of 10, 11 is rejected and no line is added.
        if (!validateCardsCount(getCardsOrderTotals(deliveryFees).getTotalCardsCount() + qty))
            return; //validate the cards' count before adding to the order.

        CardOrderLineModel cardItem = new CardOrderLineModel(selectedCardType.getId(), selectedCardType.getName(), balance, qty, subtotal, cardLineFees, selectedCardType.getImageUrl());
        // Each press appends a separate line, even when the type, balance and quantity match an
        // existing line; for balance 20, quantity 2 and a fee of 0.250, the line holds subtotal 40
        // and fees 0.500.
        cardOrderLineModelList.add(cardItem);

        setCardOrderRecycler(cardOrderLineModelList);
    }

    private void onBalancePlusClicked(View view) {
        // Below 100 the step is +5; at 100 the step is -95, so the value wraps from 100 back to 5.
        balanceCount += (balanceCount < 100) ? 5 : -95; //loop from 5 to 100 by step 5
        updateBalanceTV();
    }

    private void onBalanceMinusClicked(View view) {
        // Above 5 the value drops by 5; at 5 it subtracts -95, so the value wraps from 5 up to
        // 100.
        balanceCount -= (balanceCount > 5) ? 5 : -95; //loop from 100 to 5 by step 5
        updateBalanceTV();
    }

    private void onQuantityPlusClicked(View view) {
        // At 10 the step is -9, wrapping to 1; the minus button mirrors this, taking 1 to 10.
        quantityCount += (quantityCount < 10) ? 1 : -9; //loop from 1 to 10 by step 1
        updateQuantityTV();
    }

    private void onQuantityMinusClicked(View view) {
        quantityCount -= (quantityCount > 1) ? 1 : -9; //loop from 10 to 1 by step 1
        updateQuantityTV();
    }

    private void updateBalanceTV() {
        binding.tvBalance.setText(String.valueOf(balanceCount));
    }

    private void updateQuantityTV() {
        binding.tvQuantity.setText(String.valueOf(quantityCount));
    }

    /**
     * Writes the order amount, shows the card fees row only when fees are non-zero, and shows the
     * card count row only when the count is above zero.
     */
    private void updateTotalAmount(BigDecimal deliveryFees) {
        //Set updated totals
        CardOrderTotalsModel totals = getCardsOrderTotals(deliveryFees);
        updateTotalAmountText(totals.getOrderAmount());

        // compareTo is used because BigDecimal.equals also compares scale, so a value such as
        // 0.000 would not equal ZERO under equals.
        if (totals.getTotalFees().compareTo(BigDecimal.ZERO) != 0) {
            binding.includeCardFeesLayout.getRoot().setVisibility(View.VISIBLE);
            // Locale.ENGLISH keeps the decimal point a dot whatever the device locale, and three
            // decimals turn 1.5 into "1.500".
            binding.includeCardFeesLayout.feesText.setText(String.format(Locale.ENGLISH, "%.3f", totals.getTotalFees()));
        } else {
            binding.includeCardFeesLayout.getRoot().setVisibility(View.GONE);
        }

        if (totals.getTotalCardsCount() > 0) {
            binding.includeCardCountLayout.cardCountTxt.setText(String.valueOf(totals.getTotalCardsCount()));
            binding.includeCardCountLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.includeCardCountLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Sums the subtotal plus card fees of every line, then adds the delivery fee once: a line with
     * subtotal 30 and fees 1.5 plus a fee of 2 gives an amount of 33.5, fees of 1.5, and the
     * line's card count.
     */
    private CardOrderTotalsModel getCardsOrderTotals(BigDecimal deliveryFees) {
        BigDecimal totalFees = BigDecimal.ZERO;
        BigDecimal orderAmount = BigDecimal.ZERO;
        int totalCardsCount = 0;

        for (CardOrderLineModel cardOrderLineModel : cardOrderLineModelList) {
            orderAmount = orderAmount.add(cardOrderLineModel.getSubtotal()).add(cardOrderLineModel.getCardFees());
            totalFees = totalFees.add(cardOrderLineModel.getCardFees());
            totalCardsCount += cardOrderLineModel.getCardCount();
        }

        //Adding delivery fees to order amount.
        orderAmount = orderAmount.add(deliveryFees);

        // Side effect: these fields are overwritten on every call, including the call made only to
        // validate a line before adding it.
        totalCardCount = totalCardsCount;
        totalOrderAmount = orderAmount;

        return new CardOrderTotalsModel(totalFees, orderAmount, totalCardsCount);
    }

    private void updateTotalAmountText(BigDecimal totalAmount) {
        binding.includeTotalAmountLayout.totalAmountTxt.setText(String.format(Locale.ENGLISH, "%.3f", totalAmount));
    }

    /**
     * Shows the display note of the first fulfilment type whose code equals fulfilmentTypeCode,
     * and hides the note view when no type matches or its note is null.
     */
    private void RetriveAndDisplayTheFulfilmentNote() {
        Optional<FulfilmentType> fulfilmentType = cardOrderConfigDetails.getFulfilmentTypes().stream().filter(p -> p.getTypeCode().equals(fulfilmentTypeCode)).findFirst();
        if (fulfilmentType.isPresent() && fulfilmentType.get().getDisplayNote() != null) {
            //Set the Fulfilment note if exists for the current (Pickup/Delivery) fulfilment type.
            binding.includedLocationLayout.fulfilmentNote.setVisibility(View.VISIBLE);
            binding.includedLocationLayout.fulfilmentNote.setText(fulfilmentType.get().getDisplayNote());
        } else {
            binding.includedLocationLayout.fulfilmentNote.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the id of the first type matching fulfilmentTypeCode, or 0 when none matches or that
     * id is not positive.
     */
    private int getSelectedFulfilmentTypeId() {
        Optional<FulfilmentType> fulfilmentType = cardOrderConfigDetails.getFulfilmentTypes().stream().filter(p -> p.getTypeCode().equals(fulfilmentTypeCode)).findFirst();
        if (fulfilmentType.isPresent() && fulfilmentType.get().getId() > 0) {
            //Send the Id for the current (Pickup/Delivery) fulfilment type.
            return fulfilmentType.get().getId();
        }
        return 0;
    }

    /**
     * Same request pattern as the configuration call, with the progress overlay shown until
     * handleBranchesResponse or handleError hides it.
     */
    private void getBranches() {
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest();
        ServiceInterface serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        Observable<HeaderResponse<List<BranchesModel>>> observable = serviceInterface.getBranches(headerRequest);

        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBranchesResponse, this::handleError));
    }

    private void handleBranchesResponse(HeaderResponse<List<BranchesModel>> listHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        String message;
        switch (listHeaderResponse.getResponseCode()) {

            case 1: {
                //request to retrieve api result must be successful
                isPickupApiCalled = true;
                // Replaces the cached list with the server's, and from now on pickup presses skip
                // the network.
                branchesModelList = listHeaderResponse.getData();
                // The sheet opens with no branch preselected, even if a branch was chosen before
                // this first fetch.
                LoadPickupBottomSheet(null);
                break;
            }

            case 240: {
                // custom message in case on 240 status code.
                message = textHelper.whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn());
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
            }

            default: {
                //default message get back from api
                message = (listHeaderResponse.getResponseRemark());
                helperClass.showMessageDialog(message, requireActivity());
                break;
            }
        }
    }

    private void getAddresses() {
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest();
        ServiceInterface serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        Observable<HeaderResponse<List<AddressModel>>> observable = serviceInterface.getAddresses(headerRequest);

        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddressesResponse, this::handleError));
    }

    /**
     * Mirrors the branches handler: code 1 caches the addresses and opens the delivery sheet, 240
     * shows the localized message, and any other code shows the remark.
     */
    private void handleAddressesResponse(HeaderResponse<List<AddressModel>> listHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        String message;
        switch (listHeaderResponse.getResponseCode()) {

            case 1: {
                //request to retrieve api result must be successful
                isDeliveryApiCalled = true;
                // This list object is the one later extended by onNewAddressAdded and updated by
                // onEditAddress.
                addressModelList = listHeaderResponse.getData();
                LoadDeliveryBottomSheet(null);
                break;
            }

            case 240: {
                // custom message in case on 240 status code.
                message = textHelper.whichLanguage(listHeaderResponse.getResponseMessageAr(), listHeaderResponse.getResponseMessageEn());
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
            }

            default: {
                //default message get back from api
                message = (listHeaderResponse.getResponseRemark());
                helperClass.showMessageDialog(message, requireActivity());
                break;
            }
        }
    }

    /**
     * Called by the line adapter with the row position; the position must be within the list,
     * since remove(int) throws otherwise.
     */
    @Override
    public void onItemRemoved(int position) {
        // Removing from the shared list also changes what the adapter shows, because the adapter
        // was built over this same list.
        cardOrderLineModelList.remove(position);
        //Restore original state when empty
        if (cardOrderLineModelList.isEmpty()) {
            binding.btnCheckout.setVisibility(View.GONE);
            binding.includeTotalAmountLayout.getRoot().setVisibility(View.GONE);
            binding.recyclerViewOrderList.setVisibility(View.GONE);
            binding.includeCardFeesLayout.getRoot().setVisibility(View.GONE);
            binding.includeCardCountLayout.getRoot().setVisibility(View.GONE);
        } else {
            updateTotalAmount(deliveryFees);
        }
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests but leaves the composite usable, which matters
        // because this same instance adds new subscriptions when its next view is created.
        subscriptions.clear();
        super.onDestroyView();
        // Cleared after the requests are cancelled, so no late result reaches a handler that
        // dereferences binding after the view is gone.
        binding = null;
    }

    /**
     * Called by the delivery sheet and also from onCreateView with the stored field, so the
     * delivery state is redrawn on each new view.
     */
    @Override
    public void onAddressSelected(AddressModel addressModel) {
        this.addressModel = addressModel;
        // Clearing the branch keeps delivery and pickup exclusive, so initiateOrder sends only the
        // address id.
        this.branchModel = null;
        fulfilmentTypeCode = "Delivery";
        setSelectedButton(fulfilmentTypeCode);
        RetriveAndDisplayTheFulfilmentNote();

        //Set delivery fees from address. Adding delivery fees to total amount
        deliveryFees = this.addressModel.getFees();
        // The totals are recomputed with the new fee before the rest of the view is updated, so
        // the shown amount already includes delivery.
        updateTotalAmount(deliveryFees);

        // Checkout appears only when there is at least one order line, since a location is now
        // set.
        binding.btnCheckout.setVisibility(cardOrderLineModelList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.includedLocationLayout.getRoot().setVisibility(View.VISIBLE);
        binding.includedLocationLayout.selectedAddressTitle.setText(addressModel.getAddressName());
        binding.includedLocationLayout.selectedAddressDetails.setText(helperClass.getStringBuilderForDeliveryAddress(addressModel, requireActivity()));

        // Compared with compareTo so that a fee such as 0.00 counts as zero and the delivery fee
        // row stays hidden.
        if (deliveryFees.compareTo(BigDecimal.ZERO) != 0) {
            binding.includeDeliveryFeesLayout.getRoot().setVisibility(View.VISIBLE);
            // The fee is shown with String.valueOf, not with the three-decimal format used for the
            // totals.
            binding.includeDeliveryFeesLayout.feesText.setText(String.valueOf(addressModel.getFees()));
        } else {
            binding.includeDeliveryFeesLayout.getRoot().setVisibility(View.GONE);
        }

        // Null before any sheet has been opened, for example when this runs from onCreateView on a
        // recreated view.
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }

    /**
     * Pickup counterpart of onAddressSelected: it clears the address, sets the fee to zero and
     * recomputes totals before updating the buttons, note and location panel.
     */
    @Override
    public void OnBranchSelectedListener(BranchesModel branchModel) {
        this.branchModel = branchModel;
        this.addressModel = null;
        deliveryFees = BigDecimal.valueOf(0);
        updateTotalAmount(deliveryFees);
        fulfilmentTypeCode = "Pickup";
        setSelectedButton(fulfilmentTypeCode);
        RetriveAndDisplayTheFulfilmentNote();
        binding.btnCheckout.setVisibility(cardOrderLineModelList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.includeDeliveryFeesLayout.getRoot().setVisibility(View.GONE);
        binding.includedLocationLayout.getRoot().setVisibility(View.VISIBLE);
        binding.includedLocationLayout.selectedAddressTitle.setText(branchModel.getBranchName());
        // Shows the working time string resource followed by the branch's working time, separated
        // by a space.
        String workingTime = String.format("%s %s", getString(R.string.working_time), branchModel.getWorkingTime());
        binding.includedLocationLayout.selectedAddressDetails.setText(workingTime);

        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }

    /**
     * Reaches the toolbar through the static MainActivity.getInstance, so MainActivity must exist
     * and hold its binding when this fragment's view is created.
     */
    private void configureToolbar() {
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.order_new));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        //clear notification icon in toolbar
        MainActivity.getInstance().clearGeneralNotification();
    }

    /**
     * Adds the new address to the cached list, closes the current sheet and opens a fresh one so
     * it lists the addition, keeping the current address preselected if there is one.
     */
    @Override
    public void onNewAddressAdded(AddressModel addressModel) {
        this.addressModelList.add(addressModel);
        bottomSheetDialogFragment.dismiss();
        //show address list again after new address added
        if (this.addressModel != null) {
            LoadDeliveryBottomSheet(this.addressModel.getId());
        } else {
            LoadDeliveryBottomSheet(null);
        }
    }

    @Override
    public void onEditAddress(AddressModel addressModel, int addressPosition) {
        // set throws when addressPosition is outside the list, so the caller's position must index
        // addressModelList.
        this.addressModelList.set(addressPosition, addressModel);
        bottomSheetDialogFragment.dismiss();
        //show address list again after address edit
        if (this.addressModel != null) {
            LoadDeliveryBottomSheet(this.addressModel.getId());
        } else {
            LoadDeliveryBottomSheet(null);
        }
    }

    @Override
    public void onDeleteAddress(int position, int addressId) {

    }
}
