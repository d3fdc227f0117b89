/*
 * Shows the card lines of an order. Each row has the card image, type name, a
 * quantity-by-denomination line, a subtotal and a remove button. Removal is shared with the owner:
 * the adapter animates it and then reports the position to CardOrderLineListener. The list passed
 * to the constructor is kept as given and never modified here.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderLineModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.CardOrderLineBinding;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class CardOrderLineAdapter extends RecyclerView.Adapter<CardOrderLineAdapter.MyViewHolder> {

    /**
     * Same list object the caller passed, so bind and getItemCount see the caller's edits to it.
     */
    private final List<CardOrderLineModel> cardOrderLineModels;
    Context context;

    BigDecimal totalAmount = new BigDecimal(0);
    private CardOrderLineListener cardOrderLineListener;

    public CardOrderLineAdapter(Context context, List<CardOrderLineModel> cardOrderLineModels, CardOrderLineListener cardOrderLineListener) {
        this.cardOrderLineModels = cardOrderLineModels;
        this.context = context;
        this.cardOrderLineListener = cardOrderLineListener;
    }

    public interface CardOrderLineListener {
        void onItemRemoved(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CardOrderLineBinding binding;

        public MyViewHolder(CardOrderLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.removeButton.setOnClickListener(this::onBtnRemoveClicked);
        }

        public void bind(int position) {
            CardOrderLineModel cardOrderLineModel = cardOrderLineModels.get(position);
            // The denomination is rounded to three decimals with English digits, and this string
            // is also the base of the subtotal, so the subtotal uses the rounded value. Example:
            // 2.5 becomes "2.500".
            String denomination = String.format(Locale.ENGLISH, "%.3f", cardOrderLineModel.getDenomination());
            int qty = cardOrderLineModel.getCardCount();
            String imageUrl = cardOrderLineModel.getImageUrl();
            String itemTitle = cardOrderLineModel.getCardTypeString();

            Picasso.get().load(imageUrl).into(binding.itemIcon);

            binding.itemTitle.setText(itemTitle);

            String qtyLabel = context.getString(R.string.qtyPlaceHolder);
            String balLabel = context.getString(R.string.balance);
            // Example: qty 2 and denomination "5.000" give "<qty label>: 2 X <balance label>:
            // 5.000".
            String qtyDenomination = String.format(Locale.ENGLISH, qtyLabel + ": %d X " + balLabel + ": %s", qty, denomination);

            binding.itemQtyBalance.setText(qtyDenomination);

            String subtotalLabel = context.getString(R.string.subtotal);
            BigDecimal subtotal = new BigDecimal(denomination);
            // Example: "2.500" times 3 gives 7.500; BigDecimal keeps the three-decimal scale, and
            // %.3f prints it as 7.500.
            subtotal = subtotal.multiply(new BigDecimal(qty));

            String subtotalLabelValue = String.format(Locale.ENGLISH, subtotalLabel + ": %.3f", subtotal);

            binding.itemSubtotal.setText(subtotalLabelValue);

        }



        public void onBtnRemoveClicked(View view) {
            int position = getAbsoluteAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // The removal animation is requested for this position before the listener is told, so
            // the listener must remove the same index from the shared list to keep the count in
            // step.
            notifyItemRemoved(position);

            if (cardOrderLineListener != null) cardOrderLineListener.onItemRemoved(position);
        }

        // End of MyViewHolder class
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        CardOrderLineBinding binding = CardOrderLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return cardOrderLineModels.size();
    }

}
