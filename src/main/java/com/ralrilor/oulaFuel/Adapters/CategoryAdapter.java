/*
 * Shows category logos and lets the user pick at most one, drawing the picked row at half opacity.
 * rowPosition holds the selected index, or -1 for none. A tap on a dimmed row clears the selection
 * and reports -1, while a tap on any other row selects it and reports its position. Either way,
 * notifyDataSetChanged makes bind reset every row's alpha from rowPosition.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.databinding.CategoryItemRvBinding;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private List<CategoryModelResponse> categoryList;
    private final ViewHelper viewHelper = new ViewHelper();
    private CustomClickOnAdapter customClickOnAdapter;

    /**
     * -1 means no category is selected; it matches no bound position.
     */
    private int rowPosition = -1;

    public CategoryAdapter(Context context) {

    }


    public void setCategoryList(List<CategoryModelResponse> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CategoryItemRvBinding binding = CategoryItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return categoryList != null ? categoryList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CategoryItemRvBinding binding;

        public ViewHolder(CategoryItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // Handle item selection
            if (customClickOnAdapter != null) {
                // The row's current alpha is the selection test; 0.5f is exactly representable, so
                // the float-to-double comparison matches the value set in bind.
                if (itemView.getAlpha() == 0.5) {
                    // The item is currently selected, deselect it
                    itemView.setAlpha(1.0f);
                    // Reports -1 so the listener can tell a deselection from a selection.
                    customClickOnAdapter.onClick(view, -1);
                    rowPosition = -1;
                } else {
                    // The item is not selected, select it and deselect any other selected items
                    customClickOnAdapter.onClick(view, getAdapterPosition());
                    rowPosition = getAdapterPosition();
                }
                // The full redraw clears the dimming on the previously selected row, which this
                // handler never touches directly.
                notifyDataSetChanged();
            }
        }

        public void bind(int position) {
            viewHelper.setImageFromUrl(categoryList.get(position).getLogoUrl(), binding.categoryImageViewItemRv);
            // Example: rowPosition 2 dims only row 2; after a deselect it becomes -1 and every row
            // returns to alpha 1.
            if (rowPosition == position) {
                binding.getRoot().setAlpha(0.5f);
            } else {
                binding.getRoot().setAlpha(1.0f);
            }
        }

    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

}
