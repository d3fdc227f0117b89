/*
 * Lets the user change the account password from a screen hosted in MainActivity. onCreateView
 * sets the activity's toolbar title through the MainActivity singleton and wires the button. A
 * click checks that the new and confirm fields match, then resetPassword sends the old and new
 * passwords with the email stored in shared preferences through the ApiClient service. The reply
 * is handled on the main thread: code 1 pops this screen and shows the server message, code 256
 * clears stored data except the refresh token and language before showing it, and any other code
 * only shows the message. Network errors are only logged.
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
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ChangePasswordModelRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentChangePasswordBinding;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangePassword extends Fragment {
    FragmentChangePasswordBinding binding;
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();
    private String replaceId;
    /**
     * Holds the password request so onDestroyView can cancel it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        getDataFromArguments();
        // The title is set in MainActivity's toolbar rather than in this fragment's layout, so
        // MainActivity.getInstance() must return the live activity at this point.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.change_password));
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the pending request so handleUpdateUserPassword does not run after the view
        // is gone.
        subscriptions.clear();
    }

    private void getDataFromArguments() {
        if (getArguments() != null) {
            replaceId = getArguments().getString("replaceId");
        }
    }

    private void setupButtonListeners() {
        binding.changePasswordBtn.setOnClickListener(this::onClickOnChangePassword);
    }

    void onClickOnChangePassword(View view) {
        // Only the new and confirm fields are compared here; the old password is sent exactly as
        // typed.
        if (validation.validatePasswordsMatches(binding.newPasswordEditText, binding.confirmPasswordEditText)) {
            resetPassword();
        }
    }

    private void resetPassword() {
        ChangePasswordModelRequest changePasswordModelRequest = new ChangePasswordModelRequest();
        changePasswordModelRequest.setNewPassword(binding.newPasswordEditText.getText().toString());
        changePasswordModelRequest.setOldPassword(binding.oldPasswordEditText.getText().toString());
        // The email comes from shared preferences under Constants.emailShared, not from this
        // screen.
        changePasswordModelRequest.setEmail(helperClass.getStringFromShared(requireActivity(), Constants.emailShared));
        HeaderRequest<ChangePasswordModelRequest> headerRequest = new HeaderRequest<>(changePasswordModelRequest);

        ServiceInterface apiInterface = ApiClient.getClient().create(ServiceInterface.class);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where handleUpdateUserPassword shows dialogs.
        subscriptions.add(apiInterface.updateUserPassword(headerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateUserPassword, this::handleError));

    }

    private void handleError(Throwable throwable) {
        // Errors are only logged at debug level; the user sees no message and stays on this
        // screen.
        Log.d("Error", String.valueOf(throwable.getMessage()));
    }

    private void handleUpdateUserPassword(HeaderResponse body) {
        if (body.getResponseCode() == 1) {
            // The manager is held in a local before the pop so the same manager can still show the
            // message after this fragment leaves the back stack.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStackImmediate();
            }
            MessageDialogFragment myFragment = new MessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("messageText", textHelper.whichLanguage(body.getResponseMessageAr(), body.getResponseMessageEn()));
            myFragment.setArguments(args);
            if (fragmentManager != null) {
                myFragment.show(fragmentManager, "");
            }
        } else if (body.getResponseCode() == 256) {
            // Stored user data is removed, keeping only the refresh token and language, before the
            // message appears.
            helperClass.removeDataFromSharedExceptRefreshTokenAndLang(requireActivity());
            MessageDialogFragment myFragment = new MessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("messageText", textHelper.whichLanguage(body.getResponseMessageAr(), body.getResponseMessageEn()));
            myFragment.setArguments(args);
            // This is put into the same Bundle object after setArguments, so the flag still
            // reaches the dialog along with the message.
            args.putString("isForLanguageFragment", "true");
            if (getFragmentManager() != null) {
                myFragment.show(getFragmentManager(), "");
            }
        } else {
            // Any other code only shows the localized server message and leaves this screen open.
            MessageDialogFragment myFragment = new MessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("messageText", textHelper.whichLanguage(body.getResponseMessageAr(), body.getResponseMessageEn()));
            myFragment.setArguments(args);
            if (getFragmentManager() != null) {
                myFragment.show(getFragmentManager(), "");
            }
        }
    }
}
