/*
 * Provides a sign-in screen that can be hosted in one of three containers, chosen from the
 * "idForReplaceFragment" argument. The chosen container id, replaceId, is then reused when moving
 * to the reset-password and register screens. Signing in validates the email and password, sends
 * them through ServiceInterface.signIn, and on success stores the returned data in shared storage
 * before opening MainActivity. The back key opens a confirmation dialog that can end the whole
 * process. The contact, nearby and guest links open MainActivity with a "key" extra naming the
 * target screen.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelRequest;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentSignInBinding;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SignIn extends Fragment {

    FragmentSignInBinding binding;

    /**
     * The container where follow-up screens are placed. It stays 0 when no argument matches, and
     * in that case signUp navigates nowhere.
     */
    private int replaceId;
    private DialogButtonInterface dialogButtonInterface;
    private ViewHelper viewHelper;
    private Validation validation;
    private HelperClass helperClass;
    private TextHelper textHelper;
    /**
     * Password visibility toggle: false means the text is masked, true means it is shown plain.
     */
    private boolean clicked;
    private Permissions permissions;
    /**
     * Holds the sign-in request so onDestroyView can cancel it before the binding goes away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SignIn() {
        viewHelper = new ViewHelper();
        validation = new Validation();
        helperClass = new HelperClass();
        textHelper = new TextHelper();
        clicked = false;
        permissions = new Permissions();
    }

    /**
     * Only the key-up of the back key is consumed, so one press opens one dialog. Every other
     * event returns false and is handled normally.
     */
    private final View.OnKeyListener onKeyListener = (view1, keyCode, keyEvent) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            popBackStack();
            return true;
        }
        return false;
    };

    private void popBackStack() {
        initDialogOfBackPressed();
    }

    private void initDialogOfBackPressed() {
        CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();
        Bundle args = new Bundle();
        args.putString("Message", getString(R.string.close_message));
        dialogFragment.setArguments(args);
        dialogFragment.show(requireActivity().getSupportFragmentManager(), "");
        // Built after show() and attached through setDialogButtonInterface, so the dialog's
        // buttons reach these callbacks.
        dialogButtonInterface = new DialogButtonInterface() {
            @Override
            public void clickOnNegativeBan() {
                dialogFragment.dismiss();
            }

            @Override
            public void clickOnPositiveBtn() {
                // Records "isDestroyed" as true, then finishes every activity in the task, removes
                // the task, and kills the current process.
                helperClass.addBooleanToShared
                        (requireActivity().getApplicationContext(), "isDestroyed", true);
                requireActivity().finishAffinity();
                requireActivity().finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };
        dialogFragment.setDialogButtonInterface(dialogButtonInterface);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignInBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The root view must be focusable in touch mode and hold focus, or the key listener never
        // receives the back key.
        requestFocusOnView(view);
        getDataFromBundle();
        // Clears the stored customer id every time this view is created.
        helperClass.removeValueFromShared(requireActivity(),
                Constants.custIdShared);
        setupButtonListeners();
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input fields and
        // buttons stay reachable.
        requireActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return view;
    }

    private void setupButtonListeners() {
        binding.forgetPasswordTextView.setOnClickListener(this::forgetPassword);
        binding.tvContactUs.setOnClickListener(this::setNavigateContactUs);
        binding.tvOulaNearMe.setOnClickListener(this::setNavigateNearMe);
        binding.continueAsGuestBtnRegScreen.setOnClickListener(this::continueAsGust);
        binding.signInBtn.setOnClickListener(this::signIn);
        binding.tvShowPass.setOnClickListener(this::setShowPassword);
        binding.signUpLinearLayout.setOnClickListener(this::signUp);
    }

    private void requestFocusOnView(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(onKeyListener);
    }

    private void getDataFromBundle() {
        if (getArguments() != null) {
            if (getArguments().getString("idForReplaceFragment") != null) {
                String current = getArguments().getString("idForReplaceFragment");
                if (current != null) {
                    // When hosted in MainActivity, the toolbar, bottom navigation and back button
                    // are hidden and the drawer is closed, so the sign-in form fills the home
                    // container.
                    if (current.equals("mainActivity")) {
                        MainActivity.getInstance().getBinding().drawer.main.include.
                                toolBarLayout.setVisibility(View.GONE);
                        MainActivity.getInstance().getBinding().drawer.main.
                                bottomNavigationLayout.bottomNavigation.
                                setVisibility(View.GONE);
                        MainActivity.getInstance().getBinding().drawer.main.
                                bottomNavigationLayout.btnBack.
                                setVisibility(View.GONE);
                        MainActivity.getInstance().getBinding().drawer.main.
                                bottomNavigationLayout.getRoot().
                                setVisibility(View.GONE);
                        replaceId = R.id.home_container_layout;
                        MainActivity.getInstance().setCloseDrawerLayout();
                    } else if (current.equals("language")) {
                        replaceId = R.id.container_language_screen;
                    } else if (current.equals("splash")) {
                        replaceId = R.id.container_splash_screen;
                    }
                }
            } else {
                // With no host argument but the blocked flag present, the user goes straight to
                // ResetPassword in the language container. The container id is passed as text
                // under "replaceId".
                if (getArguments().getString("IsFRomUserBlocked") != null) {
                    ResetPassword resetPassword = new ResetPassword();
                    replaceId = R.id.container_language_screen;
                    viewHelper.replaceFragment(R.id.container_language_screen, resetPassword,
                            getFragmentManager(), true, String.valueOf(replaceId), "replaceId");
                }

            }
        }
    }

    void forgetPassword(View view) {
        ResetPassword resetPassword = new ResetPassword();
        // Passes the current container id as text under "replaceId", so the reset screen opens in
        // the same container this screen uses.
        viewHelper.replaceFragment(replaceId, resetPassword, getFragmentManager(), true, String.valueOf(replaceId), "replaceId");
    }

    void setNavigateContactUs(View view) {
        intentToHomeWithKey("contactUs");
    }

    void setNavigateNearMe(View view) {
        intentToHomeWithKey("nearMe");
    }

    private void intentToHomeWithKey(String screenName) {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", screenName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    void continueAsGust(View view) {
        intentToHomeWithKey("guest");
    }

    void signIn(View view) {
        // Because of short-circuit evaluation, the password is validated only after the email
        // passes.
        if (validation.validateEmail(binding.userNameEditTextSignIn) && validation.validatePassword(binding.passwordEditTextSignIn)) {
            viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
            ServiceInterface serviceInterface = ApiClient.getClient().create(ServiceInterface.class);
            SignInModelRequest signInModelRequest = new SignInModelRequest(binding.userNameEditTextSignIn.getText().toString(), binding.passwordEditTextSignIn.getText().toString());
            HeaderRequest headerRequest = new HeaderRequest(signInModelRequest);
            subscriptions.add(serviceInterface.signIn(headerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleSignIn, this::handleError));
        }
    }

    void setShowPassword(View view) {
        if (!clicked) {
            binding.passwordEditTextSignIn.setTransformationMethod(null);
            clicked = true;
        } else {
            binding.passwordEditTextSignIn.setTransformationMethod(new PasswordTransformationMethod());
            clicked = false;
        }
    }

    @SuppressLint("LogNotTimber")
    private void handleError(Throwable throwable) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // Only hides the progress and logs the error; the user sees no message.
        Log.e("handleError: ", String.valueOf(throwable.getMessage()));
    }

    private void handleSignIn(HeaderResponse<SignInModelResponse> signInModelResponse) {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // Code 1 stores the session data and opens home, and 312 sends the user to ResetPassword.
        // Any other code shows the server message, with TextHelper choosing the Arabic or English
        // text.
        if (signInModelResponse.getResponseCode() == 1) {
            helperClass.setDataToShared(signInModelResponse.getData(),
                    getActivity());
            intentToHome();
        } else if (signInModelResponse.getResponseCode() == 312){
            viewHelper.replaceFragment(replaceId, new ResetPassword(), getFragmentManager(), true, String.valueOf(replaceId), "replaceId");
        }else {
            helperClass.showMessageDialog(textHelper.whichLanguage(signInModelResponse.getResponseMessageAr(),
                    signInModelResponse.getResponseMessageEn()), requireContext());
        }
    }

    private void intentToHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    void signUp(View view) {
        // Register receives the same host name this screen was given, so it can resolve the same
        // container. An unmatched replaceId, such as 0, leaves all three branches untaken.
        if (replaceId == R.id.home_container_layout) {
            viewHelper.replaceFragment(replaceId, new Register(), getFragmentManager(), true, "mainActivity", "idForReplaceFragment");
        } else if (replaceId == R.id.container_language_screen) {
            viewHelper.replaceFragment(replaceId, new Register(), getFragmentManager(), true, "language", "idForReplaceFragment");
        } else if (replaceId == R.id.container_splash_screen) {
            viewHelper.replaceFragment(replaceId, new Register(), getFragmentManager(), true, "splash", "idForReplaceFragment");
        }

    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onCreateView runs before this method, so the first creation still redirects to
        // ResetPassword. Removing the flag here stops getDataFromBundle from redirecting again
        // when the view is recreated, while replaceId keeps pointing at the language container.
        if (getArguments() != null) {
            if (getArguments().getString("IsFRomUserBlocked") != null) {
                replaceId = R.id.container_language_screen;
                getArguments().remove("IsFRomUserBlocked");
            }
        }
    }
}
