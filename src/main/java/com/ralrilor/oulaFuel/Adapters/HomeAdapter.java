package com.ralrilor.oulaFuel.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.HomeItemObject;
import com.ralrilor.oulaFuel.databinding.ItemHomeBinding;

import java.util.ArrayList;

/**
 * Holds the given list itself, not a copy, so later changes to it show only after a notify call on
 * this adapter.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private ArrayList<HomeItemObject> localDataSet;
    private CustomClickOnAdapter customClickOnAdapter;
    private MainActivity activity;
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private Permissions permissions = new Permissions();

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHomeBinding binding;

        public ViewHolder(ItemHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than in bind, so recycled rows never stack listeners.
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // Clicks are ignored until setCustomClickOnAdapter has been called.
            if (customClickOnAdapter != null) {
                // The position is read at click time and is -1 when the holder is no longer tied
                // to a row.
                customClickOnAdapter.onClick(view,getAbsoluteAdapterPosition());
            }
        }

        public void bind(int position){
            binding.tvActionName.setText(localDataSet.get(position).getItemName());
            binding.ivActionImage.setImageResource(localDataSet.get(position).getItemIcon());
        }
    }
    /**
     * Initialize the dataset of the Adapter.
     *
     * @param localDataSet list of home items containing the data to populate views to be used
     * by RecyclerView.
     */
    public HomeAdapter(ArrayList<HomeItemObject> localDataSet,MainActivity activity,ViewHelper viewHelper) {
        this.localDataSet = localDataSet;
        // Replaces the instance created in the field initializer.
        this.viewHelper = viewHelper;
        this.activity = activity;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHomeBinding binding = ItemHomeBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.bind(position);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter){
        this.customClickOnAdapter = customClickOnAdapter;
    }
}
