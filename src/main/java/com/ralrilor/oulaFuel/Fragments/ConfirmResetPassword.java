/*
 * Completes a password reset. The email comes from the fragment arguments, and the user types the
 * OTP code and a new password twice. After local checks the email, code and password are posted,
 * and the reply is shown in a MessageDialogFragment whose arguments depend on the response code;
 * on codes 505 or 99 this screen is popped first. Two separate toggles switch each password field
 * between masked and plain text.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ConfirmResetPassword.ConfirmResetPasswordRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.databinding.FragmentConfirmResetPasswordBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmResetPassword extends Fragment {
    /**
     * Read from the "Email" argument and sent unchanged with the request.
     */
    String email;
    Bundle bundle;
    MessageDialogFragment messageDialogFragment;
    FragmentConfirmResetPasswordBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    TextHelper textHelper = new TextHelper();
    /**
     * Flags for the new-password and confirm fields; true means that field currently shows plain
     * text.
     */
    private boolean clicked = false;
    private boolean confirmClicked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmResetPasswordBinding.inflate(inflater, container, false);
        getDataFromArguments();

        setupButtonListeners();

        return binding.getRoot();
    }

    private void getDataFromArguments() {
        // Requires arguments that carry "Email"; with no arguments getArguments() returns null.
        email = getArguments().getString("Email");
    }

    private void setupButtonListeners() {
        binding.confirmPasswordBtn.setOnClickListener(this::onClickOnConfirm);
        binding.tvShowPass.setOnClickListener(this::setShowPassword);
        binding.confirmPasswordShowPass.setOnClickListener(this::setConfirmShowPassword);
    }

    void onClickOnConfirm(View v) {
        // Both checks must pass, first the OTP field and then that the two password fields match;
        // a failed OTP check skips the second.
        if(validation.validateOTP(binding.optEditTextEt) &&
                validation.validatePasswordsMatches(binding.newPasswordEditTextEt, binding.confirmPasswordEditTextEt)){
            // Hidden again by whichever handler receives the outcome.
            viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
            ConfirmResetPasswordRequest confirmResetPasswordRequest = new ConfirmResetPasswordRequest();
            confirmResetPasswordRequest.setEmail(email);
            confirmResetPasswordRequest.setOtpCode(binding.optEditTextEt.getText().toString());
            confirmResetPasswordRequest.setPassword(binding.newPasswordEditTextEt.getText().toString());

            HeaderRequest headerRequest = new HeaderRequest(confirmResetPasswordRequest);
            subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                    .confirmResetPassword(headerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleConfirmResetPassword, this::handleError));
        }
    }

    /**
     * Each show control keeps its own flag. Each tap flips its field from whatever state the last
     * tap on that control left.
     */
    void setShowPassword(View v) {
        if (!clicked) {
            // A null transformation shows the text plainly, and a new PasswordTransformationMethod
            // masks it again.
            binding.newPasswordEditTextEt.setTransformationMethod(null);
            clicked = true;
        } else {
            binding.newPasswordEditTextEt.setTransformationMethod(new PasswordTransformationMethod());
            clicked = false;
        }
    }

    void setConfirmShowPassword(View v) {
        if (!confirmClicked) {
            binding.confirmPasswordEditTextEt.setTransformationMethod(null);
            confirmClicked = true;
        } else {
            binding.confirmPasswordEditTextEt.setTransformationMethod(new PasswordTransformationMethod());
            confirmClicked = false;
        }
    }

    /**
     * Network failures only hide the spinner and log, so the user sees no message.
     */
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    private void handleConfirmResetPassword(HeaderResponse headerResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        if (headerResponse.getResponseCode() == 1) {
            messageDialogFragment = new MessageDialogFragment();
            bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            // The flag is passed as the string "true" and is added only on success.
            bundle.putString("isFromConfirmChangePassword" , "true");
            messageDialogFragment.setArguments(bundle);
            if (getFragmentManager() != null) messageDialogFragment.show(getFragmentManager(), "");

            Log.d("FirebaseMessaging", "handleConfirmResetPassword: " + headerResponse.getResponseMessageAr());
        }else if(headerResponse.getResponseCode() == 505 || headerResponse.getResponseCode() == 99){
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStackImmediate();
            }
            messageDialogFragment = new MessageDialogFragment();
            bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            messageDialogFragment.setArguments(bundle);
            if (fragmentManager != null) messageDialogFragment.show(fragmentManager, "");
        }
        else {
            messageDialogFragment = new MessageDialogFragment();
            bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            messageDialogFragment.setArguments(bundle);
            if (getFragmentManager() != null) messageDialogFragment.show(getFragmentManager(), "");
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending requests so their handlers do not touch the binding after the view is
        // gone.
        subscriptions.clear();
        super.onDestroyView();
    }
}
