/*
 * Shows a card's transaction history in a list, loaded from one history endpoint in one of two
 * modes chosen by the "from" argument. When opened from home, it fetches history for the card
 * number passed in the arguments with an empty filter and hides the filter buttons. When opened
 * from transactions, it starts with the "qr" filter for the card number stored in Constants, and
 * the radio buttons query again with "qr", "oulae" or "all". Every request shows a progress
 * overlay, runs on the IO scheduler, returns to the main thread and goes to handleTransaction,
 * which fills the adapter or shows the server message.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.TransactionsAdapter;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.TransactionsHistoryModelResponse;
import com.ralrilor.oulaFuel.Models.TransactionsProfile.TransactionsModelRequest;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentTransactionsBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Transactions extends Fragment {

    private TransactionsAdapter transactionsAdapter;
    FragmentTransactionsBinding binding;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Card number taken from the "oulaCardNumber" argument; only home mode uses it, while filter
     * requests use Constants.oulaCardNum instead.
     */
    private String card_number;

    private Animation rotateClockWise;
    private Animation rotateAntiClockWise;
    private boolean isCalledBefore = false;

    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private TextHelper textHelper = new TextHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTransactionsBinding.inflate(inflater, container, false);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.transactions));

        if (getArguments() != null) {
            card_number = getArguments().getString("oulaCardNumber");
        }

        // This runs before intiView creates the adapter, which works because results come through
        // the main-thread scheduler only after onCreateView has returned.
        checkWhichToLoad();
        loadAnim();
        intiView();
        setupButtonListeners();

        return binding.getRoot();
    }

    private void setupButtonListeners() {
        binding.rbTransactionsQr.setOnClickListener(this::onClick);
        binding.rbTransactionsOulaE.setOnClickListener(this::onClickTransactionsOulaE);
        binding.rbAll.setOnClickListener(this::onClickAll);
    }

    private void checkWhichToLoad() {

        // Callers must supply arguments with a "from" value; any value other than "home" or
        // "transactions" loads nothing.
        String from = getArguments().getString("from");

        if (from.equals("home")) {
            getTransactions(card_number);
            binding.radioGroup.setVisibility(View.GONE);
        } else if (from.equals("transactions")) {
            getTransactionsByCriteria("qr");
        }

    }

    private void loadAnim() {

        rotateClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clock_wise);
    }

    private void getTransactions(String cardNo) {
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);
        // Home mode sends an empty criteria string, unlike the named filters that
        // getTransactionsByCriteria sends.
        TransactionsModelRequest transactionsModelRequest = new TransactionsModelRequest(cardNo, "");
        HeaderRequest<TransactionsModelRequest> request = new HeaderRequest<> (transactionsModelRequest);
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getTrxHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTransaction, this::handleError));
    }

    /**
     * Code 1 replaces the adapter's rows with the returned list, 240 shows the message and logs
     * the user out, and any other code shows the message in the current language.
     */
    private void handleTransaction (HeaderResponse<List<TransactionsHistoryModelResponse>> response){

        // Hidden first so every response code clears the overlay.
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        if (response.getResponseCode() == 1){
            transactionsAdapter.setTransactionsHistoryModelResponses(response.getData());
            viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);

        } else if (response.getResponseCode() == 240)
            viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), textHelper
                    .whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn()));
        else
            helperClass.showMessageDialog(textHelper.whichLanguage(response.getResponseMessageAr(), response.getResponseMessageEn())
                    , getContext());
    }

    /**
     * Errors only clear the overlay and are logged, so the list keeps whatever it showed before.
     */
    private void handleError (Throwable t){
        viewHelper.hideProgress(getActivity(), binding.progressLayoutId.progressLayout);
        Log.d("Error",String.valueOf(t.getMessage()));
    }

    private void intiView(){
        transactionsAdapter = new TransactionsAdapter(getContext());
        binding.transactionsHistoryRecyclerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.transactionsHistoryRecyclerRv.setAdapter(transactionsAdapter);
    }

    /**
     * Each radio button maps to one criteria string: this one to "qr", rbTransactionsOulaE to
     * "oulae" and rbAll to "all".
     */
    void onClick(View view) {
        getTransactionsByCriteria("qr");
    }
    void onClickTransactionsOulaE(View view){
        getTransactionsByCriteria("oulae");
    }

    void onClickAll (View view){
        getTransactionsByCriteria("all");
    }

    private void getTransactionsByCriteria(String buttonName){
        viewHelper.showProgress(getActivity(), binding.progressLayoutId.progressLayout);

        // Uses the card number stored in Constants rather than card_number from the arguments.
        TransactionsModelRequest transactionsModelRequest = new TransactionsModelRequest(Constants.oulaCardNum, buttonName);
        HeaderRequest<TransactionsModelRequest> request = new HeaderRequest<> (transactionsModelRequest);

        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class).getTrxHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTransaction, this::handleError));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests so a late response cannot touch the destroyed binding; the
        // set stays usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
