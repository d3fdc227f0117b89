/*
 * Shows a one-button message dialog filled from the "messageText" and optional "btnText"
 * arguments, and in onDismiss picks a follow-up from further argument keys. It uses the same keys
 * as MessageDialogFragment but has a shorter chain. Result code 240 clears stored data except the
 * refresh token and language, then restarts at Language. A "true" update-email flag clears the
 * back stack, and an ETag flag calls dismiss again.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.Activities.Language;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.databinding.FragmentCardRenameDialogBinding;

public class RenamCardDialogFragment extends DialogFragment {
    FragmentCardRenameDialogBinding binding;
    private HelperClass helperClass = new HelperClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardRenameDialogBinding.inflate(inflater, container, false);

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
            if (getArguments().getString("btnText") != null) {
                binding.confirmBtnMessageDialog.setText(getArguments().getString("btnText"));
            }
        }
    }

    void onConfirmMessageClick(View view) {
        // A present "isForLanguageFragment" key, whatever its value, finishes this activity and
        // opens Language with "IsFRomUserBlocked" set to "true". Otherwise confirm only dismisses,
        // which still runs onDismiss.
        if (getArguments().getString("isForLanguageFragment") != null) {
            dismiss();
            Intent intent = new Intent(getActivity(), Language.class);
            getActivity().finish();
            intent.putExtra("IsFRomUserBlocked", "true");
            startActivity(intent);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        // Arguments must exist here, as onDismiss reads them without a check. A missing result
        // code reads as 0 and falls through to the string checks; if no key matches, nothing
        // further happens.
        if (getArguments().getInt("isFromResultCode") == 240) {
            helperClass.removeDataFromSharedExceptRefreshTokenAndLang(requireActivity());
            Intent intent = new Intent(getActivity(), Language.class);
            getActivity().finish();
            startActivity(intent);
        } else if (getArguments().getString("isFromConfirmUpdateEmail") != null) {
            if (getArguments().getString("isFromConfirmUpdateEmail").equals("true")) {
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        } else if (getArguments().getString("isFromETag") != null) {
            IntentForMainForHome();
        }
    }

    private void IntentForMainForHome() {
        dismiss();
    }
}
