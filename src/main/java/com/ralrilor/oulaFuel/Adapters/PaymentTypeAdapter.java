/*
 * Shows recharge payment types, each with a name in the app's language and a logo loaded from a
 * URL through ViewHelper. The list arrives later through setPaymentList, which redraws the whole
 * list. Until then getItemCount reports zero, so no row is bound. Row taps are forwarded, with
 * their position, to the CustomClickOnAdapter installed through the setter.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.RechargeModels.RechargePaymentTypeResponse;
import com.ralrilor.oulaFuel.databinding.RechargeItemRvBinding;

import java.util.List;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder> {

    private List<RechargePaymentTypeResponse> paymentList;
    private CustomClickOnAdapter customClickOnAdapter;
    private boolean expanded;
    private Context context;
    private TextHelper textHelper = new TextHelper();
    private ViewHelper viewHelper = new ViewHelper();

    private int lastPosition = -1;

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, because no per-item changes
     * are computed.
     */
    public void setPaymentList(List<RechargePaymentTypeResponse> paymentList) {
        this.paymentList = paymentList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RechargeItemRvBinding binding;

        ViewHolder(RechargeItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * Passes the clicked view and its current adapter position to the listener. Clicks are
         * ignored while no listener is set.
         */
        public void onItemClick(View view) {
            if (customClickOnAdapter != null) {
                customClickOnAdapter.onClick(view, getAbsoluteAdapterPosition());
            }
        }

        public void bind(RechargePaymentTypeResponse paymentTypeResponse) {
            binding.paymentTypeTextViewItemRv.setText(textHelper.whichLanguage(paymentTypeResponse.getNameAr(), paymentTypeResponse.getNameEn()));
            viewHelper.setImageFromUrl(paymentTypeResponse.getLogoUrl(), binding.paymentTypeImageViewItemRv);
        }
    }

    /**
     * The constructor only stores the context, and the list stays null until setPaymentList is
     * called.
     */
    public PaymentTypeAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RechargeItemRvBinding binding = RechargeItemRvBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(paymentList.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached to a RecyclerView before the
        // data arrives.
        return paymentList != null ? paymentList.size() : 0;
    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
