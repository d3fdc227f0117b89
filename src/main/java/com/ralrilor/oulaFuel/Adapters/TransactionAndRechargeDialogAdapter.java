/*
 * Shows key and value pairs in a dialog's list, one row per TransactionAndRechargeModel, taken
 * from a list the caller passes to the setter.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Models.TransactionAndRechargeModel;
import com.ralrilor.oulaFuel.databinding.TransactionRechargeDialogItemRvBinding;

import java.util.List;

public class TransactionAndRechargeDialogAdapter extends RecyclerView.Adapter<TransactionAndRechargeDialogAdapter.ViewHolder> {
    private List<TransactionAndRechargeModel> transactionAndRechargeModels;
    private Context context;

    public void setTransactionAndRechargeModels(List<TransactionAndRechargeModel> transactionAndRechargeModels) {
        this.transactionAndRechargeModels = transactionAndRechargeModels;
        // Redraws all rows, because the whole list has been replaced.
        notifyDataSetChanged();
    }

    public TransactionAndRechargeDialogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionRechargeDialogItemRvBinding view = TransactionRechargeDialogItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // When no list has been set yet, the adapter has no rows.
        if (transactionAndRechargeModels != null)
            return transactionAndRechargeModels.size();
        else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TransactionRechargeDialogItemRvBinding binding;

        public ViewHolder(@NonNull TransactionRechargeDialogItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The key gets a trailing " :" separator, so a key of Amount reads "Amount :" next to
            // its value.
            binding.keyNameTextViewTv.setText(transactionAndRechargeModels.get(position).getKeyName() + " :");
            binding.keyValueTextViewTv.setText(transactionAndRechargeModels.get(position).getKeyValue());
        }
    }
}
