/*
 * Prompts the user to update their profile. Update dismisses and swaps a new PersonalInfo fragment
 * into home_container_layout of the hosting activity, while later only dismisses. The message
 * comes from the "message" argument, which must be present because getArguments is read without a
 * check.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Fragments.PersonalInfo;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentLogoutDialogBinding;

public class CustomUpdateProfileDialogFragment extends DialogFragment {
    FragmentLogoutDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogoutDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();
        setupButtonListeners();
    }

    private void setupButtonListeners() {
        binding.yesBtn.setOnClickListener(view -> {
            // Dismiss runs before the replacement. The activity's fragment manager is used rather
            // than this dialog's, so the new screen lives on after the dialog is gone.
            dismiss();
            new ViewHelper().replaceFragment(R.id.home_container_layout,
                    new PersonalInfo(),
                    requireActivity().getSupportFragmentManager(), true);
        });
        binding.noBtn.setOnClickListener(view -> dismiss());
    }

    private void setupView() {
        binding.yesBtn.setText(getString(R.string.update));
        binding.noBtn.setText(getString(R.string.later));
        binding.messageTextView.setText(getArguments().getString("message"));
    }
}
