/*
 * Shows a full-screen bottom-sheet form for adding or editing a delivery address, with a map whose
 * center supplies the coordinates. Bundle arguments decide between edit and add mode and choose
 * where the result goes. The form is prefilled from them, delivery areas fetched from the server
 * fill a searchable area picker, and the map is placed on the saved address, the device's last
 * location or a fixed default. Each time the camera settles, its target becomes currentPos and is
 * reverse-geocoded into the address line. Save validates the fields in order, posts an add or an
 * update, and on success returns the result either as a bundle to the saved-addresses list or
 * through the listener.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.AddressesAdapter;
import com.ralrilor.oulaFuel.Adapters.SearchAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CustomerAddressPostModel;
import com.ralrilor.oulaFuel.Models.OrderOulaE.DeliveryAreas;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.NewAddressFragmentLayoutBinding;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.xms.g.location.FusedLocationProviderClient;
import org.xms.g.location.LocationServices;
import org.xms.g.maps.CameraUpdateFactory;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.OnMapReadyCallback;
import org.xms.g.maps.SupportMapFragment;
import org.xms.g.maps.model.LatLng;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The map arrives asynchronously through onMapReady, so map-dependent work starts there and not in
 * onViewCreated.
 */
public class AddressDetailsFragment extends BottomSheetDialogFragment implements OnMapReadyCallback {
    private NewAddressFragmentLayoutBinding binding;
    /**
     * Holds every network call started here. It is cleared in onDestroyView so no response handler
     * touches the binding after the view is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Animation rotateClockWise, rotateAntiClockWise;
    Validation validation = new Validation();
    HelperClass helperClass = new HelperClass();
    ViewHelper viewHelper = new ViewHelper();
    /**
     * The area whose id is posted on save. validateAreaSelection replaces it with the list entry
     * whose name matches the search text, or with null when none matches.
     */
    DeliveryAreas selectedArea = new DeliveryAreas();
    List<DeliveryAreas> deliveryAreasList = new ArrayList<>();
    /**
     * Non-null means edit mode: the toolbar shows the edit title, fields and area are prefilled,
     * the map starts on its coordinates, and save sends an update carrying its id.
     */
    private AddressModel addressModel;
    boolean isFromDeliveryFragment;
    private Geocoder geocoder;
    private ExtensionMap map;
    /**
     * currentPos is the coordinate pair sent on save. It is set from the saved address, the last
     * device location, or the camera target each time the camera goes idle. defaultPos is only
     * used to position the camera.
     */
    LatLng currentPos, defaultPos;
    private FusedLocationProviderClient fusedLocationClient;
    SearchAdapter adapter;
    /**
     * Position of the edited address in addressModelList. It is used both to replace that entry
     * and as the index handed to listener.onEditAddress.
     */
    Integer addressIndex;
    private AddressesAdapter.AddressAdapterHandlerListener listener;
    /**
     * When true, a successful save returns the updated list through
     * HelperClass.ShowMessageAndBackWithData. Otherwise the listener is called and the sheet is
     * dismissed.
     */
    boolean isFromSavedAddress = false;

