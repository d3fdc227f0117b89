/*
 * Shows an app-update prompt: the "isOptional" argument decides whether the user may postpone, and
 * the "message" argument fills the text. Update dismisses and opens the store listing for this
 * app's package through ViewHelper. The second button either finishes the activity, when its label
 * equals the close_app string, or dismisses and notifies the OnRejectOptionalUpdate listener set
 * by the caller.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OnRejectOptionalUpdate;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentLogoutDialogBinding;

public class CustomUpdateDialogFragment extends DialogFragment {
    private OnRejectOptionalUpdate onRejectOptionalUpdate;
    FragmentLogoutDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogoutDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read in onViewCreated, once the binding exists. getArguments must be
        // non-null; a missing "isOptional" reads as false and so gives the mandatory form with the
        // second button hidden.
        getDataFromArgument();
        setupButtonListeners();
    }

    private void setupButtonListeners(){
        binding.yesBtn.setOnClickListener(view -> {
            dismiss();
            new ViewHelper().openPlayStore(getContext().getPackageName(), getContext());
        });
        binding.noBtn.setOnClickListener(view -> {
            if(binding.noBtn.getText().equals(getString(R.string.close_app))) {
                dismiss();
                getActivity().finish();
            }else if(onRejectOptionalUpdate != null){
                dismiss();
                onRejectOptionalUpdate.onReject();
            }
        });
    }

    private void getDataFromArgument(){
        if(!getArguments().getBoolean("isOptional")){
            binding.noBtn.setVisibility(View.GONE);
            binding.yesBtn.setText(getString(R.string.update));
        }
        else{
            binding.yesBtn.setText(getString(R.string.update));
            binding.noBtn.setText(getString(R.string.later));
        }

        binding.messageTextView.setText(getArguments().getString("message"));
    }

    public void setOnRejectOptionalUpdate(OnRejectOptionalUpdate onRejectOptionalUpdate){
        this.onRejectOptionalUpdate = onRejectOptionalUpdate;
    }
}
