/*
 * Lists pickup branches with name, working time and a radio button checked for the branch whose id
 * equals selectedBranchId. A tapped branch is reported through BranchHandlerListener. Tapping only
 * reports the choice; the check mark moves when the caller passes the chosen id to
 * setSelectedBranchId, which redraws all rows. setBranchesList swaps in a copy of a new list.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Models.OrderOulaE.BranchesModel;
import com.ralrilor.oulaFuel.databinding.PickupLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class BranchesAdapter extends RecyclerView.Adapter<BranchesAdapter.MyViewHolder> {

    private List<BranchesModel> branchesModelList;
    private BranchHandlerListener listener;
    Activity activity;
    /**
     * A null value leaves every radio button unchecked, since a branch id never equals null.
     */
    Integer selectedBranchId;

    public BranchesAdapter(List<BranchesModel> branchesModelList, Activity activity, BranchHandlerListener listener, Integer selectedBranchId) {
        this.branchesModelList = branchesModelList;
        this.listener = listener;
        this.activity = activity;
        this.selectedBranchId = selectedBranchId;
    }

    public interface BranchHandlerListener {
        /**
         * Single callback carrying the tapped BranchesModel.
         */
        void OnBranchSelectedListener(BranchesModel branchesModel);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final PickupLayoutBinding binding;

        public MyViewHolder(PickupLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.pickupOptionRL.setOnClickListener(this::onItemClicked);
        }

        public void bind(int position) {
            BranchesModel branchesModel = branchesModelList.get(position);
            binding.branchName.setText(branchesModel.getBranchName());
            binding.workingTimeTv.setText(branchesModel.getWorkingTime());
            // Each row's check state is derived on every bind, so at most one row is checked as
            // long as branch ids are unique.
            binding.pickupRadioButton.setChecked(branchesModel.getId().equals(selectedBranchId));

        }

        public void onItemClicked(View view) {
            int position = getAbsoluteAdapterPosition();

            // Taps are ignored while the row has no position, such as during removal or after a
            // data reset.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (listener != null) {
                listener.OnBranchSelectedListener(branchesModelList.get(position));
            }
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickupLayoutBinding binding = PickupLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return branchesModelList.size();
    }

    public void setBranchesList(List<BranchesModel> branchesModelList) {
        // A null argument keeps the previous data. Otherwise the adapter works on its own copy, so
        // the caller's later edits to its list show up only through another call here.
        if (branchesModelList == null) return;
        this.branchesModelList = new ArrayList<>(branchesModelList);
        notifyDataSetChanged();
    }

    public void setSelectedBranchId(Integer selectedBranchId) {
        this.selectedBranchId = selectedBranchId;
        // Redraws every row so the old check clears and the new one appears.
        notifyDataSetChanged();
    }
}
