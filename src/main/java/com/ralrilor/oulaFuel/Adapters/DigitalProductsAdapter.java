/*
 * Shows product categories as expandable rows, each with a name, an optional image and a nested
 * three-column grid of services fed by its own ServiceAdapter. Every bind builds a fresh inner
 * adapter and layout manager, stores the adapter in the shared serviceAdapter field, and fills it
 * with that category's services. Tapping the drop-down toggles the inner grid between VISIBLE and
 * GONE, tells that grid's adapter whether it is expanded, and animates and rotates the arrow. The
 * four animations are shared fields reloaded from resources on each bind.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.DigitalProducts.CategoryModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.ItemOtherServicesBinding;

import java.util.List;

public class DigitalProductsAdapter extends RecyclerView.Adapter<DigitalProductsAdapter.ViewHolder> {


    private List<CategoryModel> categoryModelArrayList;
    private ViewHelper viewHelper = new ViewHelper();

    private HelperClass helperClass = new HelperClass();

    private Permissions permissions = new Permissions();

    private TextHelper textHelper = new TextHelper();

    private MainActivity activity;
    /**
     * Loaded by loadAnim; shared by every row, so each field holds whichever instance the latest
     * bind loaded.
     */
    private Animation hideRecyclerViewAnimation, rotateAntiClockWise, rotateClockWise, showRecyclerViewAnimation;
    /**
     * One field for all rows. Each bind replaces it with that row's new inner adapter, and the
     * click handler reads its own row's adapter from that row's inner grid.
     */
    private ServiceAdapter serviceAdapter;
    public DigitalProductsAdapter(List<CategoryModel> categoryModelArrayList,  MainActivity activity,ViewHelper viewHelper) {
        this.categoryModelArrayList = categoryModelArrayList;
        this.viewHelper = viewHelper;
        this.activity = activity;
    }


    /**
     * Uses the application context, so the animations do not hold the activity; called on every
     * bind, and it replaces all four fields.
     */
    private void loadAnim() {
        rotateClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_clock_wise);
        rotateAntiClockWise = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate_anti_clock_wise);
        hideRecyclerViewAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.hide_item_vertical);
        showRecyclerViewAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_down);
    }

    @NonNull
    @Override
    public DigitalProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherServicesBinding otherServicesBinding = ItemOtherServicesBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false
        );
        return new DigitalProductsAdapter.ViewHolder(otherServicesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DigitalProductsAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }
    @Override
    public int getItemCount() {
        return categoryModelArrayList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemOtherServicesBinding binding;

        public ViewHolder(ItemOtherServicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final int position){

            binding.categoryTypeTextView.setText(textHelper.whichLanguage(
                    categoryModelArrayList.get(position).getCategoryNameAr(),
                    categoryModelArrayList.get(position).getCategoryNameEn()));


            // When the URL is null or empty the image view is left unchanged, so a recycled row
            // keeps whatever image it showed before.
            if (categoryModelArrayList.get(position).getCategoryImageUrl() != null && !categoryModelArrayList.get(position).getCategoryImageUrl().isEmpty()) {
                viewHelper.setImageFromUrl(categoryModelArrayList.get(position).getCategoryImageUrl(), binding.categoryTypeImageView);
            }

            loadAnim();
            setServiceRecycler(binding);

            // Must follow setServiceRecycler, so that serviceAdapter here is the adapter just
            // created for this row.
            serviceAdapter.setServicesList(categoryModelArrayList.get(position).getServices());

            binding.categoryTypeDropDown.setOnClickListener(v -> {
                // The inner grid's visibility is the only record of whether this row is open; bind
                // does not reset it.
                if (binding.categoryInfoRecycler.getVisibility() == View.VISIBLE) {
                    ((ServiceAdapter) binding.categoryInfoRecycler.getAdapter()).setExpanded(false);
                    // Set to GONE after the hide animation is started on the view.
                    binding.categoryInfoRecycler.startAnimation(hideRecyclerViewAnimation);
                    binding.categoryInfoRecycler.setVisibility(View.GONE);
                    // The arrow goes back to 0 degrees on close; setRotation sets the final angle
                    // because a view animation does not change the view's own properties.
                    binding.categoryArrowImageView.startAnimation(rotateClockWise);
                    binding.categoryArrowImageView.setRotation(0);

                } else {
                    ((ServiceAdapter) binding.categoryInfoRecycler.getAdapter()).setExpanded(true);
                    binding.categoryInfoRecycler.setVisibility(View.VISIBLE);
                    binding.categoryArrowImageView.startAnimation(rotateAntiClockWise);
                    binding.categoryInfoRecycler.startAnimation(showRecyclerViewAnimation);
                    // The open state ends with the arrow at 180 degrees.
                    binding.categoryArrowImageView.setRotation(180);
                }
            });
        }

        @SuppressLint({"NewApi", "NotifyDataSetChanged"})
        private void setServiceRecycler(ItemOtherServicesBinding binding){
            // A new ServiceAdapter on each bind, so a recycled row never shows the previous
            // category's services.
            serviceAdapter = new ServiceAdapter(activity);
            binding.categoryInfoRecycler.setAdapter(serviceAdapter);

            // Three columns, vertical, not reversed; e.g. seven services fill rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(
                    activity.getApplicationContext(), 3,GridLayoutManager.VERTICAL,false);
            binding.categoryInfoRecycler.setLayoutManager(gridLayoutManager);
        }
    }

}
