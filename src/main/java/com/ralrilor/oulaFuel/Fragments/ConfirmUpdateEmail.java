/*
 * Finishes an email change. The old email, new email and password from the arguments are filled in
 * on screen, and the user adds the OTP code before submitting. The request takes both emails from
 * the arguments but the OTP and password as currently typed. The reply is handled by code: 1 saves
 * the new email locally, leaves the screen and shows a flagged dialog; 99 or 505 leave the screen
 * and show the message; 240 goes through viewHelper's message-and-logout path; any other code only
 * shows the message.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ConfirmUpdateEmail.ConfirmUpdateEmailRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentConfirmUpdateEmailBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmUpdateEmail extends Fragment {
    String oldEmail;
    String newEmail;
    String password;
    String confirmEmail;
    FragmentConfirmUpdateEmailBinding binding;
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper = new TextHelper();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmUpdateEmailBinding.inflate(inflater, container, false);
        // Must run after inflation because it writes into the binding's fields.
        getArgumentsFromBundle();
        // The toolbar title is set through MainActivity's static instance, since the toolbar
        // belongs to the activity.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.confirm_change_email));

        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.confirmChangeEmailBtn.setOnClickListener(this::onConfirmUpdateEmail);
    }

    void onConfirmUpdateEmail(View v) {
        // The OTP must pass validateOTP and the password field must pass validateRequiredEditText;
        // no spinner is shown for this request.
        if (validation.validateOTP(binding.otpEditText2) && validation.validateRequiredEditText(binding.passwordEditText2)) {
            ConfirmUpdateEmailRequest confirmUpdateEmailRequest = new ConfirmUpdateEmailRequest();
            confirmUpdateEmailRequest.setOldEmail(oldEmail);
            confirmUpdateEmailRequest.setNewEmail(newEmail);
            // Read from the field, so any edit to the filled-in password is what gets sent.
            confirmUpdateEmailRequest.setPassword(binding.passwordEditText2.getText().toString());
            confirmUpdateEmailRequest.setOtpCode(binding.otpEditText2.getText().toString());
            HeaderRequest headerRequest = new HeaderRequest(confirmUpdateEmailRequest);

            subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                    .confirmUpdateEmail(headerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleConfirmUpdateEmail, this::handleError));
        }
    }

    private void handleConfirmUpdateEmail(HeaderResponse headerResponse) {
        if (headerResponse.getResponseCode() == 1) {
            // Saves newEmail under Constants.emailShared before the screen is popped.
            helperClass.setStringToShared(requireActivity(), Constants.emailShared, newEmail);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                // popBackStackImmediate runs synchronously, so this screen is already gone when
                // the dialog below is shown.
                fragmentManager.popBackStackImmediate();
            }
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            // Added only on success, so the dialog can tell this outcome from the others.
            bundle.putString("isFromConfirmUpdateEmail" , "true");
            messageDialogFragment.setArguments(bundle);
            if (fragmentManager != null) messageDialogFragment.show(fragmentManager, "");
        } else if (headerResponse.getResponseCode() == 99 || headerResponse.getResponseCode() == 505) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStackImmediate();
            }
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            messageDialogFragment.setArguments(bundle);
            if (fragmentManager != null) messageDialogFragment.show(fragmentManager, "");
        } else if (headerResponse.getResponseCode() == 240){
            viewHelper.showMessageDialogAndLogOut(getFragmentManager(), textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));

        }else {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn()));
            messageDialogFragment.setArguments(bundle);
            if (getFragmentManager() != null) messageDialogFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Only logs; since no spinner is shown here, there is nothing to hide.
     */
    private void handleError(Throwable throwable) {
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    private void getArgumentsFromBundle() {
        // Without arguments all four fields stay null, and the text fields below are set from
        // those null values.
        if (getArguments() != null) {
            oldEmail = getArguments().getString("OldEmail");
            newEmail = getArguments().getString("newEmail");
            confirmEmail = getArguments().getString("confirmEmail");
            password = getArguments().getString("Password");
        }

        binding.oldEmailEditText2.setText(oldEmail);
        binding.newEmailEditText2.setText(newEmail);
        binding.passwordEditText2.setText(password);
    }
}
