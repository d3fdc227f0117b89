/*
 * Adds a card from two fields, a card number and a serial number. Once validation passes,
 * addOulaCard shows progress and sends both values in an UpdateOulaCardRequest through the API
 * service on an IO thread. On response code 1, the card number is kept in Constants.oulaCardNum
 * and in shared storage under oulaCardShared, and the server message is shown. Code 0 only shows
 * the message.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.UpdateOulaCardRequest;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.databinding.FragmentRegisterNewCardBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterNewCard extends Fragment {
     private static final String TAG = "RegisterNewCard";
    FragmentRegisterNewCardBinding binding;
    /**
     * Tracks the pending request so that onDestroyView can cancel it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    HelperClass helperClass = new HelperClass();
    TextHelper textHelper= new TextHelper();

    public RegisterNewCard() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRegisterNewCardBinding.inflate(inflater, container, false);
        // Listeners are attached here, right after the binding exists.
        setupButtonListeners();
        return binding.getRoot();
    }
    private void setupButtonListeners() {
        binding.addOulaCardBtn.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if(validateData()){
            addOulaCard();
        }

        }

    private void addOulaCard() {
        new ViewHelper().showProgress(getActivity(),binding.progressLayoutId.progressLayout);
        // The serial field must hold digits within int range; otherwise Integer.parseInt throws
        // NumberFormatException on the main thread before any request is made.
        UpdateOulaCardRequest updateOulaCardRequest = new UpdateOulaCardRequest(
               binding.newOulaCardNumberEditText.getText().toString(),
                Integer.parseInt(binding.newSerialNumberEditText.getText().toString())
        );
        HeaderRequest headerRequest = new HeaderRequest(updateOulaCardRequest);
        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        // The call runs on the IO scheduler, and the handlers run on the main thread.
        subscriptions.add(service.registerNewCard(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddOulaCard, this::handleError));

    }

    private void handleError(Throwable throwable) {
        // Only hides progress after a network or parsing error; no message is shown.
        Log.e(TAG, "handleError: ", throwable);
        new ViewHelper().hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void handleAddOulaCard(HeaderResponse response) {
        new ViewHelper().hideProgress(requireActivity(),binding.progressLayoutId.progressLayout);
        // Any code other than 1 or 0 just hides the progress. The stored card number is read from
        // the field again when the response arrives, not taken from the request.
        if(response.getResponseCode()==1){
            Constants.oulaCardNum =binding.newOulaCardNumberEditText.getText().toString();
            helperClass.setStringToShared(requireActivity(),"oulaCardShared",Constants.oulaCardNum);
            // The message is chosen by TextHelper.whichLanguage from the Arabic and English texts.
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()),requireActivity());
        }
        else if(response.getResponseCode()==0){
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(),response.getResponseMessageEn()),requireActivity());
        }
    }

    private boolean validateData() {
       return new Validation().validateCardNumberAndCardSerialMandatory(binding.newOulaCardNumberEditText,binding.newSerialNumberEditText);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request so its callbacks do not run against a destroyed view.
        subscriptions.clear();
        super.onDestroyView();
    }
}
