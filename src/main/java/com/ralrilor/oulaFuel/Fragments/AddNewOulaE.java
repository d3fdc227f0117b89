/*
 * Shows an animated NFC prompt and warns when the device has NFC turned off. It also offers
 * postNewOulaE, which other components call with a card's internal serial to send a transfer-card
 * request. The server's reply is shown in a dialog, in the language chosen by TextHelper. The
 * nfcInprogress flag goes true while a request is pending and false once it ends or the view is
 * destroyed. isNfcInprogress exposes the flag so callers can check whether a submission is already
 * running.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.TransferCardInput;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentAddOulaeBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddNewOulaE extends Fragment {
    private static String TAG = "NFCApp";
    FragmentAddOulaeBinding binding;
    public NfcAdapter mAdapter;
    /**
     * Turned on by showProgress and off by hideProgress and onDestroyView.
     */
    private boolean nfcInprogress = false;
    private HelperClass helperClass = new HelperClass();
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper = new TextHelper();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding =
                FragmentAddOulaeBinding.inflate(inflater, container, false);
        // The result is null on devices without NFC hardware, and then no warning is shown.
        mAdapter = NfcAdapter.getDefaultAdapter(getActivity());


        Glide.with(this).asGif().load(R.drawable.nfc).listener(new RequestListener<GifDrawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                // Returning false lets Glide handle the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loop count of -1 makes the GIF repeat forever; returning false lets Glide
                // still set it on the view.
                resource.setLoopCount(-1);

                return false;
            }
        }).into(binding.nfcGif);
        // The message appears only when an adapter exists but is disabled.
        if (mAdapter != null && !mAdapter.isEnabled()) {
            showMessage(getString(R.string.enable_your_nfc));

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped and the flag is reset, so a destroyed view never keeps
        // reporting a request in progress.
        subscriptions.clear();
        this.nfcInprogress = false;
        super.onDestroyView();
    }

    public void showProgress() {
        // The flag is raised before the request is built, so a check made during the call sees it
        // as busy.
        this.setNfcInprogress(true);
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    public void hideProgress() {
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        this.nfcInprogress = false;
    }

    /**
     * Each call sends one request with the serial as the identifier; calls made while one is
     * pending are not blocked here.
     */
    public void postNewOulaE(String internalSrl) {
        showProgress();

        Log.d(TAG, internalSrl);
        TransferCardInput transferCardInput = new TransferCardInput();
        transferCardInput.setIdentifier(internalSrl);
        // The type string is sent alongside the identifier, which tells the server what kind of
        // value it holds.
        transferCardInput.setIdentifierType("cardInternalSrl");
        HeaderRequest headerRequest = new HeaderRequest((transferCardInput));

        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).transferCard(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddNewOulaE, this::handleError));
    }

    private void handleAddNewOulaE(HeaderResponse response) {
        // Progress is hidden first, so the flag is cleared whatever happens when the message is
        // shown.
        hideProgress();

        Log.d(TAG, "Handle response");

        if (response.getResponseCode() == 1) {
            // whichLanguage picks between the Arabic and English texts of the reply.
            showMessage(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));

        } else {
            showMessage(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        }

    }

    private void handleError(Throwable throwable) {
        Log.d(TAG + " Error", String.valueOf(throwable.getMessage()));

        // On failure the overlay and flag are reset, but only a log entry records the error; no
        // dialog is shown.
        hideProgress();

    }

    private void showMessage(String messageText) {
        // A null text shows no dialog; otherwise the text is passed under the key messageText in
        // the dialog's arguments.
        if (messageText != null) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messageText", messageText);
            messageDialogFragment.setArguments(bundle);
            messageDialogFragment.show(getFragmentManager(), "");
        }

    }

    /**
     * Read by other components to avoid starting a second submission while one is pending.
     */
    public boolean isNfcInprogress() {
        return nfcInprogress;
    }

    public void setNfcInprogress(boolean nfcInprogress) {
        this.nfcInprogress = nfcInprogress;
    }
}
