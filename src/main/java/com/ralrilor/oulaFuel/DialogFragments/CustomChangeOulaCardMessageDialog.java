package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Interfaces.DialogButtonConfirmInterface;
import com.ralrilor.oulaFuel.databinding.FragmentMessageDialogBinding;

/**
 * Message dialog whose single button reports to a callback supplied by the caller.
 */
public class CustomChangeOulaCardMessageDialog extends DialogFragment {

    private DialogButtonConfirmInterface dialogButtonConfirmInterface;
    FragmentMessageDialogBinding binding;

    public CustomChangeOulaCardMessageDialog() {
    }

    public CustomChangeOulaCardMessageDialog(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageDialogBinding.inflate(inflater, container, false);

        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.confirmBtnMessageDialog.setOnClickListener(this::onConfirmMessageClick);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is set once the view exists. The message comes from the constructor through the
        // arguments, so a dialog the system recreates shows it too.
        setMessageDialog();
    }

    private void setMessageDialog() {
        binding.messageTextView.setText(requireArguments().getString("message"));
    }


    void onConfirmMessageClick(View view) {
        // The callback is set through setDialogButtonInterface and runs before the dialog closes.
        // A dialog the system recreated has none, and only closes.
        if (dialogButtonConfirmInterface != null) {
            dialogButtonConfirmInterface.clickOnPositiveBtn();
        }
        dismiss();
    }

    public void setDialogButtonInterface(DialogButtonConfirmInterface dialogButtonConfirmInterface) {
        this.dialogButtonConfirmInterface = dialogButtonConfirmInterface;
    }
}
