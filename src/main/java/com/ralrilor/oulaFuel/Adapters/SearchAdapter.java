/*
 * Shows delivery areas in a plain one-line list that a search string can narrow, and passes the
 * tapped area to a listener. The full list stays in itemList while filteredList holds the rows
 * shown. filter rebuilds filteredList from itemList and redraws, and both binding and the item
 * count read filteredList.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Models.OrderOulaE.DeliveryAreas;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private List<DeliveryAreas> itemList;
    private List<DeliveryAreas> filteredList;
    private final OnItemClickListener listener;

    public SearchAdapter(List<DeliveryAreas> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        // A separate copy is needed because filter clears filteredList; clearing a shared list
        // would also empty itemList.
        this.filteredList = new ArrayList<>(itemList);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(filteredList.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

   /**
    * Matching is a case-insensitive substring test, so "ZAR" and "zar" select the same areas, and
    * an empty string matches every area and restores the full list. The text and each area name
    * must be non-null.
    */
   public void filter(String text) {
        filteredList.clear();
        for (DeliveryAreas item : itemList) {
            if (item.getArea().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }

        public void bind(DeliveryAreas item, OnItemClickListener listener) {
            textView.setText(item.getArea());
             itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DeliveryAreas item);
    }
}
