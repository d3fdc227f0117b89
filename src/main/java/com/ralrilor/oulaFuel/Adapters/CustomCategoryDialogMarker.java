/*
 * Binds CategoryModelResponse items to image-only rows, loading each item's logo URL through
 * ViewHelper into the row's ImageView. setCategoriesList swaps the whole list and redraws every
 * row; while no list is set, getItemCount is 0. Rows have no click handling.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.databinding.DialogCategoryItemRvBinding;

import java.util.List;

public class CustomCategoryDialogMarker extends RecyclerView.Adapter<CustomCategoryDialogMarker.ViewHolder> {

    /**
     * Null until setCategoriesList is called; held by reference, so changes made to it elsewhere
     * show only after another notify.
     */
    private List<CategoryModelResponse> categoriesList;
    private Context context;
    private ViewHelper viewHelper = new ViewHelper();

    public CustomCategoryDialogMarker(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCategoriesList(List<CategoryModelResponse> categoriesList) {
        this.categoriesList = categoriesList;
        // Without this the RecyclerView would keep showing the old row count and images.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogCategoryItemRvBinding dialogCategoryItemRvBinding = DialogCategoryItemRvBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(dialogCategoryItemRvBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        if (categoriesList != null){
            return categoriesList.size();
        }
        return 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final DialogCategoryItemRvBinding binding;
        public ViewHolder(DialogCategoryItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position){
            // Only the logo is bound; the image view is reused by recycled rows, so each bind
            // hands it the URL of the item now at this position.
            viewHelper.setImageFromUrl(categoriesList.get(position).getLogoUrl(),binding.categoryImageViewDialogCategory);
        }
    }
}
