/*
 * Single-choice list of payment methods, each row showing a name, a logo loaded by Picasso and a
 * radio button. The only record of the choice is selectedPosition, and bind redraws each row's
 * checked state and background from it, so recycled rows stay correct. A click moves the
 * selection, rebinds the old and new rows, and reports the chosen PaymentMethod to the listener
 * passed to the constructor.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Models.OrderOulaE.PaymentMethod;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.PaymentMethodItemLayoutBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.MyViewHolder> {
    private final List<PaymentMethod> paymentMethods;
    Activity activity;
    /**
     * Holds the adapter position of the chosen row, or -1 before the first click. The radio
     * buttons only mirror this value.
     */
    int selectedPosition = -1;
    private OnPaymentMethodSelected listener;


    public PaymentMethodsAdapter(List<PaymentMethod> paymentMethods, Activity activity, OnPaymentMethodSelected listener) {
        this.paymentMethods = paymentMethods;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentMethodItemLayoutBinding binding = PaymentMethodItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final PaymentMethodItemLayoutBinding binding;

        public MyViewHolder(PaymentMethodItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemLinearLayout.setOnClickListener(this::onItemClicked);
        }

        public void bind(int position) {
            PaymentMethod paymentMethod = paymentMethods.get(position);
            binding.paymentMethod.setText(paymentMethod.getName());
            Picasso.get().load(paymentMethod.getImageUrl()).into(binding.paymentLogo);
            // The selected row gets the rounded drawable and the others get plain white. Because
            // both branches set a background, a recycled view never keeps an old highlight.
            Drawable drawableResource = ContextCompat.getDrawable(activity, R.drawable.rounded_layout_9_radius);
            int color = ContextCompat.getColor(activity, R.color.white);

            if (position == selectedPosition) {
                binding.radioButton.setChecked(true);
                binding.itemLinearLayout.setBackground(drawableResource);
            } else {
                binding.radioButton.setChecked(false);
                binding.itemLinearLayout.setBackgroundColor(color);
            }
        }

        public void onItemClicked(View view) {
            int position = getAbsoluteAdapterPosition();
            if (position == -1) return;
            // Tapping the row that is already selected does nothing and does not notify the
            // listener again.
            if (position == selectedPosition) return;
            int temp = selectedPosition;
            selectedPosition = position;
            // Rebinding only the two affected rows updates the radio buttons. For example, if the
            // selection moves from 2 to 5, temp is 2, row 2 rebinds unchecked and row 5 rebinds
            // checked.
            notifyItemChanged(temp);
            notifyItemChanged(selectedPosition);
            if (listener != null)
                listener.OnPaymentMethodSelected(paymentMethods.get(selectedPosition));
        }
    }

    /**
     * Callback through which the selected PaymentMethod is handed back to the screen that owns the
     * list.
     */
    public interface OnPaymentMethodSelected {
        void OnPaymentMethodSelected(PaymentMethod item);

    }
}
