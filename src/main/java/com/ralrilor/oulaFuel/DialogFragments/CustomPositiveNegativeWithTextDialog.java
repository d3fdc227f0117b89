/*
 * Shows a confirmation dialog with an editable text field prefilled from the "CurrentDisplayName"
 * argument. On confirm it hands the edited text to a DialogButtonInterfaceFroRename before
 * signalling the positive button.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterfaceFroRename;
import com.ralrilor.oulaFuel.databinding.FragmentChangeCardDialogBinding;

public class CustomPositiveNegativeWithTextDialog extends DialogFragment {
    private DialogButtonInterfaceFroRename dialogButtonInterface;
    FragmentChangeCardDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangeCardDialogBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            binding.messageTextView.setText(getArguments().getString("Message"));
            binding.cardNameId.setText(getArguments().getString("CurrentDisplayName"));
        }
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners(){
        binding.yesBtn.setOnClickListener(this::onYesClick);
        binding.noBtn.setOnClickListener(this::onNoClicked);
    }

    void onYesClick(View view) {

        // The text is passed before clickOnPositiveBtn so the callback can read it while handling
        // the press. Both handlers call the interface directly, so setDialogButtonInterface must
        // be called before either button is pressed. Neither handler dismisses the dialog.
        dialogButtonInterface.setCardName(binding.cardNameId.getText().toString());

        dialogButtonInterface.clickOnPositiveBtn();

    }
    void onNoClicked(View view) {

        dialogButtonInterface.clickOnNegativeBan();
    }

    public void setDialogButtonInterface(@NonNull DialogButtonInterfaceFroRename dialogButtonInterface) {
        this.dialogButtonInterface = dialogButtonInterface;
    }
}
