/*
 * Lists services as radio buttons and keeps exactly one checked; each label is picked by
 * textHelper.whichLanguage from the Arabic and English service names. The checked index starts
 * from the constructor argument and is updated by onclick. onclick passes the new index to
 * selectedConsumer and rebinds every row, so setSelectedOne can uncheck the previous choice.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ServiceModelDetails;
import com.ralrilor.oulaFuel.databinding.RadioButtonLayoutBinding;

import java.util.List;
import java.util.function.Consumer;

public class RadioButtonAdapter extends RecyclerView.Adapter<RadioButtonAdapter.ViewHolder> {
    ViewHelper viewHelper = new ViewHelper();
    TextHelper textHelper = new TextHelper();
    List<ServiceModelDetails> serviceModelDetails;
    Activity activity;
    private final Consumer<Integer> selectedConsumer;
    /**
     * Index into serviceModelDetails of the checked row; a value outside the list leaves no row
     * checked.
     */
    int selectedPosition;

    public RadioButtonAdapter(List<ServiceModelDetails> data, int selectedPosition , Consumer<Integer> selectedConsumer, Activity activity, ViewHelper viewHelper) {
        this.serviceModelDetails = data;
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.selectedConsumer = selectedConsumer;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public @NonNull
    RadioButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButtonLayoutBinding binding = RadioButtonLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RadioButtonAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioButtonAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return serviceModelDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        // using viewBinding instead of doing findViewById
        private final RadioButtonLayoutBinding binding;

        public ViewHolder(@NonNull RadioButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int pos) {
            binding.radioButton.setText(textHelper.whichLanguage(serviceModelDetails.get(pos).getServiceNameAr(), serviceModelDetails.get(pos).getServiceNameEn()));
            setSelectedOne(binding, pos);
            // An OnClickListener is used rather than a checked-change listener, so the setChecked
            // call in setSelectedOne does not trigger a selection while binding.
            binding.radioButton.setOnClickListener(v -> this.onclick(pos));
        }


        /**
         * Tapping a radio button checks it by itself; this full rebind is what clears the
         * previously checked row, since nothing else unchecks it.
         */
        public void onclick(int position) {
            selectedPosition = position;
            selectedConsumer.accept(selectedPosition);
            notifyDataSetChanged();
        }

        private void setSelectedOne(RadioButtonLayoutBinding binding, int pos) {
            // Both states are set because holders are recycled and may still show the check of the
            // row they last displayed.
            if(pos == selectedPosition) binding.radioButton.setChecked(true);
            else binding.radioButton.setChecked(false);
        }
    }
}
