/*
 * Dialog that asks the user to retype a serial and compares it with the serial passed in its
 * arguments, which also supply the message text and an optional button label. On confirm, a
 * well-formed entry closes this dialog and opens a MessageDialogFragment reporting a match or a
 * mismatch. An entry that is not well formed only marks an error on the field. When the dialog
 * closes, argument flags decide the next step: clear stored data and restart at the Language
 * screen, clear the back stack, or call dismiss again.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.Activities.Language;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentConfirmAddOulaeBinding;

public class ConfirmAddOulaEDialogFragment extends DialogFragment {

    /**
     * The expected serial from the arguments. It is null when the key is missing, and then no
     * entry can match.
     */
    String serial;
    FragmentConfirmAddOulaeBinding binding;
    private HelperClass helperClass;
    private ViewHelper viewHelper;

    public ConfirmAddOulaEDialogFragment() {
        helperClass = new HelperClass();
        viewHelper = new ViewHelper();

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentConfirmAddOulaeBinding.inflate(inflater, container, false);

        getDataFromBundle();
        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.confirmBtnMessageDialog.setOnClickListener(this::onConfirmMessageClick);
    }

    private void getDataFromBundle() {
        if (getArguments() != null) {
            binding.messageTextView.setText(getArguments().getString("messageText"));
            this.serial = getArguments().getString("serial");
            // The layout's default button text stays unless btnText is given.
            if (getArguments().getString("btnText") != null) {
                binding.confirmBtnMessageDialog.setText(getArguments().getString("btnText"));
            }
        }
    }

    private void showResultMessage(String messageText){
        // A null message shows nothing.
        if (messageText != null) {
            MessageDialogFragment invalidTokenMessageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", messageText);
            invalidTokenMessageDialogFragment.setArguments(bundle);

            invalidTokenMessageDialogFragment.show(getFragmentManager(), "");
        }
    }

    void onConfirmMessageClick(View view) {
        String enteredSerial = binding.confirmSerial.getText().toString().trim();
        // This checks format only: the entry needs at least 8 characters after trimming and a
        // dash. For example, "1234-567" passes, while "12345678" fails and only marks the field.
        if (enteredSerial.length() >= 8 && enteredSerial.contains("-")) {
            // Check if the entered serial matches the serial passed in the arguments
            if (enteredSerial.equals(serial)) {
                // The dialog closes on both outcomes; only the message shown differs.
                dismiss();
                showResultMessage(getString(R.string.success_message));

            } else {
                dismiss();
                showResultMessage(getString(R.string.serial_and_confrimserial_not_match));

            }
        } else {
            binding.confirmSerial.setError(getString(R.string.serial_length));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Branches are tried in order, so isFromResultCode 240 wins over the other flags. That
        // branch wipes stored data except the refresh token and language, finishes this activity
        // and starts Language.
        if (getArguments().getInt("isFromResultCode") == 240) {
            helperClass.removeDataFromSharedExceptRefreshTokenAndLang(requireActivity());

            Intent intent = new Intent(getActivity(), Language.class);
            getActivity().finish();
            startActivity(intent);
        } else if (getArguments().getString("isFromConfirmUpdateEmail") != null) {
            if (getArguments().getString("isFromConfirmUpdateEmail").equals("true")) {
                // Pops every entry on the back stack, including the first one.
                if (getFragmentManager() != null)
                    getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else if (getArguments().getString("isFromETag") != null) {
            IntentForMainForHome();
        }
    }

    private void IntentForMainForHome() {
        dismiss();
    }

}
