/*
 * Shows a map of places fetched from the server, filtered by a category picked in a grid or by a
 * request built in the advanced-search dialog. onCreateView sets up the toolbar, back-key handling
 * and the map fragment. onMapReady then styles the map, starts network location updates if
 * fine-location permission is granted, hooks marker clicks and builds the category grid. The
 * category response triggers a first places request with id -1 unless a category was already
 * tapped, and each places response replaces placesList and redraws the markers. Requests share one
 * CompositeSubscription, which onDestroyView clears while also removing location updates.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.CategoryAdapter;
import com.ralrilor.oulaFuel.DialogFragments.AdvanceSearchFullScreenFragment;
import com.ralrilor.oulaFuel.DialogFragments.CustomMarkerDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.MapHelper;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnToolBarImage;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.PlaceModelRequest;
import com.ralrilor.oulaFuel.Models.NearByModels.PlacesModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentNearMeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xms.g.common.ConnectionResult;
import org.xms.g.common.api.ExtensionApiClient;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.OnMapReadyCallback;
import org.xms.g.maps.SupportMapFragment;
import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.MapStyleOptions;
import org.xms.g.maps.model.MarkerOptions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NearMe extends Fragment implements CustomClickOnAdapter, OnMapReadyCallback, ExtensionApiClient.ConnectionCallbacks, ExtensionApiClient.OnConnectionFailedListener {
    FragmentNearMeBinding binding;
    /**
     * Holds every request made here; onDestroyView clears it so no response handler touches the
     * binding after the view is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null until onMapReady assigns it; recursiveTillGoogleMapReady polls this field to know when
     * the camera can move.
     */
    private ExtensionMap googleMap;
    private CategoryAdapter categoryAdapter;
    private ServiceInterface serviceInterface;
    private boolean isProgressShow = false;
    /**
     * Holds -1 when no category has been picked, otherwise the id of the tapped category;
     * getPlaces sends it in the request.
     */
    private int categoryId = 0;
    private Animation visibleAnim, goneAnim, rotateClockWise, rotateAntiClockWise;
    private Dialog bottomDialog;
    private CoordinatorLayout snakeBarLayout;
    private CustomClickOnToolBarImage customClickOnToolBarImage;
    /**
     * The update interval is 0 ms, so updates arrive as often as the provider reports, limited
     * only by this 10 m distance filter.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 0;
    protected LocationManager locationManager;
    /**
     * Static reference set in onCreateView and returned by getInstance; it stays null until a view
     * has been created.
     */
    private static NearMe nearMe;
    /*region Data Model*/
    public PlaceModelRequest placeModelRequest;
    /*endregion*/
    /*region Variable*/
    private View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
        //This is the filter
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Checking ACTION_UP handles the back key once per press, because both the down and up
            // events reach this listener.
            goBack();
            return true;
        }
        return false;
    };

    // Creating a location listener
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A fix can arrive before onMapReady, so the move is routed through the helper that
            // waits for the map.
            recursiveTillGoogleMapReady(new LatLng(location.getLatitude(),
                    location.getLongitude()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };
    /**
     * Set when location permission is granted; handlePlaces then skips fitting the camera to the
     * markers, so it does not override the move to the user's position.
     */
    private boolean isUseMyLocation = false;

    /*endregion*/
    /*region Dependency Objects*/
    private List<CategoryModelResponse> categoryList = new ArrayList<>();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper = new TextHelper();
    /**
     * One MarkerOptions instance is passed to every setMarkerFromCustomLayout call in
     * handlePlaces; onCreateView replaces it with a new one.
     */
    private MarkerOptions mapMarker = new MarkerOptions();
    private MapHelper mapHelper = new MapHelper();
    /**
     * Set on the first grid tap; it stops handleCategory from replacing the chosen category with
     * the -1 request if categories arrive later.
     */
    private boolean isClickedOnCategory = false;
    private List<PlacesModelResponse> placesList = new ArrayList<>();
    private Permissions permissions = new Permissions();
    /**
     * handlePlaces gives each marker the place id as a string title, so the place is found by
     * comparing String.valueOf(id) with the title. Returning true consumes the click, which stops
     * the map's default marker behaviour.
     */
    private ExtensionMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        if (placesList.size() > 0) {
            for (PlacesModelResponse placesModelResponse : placesList) {
                if (String.valueOf(placesModelResponse.getId()).equals(marker.getTitle())) {
                    CustomMarkerDialog customMarkerDialog = new CustomMarkerDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("categoryList", placesModelResponse.getPlaceCategoriesList());
                    bundle.putDouble("lat", placesModelResponse.getLatitude());
                    bundle.putDouble("long", placesModelResponse.getLongitude());
                    bundle.putString("header", textHelper.whichLanguage(placesModelResponse.getNameAr(), placesModelResponse.getNameEn()));
                    customMarkerDialog.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        customMarkerDialog.show(getFragmentManager(), "");
                    }
                    // Only the first place whose id matches opens a dialog.
                    break;
                }
            }
        }
        return true;
    };

    /*endregion*/
    public NearMe() {
    }

    public static NearMe getInstance() {
        return nearMe;
    }

    /*region Most Important Methods*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: snakeBarLayout must be set before any response handler needs it, and
        // serviceInterface must exist before onMapReady reaches loadCategoryData.
        binding = FragmentNearMeBinding.inflate(inflater, container, false);
        snakeBarLayout = binding.getRoot().findViewById(R.id.snake_bar_layout);
        loadAnim();
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.oula_near_me));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        requestFocusOnView(binding.getRoot());
        nearMe = this;
        mapMarker = new MarkerOptions();
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        // Starts the asynchronous map load and fetches the LocationManager that getLocation later
        // uses.
        intMap();
        clickOnFilterToolBarImage();
        helperClass.hideKeyboard(requireActivity());
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes but leaves the composite usable, so a recreated view can add new
        // requests to the same final field.
        subscriptions.clear();
        if (locationManager != null) {
            // Without this, network updates would keep calling recursiveTillGoogleMapReady after
            // the binding is gone.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }

    private void setupButtonListeners() {
        binding.categoryFab.setOnClickListener(this::clickOnCategoryFab);
    }

    private void goBack() {
        if (getFragmentManager() != null) {
            // A customer id of 0 leads to the sign-in screen; any other id finishes this activity
            // and starts MainActivity again.
            if (helperClass.getCustId(requireActivity()) == 0) {
                viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(),
                        requireActivity().getSupportFragmentManager(), false, "mainActivity",
                        "idForReplaceFragment");
            } else {
                requireActivity().finish();
                startActivity(new Intent(requireActivity(), MainActivity.class));
            }
        }
    }

    private void requestFocusOnView(View view) {
        // The root view must be focusable and focused to receive key events; otherwise
        // onKeyListener never sees the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }
    /*endregion*/

    /*region Map Code*/
    private void recursiveTillGoogleMapReady(LatLng latLng) {
        // Polls every 500 ms until the map is set. For example, if the map is ready after 1.2 s,
        // checks run at 0, 0.5, 1.0 and 1.5 s, and the camera moves to zoom 17 on the fourth.
        if (googleMap == null) {
            if (!isProgressShow) {
                binding.progressLayoutId.progressLayout.setVisibility(View.VISIBLE);
            }
            // new Handler() binds to the calling thread's looper, which is the main thread for the
            // location callback.
            new Handler().postDelayed(() -> recursiveTillGoogleMapReady(latLng), 500);
        } else {
            binding.progressLayoutId.progressLayout.setVisibility(View.GONE);
            mapHelper.moveCameraToMyLocation(googleMap, latLng, 17);
        }

    }

    private void loadAnim() {
        // Arabic uses a different pair of show and hide animations from the other languages; the
        // two rotation animations are shared.
        if (Constants.appLanguage.equals("ar")) {
            visibleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.enter);
            goneAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_exit);
        } else {
            visibleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_enter);
            goneAnim = AnimationUtils.loadAnimation(getContext(), R.anim.exit);
        }
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    /*region Click Events*/
    void clickOnCategoryFab(View view) {
        Log.d("TAG", "clickOnCategoryFab() called");
        // The grid and its arrow are toggled together, so both are shown or both are hidden.
        if (binding.categoryRecycler.getVisibility() == View.VISIBLE) {
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.arrow.setVisibility(View.GONE);
        } else {
            binding.categoryRecycler.setVisibility(View.VISIBLE);
            binding.arrow.setVisibility(View.VISIBLE);
        }
    }
    /*endregion*/

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    private void getDeviceLocation() {
        try {
            // If network location is on, updates are requested; otherwise the user is asked to
            // turn location on, and no updates start from this call.
            if (mapHelper.checkIfLocationNetworkEnable(getActivity())) {
                getLocation();
            } else {
                permissions.enableLocationDirectly(getActivity());
            }
        } catch (Exception e) {
            Log.e("getDeviceLocation: ", String.valueOf(e.getMessage()));
        }
    }

    //get lat long
    private void getLocation() {
        try {
            // Uses only the network provider; any exception, such as a missing permission, is
            // logged and no updates start.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
        } catch (Exception e) {
            Log.e("GET_LOCATION_CRASHED", String.valueOf(e.getMessage()));
        }
    }
    /*endregion*/

    /*region Advance Search Toolbar Image Click*/

    private void clickOnFilterToolBarImage() {
        binding.tvAdvancedFilter.setOnClickListener(__ -> {
            AdvanceSearchFullScreenFragment advanceSearchFullScreenFragment = new AdvanceSearchFullScreenFragment();
            if (getFragmentManager() != null) {
                advanceSearchFullScreenFragment.show(getFragmentManager(), "");
            }
        });
        customClickOnToolBarImage = () -> {
        };
    }

    /*endregion*/

    /*region onMapReady*/

    private void intMap() {
        // dynamicCast wraps the child fragment as the map fragment; requireNonNull throws if the
        // layout has no map_fragment. getMapAsync later calls onMapReady.
        SupportMapFragment mapFragment = Objects.requireNonNull((SupportMapFragment) SupportMapFragment.dynamicCast(getChildFragmentManager().findFragmentById(R.id.map_fragment)));
        mapFragment.getMapAsync(this);
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    /*endregion*/

    /*region Methods*/
    private int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    private void getPlaces(int position) {
        // -1 requests places without a category and leaves the FAB image unchanged; any other
        // position uses that category's id and shows its logo on the FAB.
        if (position == -1) {
            categoryId = -1;
        } else {
            categoryId = categoryList.get(position).getId();
            viewHelper.setImageFromUrl(categoryList.get(position).getLogoUrl(), binding.categoryFab);
        }
        PlaceModelRequest placeModelRequest = new PlaceModelRequest(categoryId);
        HeaderRequest headerRequest = new HeaderRequest(placeModelRequest);
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(serviceInterface.getPlacesByCategoryId(headerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePlaces, this::handleError));
    }

    private void initRecycler() {
        categoryAdapter = new CategoryAdapter(getContext());
        // Lays the categories out in five columns.
        binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setCustomClickOnAdapter(this);
        loadCategoryData();
    }

    private void loadCategoryData() {
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(serviceInterface.getCategory(headerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCategory, this::handleError));
    }

    private void handlePlaces(HeaderResponse<List<PlacesModelResponse>> placesModelResponseHeaderResponse) {
        // A response counts as success only when the code is 1 and data is non-null. The map is
        // cleared first, so markers from the previous request disappear.
        if (placesModelResponseHeaderResponse.getResponseCode() == 1 && placesModelResponseHeaderResponse.getData() != null) {
            googleMap.clear();
            List<LatLng> latLngList = new ArrayList<>();
            if (placesList.size() > 0) {
                placesList.clear();
            }
            placesList.addAll(placesModelResponseHeaderResponse.getData());
            if (!placesList.isEmpty()) {
                Log.d("tag", "handlePlaces: " + placesList.get(0).getLogoUrl());
            }
            for (int i = 0; i < placesModelResponseHeaderResponse.getData().size(); i++) {
                // Places without coordinates stay in placesList but get no marker and are left out
                // of the camera framing.
                if (placesModelResponseHeaderResponse.getData().get(i).getLatitude() != null && placesModelResponseHeaderResponse.getData().get(i).getLongitude() != null) {
                    mapHelper.setMarkerFromCustomLayout(placesModelResponseHeaderResponse.getData().get(i).getLatitude(), placesModelResponseHeaderResponse.getData().get(i).getLongitude(),
                            textHelper.whichLanguage(placesModelResponseHeaderResponse.getData().get(i).getNameAr(), placesModelResponseHeaderResponse.getData().get(i).getNameEn()),
                            mapMarker, googleMap, getContext(), String.valueOf(placesModelResponseHeaderResponse.getData().get(i).getId()));
                    latLngList.add(new LatLng(placesModelResponseHeaderResponse.getData().get(i).getLatitude(),
                            placesModelResponseHeaderResponse.getData().get(i).getLongitude()));
                }
            }
            if (!isUseMyLocation) {
                mapHelper.centerCameraInMarker(latLngList, googleMap);
            }
        } else {
            viewHelper.showSnakeBar(snakeBarLayout, getString(R.string.no_data_found));
        }
        // The progress layout is hidden on both the success and failure branches.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void handleError(Throwable throwable) {
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void handleCategory(HeaderResponse<List<CategoryModelResponse>> listHeaderResponse) {
        // Responses with a code other than 1 only hide the progress layout; no message is shown.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (listHeaderResponse.getResponseCode() == 1) {
            categoryAdapter.setCategoryList(listHeaderResponse.getData());
            categoryList = listHeaderResponse.getData();
            if (!categoryList.isEmpty()) {
                // Until a category is tapped, the FAB shows the first category's logo.
                viewHelper.setImageFromUrl(categoryList.get(0).getLogoUrl(), binding.categoryFab);
            }
            if (!isClickedOnCategory) {
                getPlaces(-1);
            }
        }
    }
    /*endregion*/

    /*region Overridden Method*/
    @Override
    public void onClick(View view, int position) {
        isClickedOnCategory = true;
        getPlaces(position);
    }

    @Override
    public void onMapReady(ExtensionMap googleMap) {
        try {
            // A false return or a missing resource is only logged, and the map is used with its
            // default style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style));
            if (!success) {
                Log.e("MAP Style", "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e("MAP Style", "Can't find style. Error: ", e);
        }
        // Assigned before the permission block so that location callbacks and later place
        // responses find the map.
        this.googleMap = googleMap;
        if (permissions.checkCustomPermission(getActivity(), Constants.accessFineLocationPermission)) {
            isUseMyLocation = true;
            getDeviceLocation();
            googleMap.setMyLocationEnabled(true);
        }
        this.googleMap.setOnMarkerClickListener(onMarkerClickListener);
        // Categories, and the places request that follows them, start only here, so the markers
        // drawn by handlePlaces always have a ready map.
        initRecycler();
    }

    /*endregion*/

    /*region Advance Search Result*/
    public void loadPlaceModelFromAdvanceSearch(PlaceModelRequest placeModelRequest) {
        // Uses the same response handlers as getPlaces but with a request built by the caller;
        // categoryId, the FAB image and isClickedOnCategory are left unchanged.
        HeaderRequest headerRequest = new HeaderRequest(placeModelRequest);
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        subscriptions.add(serviceInterface.getPlacesByCategoryId(headerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePlaces, this::handleError));
    }
    /*endregion*/
}
