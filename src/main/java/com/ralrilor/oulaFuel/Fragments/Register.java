/*
 * Drives a registration form whose email and mobile number must each be confirmed by a one-time
 * code before the account request is sent. A verify button asks HandleOTPRequests for a code,
 * stores the returned token in the activity-scoped VerificationTokensModel, and opens
 * VerifyOtpBottomSheetDialog with this fragment as its listener. onOtpSubmitted then records the
 * confirmed value, and text watchers compare each field with that value to swap the verify button
 * and the check icon. register validates every field and then sends the name, password, civil id
 * and both tokens. handleRegister reacts to the server's response code.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.VerifyOtpBottomSheetDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HandleOTPRequests;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.SafeClickListener;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OtpCallback;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OtpResponseModel;
import com.ralrilor.oulaFuel.Models.RegisterModel;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelResponse;
import com.ralrilor.oulaFuel.Models.VerificationTokensModel;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentRegisterationBinding;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Register extends Fragment implements VerifyOtpBottomSheetDialog.OnOtpSubmitListener {
    /**
     * Container id used when swapping to SignIn. getDataFromBundle sets it from the caller's tag,
     * and it stays 0 when the tag is missing or not one of the three known values.
     */
    private int replaceId;
    FragmentRegisterationBinding binding;
    private Validation validation = new Validation();
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    /**
     * Last email and mobile confirmed by OTP. verifiedMobile starts empty and verifiedEmail starts
     * null, so both fail checkVerifiedValues until onOtpSubmitted fills them. A new OTP request or
     * some server codes reset them to empty.
     */
    private String verifiedMobile = "";
    private String verifiedEmail;
    /**
     * These tokens are sent in RegisterModel in place of the raw email and mobile. They follow the
     * view model's LiveData through the observers set up in onViewCreated.
     */
    String emailVerificationToken;
    String mobileVerificationToken;
    VerificationTokensModel viewModel;
    private TextHelper textHelper = new TextHelper();
    /**
     * Holds every network subscription so that onDestroyView can cancel them together before the
     * binding is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();



    // This interface will define the contract for retrieving the verified value.
    public interface VerifiedValueProvider {
        /**
         * Called on each edit, so the watcher sees the current verified value rather than the one
         * present when the watcher was attached.
         */
        String getVerifiedValue();
    }


    public Register() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterationBinding.inflate(inflater, container, false);
        // Arguments are read here so replaceId is ready before onViewCreated wires the sign-in
        // link and the back key.
        getDataFromBundle();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root needs focus in touch mode for its key listener to receive the back key.
        requestFocusOnView(binding.getRoot());
        setupButtonListeners();
        // The lambdas read the fields on every edit. verifiedEmail may still be null here, and the
        // watcher treats null as unverified.
        handleTextChange(binding.mobileEditText, () -> verifiedMobile, binding.verifyMobileBtn, binding.mobileVerifyIcon);
        handleTextChange(binding.emailEditText, () -> verifiedEmail, binding.verifyEmailBtn, binding.emailVerifyIcon);
        // The model is scoped to the activity, so the tokens set in requestOTP live in the
        // activity's shared instance rather than in this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(VerificationTokensModel.class);
        // The observers are tied to the view lifecycle and copy each new token into the fields
        // that register reads.
        viewModel.getEmailVerificationToken().observe(getViewLifecycleOwner(), s -> {
            emailVerificationToken=s;
        });
        viewModel.getMobileVerificationToken().observe(getViewLifecycleOwner(), s -> {
            mobileVerificationToken=s;
        });



    }


    private void handleTextChange(EditText editText, VerifiedValueProvider provider, Button verifyBtn, ImageView verifyIcon) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String verifiedValue = provider.getVerifiedValue();
                // The check icon shows only when a non-empty verified value equals the text
                // exactly. For example, after 12345678 is confirmed, typing 12345679 brings back
                // the verify button. Deleting back to 12345678 shows the icon again without a new
                // code.
                if (verifiedValue != null && !verifiedValue.isEmpty() && s.toString().equals(verifiedValue)) {
                    showCheckIcon(editText, verifyBtn, verifyIcon);
                } else {
                    clearCheckIcon(editText, verifyBtn, verifyIcon);
                }
            }
        });
    }

    private void setupButtonListeners() {
        binding.signInLayout.setOnClickListener(this::onClickSignIn);
        binding.registerBtnRegScreen.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                register(v);
            }
        });
        binding.verifyEmailBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                verifyEmail(v);
            }
        });

        binding.verifyMobileBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                verifyMobile(v);
            }
        });
    }

    private void verifyMobile(View view) {
        // Both checks must pass. The button then stays disabled until the OTP callback re-enables
        // it, so it cannot start a second request while one is pending.
        if (validation.validateRequiredEditText(binding.mobileEditText) &&
                validation.validateMobileNumber(binding.mobileEditText)) {
            binding.verifyMobileBtn.setEnabled(false);
            requestOTP(binding.mobileEditText.getText().toString(), Constants.VerifyMobile, this);
        }

    }

    private void verifyEmail(View view) {
        if (validation.validateEmail(binding.emailEditText)) {

            // Disabled until requestOTP's success or failure callback turns it back on.
            binding.verifyEmailBtn.setEnabled(false);
            requestOTP(binding.emailEditText.getText().toString(), Constants.VerifyEmail, this);
        }
    }

    private void requestOTP(String phoneOrEmail, String otpPurpose, Register listener) {
        // HandleOTPRequests receives the progress layout. The subscription it returns joins the
        // composite, so it is cancelled along with the view.
        subscriptions.add(HandleOTPRequests.requestOtp(requireActivity(), binding.progressLayoutId.progressLayout, phoneOrEmail, otpPurpose,
                new OtpCallback() {
                    @Override
                    public void onSuccess(OtpResponseModel response) {
                        // On success, only the button for this purpose is re-enabled. Its token
                        // goes into the view model, and its verified value is reset to empty, so
                        // the field counts as unverified until the dialog reports a submitted
                        // code.
                        if(otpPurpose.equals(Constants.VerifyEmail)){
                            binding.verifyEmailBtn.setEnabled(true);
                            viewModel.setEmailVerificationToken(response.getVerificationToken());
                            verifiedEmail = "";

                        }else{
                            binding.verifyMobileBtn.setEnabled(true);
                            viewModel.setMobileVerificationToken(response.getVerificationToken());
                            verifiedMobile = "";
                        }
                        // The dialog gets the target value, the token and the resend interval. Its
                        // result comes back through onOtpSubmitted on this fragment.
                        VerifyOtpBottomSheetDialog verifyOtpBottomSheetDialog = VerifyOtpBottomSheetDialog.newInstance(
                                "Register", otpPurpose, phoneOrEmail, response.getVerificationToken(), response.getResendInterval(), "");
                        verifyOtpBottomSheetDialog.setOtpSubmitListener(listener);  // Set listener for callback
                        verifyOtpBottomSheetDialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheet");
                    }
                    @Override
                    public void onFailure(String errorMessage, int responseCode) {
                        // On failure, both verify buttons are re-enabled whichever one was
                        // pressed, and then the error text is shown.
                        binding.verifyEmailBtn.setEnabled(true);
                        binding.verifyMobileBtn.setEnabled(true);
                        helperClass.showMessageDialog(errorMessage, requireContext());
                    }
                }));
    }

    private void requestFocusOnView(View view) {
        // Make the view focusable and request focus
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // Set the key listener for the view
        view.setOnKeyListener(onKeyListener);
    }

    // Define the key listener as a variable
    private View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
        // Acts only when the back key is released and returns true to mark that event as consumed.
        // Every other key or action is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onClickSignIn(v);
            return true; // Event handled
        }
        return false; // Event not handled
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending OTP and registration calls so their callbacks never touch a
        // destroyed binding. It also leaves the composite usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }


    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String idForReplaceFragment = bundle.getString("idForReplaceFragment");
            if (idForReplaceFragment != null) {
                // Maps the caller's tag to the container that hosts this screen.
                if (idForReplaceFragment.equals("mainActivity")) {
                    replaceId = R.id.home_container_layout;
                } else if (idForReplaceFragment.equals("language")) {
                    replaceId = R.id.container_language_screen;
                } else if (idForReplaceFragment.equals("splash")){
                    replaceId= R.id.container_splash_screen;
                }
            }

        }
    }

    @SuppressLint("NonConstantResourceId")
    void onClickSignIn(View view) {


        // Each branch hands SignIn the same tag this screen received, under the key that
        // getDataFromBundle reads. If replaceId is still 0, no branch matches and the click does
        // nothing.
        if (replaceId == R.id.home_container_layout) {
            viewHelper.replaceFragment(replaceId, new SignIn(), requireActivity().getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
        } else if (replaceId == R.id.container_language_screen) {
            viewHelper.replaceFragment(replaceId, new SignIn(), requireActivity().getSupportFragmentManager(), false, "language", "idForReplaceFragment");
        }else if(replaceId == R.id.container_splash_screen){
            viewHelper.replaceFragment(replaceId, new SignIn(), requireActivity().getSupportFragmentManager(), false, "splash", "idForReplaceFragment");

        }

    }

    @SuppressLint("NonConstantResourceId")
    void register(View view) {
        // Checks run left to right and stop at the first failure, so the dialog from
        // checkVerifiedValues appears only once every field is valid. The password pattern accepts
        // 8 to 20 characters of any kind: abc12345 (8) passes and abc1234 (7) fails.
        if (
                validation.validateRequiredEditText(binding.nameEditTextRegister) &&
                        validation.validateEmail(binding.emailEditText) &&

                        validation.validateEditTextWithCustomRegex(binding.passwordEditTextRegister,
                                "^.{8,20}$",
                                getString(R.string.new_password_validation))
                        &&validation.validatePasswordsMatches(binding.passwordEditTextRegister, binding.confirmPasswordEditTextRegister) &&
                        validation.validateRequiredEditText(binding.mobileEditText) &&
                        validation.validateMobileNumber(binding.mobileEditText) &&
                        validation.validateCivilIdLength(binding.civilIdEditTextRegister) &&
                        checkVerifiedValues(verifiedEmail,verifiedMobile)
        ) {
            // The email and mobile text are not sent; the server receives their verification
            // tokens instead.
            RegisterModel model =
                    new RegisterModel(
                            binding.nameEditTextRegister.getText().toString(),
                            mobileVerificationToken,
                            emailVerificationToken,
                            binding.passwordEditTextRegister.getText().toString(),
                            binding.civilIdEditTextRegister.getText().toString());
            HeaderRequest headerRequest = new HeaderRequest(model);
            doRegister(headerRequest);

        }
    }

    private boolean checkVerifiedValues(String verifiedEmail, String verifiedMobile) {
        // Entered values are trimmed before comparing. equals against a null verifiedEmail is
        // false, so an email that was never confirmed always fails here.
        String emailEntered = binding.emailEditText.getText().toString().trim();
        String mobileEntered = binding.mobileEditText.getText().toString().trim();

        // Check email
        if (!emailEntered.equals(verifiedEmail)) {
            helperClass.showMessageDialog(getString(R.string.please_verify_your_email), requireContext());
            return false;
        }

        // Check mobile number
        if (!mobileEntered.equals(verifiedMobile)) {
            helperClass.showMessageDialog(getString(R.string.please_verify_your_mobile_no), requireContext());
            return false;
        }

        return true;
    }

    private void doRegister(HeaderRequest headerRequest) {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        // The request runs on the IO scheduler, and the result or error is delivered on the main
        // thread, where the binding can be touched.
        subscriptions.add(service.register(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRegister, this::handleError));
    }

    private void handleRegister(HeaderResponse<SignInModelResponse> response) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // Code 1 saves the returned data and opens MainActivity. Code 50706 resets only the email
        // verification, 50707 only the mobile one, and 2 resets both, so those fields need a new
        // code. The response remark is shown for every code, including success.
        if (response.getResponseCode() == 1) {
            helperClass.setDataToShared(response.getData(), requireActivity());
            intentToHome();
        } else if (response.getResponseCode() == 50706) {
            verifiedEmail = "";
            clearCheckIcon(binding.emailEditText, binding.verifyEmailBtn, binding.emailVerifyIcon);
            emailVerificationToken = "";

        } else if (response.getResponseCode() == 50707) {
            verifiedMobile = "";
            clearCheckIcon(binding.mobileEditText, binding.verifyMobileBtn, binding.mobileVerifyIcon);
            mobileVerificationToken = "";

        } else if (response.getResponseCode() == 2) {
            verifiedMobile = "";
            verifiedEmail = "";
            emailVerificationToken = "";
            mobileVerificationToken = "";
            clearCheckIcon(binding.mobileEditText, binding.verifyMobileBtn, binding.mobileVerifyIcon);
            clearCheckIcon(binding.emailEditText, binding.verifyEmailBtn, binding.emailVerifyIcon);

        }
        helperClass.showMessageDialog(response.getResponseRemark(), requireContext());

    }

    private void handleError(Throwable throwable) {
        // Logs the text null when the throwable has no message. The user sees no dialog, only the
        // progress view disappearing.
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

    }

    private void intentToHome() {
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    private void showCheckIcon(EditText editText, Button verifyBtn, ImageView verifyIcon) {
        // Hides the verify button and shows the check icon; clearCheckIcon below does the reverse.
        verifyBtn.setVisibility(View.GONE);
        verifyIcon.setVisibility(View.VISIBLE);
    }

    private void clearCheckIcon(EditText editText, Button verifyBtn, ImageView verifyIcon) {
        verifyBtn.setVisibility(View.VISIBLE);
        verifyIcon.setVisibility(View.GONE);
    }

    @Override
    public void onOtpSubmitted(boolean isSuccess, String purpose, String phoneOrEmail,String verificationToken) {
        // Mark the submitted email or mobile number as verified
        if(purpose.equals(Constants.VerifyEmail)){
            showCheckIcon(binding.emailEditText, binding.verifyEmailBtn, binding.emailVerifyIcon);
            verifiedEmail=phoneOrEmail;
        }else{
            showCheckIcon(binding.mobileEditText, binding.verifyMobileBtn, binding.mobileVerifyIcon);
            verifiedMobile=phoneOrEmail;

        }
    }

}
