/*
 * Shows a yes/no confirmation dialog whose message and optional warning come from the fragment
 * arguments, and forwards each button press to a DialogButtonInterface set by the caller.
 * setDialogButtonInterface has to be called before a button is pressed; otherwise the press is
 * only logged. Neither handler calls dismiss, so the dialog stays open until the callback closes
 * it.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.databinding.FragmentLogoutDialogBinding;

public class CustomPositiveNegativeDialog extends DialogFragment {
    private DialogButtonInterface dialogButtonInterface;
    FragmentLogoutDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogoutDialogBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            binding.messageTextView.setText(getArguments().getString("Message"));

            // A missing "Warning" key hides the warning line with GONE so it takes no space. With
            // no arguments at all, neither branch runs and the layout's own visibility stays.
            if(getArguments().getString("Warning") != null) {
                binding.warningTextView.setVisibility(View.VISIBLE);
                binding.warningTextView.setText(getArguments().getString("Warning"));
            }else{
                binding.warningTextView.setVisibility(View.GONE);
            }
        }
        setupButtonListeners();
        return binding.getRoot();
    }
    private void setupButtonListeners() {

        binding.yesBtn.setOnClickListener(this::onYesClick);
        binding.noBtn.setOnClickListener(this::onNoClicked);
    }

    void onYesClick(View view) {
        if (dialogButtonInterface != null) {
            dialogButtonInterface.clickOnPositiveBtn();
        } else {
            Log.e("CustomPositiveNegativeDialog", "DialogButtonInterface is not set.");
        }
    }
    void onNoClicked(View view) {
        if (dialogButtonInterface != null) {
            // The negative callback is named clickOnNegativeBan in the interface. Closing the
            // dialog after either press is left to the callback.
            dialogButtonInterface.clickOnNegativeBan();
        } else {
            Log.e("CustomPositiveNegativeDialog", "DialogButtonInterface is not set.");
        }
    }

    public void setDialogButtonInterface(@NonNull  DialogButtonInterface dialogButtonInterface) {
        this.dialogButtonInterface = dialogButtonInterface;
    }
}
