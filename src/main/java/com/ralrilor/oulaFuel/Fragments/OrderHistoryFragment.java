/*
 * Loads the user's card order records after the view is created and lists them in a vertical
 * RecyclerView. getOrderHistory shows the progress layout and sends the request, and
 * handleOrderHistoryResponse hides the progress layout again. It then builds the adapter on code
 * 1, logs the user out with the server's remark on code 240, and otherwise shows that remark.
 * Network failures show a generic error dialog, and onDestroyView clears the pending request.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.OrderHistoryAdapter;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderRecordModel;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.OrderHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderHistoryFragment extends Fragment {
    private OrderHistoryLayoutBinding binding;
    private OrderHistoryAdapter orderHistoryAdapter;
    HelperClass helperClass = new HelperClass();
    ViewHelper viewHelper = new ViewHelper();
    private List<CardOrderRecordModel> cardOrderRecordModels = new ArrayList<>();
    /**
     * Cleared in onDestroyView so a late response does not touch the binding or requireActivity
     * after the view is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OrderHistoryLayoutBinding.inflate(inflater, container, false);
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.order_history));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent here, after the binding exists, because the handlers use binding
        // views.
        getOrderHistory();
    }

    @Override
    public void onDestroyView() {
        // clear() keeps the composite usable, so a recreated view can add a new request.
        subscriptions.clear();
        super.onDestroyView();
    }

    private void initiateOrdersRecycler(List<CardOrderRecordModel> cardOrderRecordModels) {
        // A new adapter is built for each successful response instead of updating an existing one.
        orderHistoryAdapter = new OrderHistoryAdapter(cardOrderRecordModels, this);
        binding.orderHistoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.orderHistoryRv.setAdapter(orderHistoryAdapter);
    }

    private void getOrderHistory() {
        binding.includedProgressLayout.progressLayout.setVisibility(View.VISIBLE);
        HeaderRequest headerRequest = new HeaderRequest();
        subscriptions.add(ApiClient.getClient().create(ServiceInterface.class)
                .getOrderHistory(headerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOrderHistoryResponse, this::handleError));
    }

    private void handleOrderHistoryResponse(HeaderResponse<List<CardOrderRecordModel>> listHeaderResponse) {
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        switch (listHeaderResponse.getResponseCode()) {
            case 1:
                cardOrderRecordModels = listHeaderResponse.getData();
                initiateOrdersRecycler(cardOrderRecordModels);
                break;
            // Code 240 shows the remark in a dialog that also logs the user out.
            case 240:
                String responseRemark = listHeaderResponse.getResponseRemark();
                viewHelper.showMessageDialogAndLogOut(requireActivity().getSupportFragmentManager(), responseRemark);
                break;
            default:
                helperClass.showMessageDialog(listHeaderResponse.getResponseRemark(), requireActivity());
                break;
        }
    }

    private void handleError(Throwable throwable) {
        Log.d("Error", String.valueOf(throwable.getMessage()));
        binding.includedProgressLayout.progressLayout.setVisibility(View.GONE);
        // Any network or parsing failure shows the same generic message; the throwable's message
        // is only logged.
        helperClass.showMessageDialog(getString(R.string.unexpected_error), requireActivity());
    }
}
