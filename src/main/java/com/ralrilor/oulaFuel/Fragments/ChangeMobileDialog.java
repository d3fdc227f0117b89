/*
 * Shows a bottom sheet where the user confirms a mobile number and requests an OTP for changing
 * it. The number arrives through newInstance's arguments, is read in onCreate and prefilled in
 * onCreateView, where submit and close are wired. Submitting validates the field and calls
 * HandleOTPRequests.sendOtpForUpdateMobile. On success the sheet dismisses itself and opens
 * VerifyOtpBottomSheetDialog with the number, token and resend interval, forwarding the listener
 * from newInstance. Outstanding requests are held in a CompositeSubscription that is cleared in
 * onDestroyView.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.VerifyOtpBottomSheetDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HandleOTPRequests;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.SafeClickListener;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OtpCallback;
import com.ralrilor.oulaFuel.Models.OtpResponseModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentChangeMobileBinding;

import java.util.Objects;

import rx.subscriptions.CompositeSubscription;

public class ChangeMobileDialog extends BottomSheetDialogFragment {
    FragmentChangeMobileBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Validation validation = new Validation();
    private final HelperClass helperClass = new HelperClass();
    /**
     * Starting value for the mobile field, taken from the MOBILE_NO argument; stays null when the
     * fragment has no arguments.
     */
    private String mobileNo;
    ViewHelper viewHelper = new ViewHelper();

    private VerifyOtpBottomSheetDialog.OnOtpSubmitListener otpSubmitListener;

    /**
     * mobileNo travels in the arguments Bundle, so it survives recreation. The listener is only a
     * field, so it does not; the OTP sheet then finds its opener itself.
     */
    public static ChangeMobileDialog newInstance(VerifyOtpBottomSheetDialog.OnOtpSubmitListener listener, String mobileNo) {
        ChangeMobileDialog dialog = new ChangeMobileDialog();
        dialog.otpSubmitListener = listener;

        // Pass the mobileNo as an argument to the dialog
        Bundle args = new Bundle();
        // The key MOBILE_NO must match the one read back in onCreate.
        args.putString("MOBILE_NO", mobileNo);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retrieve mobileNo from arguments
        if (getArguments() != null) {
            mobileNo = getArguments().getString("MOBILE_NO");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangeMobileBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.change_mobile);

        // Set the mobileNo to the EditText
        binding.currentMobileEditText.setText(mobileNo);

        // Initialize views after binding is created
        setupButtonListeners();

        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false); // Prevent dismiss when touching outside
        return dialog;
    }

    /**
     * Back-key cancel is turned off once the dialog exists; with outside touches blocked in
     * onCreateDialog, the close icon and a successful request are what dismiss the sheet in this
     * code.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This will handle when the back key is pressed
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false); // Prevents canceling when pressing the back button
        }
    }

    private void setupButtonListeners() {
        binding.submitBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onSubmit(v);
            }
        });

        // Set click listeners for buttons
        binding.closeIcon.setOnClickListener(this::close);
    }

    private void close(View view) {
        getDialog().dismiss();
    }


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }

    void onSubmit(View view) {
        // Both checks run on the same mobile field, and the required check runs only when
        // validateMobileNumber passes.
        if (validation.validateMobileNumber(binding.currentMobileEditText) && validation.validateRequiredEditText(binding.currentMobileEditText)) {
            changeMobileNumber(binding.currentMobileEditText.getText().toString());
        }
    }

    private void changeMobileNumber(String mobileNumber) {
        // Only the number is sent; Constants.VerifyMobile names the OTP type and is reused for the
        // verify sheet.
        subscriptions.add(HandleOTPRequests.sendOtpForUpdateMobile(requireActivity(), binding.progressLayoutId.progressLayout,
                binding.layoutContainer, mobileNumber, Constants.VerifyMobile,
                new OtpCallback() {
                    @Override
                    public void onSuccess(OtpResponseModel data) {
                        Objects.requireNonNull(getDialog()).dismiss();
                        // The mobile flow has no password, so an empty string fills that
                        // parameter, and the number is read again from the field.
                        VerifyOtpBottomSheetDialog dialog = VerifyOtpBottomSheetDialog.newInstance
                                ("ChangeMobile", Constants.VerifyMobile, binding.currentMobileEditText.getText().toString()
                                        , data.getVerificationToken(), data.getResendInterval(), "");
                        // Forwards the opener's listener from newInstance to the OTP sheet.
                        dialog.setOtpSubmitListener(otpSubmitListener);
                        dialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheet");
                    }

                    @Override
                    public void onFailure(String errorMessage, int responseCode) {
                        // On failure the sheet stays open with the entered number and shows
                        // errorMessage.
                        helperClass.showMessageDialog(errorMessage, requireContext());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes outstanding requests before the view goes away, so callbacks that use
        // binding do not run afterwards.
        subscriptions.clear();
        super.onDestroyView();
    }
}
