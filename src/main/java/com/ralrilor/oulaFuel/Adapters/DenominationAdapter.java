/*
 * Shows denominations as buttons with exactly one highlighted, and tells the caller which index is
 * chosen through the denominationSelected consumer. selectedPosition starts at 0, so the first
 * item is highlighted before any tap. A tap calls setSelectedPosition, which stores the index,
 * notifies the consumer and redraws every row so the old highlight is cleared. Colors come from
 * the MainActivity's resources and theme.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.Permissions;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.DigitalProducts.DenominationModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.DenominationLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class DenominationAdapter extends RecyclerView.Adapter<DenominationAdapter.ViewHolder> {

    private List<DenominationModel> denominationModelArrayList = new ArrayList<>();
    private final Consumer<Integer> denominationSelected;
    private ViewHelper viewHelper = new ViewHelper();

    private HelperClass helperClass = new HelperClass();

    private Permissions permissions = new Permissions();

    private TextHelper textHelper = new TextHelper();


    /**
     * Index into denominationModelArrayList; package-private, shared by all holders, and compared
     * with each row's position in highlightSelected.
     */
    int selectedPosition = 0;

    private MainActivity activity;

    public DenominationAdapter(List<DenominationModel> denominationModelArrayList, Consumer<Integer> denominationSelected,  MainActivity activity,ViewHelper viewHelper) {
        this.denominationModelArrayList = denominationModelArrayList;
        // The ViewHelper passed in replaces the one created at field initialization.
        this.viewHelper = viewHelper;
        this.activity = activity;
        this.denominationSelected = denominationSelected;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DenominationLayoutBinding denominationLayoutBinding = DenominationLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false
        );
        return new ViewHolder(denominationLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }



    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The consumer is called before the redraw; because the redraw rebinds row 0, it may then
        // receive the same index again from bind.
        denominationSelected.accept(selectedPosition);
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return denominationModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final DenominationLayoutBinding binding;


        public ViewHolder(DenominationLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position){
            binding.btnModelId.setText(textHelper.whichLanguage(
                    denominationModelArrayList.get(position).getDenominationNameAr(),
                    denominationModelArrayList.get(position).getDenominationNameEn()));

            this.highlightSelected( binding,position);


            // Binding row 0 reports the current selection, which gives the caller the default
            // index 0 when the list first shows; it fires again each time row 0 is rebound.
            if (position == 0){
                denominationSelected.accept(selectedPosition);
            }
            binding.btnModelId.setOnClickListener(view -> {
                // position is the value captured when this row was bound, not read again at tap
                // time.
                setSelectedPosition(position);

            });

        }


        /**
         * The selected row gets a color2 background and the others bg_gray, with new_black text in
         * both cases; both colors are set on every bind because holders are reused.
         */
        private void highlightSelected(final DenominationLayoutBinding itemBinding, int position) {
            if (position == selectedPosition) {
                itemBinding.btnModelId.setBackgroundColor(activity.getResources().getColor(R.color.color2, activity.getTheme()));
                itemBinding.btnModelId.setTextColor(activity.getResources().getColor(R.color.new_black, activity.getTheme()));

            } else {
                itemBinding.btnModelId.setBackgroundColor(activity.getResources().getColor(R.color.bg_gray, activity.getTheme()));
                itemBinding.btnModelId.setTextColor(activity.getResources().getColor(R.color.new_black, activity.getTheme()));

            }
        }

    }
}
