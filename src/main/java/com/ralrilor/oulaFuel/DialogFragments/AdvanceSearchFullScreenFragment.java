/*
 * Full-screen dialog that lets the user filter places by category, area, station number and
 * keyword, then hands the filter to the NearMe screen. On opening it loads categories and then
 * areas from the server in sequence, with one progress overlay covering both calls, and fills two
 * collapsible lists. Picking an item stores its id, collapses that list and shows the chosen name,
 * while the dropdown headers toggle the lists with an arrow animation. Submit packs the chosen ids
 * and both text fields into a PlaceModelRequest and closes the dialog. Pending calls are held in
 * one CompositeSubscription and cancelled when the view is destroyed.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Adapters.AreaAdapter;
import com.ralrilor.oulaFuel.Adapters.CategoryAdapterAdvanceSearch;
import com.ralrilor.oulaFuel.Fragments.NearMe;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.AreaModelResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.Models.NearByModels.PlaceModelRequest;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentAdvanceSearchBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AdvanceSearchFullScreenFragment extends DialogFragment {


    FragmentAdvanceSearchBinding binding;


    /**
     * Collects both network subscriptions so that onDestroyView can cancel any still running in
     * one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * categoryId starts at -1 from the constructor, while areaId keeps Java's default of 0 until
     * an area is picked. Submit sends whatever values are current.
     */
    private int categoryId, areaId;
    /**
     * Set from the same response data as the adapters, so a click position from an adapter indexes
     * the same item here.
     */
    private List<CategoryModelResponse> categoryList;
    private List<AreaModelResponse> areaList;
    private Animation rotateClockWise, rotateAntiClockWise;
    private ServiceInterface serviceInterface;
    private CategoryAdapterAdvanceSearch categoryAdapter;
    private AreaAdapter areaAdapter;
    private HelperClass helperClass;
    private ViewHelper viewHelper;
    private TextHelper textHelper;

    public AdvanceSearchFullScreenFragment() {
        categoryList = new ArrayList<>();
        areaList = new ArrayList<>();
        categoryId = -1;
        helperClass = new HelperClass();
        viewHelper = new ViewHelper();
        textHelper = new TextHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using FragmentAdvanceSearchBinding
        binding = FragmentAdvanceSearchBinding.inflate(inflater, container, false);
        viewHelper.setStatusBarWithNavigation(getActivity(), R.drawable.tool_bar_gradient, android.R.color.white, true);
        // The adapters must exist before getCategory runs, because its response handler writes
        // into categoryAdapter. The service is created before the first call for the same reason.
        initRecyclerWithAdapters();
        loadAnim();
        serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
        getCategory();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.submitBtnAdvanceSearch.setOnClickListener(this::submit);
        binding.areaDropDown.setOnClickListener(this::clickOnAreaDropDown);
        binding.categoryDropDown.setOnClickListener(this::clickOnCategoryDropDown);
    }

    private void getCategory() {
        // The overlay shown here is hidden only when the area response or an error arrives, so it
        // stays up across both calls.
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        HeaderRequest headerRequest = new HeaderRequest();
        // Network work runs on the io scheduler and results return on the main thread, where the
        // handlers can update views.
        subscriptions.add(serviceInterface.getCategory(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCategory, this::handleError));


    }


    private void handleCategory(HeaderResponse<List<CategoryModelResponse>> listHeaderResponse) {
        // Only response code 1 fills the list. Any other code leaves the previous list in place,
        // which starts out empty.
        if (listHeaderResponse.getResponseCode() == 1) {
            categoryAdapter.setCategoryList(listHeaderResponse.getData());
            categoryList = listHeaderResponse.getData();
        }
        // Areas are requested whatever the category result, so the chain goes on to the area call
        // even when categories fail to load.
        getAreaList();

    }

    private void getAreaList() {
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(serviceInterface.getArea(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleAreaResponse, this::handleError));
    }

    private void handleAreaResponse(HeaderResponse<List<AreaModelResponse>> areaModelResponse) {
        // Hides the overlay before checking the code, so it closes for any area response.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        if (areaModelResponse.getResponseCode() == 1) {
            areaAdapter.setAreaList(areaModelResponse.getData());
            areaList = areaModelResponse.getData();
        }
    }

    private void handleError(Throwable throwable) {
        // An error from either call is logged and closes the overlay; both lists keep whatever
        // they held.
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }


    private void initRecyclerWithAdapters() {
        categoryAdapter = new CategoryAdapterAdvanceSearch(getContext());
        areaAdapter = new AreaAdapter(getContext());

        binding.areaRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.categoryRecyclerAdvanceSearch.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.categoryRecyclerAdvanceSearch.setAdapter(categoryAdapter);
        binding.areaRecycler.setAdapter(areaAdapter);
        categoryAdapter.setCustomClickOnAdapter(this::onClickOnCategory);
        areaAdapter.setCustomClickOnAdapter(this::onClickOnArea);

    }

    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    private void rotateAndVisibleItem(ImageView imageView, RecyclerView recyclerView) {
        // Toggles on current visibility. An open list is hidden and its arrow set back to 0
        // degrees, and a closed list is shown and its arrow set to 180. The rotation is fixed
        // after the animation starts, so the arrow keeps its final angle.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            imageView.startAnimation(rotateClockWise);
            imageView.setRotation(0);
            recyclerView.setVisibility(View.GONE);
        } else {
            imageView.startAnimation(rotateAntiClockWise);
            imageView.setRotation(180);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    void submit(View view) {
        // Text fields are read as typed, without trimming. Ids never picked go out at their
        // starting values: -1 for category and 0 for area.
        PlaceModelRequest placeModelRequest = new PlaceModelRequest(categoryId, areaId, binding.stationNumberEditTextAdvanceSearch.getText().toString(), binding.keyWordEditTextAdvanceSearch.getText().toString());
        NearMe.getInstance().loadPlaceModelFromAdvanceSearch(placeModelRequest);
        dismiss();
    }

    void clickOnAreaDropDown(View view) {
        rotateAndVisibleItem(binding.arrowImageViewArea, binding.areaRecycler);

    }

    void clickOnCategoryDropDown(View view) {
        rotateAndVisibleItem(binding.arrowImageViewCategory, binding.categoryRecyclerAdvanceSearch);

    }

    private void onClickOnArea(View view, int position) {
        // The area's id is kept for submit. The list is then collapsed in the same way as the
        // header does for an open list, and the name is shown in the current language through
        // whichLanguage.
        areaId = areaList.get(position).getId();
        binding.arrowImageViewArea.startAnimation(rotateClockWise);
        binding.arrowImageViewArea.setRotation(0);
        binding.areaRecycler.setVisibility(View.GONE);
        binding.areaTextView.setText(textHelper.whichLanguage(areaList.get(position).getNameAr(), areaList.get(position).getNameEn()));
    }

    private void onClickOnCategory(View view, int position) {
        // Same steps as onClickOnArea, applied to the category list and categoryId.
        categoryId = categoryList.get(position).getId();
        binding.arrowImageViewCategory.startAnimation(rotateClockWise);
        binding.arrowImageViewCategory.setRotation(0);
        binding.categoryRecyclerAdvanceSearch.setVisibility(View.GONE);
        binding.categoryTextView.setText(textHelper.whichLanguage(categoryList.get(position).getNameAr(), categoryList.get(position).getNameEn()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the style to full screen
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Make the dialog fragment full screen
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs in onStart, when getDialog gives the shown dialog. The null check covers a
            // fragment that has no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes, so no late response reaches a destroyed binding. clear()
        // leaves the CompositeSubscription usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
