/*
 * Profile menu screen whose cards replace the content of the home container with change password,
 * personal info, saved addresses or delete account screens. Logout asks for confirmation first. If
 * confirmed, it calls HelperClass.ApiLoginCall and moves to SignIn only when the callback reports
 * 1. onViewStateRestored sends the user to SignIn and clears the back stack when no customer id is
 * stored. The last created instance is kept in a static field and returned by getInstance.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentProfileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Profile extends Fragment {

    FragmentProfileBinding binding;
    private ViewHelper viewHelper = new ViewHelper();
    private Permissions permissions = new Permissions();

    private HelperClass helperClass = new HelperClass();
    /**
     * Set in onCreateView, so getInstance returns the most recently created Profile and null
     * before any view has been created.
     */
    private static Profile profile;
    private boolean requestPermissions = false;
    private TextHelper textHelper=new TextHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        profile = this;
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.profile));
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarMenuImage.setVisibility(View.GONE);

        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.changePasswordCard.setOnClickListener(this::changePassword);
        binding.personalInfoCard.setOnClickListener(this::updateUserInfo);
        binding.savedAddressCard.setOnClickListener(this::savedAddresses);
        binding.deleteLayout.setOnClickListener(this::DeleteAccount);
        binding.logoutLayout.setOnClickListener(this::logout);
    }

    private void handleError(Throwable error) {
        Log.e("handleError: ", String.valueOf(error.getMessage()));
    }


    void changePassword(View view) {
        // Each navigation handler builds a fresh screen and hands it to ViewHelper.replaceFragment
        // for the home container, so nothing from an earlier visit is reused.
        viewHelper.replaceFragment(R.id.home_container_layout, new ChangePassword(), getFragmentManager(), true);
    }

    void updateUserInfo(View view) {
        viewHelper.replaceFragment(R.id.home_container_layout, new PersonalInfo(), getFragmentManager(), true);
    }

    void savedAddresses(View view) {
        // Unlike the other cards, this one passes the activity's support fragment manager rather
        // than getFragmentManager().
        viewHelper.replaceFragment(R.id.home_container_layout
                , new SavedAddressesFragment()
                , requireActivity().getSupportFragmentManager(), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean checkCameraPermission() {
        // The list is built in the same order as in requestPermission, storage first and then the
        // camera permission from Constants.
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionsList.add(Constants.cameraPermission);

        return permissions.checkMultiPermissions(getActivity(), permissionsList);
    }

    private void requestPermission() {
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionsList.add(Constants.cameraPermission);

        // 101 is the request code that a permission result callback would receive for this
        // request.
        permissions.requestMultiPermissions(getActivity(), permissionsList, 101);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    void DeleteAccount(View view) {
        viewHelper.replaceFragment(R.id.home_container_layout, new DeleteAccount(), getFragmentManager(), true);
    }

    /**
     * The dialog reads its text from the "Message" argument. Cancel only dismisses it. Confirm
     * calls ApiLoginCall, and only when its callback gives 1 is the home container replaced with
     * SignIn and the dialog dismissed, so any other value leaves the dialog open.
     */
    void logout(View view) {
        CustomPositiveNegativeDialog customPositiveNegativeDialog = new CustomPositiveNegativeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("Message", getString(R.string.logout_message));
        customPositiveNegativeDialog.setArguments(bundle);
        customPositiveNegativeDialog.setDialogButtonInterface(new DialogButtonInterface() {
            @Override
            public void clickOnNegativeBan() {
                customPositiveNegativeDialog.dismiss();
            }

            @Override
            public void clickOnPositiveBtn() {
                helperClass.ApiLoginCall(requireActivity(), iResponse -> {

                    if (iResponse == 1) {
                        viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), requireActivity().getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
                        customPositiveNegativeDialog.dismiss();
                    }

                });
            }
        });
        // getFragmentManager() is null while the fragment is not attached, and in that case the
        // dialog is not shown.
        if (null != getFragmentManager()) {
            customPositiveNegativeDialog.show(getFragmentManager(), "");
        }
    }

    /**
     * Runs each time the view is created or restored, after its state is applied. A customer id of
     * 0 means no one is signed in.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Without a logged-in customer, clear the back stack and go to sign in
        if (helperClass.getCustId(getActivity()) == 0) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
                // entry, so back cannot return to profile screens before SignIn is shown.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            viewHelper.replaceFragment(R.id.home_container_layout, new SignIn(), getFragmentManager(), true);
        }
    }

    public static Profile getInstance() {
        return profile;
    }

}
