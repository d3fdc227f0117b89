/*
 * Sends a password-reset request for the entered email and routes on the response code. The
 * container for the next screen arrives as a string argument under replaceId. On code 1,
 * ConfirmResetPassword replaces the content there and receives the email under the Email key.
 * Codes 99 and 505 pop the back stack and then show the server message in a MessageDialogFragment;
 * other codes show the message without leaving. The exit link pops the back stack immediately.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.ralrilor.oulaFuel.Models.ForgetPasswordModel.ForgetPasswordModelRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.databinding.FragmentResetPasswordBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPassword extends Fragment {

    FragmentResetPasswordBinding binding;
  /**
   * String form of a container id, parsed only when the reset succeeds. It stays null if no
   * arguments were given.
   */
  private  String replaceId;
  private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    TextHelper textHelper = new TextHelper();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ResetPassword() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        getDataFromArgument();
        setupButtonListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    private void setupButtonListeners() {
        binding.resetPasswordBtn.setOnClickListener(this::onClickOnReset);
        binding.tvExit.setOnClickListener(this::onClickOnExit);
    }

    private void getDataFromArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller must put a numeric string here, because handleForgetPassword parses it
            // with Integer.parseInt, which throws on null or non-digit text.
            replaceId = bundle.getString("replaceId");
        }

    }

    @SuppressLint("NonConstantResourceId")
    void onClickOnReset(View view) {
        // Nothing is sent unless the email validates. Progress is shown here and hidden in both
        // result handlers.
        if (validation.validateEmail(binding.emailEditTextResetPassword)) {
            viewHelper.showProgress(getActivity(),binding.progressLayoutId.progressLayout);
            ForgetPasswordModelRequest forgetPasswordModelRequest = new ForgetPasswordModelRequest();
            forgetPasswordModelRequest.setEmail(binding.emailEditTextResetPassword.getText().toString());
            HeaderRequest headerRequest = new HeaderRequest(forgetPasswordModelRequest);
            ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
            // The call runs on the IO scheduler and the handlers on the main thread. onDestroyView
            // clears the subscription.
            subscriptions.add(service.resetPassword(headerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleForgetPassword, this::handleError));
        }
    }
    @SuppressLint("NonConstantResourceId")
    void onClickOnExit(View view) {
        // popBackStackImmediate runs the pop synchronously instead of scheduling it.
        requireActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    private void handleError(Throwable throwable) {
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        // Only logs and hides progress; no message reaches the user.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

    }

    private void handleForgetPassword(HeaderResponse response) {
        viewHelper.hideProgress(getActivity(),binding.progressLayoutId.progressLayout);
        if (response.getResponseCode() == 1) {
            String email = binding.emailEditTextResetPassword.getText().toString();
            // The email is read from the field again when the response arrives and is passed to
            // ConfirmResetPassword under the Email key.
            viewHelper.replaceFragment(Integer.parseInt(replaceId),new ConfirmResetPassword(),getFragmentManager(),true,email,"Email");
        } else if (response.getResponseCode() == 99|| response.getResponseCode() == 505) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle args = new Bundle();
            // TextHelper.whichLanguage picks between the Arabic and English texts, and the result
            // is passed to the dialog as messageText.
            args.putString("messageText", textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
            messageDialogFragment.setArguments(args);
            FragmentManager fragmentManager = getFragmentManager();
            // The reset screen is popped first, so the dialog is shown through the same manager
            // after this screen is gone. The null check skips both steps when no manager is
            // available.
            if(fragmentManager!=null) {
                fragmentManager.popBackStackImmediate();
                messageDialogFragment.show(fragmentManager, "");
            }
        }

        else {
            // Any other code keeps this screen and shows the server message over it.
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("messageText", textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
            messageDialogFragment.setArguments(args);
            if(getFragmentManager()!=null) {
                messageDialogFragment.show(getFragmentManager(), "");
            }

        }


    }


}
