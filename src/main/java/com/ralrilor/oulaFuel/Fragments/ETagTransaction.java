/*
 * Shows a vertical list of transaction records passed in through the constructor. The list is
 * fixed when the fragment is constructed; the no-argument constructor, which the system uses when
 * it recreates the fragment, starts with an empty list. onCreateView inflates the binding and
 * reads an optional purchased flag from the arguments. The adapter is then created and filled in
 * onViewCreated.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrilor.oulaFuel.Adapters.TransactionsAdapter;
import com.ralrilor.oulaFuel.Models.TransactionsHistoryModelResponse;
import com.ralrilor.oulaFuel.databinding.ETagTransactionBinding;

import java.util.ArrayList;
import java.util.List;

public class ETagTransaction extends Fragment {
    ETagTransactionBinding binding;
    private TransactionsAdapter rechargedAdapter;
    /**
     * Read from the arguments; it stays false when no arguments were set.
     */
    private boolean isFromPurchased = false;
    private final List<TransactionsHistoryModelResponse> responseList;



    public ETagTransaction() {
        this.responseList = new ArrayList<>();
    }

    public ETagTransaction(List<TransactionsHistoryModelResponse> responseList) {
        // The list is kept by reference, so changes the caller makes before the view is built
        // appear in the adapter.
        this.responseList = responseList;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ETagTransactionBinding.inflate(inflater, container, false);
        // The flag is read before the view is returned, so it is already set when onViewCreated
        // runs.
        getDataFromArgument();
        return binding.getRoot();
    }


    private void getDataFromArgument() {
        if (getArguments() != null) {
            isFromPurchased = getArguments().getBoolean("isFromPurchased");
        }
    }

    private void initRecyclerView() {
        rechargedAdapter = new TransactionsAdapter(getContext());
        binding.eTagTransactionRecycler.setAdapter(rechargedAdapter);
        // Setting the layout Manager..
        binding.eTagTransactionRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list is handed over only after the adapter is attached to the recycler.
        rechargedAdapter.setTransactionsHistoryModelResponses(responseList);

    }
}
