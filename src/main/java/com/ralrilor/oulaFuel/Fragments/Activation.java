/*
 * Lets the user enter an activation code, checks it locally and sends it to the server, then acts
 * on the reply. A click on the activate button runs activate(). If validation passes, it shows a
 * progress overlay and subscribes to the request on an IO thread, with results delivered on the
 * main thread. Both handleActivate and handleError hide the overlay. The subscriptions are cleared
 * in onDestroyView, so no handler runs after the view is gone.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.Validation;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ActivationModelRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.databinding.FragmentActivationBinding;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Activation extends Fragment {
    FragmentActivationBinding binding;
    private Validation validation = new Validation();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private TextHelper textHelper = new TextHelper();
    /**
     * Collects every in-flight request so they can all be unsubscribed together when the view is
     * destroyed.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentActivationBinding.inflate(inflater, container, false);
        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.activeBtn.setOnClickListener(this::activate);
    }

    /**
     * If validateOTP rejects the field, nothing else happens: no overlay is shown and no request
     * is sent.
     */
    void activate(View view) {
        if (validation.validateOTP(binding.activeCodeEditTextRegister)) {
            viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
            ServiceInterface si = ApiClient.getClient().create(ServiceInterface.class);
            ActivationModelRequest request = new ActivationModelRequest(binding.activeCodeEditTextRegister.getText().toString());
            // The network call runs on Schedulers.io, and the handlers run on the main thread
            // because they touch views.
            subscriptions.add(si.activateAccount(new HeaderRequest(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleActivate, this::handleError));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending requests but keeps the composite usable if the view is
        // created again.
        subscriptions.clear();
    }

    private void handleError(Throwable e) {
        // String.valueOf turns a null message into text so the log call always gets a string.
        Log.e("handleError: ", String.valueOf(e.getMessage()));
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
    }

    private void handleActivate(HeaderResponse<SignInModelResponse> response) {
        viewHelper.hideProgress(requireActivity(), binding.progressLayoutId.progressLayout);
        // Code 1 means success here: the returned data is saved and the app moves on to
        // MainActivity.
        if (response.getResponseCode() == 1) {
            helperClass.showMessageDialog(response.getResponseRemark(), requireActivity());
            helperClass.setDataToShared(response.getData(), requireActivity());
            intentToHome();

        } else if (response.getResponseCode() == 99 || response.getResponseCode() == 505 || response.getResponseCode() == 81) {
            // For codes 99, 505 and 81, the message is shown and the fragment back stack is popped
            // to the previous screen.
            helperClass.showMessageDialog(response.getResponseRemark(), requireActivity());
            // The fragment manager can be null when the fragment is not attached, so the pop is
            // skipped in that case.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStackImmediate();
            }

        } else {
            helperClass.showMessageDialog(response.getResponseRemark(), requireActivity());

        }

    }

    private void intentToHome() {
        // Finishing first removes this screen, so pressing back from MainActivity does not return
        // here.
        requireActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }


}
