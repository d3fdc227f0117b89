/*
 * Shows the result of an order: a response message above a single-column list of label and value
 * rows. The rows and message come from the constructor, or from the arguments Bundle when the
 * system recreates the fragment.
 */
package com.ralrilor.oulaFuel.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Adapters.SummaryAdapter;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.DigitalProducts.SummaryOrderModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.FragmentCreateOrderResultBinding;

import java.util.ArrayList;

public class CreateOrderResult extends Fragment {
    FragmentCreateOrderResultBinding binding;
    ViewHelper viewHelper = new ViewHelper();
    Activity activity;
    /**
     * Replaced by the constructor's list or the Bundle's list; a null list from the Bundle reaches
     * SummaryAdapter unchanged.
     */
    ArrayList<SummaryOrderModel> data = new ArrayList<>();
    String responseMessage;

    public CreateOrderResult() {
    }

    /**
     * The passed viewHelper replaces the instance created at field initialisation. The rows and
     * message are also put in the arguments Bundle, which a screen the system recreates reads.
     */
    public CreateOrderResult(ArrayList<SummaryOrderModel> data, String responseMessage, Activity activity, ViewHelper viewHelper) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.data = data;
        this.responseMessage = responseMessage;
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("responseMessage", responseMessage);
        setArguments(args);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A null activity means the empty constructor ran, so the rows and message are read back
        // from the arguments, which must exist.
        if (activity == null) {
            activity = requireActivity();
            data = (ArrayList<SummaryOrderModel>) requireArguments().getSerializable("data");
            responseMessage = requireArguments().getString("responseMessage");
        }
        binding = FragmentCreateOrderResultBinding.inflate(inflater, container, false);
        // The title is set on MainActivity's shared toolbar rather than on this fragment's layout.
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarTextView.setText(getString(R.string.order_result));

        binding.responseText.setText(responseMessage);

        setResult();
        return binding.getRoot();
    }


    private void setResult() {

        SummaryAdapter summaryAdapter = new SummaryAdapter(data, MainActivity.getInstance(), viewHelper);
        binding.resultRecyclerView.setAdapter(summaryAdapter);
        // A span count of 1 lays the rows out as one vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.resultRecyclerView.setLayoutManager(gridLayoutManager);
    }
}
