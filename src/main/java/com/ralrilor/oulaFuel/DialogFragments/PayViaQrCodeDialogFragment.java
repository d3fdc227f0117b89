/*
 * Inflates the dialog's layout. Only when the arguments hold a non-null code does it render that
 * code with QRGen into a 400 by 400 bitmap and put the display name beside it. Otherwise the
 * layout comes back as inflated.
 */
package com.ralrilor.oulaFuel.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralrilor.oulaFuel.databinding.FragmentPayViaQrCodeDialogBinding;

import net.glxn.qrgen.android.QRCode;

/**
 * Shows a payment token (argument "code") as a QR code, with the card's display name (argument
 * "display_name").
 */
public class PayViaQrCodeDialogFragment extends DialogFragment {
    FragmentPayViaQrCodeDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayViaQrCodeDialogBinding.inflate(inflater, container, false);
        // A missing bundle or a missing code leaves both views unset, even when a display name is
        // present.
        if (getArguments() != null && getArguments().getString("code") != null) {
            binding.ivQrCode.setImageBitmap(QRCode.from(getArguments().getString("code")).withSize(400, 400).bitmap());
            binding.tvCodeValue.setText(getArguments().getString("display_name"));
        }
        return binding.getRoot();
    }
}
