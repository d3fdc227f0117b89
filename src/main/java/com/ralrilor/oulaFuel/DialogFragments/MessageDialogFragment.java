/*
 * Shows a one-button message dialog whose text and optional button label come from arguments, then
 * decides in onDismiss what the app does next from further argument keys. Confirm either restarts
 * at the Language activity with an "IsFRomUserBlocked" extra, when "isForLanguageFragment" is
 * present, or just dismisses. A dismissal first runs the optional Runnable given to the
 * constructor. It then takes at most one branch of the chain, in order: result code 240, result
 * code 1101, the update-email flag, the ETag flag, the change-password flag, then the
 * delete-account flag.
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
import com.ralrilor.oulaFuel.databinding.FragmentMessageDialogBinding;

public class MessageDialogFragment extends DialogFragment {
    FragmentMessageDialogBinding binding;
    private HelperClass helperClass = new HelperClass();
    /**
     * Only set by the second constructor. A fragment the system recreates goes through the
     * no-argument one, so it has no dismiss action.
     */
    Runnable dismissAction;
    public MessageDialogFragment(){};
    public MessageDialogFragment(Runnable dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageDialogBinding.inflate(inflater, container, false);

        getDataFromBundle();
        setupButtonListeners();
        return binding.getRoot();
    }

    private void setupButtonListeners(){
        binding.confirmBtnMessageDialog.setOnClickListener(this::onConfirmMessageClick);
    }

    private void getDataFromBundle(){
        if(getArguments() != null){
            binding.messageTextView.setText(getArguments().getString("messageText"));
            if(getArguments().getString("btnText") != null) {
                binding.confirmBtnMessageDialog.setText(getArguments().getString("btnText"));
            }
        }
    }

    void onConfirmMessageClick(View view){
        // The extra is added before startActivity, so Language receives it. The dismiss call also
        // leads to onDismiss, whose branches then run as well.
        if(getArguments().getString("isForLanguageFragment") != null){
            dismiss();
            Intent intent = new Intent(getActivity(), Language.class);
            getActivity().finish();
            intent.putExtra("IsFRomUserBlocked", "true");
            startActivity(intent);
        }else{
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissAction != null) {
            dismissAction.run();
        }
        // getInt yields 0 for a missing key, so only callers that put 240 or 1101 reach these two
        // branches. Arguments must be present, since onDismiss reads them without a check.
        if(getArguments().getInt("isFromResultCode") == 240){
            helperClass.removeDataFromSharedExceptRefreshTokenAndLang(requireActivity());
            Intent intent = new Intent(getActivity(), Language.class);
            getActivity().finish();
            startActivity(intent);
        }else if(getArguments().getInt("isFromResultCode") == 1101){
            requireActivity().finishAndRemoveTask();
        }else if(getArguments().getString("isFromConfirmUpdateEmail") != null){
            if(getArguments().getString("isFromConfirmUpdateEmail").equals("true")){
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once.
                if(getFragmentManager() != null){
                    getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }
        else if(getArguments().getString("isFromETag") != null){
            IntentForMainForHome();
        }else if(getArguments().getString("isFromConfirmChangePassword") != null){
            if(getArguments().getString("isFromConfirmChangePassword").equals("true")){
                if(getFragmentManager() != null){
                    getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }else if(getArguments().getBoolean("isFromDeleteAccount")){
            if(getFragmentManager() != null){
                helperClass.removeDataFromSharedExceptRefreshTokenAndLang(requireActivity());
                startActivity(new Intent(getActivity(), Language.class));
            }
        }
    }

    private void IntentForMainForHome(){
        dismiss();
    }
}
