/*
 * Shows an order summary as rows of title and value pairs, one per SummaryOrderModel in the list
 * given to the constructor. Each holder reads its row straight from that list by position, so the
 * list contents must match what was last announced to RecyclerView.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.DigitalProducts.SummaryOrderModel;
import com.ralrilor.oulaFuel.databinding.SummaryDetailsLayoutBinding;

import java.util.ArrayList;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {
    private ViewHelper viewHelper = new ViewHelper();
    /**
     * Held by reference, not copied; a caller that changes the list must notify the adapter for
     * the rows to update.
     */
    private ArrayList<SummaryOrderModel> summaryOrderModelArrayList;
    private MainActivity activity;


    public SummaryAdapter(ArrayList<SummaryOrderModel> summaryOrderModelArrayList, MainActivity activity, ViewHelper viewHelper ) {
        this.summaryOrderModelArrayList = summaryOrderModelArrayList;
        this.viewHelper = viewHelper;
        this.activity = activity;
    }



    @Override
    public @NonNull
    SummaryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryDetailsLayoutBinding binding = SummaryDetailsLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SummaryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return summaryOrderModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SummaryDetailsLayoutBinding binding;

        public ViewHolder(@NonNull SummaryDetailsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both fields are read by position from the shared list at bind time, so the row always
         * shows that list's current entry for this index.
         */
        public void bind(int position) {
            binding.tvTitle.setText(summaryOrderModelArrayList.get(position).getTitle());
            binding.tvValue.setText(summaryOrderModelArrayList.get(position).getValue());

        }


    }
}
