/*
 * Loads the digital product categories from the server and shows them as a single-column vertical
 * grid. onCreateView sets up the host toolbar and starts the request. The response handler hides
 * the progress view and then takes one of three paths: it builds the adapter, redirects to sign-in
 * with the server message on code 240, or shows the message in a dialog. The request is kept in a
 * subscription set that is cleared when the view is destroyed.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.DigitalProductsAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.DigitalProducts.CategoryModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentOtherServicesBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DigitalProductsFragment extends Fragment {
    FragmentOtherServicesBinding binding;
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass= new HelperClass();
    private TextHelper textHelper= new TextHelper();
    /**
     * Starts empty and is replaced by the server's list on a successful response.
     */
    List<CategoryModel>categories= new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherServicesBinding.inflate(inflater, container, false);
        //Set Toolbar Text
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.digital_products));
        // While this screen is shown, the toolbar is made visible and its menu image is hidden.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(View.VISIBLE);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);
        // Started from onCreateView, so the categories are fetched again every time the view is
        // recreated.
        getCategories();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }



    private void getCategories() {
        //show progress
        viewHelper.showProgress(requireActivity(),binding.progressLayoutId.progressLayout);
        //Create Request
        HeaderRequest headerRequest= new HeaderRequest<>();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getCategories(headerRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCategoriesResponse, this::handleError));

    }

    private void handleCategoriesResponse(HeaderResponse<List<CategoryModel>> response) {
        //hide progress
        viewHelper.hideProgress(requireActivity(),binding.progressLayoutId.progressLayout);
        // Code 1 is success, 240 sends the user to sign-in, and every other code only shows the
        // message.
        if (response.getResponseCode() == 1){
            categories = response.getData();
            // A new adapter is built for each successful response, using the list just received.
            DigitalProductsAdapter adapter = new DigitalProductsAdapter(categories,  MainActivity.getInstance(), viewHelper);
            binding.rvOtherServicesActions.setAdapter(adapter);
            // Setting the layout Manager..
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL,false);
            binding.rvOtherServicesActions.setLayoutManager(gridLayoutManager);

        }else if(response.getResponseCode() ==240 ){
            // For code 240 the helper shows the localized message and moves to a new sign-in
            // screen.
            helperClass.ShowMessageAndRedirectTo(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), new SignIn(),requireActivity(), viewHelper);

        } else {
            // Show the message dialog fragment
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()), requireContext());
        }
    }






    /**
     * Failures are only logged, and the progress view is hidden through the activity's static
     * instance instead of requireActivity.
     */
    private void handleError(Throwable throwable) {
        // Handle error
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        //hide progress
        viewHelper.hideProgress(MainActivity.getInstance(), binding.progressLayoutId.progressLayout);
    }
}
