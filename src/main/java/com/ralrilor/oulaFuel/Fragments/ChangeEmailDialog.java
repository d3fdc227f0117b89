/*
 * Shows a bottom sheet where the user confirms an email address and enters the account password to
 * request an email-change code. The stored email is read from shared preferences in onCreate and
 * prefilled in onCreateView, where the submit and close buttons are wired. Submitting validates
 * both fields and passes them to HandleOTPRequests along with this sheet's progress layout and
 * container. On success the sheet dismisses itself and opens VerifyOtpBottomSheetDialog with the
 * email, password, token and resend interval, forwarding the listener given to newInstance.
 * Request subscriptions are collected in one CompositeSubscription that is cleared when the view
 * is destroyed.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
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
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OtpCallback;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OtpResponseModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentChangeEmailBinding;

import java.util.Objects;

import rx.subscriptions.CompositeSubscription;

public class ChangeEmailDialog extends BottomSheetDialogFragment {
    FragmentChangeEmailBinding binding;
    /**
     * Holds every OTP request started from this sheet so onDestroyView can unsubscribe them all in
     * one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Validation validation = new Validation();
    private final HelperClass helperClass = new HelperClass();
    private final TextHelper textHelper = new TextHelper();
    /**
     * Email read from shared preferences under Constants.emailShared; it is only the starting text
     * of the email field, and the value sent is read back from the field at submit time.
     */
    String emailFromShared;
    ViewHelper viewHelper = new ViewHelper();

    /**
     * Passed unchanged to the OTP sheet opened after a successful request; it is null when the
     * sheet was not built through newInstance.
     */
    private VerifyOtpBottomSheetDialog.OnOtpSubmitListener otpSubmitListener;


    // Factory method to create an instance of ChangeEmailDialog
    public static ChangeEmailDialog newInstance(VerifyOtpBottomSheetDialog.OnOtpSubmitListener listener) {
        ChangeEmailDialog dialog = new ChangeEmailDialog();
        // The listener is kept only in this field, not in the arguments Bundle, so an instance the
        // framework recreates from saved state has no listener; the OTP sheet then finds its
        // opener itself.
        dialog.otpSubmitListener = listener;
        return dialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext() throws IllegalStateException when the fragment is not attached, but by
        // onCreate it has already been attached.
        emailFromShared = helperClass.getStringFromShared(requireContext(), Constants.emailShared);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.change_email);
        // The user may edit this prefilled value, and onSubmit validates and sends whatever the
        // field holds at that point.
        binding.currentEmailEditText.setText(emailFromShared);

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
     * Back-key cancel is turned off here because the dialog exists by onStart; together with
     * onCreateDialog, this leaves the close icon and a successful request as the ways this code
     * dismisses the sheet.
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

    /**
     * Submit goes through SafeClickListener's onSafeClick, while the close icon uses a plain
     * method reference.
     */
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
        // requireNonNull throws NullPointerException if the fragment has no dialog, for example
        // when it is not being shown as a dialog.
        Objects.requireNonNull(getDialog()).dismiss();
    }


    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with this theme, so the style applies to the
        // BottomSheetDialog created in onCreateDialog.
        return R.style.BottomSheetDialogStyle;
    }

    void onSubmit(View view) {
        // Because && short-circuits, the password field is checked only after the email passes
        // validateEmail.
        if (validation.validateEmail(binding.currentEmailEditText) && validation.validateRequiredEditText(binding.accountPassword)) {
            String email = binding.currentEmailEditText.getText().toString();
            String password = binding.accountPassword.getText().toString();
            // Constants.VerifyEmail is the OTP type, and the same constant is passed to the verify
            // sheet so both steps use one type.
            SendOtpForUpdateEmail(email, Constants.VerifyEmail, password);
        }
    }

    private void SendOtpForUpdateEmail(String email, String otpType, String password) {
        // The helper receives the progress layout and content container along with the request
        // fields and reports back through OtpCallback; the returned subscription is kept so
        // onDestroyView can cancel it.
        subscriptions.add(HandleOTPRequests.SendOtpForUpdateEmail(requireActivity(), binding.progressLayoutId.progressLayout,
                binding.layoutContainer, email, otpType, password, new OtpCallback() {
                    @Override
                    public void onSuccess(OtpResponseModel data) {
                        Objects.requireNonNull(getDialog()).dismiss();
                        // The email and password are read again from this sheet's fields rather
                        // than taken from the method parameters.
                        VerifyOtpBottomSheetDialog dialog = VerifyOtpBottomSheetDialog.newInstance
                                ("ChangeEmail", Constants.VerifyEmail, binding.currentEmailEditText.getText().toString()
                                        , data.getVerificationToken(), data.getResendInterval(), binding.accountPassword.getText().toString());
                        // Forwards the listener from newInstance so the opener's listener reaches
                        // the OTP sheet.
                        dialog.setOtpSubmitListener(otpSubmitListener);
                        // Shown on the activity's fragment manager rather than this fragment's,
                        // since this sheet has just been dismissed.
                        dialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheet");
                    }

                    @Override
                    public void onFailure(String errorMessage, int responseCode) {
                        // On failure the sheet stays open with its input and shows errorMessage;
                        // responseCode is not used here.
                        helperClass.showMessageDialog(errorMessage, requireContext());
                    }
                }));
    }

    private void handleChangeEmail(HeaderResponse<OtpResponseModel> response) {
        binding.progressLayoutId.progressLayout.setVisibility(View.GONE);

        if (response.getResponseCode() == 1) {
            // Success, close the dialog
            Objects.requireNonNull(getDialog()).dismiss();

            VerifyOtpBottomSheetDialog dialog = VerifyOtpBottomSheetDialog.newInstance
                    ("ChangeEmail", Constants.VerifyEmail, binding.currentEmailEditText.getText().toString()
                            , response.getData().getVerificationToken(), response.getData().getResendInterval(), binding.accountPassword.getText().toString());
            dialog.setOtpSubmitListener(otpSubmitListener);
            dialog.show(requireActivity().getSupportFragmentManager(), "OtpBottomSheet");
        } else if (response.getResponseCode() == 240) {
            viewHelper.showMessageDialogAndLogOut(requireActivity()
                    .getSupportFragmentManager(),
                    textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        } else {
            helperClass.showMessageDialog(response.getResponseRemark(), requireContext());
        }
    }

    private void handleError(Throwable throwable) {
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no request callback touches the binding after the view is gone;
        // clear() leaves the composite usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
