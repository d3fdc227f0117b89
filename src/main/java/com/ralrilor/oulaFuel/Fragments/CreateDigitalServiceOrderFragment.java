/*
 * Lets the user order a digital service: it loads one service, or a category of services, from the
 * server, then takes a denomination and quantity or a typed amount, plus a mobile number typed in
 * or picked from contacts. Control flows through adapter callbacks: getServiceDetails leads to
 * handleServiceDetailsResponse and then setDigitalService. The radio adapter calls
 * setDigitalService, the denomination adapter calls setQuantityAdapter, and the quantity adapter
 * calls setTotalOrder. These methods share the selection fields servicePosition,
 * selectedDenominationPos, qty, discount and the two totals, and setDigitalService resets them.
 * Next validates the input, checks Telecom numbers with the server, then builds the order request
 * and summary rows and opens OrderSummaryFragment.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DenominationAdapter;
import com.ralrilor.oulaFuel.Adapters.QuantityAdapter;
import com.ralrilor.oulaFuel.Adapters.RadioButtonAdapter;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.DigitalProducts.CreateOrderRequest;
import com.ralrilor.oulaFuel.Models.DigitalProducts.DenominationModel;
import com.ralrilor.oulaFuel.Models.DigitalProducts.DiscountModel;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ServiceModelDetails;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ServiceRequestModel;
import com.ralrilor.oulaFuel.Models.DigitalProducts.SummaryOrderModel;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ValidateMobileNoRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentCreateDigitalServiceOrderBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreateDigitalServiceOrderFragment extends Fragment {
    /**
     * Services from the last successful details response; null until it arrives, which is why
     * onClickNext returns early while it is null.
     */
    List<ServiceModelDetails> serviceModelDetails;
    private ActivityResultLauncher<Intent> contactPickerLauncher;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Sent as the service id of the details request, together with isCategory; restored from the
     * arguments in onAttach after recreation.
     */
    private int searchServiceId = 0;
    /**
     * Index into serviceModelDetails of the service on screen; 0 until a radio button picks
     * another.
     */
    private int servicePosition;
    /**
     * Stays 1 unless the quantity adapter reports a choice, so an order with a typed amount always
     * carries quantity 1.
     */
    private int qty = 1;
    /**
     * For denominations, selling price times qty minus the matching discount; for typed amounts,
     * setSummaryOrder overwrites it with the entered value. It is handed to OrderSummaryFragment.
     */
    BigDecimal totalAfterDiscountInKD = new BigDecimal(0);
    BigDecimal totalBeforeDiscount = new BigDecimal(0);

    /**
     * Discount amount of the discount row whose quantity equals qty, or zero; sent in the order
     * request.
     */
    private BigDecimal discount = new BigDecimal(0);
    /**
     * Index into the current service's denominations, set by the denomination adapter callback.
     */
    private int selectedDenominationPos = 0;
    FragmentCreateDigitalServiceOrderBinding binding;
    Permissions permissions = new Permissions();
    HelperClass helperClass = new HelperClass();
    ViewHelper viewHelper = new ViewHelper();
    private static final int CONTACT_PICKER_REQUEST = 1; // Request code for the contacts permission
    Activity activity;
    /**
     * The first tap without permission asks for it; every later tap shows the dialog that leads to
     * app settings. A new fragment instance starts over at true.
     */
    boolean firstTime = true;
    private TextHelper textHelper = new TextHelper();
    Validation validation = new Validation();
    String serviceName;
    private DialogButtonInterface dialogButtonInterface;
    boolean isCategory;

    public CreateDigitalServiceOrderFragment() {
    }

    /**
     * Values go both into fields and into the arguments Bundle; the Activity cannot be stored
     * there, so a null activity in onAttach shows that the system recreated the fragment through
     * the empty constructor.
     */
    public CreateDigitalServiceOrderFragment(boolean isCategory, int searchServiceId, String serviceName, Activity activity) {
        this.searchServiceId = searchServiceId;
        this.activity = activity;
        this.serviceName = serviceName;
        this.isCategory = isCategory;
        Bundle args = new Bundle();
        args.putBoolean("isCategory", isCategory);
        args.putInt("searchServiceId", searchServiceId);
        args.putString("serviceName", serviceName);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCreateDigitalServiceOrderBinding.inflate(inflater, container, false);
        // The toolbar belongs to MainActivity, reached through its static instance rather than
        // this fragment's own views.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(serviceName);

        // The request is asynchronous, so the listeners are live before any data arrives;
        // onClickNext guards against that.
        getServiceDetails();

        setupButtonListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes pending requests so their handlers do not run against the binding of a
        // destroyed view; clear leaves the CompositeSubscription usable for the next view.
        subscriptions.clear();
    }

    private void setupButtonListeners() {
        binding.imageViewContact.setOnClickListener(this::contactClick);
        binding.btnNext.setOnClickListener(this::onClickNext);

    }

    //***************************************************Display Service Details************************************************************************************************************************/
    private void getServiceDetails() {
        // Hidden again both in handleServiceDetailsResponse and in handleError, so the spinner
        // does not stay up on failure.
        viewHelper.showProgress(activity, binding.progressLayoutId.progressLayout);
        ServiceInterface si = ApiClient.getClient().create(ServiceInterface.class);
        ServiceRequestModel model = new ServiceRequestModel();
        model.setServiceId(searchServiceId);
        model.setCategory(isCategory);

        // Work runs on the io scheduler and results come back on the main thread, as both handlers
        // touch views.
        subscriptions.add(si.getServiceDetails(new HeaderRequest<>(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleServiceDetailsResponse, this::handleError));
    }

    private void handleServiceDetailsResponse(HeaderResponse<List<ServiceModelDetails>> response) {
        viewHelper.hideProgress(activity, binding.progressLayoutId.progressLayout);
        // Code 1 shows the data; code 240 shows the message and goes to SignIn; any other code
        // shows the localized message in a dialog.
        if (response.getResponseCode() == 1) {
            serviceModelDetails = response.getData();
            // Shows the service at servicePosition, which is 0 on the first load.
            setDigitalService(servicePosition);

        } else if (response.getResponseCode() == 240) {
            helperClass.ShowMessageAndRedirectTo(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), new SignIn(), requireActivity(), viewHelper);
        } else {
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), requireContext());
        }
    }


    /**
     * Called after loading, from the radio adapter when another service is picked, and after a
     * failed number check. It resets every selection value and removes the quantity grid, so
     * totals from an earlier denomination or service are never carried over.
     */
    private void setDigitalService(int position) {

        servicePosition = position;
        selectedDenominationPos = 0;
        qty = 1;
        discount = new BigDecimal(0);
        totalBeforeDiscount = new BigDecimal(0);
        totalAfterDiscountInKD = new BigDecimal(0);
        binding.recyclerViewQtyId.setAdapter(null);

        // The radio grid is rebuilt on each call with the current position, so the checked button
        // follows the selection.
        if (isCategory) setRadioButtonAdapter();

        // The Arabic or English description is chosen by language; an empty one hides the view.
        if (!TextUtils.isEmpty(textHelper.whichLanguage(serviceModelDetails.get(servicePosition).getServiceDescAr(),
                serviceModelDetails.get(servicePosition).getServiceDescEn()))) {
            binding.descTextId.setVisibility(View.VISIBLE);
            binding.descTextId.setText(textHelper.whichLanguage(serviceModelDetails.get(servicePosition).getServiceDescAr(),
                    serviceModelDetails.get(servicePosition).getServiceDescEn()));
        } else
            binding.descTextId.setVisibility(View.GONE);


        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when a
        // service has no image.
        if (serviceModelDetails.get(servicePosition).getServiceImageUrl() != null && !serviceModelDetails.get(servicePosition).getServiceImageUrl().isEmpty()) {
            binding.serviceIconId.setVisibility(View.VISIBLE);
            viewHelper.setImageFromUrl(serviceModelDetails.get(servicePosition).getServiceImageUrl(), binding.serviceIconId);
        } else
            binding.serviceIconId.setVisibility(View.INVISIBLE);


        // Only the exact value "Input" switches to the typed amount field; any other amount type
        // shows the denomination and quantity grids.
        if ((Objects.equals(serviceModelDetails.get(servicePosition).getAmountType(), "Input"))) {
            binding.txtAmount.setVisibility(View.GONE);
            binding.txtQty.setVisibility(View.GONE);
            binding.recyclerViewAmountId.setVisibility(View.GONE);
            binding.recyclerViewQtyId.setVisibility(View.GONE);
            binding.amountEditText.setVisibility(View.VISIBLE);
            binding.tvTotalId.setVisibility(View.GONE);
        } else {
            binding.tvTotalId.setVisibility(View.VISIBLE);
            binding.txtAmount.setVisibility(View.VISIBLE);
            binding.txtQty.setVisibility(View.VISIBLE);
            binding.recyclerViewAmountId.setVisibility(View.VISIBLE);
            binding.recyclerViewQtyId.setVisibility(View.VISIBLE);
            binding.amountEditText.setVisibility(View.GONE);

            setDenominationAdapter();
        }
    }

    /**
     * Only logs and hides the progress view; the user sees no message for a network failure.
     */
    private void handleError(Throwable throwable) {
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(MainActivity.getInstance(), binding.progressLayoutId.progressLayout);
    }


    //***************************************************Display Service Denomination************************************************************************************************************************/

    private void setDenominationAdapter() {

        // The adapter is given setQuantityAdapter as its callback; three columns per row.
        DenominationAdapter adapter = new DenominationAdapter(serviceModelDetails.get(servicePosition).getDenominations(), this::setQuantityAdapter, MainActivity.getInstance(), viewHelper);
        binding.recyclerViewAmountId.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewAmountId.setLayoutManager(gridLayoutManager);
    }

    private void setRadioButtonAdapter() {
        binding.recyclerViewRadioButtons.setVisibility(View.VISIBLE);
        RadioButtonAdapter adapter = new RadioButtonAdapter(serviceModelDetails, servicePosition, this::setDigitalService, MainActivity.getInstance(), viewHelper);
        binding.recyclerViewRadioButtons.setAdapter(adapter);
        // The span count equals the number of services, so every radio button sits in a single
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, serviceModelDetails.size(), GridLayoutManager.VERTICAL, false);
        binding.recyclerViewRadioButtons.setLayoutManager(gridLayoutManager);
    }


    //--------------------------------------Display Service Quantity----------------------------------------------------------------------------------------------------------------------

    private void setQuantityAdapter(int position) {
        // The quantity grid gets the service's maximum quantity and the chosen denomination's
        // discount rows, with setTotalOrder as its callback.
        selectedDenominationPos = position;
        QuantityAdapter adapter = new QuantityAdapter(serviceModelDetails.get(servicePosition).getMaxQty(), serviceModelDetails.get(servicePosition).getDenominations().get(selectedDenominationPos).getDiscounts(), this::setTotalOrder, MainActivity.getInstance(), viewHelper);
        binding.recyclerViewQtyId.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewQtyId.setLayoutManager(gridLayoutManager);
    }


    //--------------------------------------Display Total Calculation--------------------------------------------------------------------------------------------------------------------
    private void setTotalOrder(int qty) {
        // Example: selling price 5.000, qty 3, and a discount row for quantity 3 of 0.500 give
        // 15.000 before and 14.500 after, with 15.000 shown struck through. With no row for that
        // quantity the discount is 0 and the struck line is hidden.
        this.qty = qty;
        BigDecimal payment = new BigDecimal(0);
        BigDecimal discountAmount = new BigDecimal(0);
        // Any other amount type leaves qty stored but the totals and discount unchanged.
        if (Objects.equals(serviceModelDetails.get(servicePosition).getAmountType(), "Denominations")) {
            binding.tvTotalId.setVisibility(View.VISIBLE);

            DenominationModel denominationModel = Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos);
            payment = denominationModel.getSellingPrice();

            if (denominationModel.getDiscounts() != null) {
                // Only the first discount row whose quantity equals qty counts; discounts for
                // other quantities are ignored.
                Optional<DiscountModel> result = denominationModel.getDiscounts().stream().filter(model -> model.getQuantity() == qty).findFirst();

                if (result.isPresent()) {
                    discountAmount = result.get().getDiscountAmount();
                    binding.tvTotalBeforeDiscount.setVisibility(View.VISIBLE);
                } else
                    binding.tvTotalBeforeDiscount.setVisibility(View.GONE);
            }
            discount = discountAmount;

            totalBeforeDiscount = payment.multiply(new BigDecimal(qty));
            // BigDecimal keeps the larger scale, so 15.000 minus 0.500 prints as 14.500, not 14.5.
            totalAfterDiscountInKD = totalBeforeDiscount.add(discountAmount.negate());


            String Total = textHelper.whichLanguage(denominationModel.getDenominationNameAr(), denominationModel.getDenominationNameEn()) + ", " + getResources().getString(R.string.qtyPlaceHolder) + " " + qty + " = " + getResources().getString(R.string.KD) + " " + totalAfterDiscountInKD;
            binding.tvTotalId.setText(Total);

            // The del tag, rendered through HtmlCompat in legacy mode, gives the strikethrough for
            // the price before discount.
            String s = "<del>" + getResources().getString(R.string.KD) + " " + totalBeforeDiscount + "</del>";
            binding.tvTotalBeforeDiscount.setText(HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY));

        }
    }


    /**
     * Picks from phone number entries, so the returned Uri points at a single number; does nothing
     * if the launcher is not registered yet.
     */
    public void openContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        if (contactPickerLauncher != null)
            contactPickerLauncher.launch(intent);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Restores state from the arguments only when the fragment was recreated without the
        // four-argument constructor.
        if (activity == null) {
            activity = requireActivity();
            Bundle args = getArguments();
            if (args != null) {
                isCategory = args.getBoolean("isCategory");
                searchServiceId = args.getInt("searchServiceId");
                serviceName = args.getString("serviceName");
            }
        }

        // Registered here because the Activity Result API requires launchers to be registered
        // before the fragment is created.
        contactPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri contactUri = result.getData().getData();
                        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                        // Only the NUMBER column is queried; try-with-resources closes the cursor
                        // even if reading fails.
                        try (Cursor cursor = requireActivity().getContentResolver()
                                .query(contactUri, projection, null, null, null)) {

                            if (cursor != null && cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                // All whitespace is removed, so "12 34 56" becomes "123456",
                                // before validation.PhoneNumberWithoutCountryCode produces the
                                // text placed in the field.
                                String phoneNumber = cursor.getString(columnIndex).replaceAll("\\s", "");

                                binding.editTextContact.setText(validation.PhoneNumberWithoutCountryCode(phoneNumber));
                            }
                        }
                    }
                }
        );
    }

    //***************************************************open contact************************************************************************************************************************/

    void contactClick(View view) {

        // With permission granted, the picker opens; otherwise the first tap asks for the
        // permission.
        if (checkContactsPermission()) {
            openContacts();
        } else {
            if (firstTime) {
                requestContactsPermission();
                firstTime = false;
            } else {
                showDialogMessage(getString(R.string.contact_access));
            }
        }
    }


    private boolean checkContactsPermission() {

        return permissions.checkCustomPermission(activity, Constants.accessContactPermission);
    }

    private void requestContactsPermission() {
        permissions.requestPermission(activity, Constants.accessContactPermission, CONTACT_PICKER_REQUEST);
    }


    /**
     * Positive dismisses and opens app settings via helperClass; negative only dismisses.
     */
    private void showDialogMessage(String message) {
        CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();

        Bundle args = new Bundle();
        args.putString("Message", message);
        dialogFragment.setArguments(args);

        dialogFragment.show(requireActivity().getSupportFragmentManager(), "");

        dialogButtonInterface = new DialogButtonInterface() {
            @Override
            public void clickOnNegativeBan() {
                dialogFragment.dismiss();
            }

            @Override
            public void clickOnPositiveBtn() {
                dialogFragment.dismiss();
                helperClass.startAppSettingsConfigActivity(requireActivity());

            }

        };
        dialogFragment.setDialogButtonInterface(dialogButtonInterface);

    }


    //***************************************************Handle Order Summary************************************************************************************************************************/

    void onClickNext(View view) {
        // Ignores taps until the service list has loaded, since every branch below indexes into
        // it.
        if (serviceModelDetails == null) return;
        // The number must be present and pass the mobile-number check before the amount type is
        // looked at.
        if (validation.validateRequiredEditText(binding.editTextContact) &&
                validation.validateMobileNumber(binding.editTextContact)) {


            if (serviceModelDetails.get(servicePosition).getAmountType().equals("Input")) {

                // The checks short-circuit, so the amount is parsed into a BigDecimal only after
                // it is known to be present and decimal; the balance check must return false to
                // continue.
                if (validation.validateRequiredEditText(binding.amountEditText) &&
                        validation.validateEditTextForDecimal(binding.amountEditText) &&
                        !validation.validateBalanceWithEnteredAmount(null, new BigDecimal(binding.amountEditText.getText().toString()), getContext())) {

                    isTelecomService();
                }

            } else {
                isTelecomService();
            }
        }

    }


    /**
     * Telecom services need a server check of the number first; other types go straight to the
     * summary.
     */
    private void isTelecomService() {
        if (Objects.equals(serviceModelDetails.get(servicePosition).getServiceType(), "Telecom")) {
            validateMobileNo();
        } else {
            setOrderSummaryFragment();
        }
    }

    @SuppressLint("CheckResult")
    private void validateMobileNo() {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        ValidateMobileNoRequest request = new ValidateMobileNoRequest();
        // Spaces are removed for this check only; the order request takes the field text as typed.
        request.setMobileNo(binding.editTextContact.getText().toString().replace(" ", ""));

        request.setServiceId(serviceModelDetails.get(servicePosition).getServiceId());

        HeaderRequest<ValidateMobileNoRequest> headerRequest = new HeaderRequest<>(request);

        ServiceInterface serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(serviceInterface.ValidateMobileNo(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleValidateMobileNo, this::handleError));

    }

    private void handleValidateMobileNo(HeaderResponse<Boolean> response) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        String message = textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn());

        // A true result continues whatever the code. Code 240 goes to SignIn. Otherwise the
        // message is shown and setDigitalService resets the selection, so the user must choose
        // again.
        if (response.getData() != null && response.getData()) {
            setOrderSummaryFragment();
        } else if (response.getResponseCode() == 240) {
            helperClass.ShowMessageAndRedirectTo(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), new SignIn(), requireActivity(), viewHelper);
        } else {
            helperClass.showMessageDialog(message, getContext());
            setDigitalService(servicePosition);
        }


    }


    /**
     * setSummaryOrder must run before the totalAfterDiscountInKD argument is read, because for
     * typed amounts it sets that value from the amount field.
     */
    private void setOrderSummaryFragment() {
        CreateOrderRequest request = setOrderRequest();

        ArrayList<SummaryOrderModel> data = setSummaryOrder();

        // Assumes the Activity is an AppCompatActivity and shows the summary in
        // home_container_layout.
        viewHelper.replaceFragment(R.id.home_container_layout, new OrderSummaryFragment(data, request, totalAfterDiscountInKD, activity, viewHelper), ((AppCompatActivity) activity).getSupportFragmentManager(), true);
    }


    /**
     * For "Denominations", the chosen denomination's id and selling price are used; every other
     * type sends a null denomination id and the typed amount as the price.
     */
    private CreateOrderRequest setOrderRequest() {
        CreateOrderRequest orderRequest = new CreateOrderRequest();
        orderRequest.setServiceId(serviceModelDetails.get(servicePosition).getServiceId());
        orderRequest.setDiscountAmount(discount);
        orderRequest.setQty(qty);
        orderRequest.setMobileNo(binding.editTextContact.getText().toString());


        if (serviceModelDetails.get(servicePosition).getAmountType().equals("Denominations")) {

            orderRequest.setDenominationId(Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos).getDenominationId());
            orderRequest.setSellingPrice(Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos).getSellingPrice());

        } else {
            orderRequest.setDenominationId(null);
            orderRequest.setSellingPrice(new BigDecimal(binding.amountEditText.getText().toString()));
        }

        return orderRequest;
    }


    /**
     * Builds label and value rows: service name, number and quantity, then either the denomination
     * rows or three rows that all hold the typed amount.
     */
    private ArrayList<SummaryOrderModel> setSummaryOrder() {
        ArrayList<SummaryOrderModel> data = new ArrayList<>();
        data.add(new SummaryOrderModel(getResources().getString(R.string.service_name), serviceName));
        data.add(new SummaryOrderModel(getResources().getString(R.string.mobile_number), binding.editTextContact.getText().toString()));
        data.add(new SummaryOrderModel(getResources().getString(R.string.qtyPlaceHolder), String.valueOf(qty)));

        if (serviceModelDetails.get(servicePosition).getAmountType().equals("Denominations")) {
            data.add(new SummaryOrderModel(getResources().getString(R.string.denomination), textHelper.whichLanguage(Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos).getDenominationNameAr(), Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos).getDenominationNameEn())));
            // The unit price uses BigDecimal's own string form, while the total rows go through
            // getLocalizedBigDecimalValue with Locale.ENGLISH.
            data.add(new SummaryOrderModel(getResources().getString(R.string.amountPlaceHolder), getString(R.string.KD) + " " + Objects.requireNonNull(serviceModelDetails.get(servicePosition).getDenominations()).get(selectedDenominationPos).getSellingPrice()));
            data.add(new SummaryOrderModel(getResources().getString(R.string.total_amount), getResources().getString(R.string.KD) + " " + helperClass.getLocalizedBigDecimalValue(totalBeforeDiscount, Locale.ENGLISH)));
            data.add(new SummaryOrderModel(getResources().getString(R.string.payment_amount), getResources().getString(R.string.KD) + " " + helperClass.getLocalizedBigDecimalValue(totalAfterDiscountInKD, Locale.ENGLISH)));
        } else {
            totalAfterDiscountInKD = new BigDecimal(binding.amountEditText.getText().toString());
            data.add(new SummaryOrderModel(getResources().getString(R.string.amountPlaceHolder), getString(R.string.KD) + " " + helperClass.getLocalizedBigDecimalValue(totalAfterDiscountInKD, Locale.ENGLISH)));
            data.add(new SummaryOrderModel(getResources().getString(R.string.total_amount), getResources().getString(R.string.KD) + " " + helperClass.getLocalizedBigDecimalValue(totalAfterDiscountInKD, Locale.ENGLISH)));
            data.add(new SummaryOrderModel(getResources().getString(R.string.payment_amount), getResources().getString(R.string.KD) + " " + helperClass.getLocalizedBigDecimalValue(totalAfterDiscountInKD, Locale.ENGLISH)));
        }
        return data;
    }


}
