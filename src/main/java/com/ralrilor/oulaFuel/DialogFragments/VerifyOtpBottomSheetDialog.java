/*
 * Shows a bottom sheet where the user types a one-time code, sends it to HandleOTPRequests for
 * checking, and lets the user ask for a new code once a countdown ends. newInstance packs the
 * arguments, onCreateView reads them back, and sourceFragment and password then pick one of three
 * verify calls and one of three resend calls. A successful resend replaces verificationToken and
 * resendInterval, stores the token in the activity-scoped VerificationTokensModel, and restarts
 * the timer. Every request goes into one CompositeSubscription, which onDestroyView clears along
 * with the timer; a successful verify is reported through OnOtpSubmitListener.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HandleOTPRequests;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.SafeClickListener;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OtpCallback;
import com.ralrilor.oulaFuel.Interfaces.VerifyCallback;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OtpResponseModel;
import com.ralrilor.oulaFuel.Models.VerificationTokensModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentOtpBottomSheetBinding;

import java.util.Locale;
import java.util.Objects;

import rx.subscriptions.CompositeSubscription;

public class VerifyOtpBottomSheetDialog extends BottomSheetDialogFragment {
    private FragmentOtpBottomSheetBinding binding;

    /**
     * sourceFragment and password choose the request path: "ChangeEmail" with a non-empty
     * password, "ChangeMobile", or anything else for the generic calls.
     */
    private String sourceFragment, otpPurpose, otpRecipient, verificationToken, password;
    /**
     * Counted in minutes, because startTimer multiplies it by 60 000 to get milliseconds.
     */
    private Integer resendInterval;

    /**
     * Scoped to the activity, so the opening screen reads the same instance and sees tokens
     * refreshed by a resend.
     */
    VerificationTokensModel viewModel;

    private CountDownTimer countDownTimer;
    /**
     * Holds every request started here so that onDestroyView can unsubscribe them all in one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * May stay null; the success callbacks then neither dismiss the sheet nor report anything.
     */
    private OnOtpSubmitListener otpSubmitListener;
    ViewHelper viewHelper = new ViewHelper();
    HelperClass helperClass = new HelperClass();

    /**
     * resendInterval must not be null, because putInt unboxes it; the other values may be null and
     * come back as null.
     */
    public static VerifyOtpBottomSheetDialog newInstance(
            String sourceFragment, String otpPurpose, String otpRecipient, String verificationToken, Integer resendInterval, String password) {
        VerifyOtpBottomSheetDialog fragment = new VerifyOtpBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("sourceFragment", sourceFragment);
        args.putString(Constants.Otp_Purpose, otpPurpose);
        args.putString(Constants.Otp_Recipient, otpRecipient);
        args.putString(Constants.Verification_Token, verificationToken);
        args.putInt("RESEND_INTERVAL", resendInterval);
        args.putString("PASSWORD", password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOtpBottomSheetBinding.inflate(inflater, container, false);

        // Without arguments every field stays null, and setupUI and the click handlers call equals
        // on otpPurpose and sourceFragment.
        if (getArguments() != null) {
            sourceFragment = getArguments().getString("sourceFragment");
            otpPurpose = getArguments().getString(Constants.Otp_Purpose);
            otpRecipient = getArguments().getString(Constants.Otp_Recipient);
            verificationToken = getArguments().getString(Constants.Verification_Token);
            // getInt gives 0 when the key is absent, which makes the countdown end almost at once.
            resendInterval = getArguments().getInt("RESEND_INTERVAL");
            password = getArguments().getString("PASSWORD");
        }

        // After the system recreates this sheet the listener set by its opener is gone; the screen
        // that opened it is back in the same fragment manager.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            // The null check keeps a listener that was set before this ran; otherwise the first
            // matching fragment in the manager's list is used.
            if (otpSubmitListener == null && fragment instanceof OnOtpSubmitListener) {
                otpSubmitListener = (OnOtpSubmitListener) fragment;
            }
        }

        // Fetched before setupUI, whose timer runs right away; the resend callbacks use it later.
        viewModel = new ViewModelProvider(requireActivity()).get(VerificationTokensModel.class);

        setupButtonListeners();
        setupUI();

        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Together with setCancelable(false) in onStart, only the close icon or a successful
        // verify closes the sheet.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void setupUI() {
        // Any purpose other than VerifyEmail shows the mobile title.
        if (otpPurpose.equals(Constants.VerifyEmail)) {
            binding.verificationTitle.setText(requireContext().getString(R.string.email_verification));
        } else {
            binding.verificationTitle.setText(requireContext().getString(R.string.mobile_verification));
        }
        startTimer(resendInterval);
        binding.resendText.setEnabled(false);
    }

    private void setupButtonListeners() {
        binding.closeIcon.setOnClickListener(this::closeIconClick);
        binding.submitBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitButtonClick(v);
            }
        });

        binding.resendText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                resendTextClick(v);
            }
        });
    }

    /**
     * Resend is disabled first so repeated taps cannot stack requests; a failure enables it again,
     * and otherwise onFinish of the restarted countdown does.
     */
    private void resendTextClick(View view) {
        binding.resendText.setEnabled(false);
        // ChangeEmail without a password does not take this branch and falls through to the
        // generic requestOTP.
        if (sourceFragment.equals("ChangeEmail") && password != null && !password.isEmpty()) {
            requestOtpForUpdateEmail(otpRecipient, otpPurpose, password, this);
            return;
        }

        if (sourceFragment.equals("ChangeMobile")) {
            requestOtpForUpdateMobile(otpRecipient, otpPurpose, this);
        } else {
            requestOTP(otpRecipient, otpPurpose, this);
        }

    }

    /**
     * Submit stays disabled while the request runs; every callback and the empty-input check
     * enable it again.
     */
    private void submitButtonClick(View view) {
        binding.submitBtn.setEnabled(false);
        String otp = binding.otpEditText.getText().toString().trim();
        if (otp.isEmpty()) {
            binding.submitBtn.setEnabled(true);
            Toast.makeText(getContext(), getString(R.string.please_enter_otp), Toast.LENGTH_SHORT).show();
            return;
        }

        // Same routing as resend, so the verify call always matches the endpoint that issued
        // verificationToken.
        if (sourceFragment.equals("ChangeEmail") && password != null && !password.isEmpty()) {
            verifyOtpAndUpdateEmail(password, verificationToken, otp);
            return;
        }

        if (sourceFragment.equals("ChangeMobile")) {
            verifyOtpAndUpdateMobile(verificationToken, otp);
        } else {
            verifyOTP(verificationToken, otp);
        }

    }

    /**
     * On success the sheet closes before the listener is told, so the listener can show its own UI
     * at once.
     */
    private void verifyOtpAndUpdateEmail(String password, String token, String otp) {
        subscriptions.add(HandleOTPRequests.verifyOtpAndUpdateEmail(requireActivity(), null, token, otp, password, new VerifyCallback() {
            @Override
            public void onSuccess(HeaderResponse response) {
                binding.submitBtn.setEnabled(true);
                if (otpSubmitListener != null) {
                    Objects.requireNonNull(getDialog()).dismiss();
                    otpSubmitListener.onOtpSubmitted(true, otpPurpose, otpRecipient, response.getResponseRemark());
                }
            }

            @Override
            public void onFailure(String errorMessage, int responseCode) {
                binding.submitBtn.setEnabled(true);

                // Only response code 50708 also closes the sheet; the error dialog is shown in
                // either case.
                if (responseCode == 50708) {
                    Objects.requireNonNull(getDialog()).dismiss();
                }

                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));

    }

    /**
     * Generic path, used for any sourceFragment other than ChangeMobile, and for ChangeEmail when
     * no password was given.
     */
    private void verifyOTP(String token, String otp) {
        subscriptions.add(HandleOTPRequests.verifyOtp(requireActivity(), null, token, otp, new VerifyCallback() {
            @Override
            public void onSuccess(HeaderResponse response) {
                binding.submitBtn.setEnabled(true);
                if (otpSubmitListener != null) {
                    Objects.requireNonNull(getDialog()).dismiss();
                    otpSubmitListener.onOtpSubmitted(true, otpPurpose, otpRecipient, response.getResponseRemark());
                }
            }

            @Override
            public void onFailure(String errorMessage, int responseCode) {
                binding.submitBtn.setEnabled(true);
                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));
    }

    /**
     * Unlike the email update, a failure here never closes the sheet.
     */
    private void verifyOtpAndUpdateMobile(String token, String otp) {
        subscriptions.add(HandleOTPRequests.VerifyOtpAndUpdateMobile(requireActivity(), null, token, otp, new VerifyCallback() {
            @Override
            public void onSuccess(HeaderResponse response) {
                binding.submitBtn.setEnabled(true);
                if (otpSubmitListener != null) {
                    Objects.requireNonNull(getDialog()).dismiss();
                    otpSubmitListener.onOtpSubmitted(true, otpPurpose, otpRecipient, response.getResponseRemark());
                }
            }

            @Override
            public void onFailure(String errorMessage, int statusCode) {
                binding.submitBtn.setEnabled(true);
                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));
    }

    private void requestOTP(String recipient, String purpose, Fragment fragment) {
        // Passes null as the second argument, where the update paths pass the progress layout and
        // the layout container.
        subscriptions.add(HandleOTPRequests.requestOtp(requireActivity(), null, recipient, purpose, new OtpCallback() {
            @Override
            public void onSuccess(OtpResponseModel otpResponseModel) {


                // The token is kept under email or mobile according to purpose; for any other
                // purpose only the local field is updated.
                if (purpose.equals(Constants.VerifyEmail)) {
                    viewModel.setEmailVerificationToken(otpResponseModel.getVerificationToken());
                } else if (purpose.equals(Constants.VerifyMobile)) {
                    viewModel.setMobileVerificationToken(otpResponseModel.getVerificationToken());
                }


                // Later submits send this new token, so the code that was just resent is checked
                // against it.
                verificationToken = otpResponseModel.getVerificationToken();
                resendInterval = otpResponseModel.getResendInterval();
                Toast.makeText(getContext(), getString(R.string.otp_resent), Toast.LENGTH_SHORT).show();
                // Success leaves resend disabled; the new countdown enables it when it ends.
                startTimer(resendInterval);
            }

            @Override
            public void onFailure(String errorMessage, int statusCode) {
                binding.resendText.setEnabled(true);
                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));

    }

    private void requestOtpForUpdateEmail(String recipient, String purpose, String password, Fragment fragment) {
        subscriptions.add(HandleOTPRequests.SendOtpForUpdateEmail(requireActivity(), binding.progressLayoutId.progressLayout, binding.layoutContainer, recipient, purpose, password, new OtpCallback() {
            @Override
            public void onSuccess(OtpResponseModel otpResponse) {
                // startTimer disables resend again straight away, so in effect it stays off until
                // the new countdown ends.
                binding.resendText.setEnabled(true);
                viewModel.setEmailVerificationToken(otpResponse.getVerificationToken());
                verificationToken = otpResponse.getVerificationToken();

                resendInterval = otpResponse.getResendInterval();
                Toast.makeText(getContext(), getString(R.string.otp_resent), Toast.LENGTH_SHORT).show();
                startTimer(resendInterval);
            }

            @Override
            public void onFailure(String errorMessage, int statusCode) {
                binding.resendText.setEnabled(true);
                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));
    }

    private void requestOtpForUpdateMobile(String recipient, String otpPurpose, Fragment fragment) {
        subscriptions.add(HandleOTPRequests.sendOtpForUpdateMobile(requireActivity(), binding.progressLayoutId.progressLayout, binding.layoutContainer, recipient, otpPurpose, new OtpCallback() {
            @Override
            public void onSuccess(OtpResponseModel otpResponse) {
                binding.resendText.setEnabled(true);
                // Always stored as the mobile token, whatever otpPurpose is.
                viewModel.setMobileVerificationToken(otpResponse.getVerificationToken());
                verificationToken = otpResponse.getVerificationToken();
                resendInterval = otpResponse.getResendInterval();
                Toast.makeText(getContext(), getString(R.string.otp_resent), Toast.LENGTH_SHORT).show();
                startTimer(resendInterval);
            }

            @Override
            public void onFailure(String errorMessage, int statusCode) {
                binding.resendText.setEnabled(true);
                helperClass.showMessageDialog(errorMessage, requireContext());
            }
        }));
    }

    /**
     * requireNonNull throws if the fragment has no dialog, as in every other dismiss call here.
     */
    private void closeIconClick(View view) {
        Objects.requireNonNull(getDialog()).dismiss();
    }

    /**
     * Replaces the countDownTimer field each time it runs, so onDestroyView cancels only the most
     * recent timer.
     */
    private void startTimer(int minutes) {
        binding.resendText.setEnabled(false);

        // Minutes become milliseconds with a 1 s tick; for example, 2 minutes gives 2 × 60 × 1000
        // = 120 000 ms.
        countDownTimer = new CountDownTimer(minutes * 60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 95 400 ms left → 95 s → 1 minute, 35 seconds → "01:35".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int displayMinutes = totalSeconds / 60;
                int displaySeconds = totalSeconds % 60;

                // Uses the default locale, so the digits follow the device's number format.
                String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", displayMinutes, displaySeconds);
                binding.resendText.setText(getString(R.string.resend_in, timeFormatted));
                binding.resendText.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
                binding.otpEditText.setHint(getString(R.string.enter_otp));
            }

            @Override
            public void onFinish() {
                // Only here is resend enabled again after a successful resend, in blue to show it
                // can be tapped.
                binding.resendText.setText(getString(R.string.resend_otp));
                binding.resendText.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark));
                binding.resendText.setEnabled(true);
            }
        }.start();
    }

    /**
     * Set in onStart because the dialog exists by then; it stops the back button from dismissing
     * the sheet.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Unsubscribing and cancelling before binding is nulled keeps late callbacks and ticks from
     * touching binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }

    /**
     * Should be called by the opener after newInstance; a listener set here is lost when the
     * system recreates the sheet, which is why onCreateView searches the fragment manager.
     */
    public void setOtpSubmitListener(OnOtpSubmitListener listener) {
        this.otpSubmitListener = listener;
    }

    public interface OnOtpSubmitListener {
        /**
         * Always called with success set to true, and only after a verify succeeds; responseRemark
         * comes from the server's HeaderResponse.
         */
        void onOtpSubmitted(boolean success, String purpose, String recipient, String responseRemark);
    }
}
