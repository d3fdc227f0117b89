/*
 * Shows a row of quantity buttons numbered from 1 up to maxQtyValue, each with an optional
 * discount label, and keeps one button highlighted as the chosen quantity. A list position and its
 * quantity differ by minimumQtyValue, so position p stands for quantity p + 1. The selection lives
 * in selectedPosition and changes when a button is clicked, through setSelectedPosition. It is
 * reported to quantitySelected as a quantity, not a position, and every row is then rebound so the
 * highlight moves.
 */
package com.ralrilor.oulaFuel.Adapters;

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
import com.ralrilor.oulaFuel.Models.DigitalProducts.DiscountModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.DenominationLayoutBinding;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.ViewHolder> {
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private Permissions permissions = new Permissions();
    private TextHelper textHelper = new TextHelper();
    /**
     * Index of the highlighted button; starting at 0 means quantity 1 is selected until the user
     * taps another.
     */
    int selectedPosition = 0;
    /**
     * Offset added to a position to get the quantity shown and reported; it is also the item count
     * when maxQtyValue is null.
     */
    int minimumQtyValue = 1;
    private Integer maxQtyValue;
    private MainActivity activity;
    private List<DiscountModel> discountModelArrayList;
    private Consumer<Integer> quantitySelected;


    public QuantityAdapter(Integer maxQtyValue, List<DiscountModel> discountModelArrayList, Consumer<Integer> quantitySelected, MainActivity activity, ViewHelper viewHelper ) {
        this.maxQtyValue = maxQtyValue;
        this.viewHelper = viewHelper;
        this.activity = activity;
        this.discountModelArrayList = discountModelArrayList;
        this.quantitySelected = quantitySelected;
    }



    @Override
    public @NonNull
    QuantityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DenominationLayoutBinding binding = DenominationLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuantityAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuantityAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }


    /**
     * Reports the quantity rather than the index, so tapping position 2 sends 3. It then rebinds
     * all rows so the old highlight is cleared and the new one drawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        quantitySelected.accept(position  + minimumQtyValue);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One button per quantity: a maxQtyValue of 5 gives five buttons labelled 1 to 5, and a
        // null maximum still shows the single quantity 1.
        return maxQtyValue == null ? minimumQtyValue : maxQtyValue;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final DenominationLayoutBinding binding;

        public ViewHolder(@NonNull DenominationLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.btnModelId.setText(String.valueOf(position + minimumQtyValue));

            // Check if there is a discount description for the current position
            Optional<DiscountModel> discountModel = discountModelArrayList.stream()
                    .filter(model -> model.getQuantity() == (position + minimumQtyValue))
                    .findFirst();

            // The label is made INVISIBLE rather than GONE so rows with and without a discount
            // keep the same height; both states are set because holders are reused.
            if (discountModel.isPresent()) {
                binding.tvModelId.setVisibility(View.VISIBLE);
                binding.tvModelId.setText(textHelper.whichLanguage(discountModel.get().getDiscountDescAr(), discountModel.get().getDiscountDescEn()));
            } else {
                binding.tvModelId.setVisibility(View.INVISIBLE);
            }
            highlightSelected(position);
            // Binding the first row re-sends the current selection, so the callback learns the
            // default quantity of 1 when the list first appears, without waiting for a tap.
            if (position == 0)
                quantitySelected.accept(selectedPosition + minimumQtyValue);

            binding.btnModelId.setOnClickListener(v -> {
                setSelectedPosition(position);
            });
        }

        /**
         * Only the background differs between the two states; both branches set the text colour so
         * a reused holder never keeps stale colours.
         */
        private void highlightSelected(int position) {
            if (position == selectedPosition) {
                binding.btnModelId.setBackgroundColor(activity.getResources().getColor(R.color.color2, activity.getTheme()));
                binding.btnModelId.setTextColor(activity.getResources().getColor(R.color.new_black, activity.getTheme()));
            } else {
                binding.btnModelId.setBackgroundColor(activity.getResources().getColor(R.color.bg_gray, activity.getTheme()));
                binding.btnModelId.setTextColor(activity.getResources().getColor(R.color.new_black, activity.getTheme()));
            }
        }

    }
}
