/*
 * Lets the signed-in user delete their account after entering a password and confirming in a
 * dialog. The delete button checks the password, then opens a confirmation dialog whose positive
 * button calls deleteAccount. deleteAccount sends the typed password through the service interface
 * on an I/O thread and delivers the result on the main thread. The response handler hides the
 * progress view and shows a message dialog; on success it also stores the returned access token
 * and marks the dialog as following account deletion. Pending requests are kept in one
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
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.DeleteAccountModelRequest;
import com.ralrilor.oulaFuel.Models.DeleteAccountResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentDeleteAccountBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeleteAccount extends Fragment {
    FragmentDeleteAccountBinding binding;
    /**
     * Holds every in-flight request so onDestroyView can unsubscribe them before the binding goes
     * away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Validation validation = new Validation();
/**
 * Assigned when the confirmation dialog is built; it holds the same callback object that is passed
 * to the dialog.
 */
private DialogButtonInterface dialogButtonInterface;
private HelperClass helperClass= new HelperClass();
private TextHelper textHelper= new TextHelper();
private ViewHelper viewHelper= new ViewHelper();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        //Set Toolbar Text
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.delete_account));
        setupButtonListeners();
        return binding.getRoot();
    }



    private void setupButtonListeners() {
        binding.btnDelete.setOnClickListener(this::onClickDeleteAccount);
    }



    void onClickDeleteAccount(@NonNull View view) {
        // Nothing else happens when validation fails; any feedback on the field is left to the
        // validator.
        boolean validPassword= validation.validatePassword(binding.txtPassword);
        if(validPassword){
            // Show the confirmation dialog fragment

            CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("Message", getString(R.string.delete_account_message));
            dialogFragment.setArguments(bundle);
            dialogFragment.show(requireActivity().getSupportFragmentManager(),"");

            // The callback is attached right after show is called, so it is in place when either
            // dialog button runs.
            dialogFragment.setDialogButtonInterface(dialogButtonInterface =  new DialogButtonInterface() {
                @Override
                public void clickOnNegativeBan() {
                    dialogFragment.dismiss();
                }

                @Override
                public void clickOnPositiveBtn() {
                    // The request is started before the dialog is dismissed, and its results are
                    // handled by this fragment, not by the dialog.
                    deleteAccount();
                    dialogFragment.dismiss();
                }
            });

        }
    }



    private void deleteAccount() {
        // Show progress dialog
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        DeleteAccountModelRequest deleteAccountModelRequest= new DeleteAccountModelRequest();
        // The password is read when the user confirms, not when the button was first pressed.
        deleteAccountModelRequest.setPassword(binding.txtPassword.getText().toString());
        HeaderRequest<DeleteAccountModelRequest> headerRequest= new HeaderRequest<>(deleteAccountModelRequest);
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .deleteAccount(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeleteAccountResponse, this::handleError));


    }



    private void handleError(Throwable error) {

        // This path only hides the progress view and logs the error; no message is shown to the
        // user.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.d("Error", String.valueOf(error.getMessage()), error);


    }

    private void handleDeleteAccountResponse(HeaderResponse<DeleteAccountResponse> response) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // Response code 1 is the success case; any other code shows the server message without the
        // deletion flag.
        if(response.getResponseCode() == 1){
            // Replaces the shared token, so later requests use the value returned by the server.
            Constants.accessToken= response.getData().getAccessToken();

            // Show the message dialog fragment
            MessageDialogFragment dialogFragment  = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            // The text helper chooses between the Arabic and English server messages.
            bundle.putString("messageText", textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
            // Tells the message dialog that the message follows a successful deletion; the else
            // branch leaves this flag out.
            bundle.putBoolean("isFromDeleteAccount", true);
            dialogFragment.setArguments(bundle);

            // This is null when the fragment is no longer attached, and in that case no dialog is
            // shown.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                dialogFragment.show(fragmentManager, "");
            }


        } else {
            // Show the message dialog fragment
            MessageDialogFragment dialogFragment  = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
            dialogFragment.setArguments(bundle);

            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                dialogFragment.show(fragmentManager, "");
            }
        }

    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests but keeps the set usable, so a recreated view can
        // add new ones.
        subscriptions.clear();
        super.onDestroyView();
    }
}
