/*
 * Lists card orders, filling each row with fulfilment type, address, date, status, total and order
 * number from a CardOrderRecordModel. The status label takes its text and background colours from
 * colour strings in the model. Tapping a row's itemId view asks ViewHelper.replaceFragment to put
 * a WebViewFragment into the home container, passing the order's details URL under the key "Url".
 * The host fragment supplies the fragment manager for that navigation.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Fragments.WebViewFragment;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.OrderOulaE.CardOrderRecordModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.OrderItemLayoutBinding;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.MyViewHolder> {
    private final List<CardOrderRecordModel> cardOrderRecordModels;

    ViewHelper viewHelper = new ViewHelper();
    /**
     * This is the host fragment, whose activity's fragment manager handles navigation.
     * requireActivity throws if the fragment is not attached when a row is tapped.
     */
    Fragment fragment;

    public OrderHistoryAdapter(List<CardOrderRecordModel> cardOrderRecordModels, Fragment fragment) {
        this.cardOrderRecordModels = cardOrderRecordModels;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemLayoutBinding binding = OrderItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return cardOrderRecordModels.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final OrderItemLayoutBinding binding;

        public MyViewHolder(OrderItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemId.setOnClickListener(this::onItemClicked);
        }

        public void onItemClicked(View view) {
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no valid
            // adapter position. Indexing the list with it would throw.
            if (getAbsoluteAdapterPosition() == -1) return;
            viewHelper.replaceFragment(R.id.home_container_layout,new WebViewFragment(), fragment.requireActivity().getSupportFragmentManager(),true,cardOrderRecordModels.get(getAbsoluteAdapterPosition()).getDetailsUrl(),"Url");

        }

        public void bind(int i) {
            CardOrderRecordModel cardOrderRecordModel = cardOrderRecordModels.get(i);
            binding.fulfilmentTitle.setText(cardOrderRecordModel.getFulfilmentTypeName());
            binding.fulfilmentAddress.setText(cardOrderRecordModel.getFulfilmentAddress());
            binding.orderDate.setText(cardOrderRecordModel.getOrderDate());
            binding.fulfilmentStatus.setText(cardOrderRecordModel.getFulfilmentStatus());
            binding.priceText.setText(cardOrderRecordModel.getOrderTotal());
            // The id is converted to a String because setText with an int is treated as a string
            // resource id.
            binding.orderNumber.setText(String.valueOf(cardOrderRecordModel.getOrderId()));
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else, so both colour fields must use such a
            // format.
            binding.fulfilmentStatus.setTextColor(Color.parseColor(cardOrderRecordModel.getStatusFontColour()));
            binding.fulfilmentStatus.setBackgroundColor(Color.parseColor(cardOrderRecordModel.getStatusBGColour()));
            // Only the exact code "Pickup" gets the pickup icon. Every other code, including
            // another letter case, shows the delivery icon.
            if (cardOrderRecordModel.getFulfilmentTypeCode().equals("Pickup")) {
                binding.shopIcon.setImageResource(R.mipmap.pickup);
            } else {
                binding.shopIcon.setImageResource(R.mipmap.delivery);
            }
        }
    }
}
