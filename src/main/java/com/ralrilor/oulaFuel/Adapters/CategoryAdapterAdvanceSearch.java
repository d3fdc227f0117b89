/*
 * Shows a list of CategoryModelResponse items in a RecyclerView, one text row per item, and passes
 * taps to an outside listener. setCategoryList replaces the whole data set and redraws every row;
 * until it is called getItemCount returns 0, so no row is bound. Each ViewHolder reads the shared
 * categoryList at bind time and hands clicks, with the row's absolute position, to whatever
 * customClickOnAdapter is set at that moment.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.databinding.NationalityGenderItemRvBinding;

import java.util.List;

public class CategoryAdapterAdvanceSearch extends RecyclerView.Adapter<CategoryAdapterAdvanceSearch.ViewHolder>{
    private List<CategoryModelResponse> categoryList;
    private Context context;

    private TextHelper textHelper = new TextHelper();

    /**
     * Optional; when null, row taps do nothing. It is read at tap time, so it can be set before or
     * after the list.
     */
    private CustomClickOnAdapter customClickOnAdapter;



    public CategoryAdapterAdvanceSearch(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NationalityGenderItemRvBinding nationalityGenderItemRvBinding = NationalityGenderItemRvBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(nationalityGenderItemRvBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCategoryList(List<CategoryModelResponse> categoryList) {
        // The list is kept by reference; notifyDataSetChanged makes every visible row rebind from
        // it.
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        if (categoryList != null){
            return categoryList.size();
        }
        return 0;
    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final NationalityGenderItemRvBinding binding;
        public ViewHolder(NationalityGenderItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view){
            if (customClickOnAdapter != null){
                // getAbsoluteAdapterPosition is read at tap time, so it reflects moves since
                // binding; it is RecyclerView.NO_POSITION (-1) if the row is no longer in the
                // adapter.
                customClickOnAdapter.onClick(view,getAbsoluteAdapterPosition());
            }
        }

        public void bind(final int position){
            // Passes the item's Ar and En names to textHelper.whichLanguage and shows the text it
            // returns.
            binding.nationalityGenderTextView.setText(textHelper.whichLanguage(
                    categoryList.get(position).getNameAr(),
                    categoryList.get(position).getNameEn()));

        }
    }


}
