/*
 * Supplies delivery areas to a text-based picker and filters them by typed text. The list given to
 * the constructor is the adapter's live data: ArrayAdapter reads from it, and the filter clears
 * and refills it with matches. A copy taken at construction keeps the full set, so each filter
 * pass starts from all areas rather than from the last result. Both the closed view and the
 * drop-down rows show only the area name.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ralrilor.oulaFuel.Models.OrderOulaE.DeliveryAreas;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAreaAdapter extends ArrayAdapter<DeliveryAreas> {
    private Context context;
    private List<DeliveryAreas> deliveryAreasList;
    /**
     * Unfiltered copy made once in the constructor; later changes to the passed list do not reach
     * it.
     */
    private List<DeliveryAreas> deliveryAreasListFull;

    public DeliveryAreaAdapter(Context context, List<DeliveryAreas> deliveryAreasList) {
        // The same list object goes to ArrayAdapter, so getCount and getItem follow
        // deliveryAreasList as publishResults rewrites it.
        super(context, android.R.layout.simple_dropdown_item_1line, deliveryAreasList);
        this.context = context;
        this.deliveryAreasList = deliveryAreasList;
        this.deliveryAreasListFull = new ArrayList<>(deliveryAreasList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        DeliveryAreas deliveryArea = deliveryAreasList.get(position);
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(deliveryArea.getArea());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        DeliveryAreas deliveryArea = deliveryAreasList.get(position);
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(deliveryArea.getArea());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return areaFilter;
    }

    private final Filter areaFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<DeliveryAreas> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(deliveryAreasListFull);
            } else {
                // Matching is a case-insensitive substring test on the area name; e.g. "  NOR "
                // becomes "nor" and keeps "North Gate". A constraint of only spaces passes the
                // length check but trims to empty, and every area contains the empty string, so
                // all are kept.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (DeliveryAreas deliveryArea : deliveryAreasListFull) {
                    if (deliveryArea.getArea().toLowerCase().contains(filterPattern)) {
                        filteredList.add(deliveryArea);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering; the list is emptied first so an empty
            // result leaves no rows.
            deliveryAreasList.clear();
            if (results.values != null) {
                List<DeliveryAreas> filteredList = (List<DeliveryAreas>) results.values;
                deliveryAreasList.addAll(filteredList);
            }
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the area text for a picked result instead of the object's toString.
            return ((DeliveryAreas) resultValue).getArea();
        }
    };
}