   /**
    * Replaced by the list from the arguments in getDataFromBundle. It is edited in place and sent
    * back after a successful save from the saved-addresses flow.
    */
   private  List<AddressModel> addressModelList=new ArrayList<>();
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment starts. Launching it later from onMapReady then delivers the grant map to this
     * callback.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
                Boolean fineLocationGranted = permissions.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = permissions.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false);

                // Either the fine or the coarse grant is enough to load the map. A missing key
                // counts as not granted through getOrDefault.
                if (fineLocationGranted != null && fineLocationGranted) {
                    // Permission granted, load the map
                    loadMapWithCurrentLocation();
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    // Permission granted, load the map with coarse location
                    loadMapWithCurrentLocation();
                } else {
                    // Permission denied
                    Toast.makeText(requireContext(), "Location permission denied", Toast.LENGTH_LONG).show();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewAddressFragmentLayoutBinding.inflate(inflater, container, false);
        // Runs after inflation because displayAddressDetails writes into the binding. It also runs
        // before setupToolbarAndIcons, which reads isFromDeliveryFragment and addressModel set
        // here.
        getDataFromBundle();
        loadAnim();
        setupToolbarAndIcons();
        // Hides the host activity's toolbar menu image while this sheet is shown.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        MainActivity.getInstance().clearGeneralNotification();
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars in the full-screen sheet.
        applySystemInsetsPadding(binding.main);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize the geocoder
        geocoder = new Geocoder(requireContext(), Locale.getDefault());
        // Get location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());

        // Get a handle to the map fragment
        SupportMapFragment mapFragment = (SupportMapFragment) (Object)
                getChildFragmentManager().findFragmentById(R.id.map_fragment);

        // The child map fragment may be absent from the layout. Then onMapReady never runs and
        // currentPos stays null, so save only shows the location-not-available message.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // The area list loads in parallel with the map. The area picker is only wired once this
        // response arrives.
        getDeliveryAreas();
        setupButtonListeners();
    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    /**
     * The close icon is shown only when the sheet was opened with isFromDeliveryFragment set.
     */
    private void setupToolbarAndIcons() {
        MainActivity mainActivity = MainActivity.getInstance();
        if (isFromDeliveryFragment) {
            binding.closeIcon.setVisibility(View.VISIBLE);

        } else {
            binding.closeIcon.setVisibility(View.GONE);
        }

        // Set the toolbar's text based on whether it's an add or edit scenario
        if (addressModel != null) {
            mainActivity.getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.edit_address));
        } else {
            mainActivity.getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.add_address));
        }
    }


    private  void applySystemInsetsPadding(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Returns the insets unconsumed so child views can still read them.
            return windowInsets;
        });
    }
    /**
     * Reads all arguments. A null bundle leaves add-mode defaults: no addressModel, empty list,
     * both flags false.
     */
    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            addressModel = bundle.getParcelable("addressModel");
            if (addressModel != null) {
                displayAddressDetails(addressModel);
            }
            addressModelList = bundle.getParcelableArrayList("addressModelList");
            isFromDeliveryFragment = bundle.getBoolean("isFromDeliveryFragment");
            // getInt yields 0 when the key is absent, so add-mode callers get index 0 here.
            addressIndex = bundle.getInt("addressIndex");
            isFromSavedAddress = bundle.getBoolean("isFromSavedAddress");

        }
    }

    private void setupButtonListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseBtnClicked);
        binding.btnSave.setOnClickListener(this::onSaveBtnClicked);
        binding.nextButton.setOnClickListener(this::onNextBtnClicked);

    }


    /**
     * Switches from the map-first view to the form: it hides the address line and Next button,
     * shows the scrolling form, and shrinks the map container to a fixed height.
     */
    private void onNextBtnClicked(View view) {
        binding.txtAddressLine.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mapRelativeLayout.getLayoutParams();

        int desiredHeightInDp = 250;

        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding to the nearest integer. For example, at density 2.75
        // this gives 250 * 2.75 + 0.5 = 688.0, so 688 px.
        int desiredHeightInPixels = (int) (desiredHeightInDp * density + 0.5f);
        layoutParams.height = desiredHeightInPixels;

        binding.mapRelativeLayout.setLayoutParams(layoutParams);

    }


    /**
     * Runs only when every check passes. The && chain stops at the first failing field, so only
     * that field shows its error.
     */
    private void onSaveBtnClicked(View view) {
        // validateAreaSelection must run before selectedArea.getId() below. It is what sets
        // selectedArea from the typed text, and a failure there stops the chain before a null area
        // could be read.
        if (validation.validateRequiredEditText(binding.editAddressName) &&
                validation.validateRequiredEditText(binding.editFullName) &&
                validation.validateMobileNumber(binding.editMobileNumber)  &&validateAreaSelection() &&
                validation.validateRequiredEditText(binding.editBlockNo) &&
                validation.validateRequiredEditText(binding.editStreet) &&
                validation.validateRequiredEditText(binding.editBuildingName) &&
                validation.validateRequiredEditText(binding.editFloorNo)){

            // The EditText content is expected non-null. requireNonNull throws rather than post
            // the text "null".
            String addressName = Objects.requireNonNull(binding.editAddressName.getText()).toString();
            String fullName = Objects.requireNonNull(binding.editFullName.getText()).toString();
            String mobileNumber = Objects.requireNonNull(binding.editMobileNumber.getText()).toString();
            String blockNo = Objects.requireNonNull(binding.editBlockNo.getText()).toString();
            String street = Objects.requireNonNull(binding.editStreet.getText()).toString();
            String buildingName = Objects.requireNonNull(binding.editBuildingName.getText()).toString();
            String floorNo = Objects.requireNonNull(binding.editFloorNo.getText()).toString();
            String additionalInfo = Objects.requireNonNull(binding.editAdditionalInfo.getText()).toString();

            // currentPos is null until a position has been set from the saved address, the device
            // location or a camera idle event.
            if (currentPos!=null) {
                CustomerAddressPostModel postModel = new CustomerAddressPostModel(
                        BigDecimal.valueOf(currentPos.getLongitude()),
                        BigDecimal.valueOf(currentPos.getLatitude()),
                        addressName,
                        fullName,
                        mobileNumber,
                        selectedArea.getId(),
                        blockNo,
                        street,
                        buildingName,
                        floorNo,
                        additionalInfo
                );
                // An update reuses the existing address id so the server replaces that record
                // rather than creating one.
                if (addressModel != null) {
                    postModel.setId(addressModel.getId());
                    updateAddress(postModel);
                } else {
                    // Add new address
                    addNewAddress(postModel);
                }
            } else {
                // Handle case where location is not available
                Toast.makeText(requireContext(), getString(R.string.location_not_available), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches delivery areas. Each response handler and handleError hide the progress layout shown
     * here.
     */
    private void getDeliveryAreas() {
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(ApiClient.getClient()
                .create(ServiceInterface.class)
                .getDeliveryAreas(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeliveryAreasResponse, this::handleError));
    }
    /**
     * Posts the edited address wrapped in a HeaderRequest on the io scheduler and handles the
     * reply on the main thread.
     */
    private void updateAddress(CustomerAddressPostModel model){
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest(model);
        subscriptions.add(ApiClient.getClient()
                .create(ServiceInterface.class)
                .updateAddress(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateAddressResponse, this::handleError));

    }
    /**
     * On code 1 the returned address goes back to the caller. Code 240 shows the remark through
     * showMessageDialogAndLogOut. Any other code shows the remark in a message dialog.
     */
    private void handleUpdateAddressResponse(HeaderResponse<AddressModel> addressModelHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        switch (addressModelHeaderResponse.getResponseCode()) {
            case 1:
                AddressModel addressModel = addressModelHeaderResponse.getData();
                if(isFromSavedAddress) {
                    BackToSavedAddressesWithTheMessage(addressModel, addressModelHeaderResponse, false);
                }else {
                    // Outside the saved-addresses flow, the caller is told which index changed
                    // before the sheet closes. The listener must have been set through setListener
                    // first.
                    if(addressIndex!=null){
                        // the user edited an address selected elsewhere, e.g. at checkout
                        listener.onEditAddress(addressModel,addressIndex);
                    }
                    dismiss();

                }
                break;
            case 240:
                String message = addressModelHeaderResponse.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;

            default:
                helperClass.showMessageDialog(addressModelHeaderResponse.getResponseRemark(), requireActivity());
                break;
        }
    }
    /**
     * Same request pipeline as updateAddress, but calls addNewAddress and routes the reply to
     * handleAddingNewAddressResponse.
     */
    private void addNewAddress(CustomerAddressPostModel model){
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest(model);
        subscriptions.add(ApiClient.getClient()
                .create(ServiceInterface.class)
                .addNewAddress(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddingNewAddressResponse, this::handleError));
    }
    private void handleAddingNewAddressResponse(HeaderResponse<AddressModel> addressModelHeaderResponse){
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        switch (addressModelHeaderResponse.getResponseCode()) {
            case 1:
                AddressModel addressModel = addressModelHeaderResponse.getData();
                if(isFromSavedAddress) {
                    BackToSavedAddressesWithTheMessage(addressModel, addressModelHeaderResponse, true);
                }else {
                    // The listener receives the server's copy of the new address, which includes
                    // its assigned id, then the sheet closes.
                    listener.onNewAddressAdded(addressModel);
                    dismiss();

                }

                break;
            case 240:
                String message = addressModelHeaderResponse.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;

            default:
                helperClass.showMessageDialog(addressModelHeaderResponse.getResponseRemark(), requireActivity());
                break;
        }

    }
    /**
     * Updates the shared list and hands it back with the server remark. New addresses go to the
     * front; edits replace the entry at addressIndex.
     */
    private void BackToSavedAddressesWithTheMessage(AddressModel addressModel, HeaderResponse<AddressModel> addressModelHeaderResponse, boolean isNewAddress ) {

        Bundle bundle = new Bundle();
        if (isNewAddress) {
            // Add the new address to the top
            addressModelList.add(0, addressModel);
        }else{
            // List.set keeps the list size and order, so the edited address stays at its original
            // position.
            addressModelList.set(addressIndex, addressModel);
        }

        // Put the updated list back into the bundle
        bundle.putParcelableArrayList("addressModelList", (ArrayList<? extends Parcelable>) addressModelList);

        // Show message and navigate back
        helperClass.ShowMessageAndBackWithData(addressModelHeaderResponse.getResponseRemark(), requireActivity(),bundle);
    }

    /**
     * On code 1 the data replaces deliveryAreasList, which both the picker and
     * validateAreaSelection read. The 240 and default codes are handled as in the address
     * responses.
     */
    private void handleDeliveryAreasResponse(HeaderResponse<List<DeliveryAreas>> listHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        switch (listHeaderResponse.getResponseCode()) {
            case 1:
                deliveryAreasList = listHeaderResponse.getData();
                setSpinner(deliveryAreasList);

                break;
            case 240:
                String message = listHeaderResponse.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), message);
                break;
            default:
                helperClass.showMessageDialog(listHeaderResponse.getResponseRemark(), requireActivity());
                break;
        }
    }
    /**
     * Fills the text fields only. The area is selected later in setSpinner, because the area list
     * has not arrived yet when this runs from getDataFromBundle.
     */
    private void displayAddressDetails(AddressModel addressModel) {
        // Set the address details in the respective EditText fields
        binding.editAddressName.setText(addressModel.getAddressName());
        binding.editFullName.setText(addressModel.getFullName());
        binding.editMobileNumber.setText(addressModel.getMobileNo());
        binding.editBlockNo.setText(addressModel.getBlockNo());
        binding.editStreet.setText(addressModel.getStreet());
        binding.editBuildingName.setText(addressModel.getBuilding());
        binding.editFloorNo.setText(addressModel.getFloorNo());

        // Set optional fields if available
        if (addressModel.getFlatNo() != null) {
            // Flat number and additional info are optional, so null values leave the fields as
            // they are.
            binding.editFlatNo.setText(addressModel.getFlatNo());
        }
        if (addressModel.getAdditionalInfo() != null) {
            binding.editAdditionalInfo.setText(addressModel.getAdditionalInfo());
        }
    }

    /**
     * Linear search by id over the loaded areas. Null entries are skipped, and if no id matches,
     * selectedArea and the text are left unchanged.
     */
    private void setSelectedAreaById(int areaId) {
        for (int i = 0; i < deliveryAreasList.size(); i++) {
            DeliveryAreas area = deliveryAreasList.get(i);
            if (area != null && area.getId().intValue() == areaId) {
                selectedArea = area;
                // Set the name of the area in the search edit text
                binding.searchableSpinner.searchEditText.setText(area.getArea());
                break; // Stop the loop once we find the matching area
            }
        }
    }



    /**
     * Builds the searchable area picker from the list. A null or empty list leaves the picker
     * without an adapter or listeners.
     */
    private void setSpinner(List<DeliveryAreas> list) {
        if (list != null && !list.isEmpty()) {
            // Setting the text fires the TextWatcher, which makes the list visible and filters it.
            // The following line then hides it again, so the order of these calls matters.
            adapter = new SearchAdapter(list, deliveryAreas -> {
                binding.searchableSpinner.searchEditText.setText(deliveryAreas.getArea());
                selectedArea = deliveryAreas;
                binding.searchableSpinner.recyclerView.setVisibility(View.GONE);
            });

            binding.searchableSpinner.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.searchableSpinner.recyclerView.setAdapter(adapter);
            // Tapping either the text field or the dropdown arrow toggles the list.
            binding.searchableSpinner.searchEditText.setOnClickListener(v -> hideOrShowRecycler());
            binding.searchableSpinner.areaDdl.setOnClickListener(V -> hideOrShowRecycler());

            // Toggles on both focus gain and focus loss, so the list opens when the field gains
            // focus and closes when it loses it.
            binding.searchableSpinner.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    hideOrShowRecycler();
                }
            });

            binding.searchableSpinner.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit, typed or set from code, shows the list filtered by the current
                    // text.
                    binding.searchableSpinner.recyclerView.setVisibility(View.VISIBLE);
                    adapter.filter(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // In edit mode the saved area id is matched once the list exists. The picker is then
            // hidden because setting the area name through the TextWatcher made it visible.
            if (addressModel != null && addressModel.getArea() != null) {
                setSelectedAreaById(addressModel.getArea());
                binding.searchableSpinner.recyclerView.setVisibility(View.GONE);

            }
        } else {
            // Clears any adapter so an empty response shows no stale areas.
            binding.searchableSpinner.recyclerView.setAdapter(null);

        }

    }

    /**
     * Toggles the area list and swaps the end drawable to a down arrow when closed or an up arrow
     * when open.
     */
    void hideOrShowRecycler() {
        if (binding.searchableSpinner.recyclerView.getVisibility() == View.VISIBLE) {
            binding.searchableSpinner.recyclerView.setVisibility(View.GONE);
            Drawable arrowDown = ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down);
            binding.searchableSpinner.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
        } else {
            Drawable arrowUp = ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up);
            binding.searchableSpinner.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
            binding.searchableSpinner.recyclerView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Accepts only text that equals an area name in deliveryAreasList. If the list has not loaded
     * or is empty, nothing matches and the field shows an error.
     */
    private boolean validateAreaSelection() {
        String enteredText = binding.searchableSpinner.searchEditText.getText().toString();
        // The area found here is the one saved, also when its name was typed and not tapped.
        selectedArea = null;
        // Find the area with the matching name in the list
        for (DeliveryAreas area : deliveryAreasList) {
            // The match is exact and case-sensitive: "Salmiya " with a trailing space or "salmiya"
            // does not match an area named "Salmiya".
            if (area.getArea().equals(enteredText)) {
                selectedArea = area;
                break;
            }
        }
        // Check if a valid area was found
        if (selectedArea != null) {
            return true; // Valid area found
        } else {
            binding.searchableSpinner.searchEditText.setError("Please select a valid area");
            return false; // Invalid area found
        }
    }

    /**
     * Shared failure path for all three requests. It logs the message, hides progress and shows a
     * generic error dialog.
     */
    private void handleError(Throwable error) {
        Log.d("Error", String.valueOf(error.getMessage()));
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        helperClass.showMessageDialog(getString(R.string.unexpected_error), requireActivity());
    }

    private void onCloseBtnClicked(View view) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully and disables dragging so the map's pan gestures do not drag or
        // collapse the sheet.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);

                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // Sets the sheet container's height parameter to MATCH_PARENT to fill the screen.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Removes the dialog title bar so the sheet content fills the full-screen window.
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }
    /**
     * Stores the map, then positions it now if both location permissions are granted, or asks for
     * them first. The idle listener is attached in either case.
     */
    @Override
    public void onMapReady(@NonNull ExtensionMap extensionMap) {
        map = extensionMap;

        // Check permissions and load the map with location
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Permissions are granted, load the map with location
            loadMapWithCurrentLocation();
        } else {
            // Request location permissions
            requestPermissionLauncher.launch(new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            });
        }

        // Update address when the camera stops moving
        map.setOnCameraIdleListener(() -> {
            // The map center at rest becomes the position saved on Save, so panning the map
            // chooses the address coordinates.
            currentPos = Objects.requireNonNull(map.getCameraPosition()).getTarget();
            getGeocoderDetails(currentPos);
        });
    }

    /**
     * Reverse-geocodes a position into the address line text. A null location leaves the list
     * empty, and no result or a missing field leaves the line unchanged.
     */
    private void getGeocoderDetails(LatLng location) {
        List<Address> addresses = new ArrayList<>();
        try {
            if(location!=null){
                // Requests up to two results but only the first one is used.
                addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        2
                );
            }

            // Check if any address was returned
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);

                if (address != null) {
                    // When helperClass.isHmsAvailable is true the line shows the sub-admin area;
                    // otherwise it shows the sub-locality.
                    if(helperClass.isHmsAvailable(requireActivity())){
                        if (address != null && address.getSubAdminArea() != null) {
                            binding.txtAddressLine.setText(address.getSubAdminArea());
                        }
                    }else{
                        if (address != null && address.getSubLocality() != null) {
                            binding.txtAddressLine.setText(address.getSubLocality());
                        }


                    }


                }
            }
        } catch (IOException e) {
            // Handle the case where geocoding fails
            e.printStackTrace();  // Log the error
        }
    }

    /**
     * Enables the my-location layer and positions the camera at zoom 15. A saved address takes
     * priority over the device location.
     */
    private void loadMapWithCurrentLocation() {
        // Enable the "my location" layer
        map.setMyLocationEnabled(true);
        // Both coordinates must be present. In that case currentPos is set and geocoded at once,
        // without waiting for a camera event.
        if(addressModel!=null && addressModel.getLatitude()!=null && addressModel.getLongitude()!=null){
            currentPos = new LatLng(addressModel.getLatitude().doubleValue(),addressModel.getLongitude().doubleValue());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPos, 15));
            getGeocoderDetails(currentPos);

        }else{


            // getLastLocation may return null, for example when no fix is cached. That case uses
            // the fixed default position instead.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            currentPos = new LatLng(location.getLatitude(), location.getLongitude());
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPos, 15));

                        } else {
                            // Move camera to default position if location is null
                            defaultPos = new LatLng(29.375915213558738, 47.97727476198616);
                            // Only the camera moves here. currentPos stays unset until the camera
                            // idle listener reports the new target.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultPos, 15));
                        }
                    })
                    .addOnFailureListener(e -> {
                        // Handle failure to get the location
                        Toast.makeText(requireContext(), "Failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    });
        }


    }

    @Override
    public int getTheme() {
        // Applies the full-screen bottom sheet style to the dialog.
        return R.style.FullScreenBottomSheetDialog;
    }

    /**
     * Supplies the callbacks used after a successful save outside the saved-addresses flow. It has
     * to be called before such a save.
     */
    public void setListener(AddressesAdapter.AddressAdapterHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests before the view, and the binding their handlers use, is
        // torn down.
        subscriptions.clear();
        super.onDestroyView();
    }
}
