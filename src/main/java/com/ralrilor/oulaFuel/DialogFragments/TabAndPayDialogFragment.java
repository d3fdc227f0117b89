/*
 * Shows a tap-to-pay dialog. When given a "token" argument, it stores the token in shared
 * preferences under "TokenFromSharedPref" and starts MyHostApduService with it as the "tokenValue"
 * extra. Cancel reverses these steps: it removes the extra from the activity's intent, deletes the
 * stored token, stops the service, and dismisses the dialog.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.MyHostApduService;
import com.ralrilor.oulaFuel.databinding.FragmentTabAndPayDialogBinding;

import java.util.Objects;

public class TabAndPayDialogFragment extends DialogFragment {
    FragmentTabAndPayDialogBinding binding;
    Intent intent;
    HelperClass helperClass = new HelperClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTabAndPayDialogBinding.inflate(inflater, container, false);

        if(getArguments() != null){
            intent = new Intent(getActivity(), MyHostApduService.class);
            intent.putExtra("tokenValue", getArguments().getString("token"));
            helperClass.setStringToShared(requireActivity(), "TokenFromSharedPref", getArguments().getString("token"));
            requireActivity().startService(intent);
        }

        // The window is made transparent and title-less inside onCreateView because requestFeature
        // has to be called before the dialog's content is set.
        if(getDialog() != null && getDialog().getWindow() != null){

            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        binding.btnCancel.setOnClickListener(view -> {
            cancel();
        });

        return binding.getRoot();
    }


    void cancel() {
        requireActivity().getIntent().removeExtra("tokenValue");
        helperClass.removeValueFromShared(requireContext(), "TokenFromSharedPref");
        requireActivity().stopService(intent);
        // Objects.requireNonNull throws here if the dialog is already gone, rather than skipping
        // the dismiss.
        Objects.requireNonNull(getDialog()).dismiss();
    }
}
