/*
 * Lists transaction history rows, each showing a date, a time, a description and a coloured amount
 * on alternating background colours. The list comes from the setter, and each holder reads its row
 * from it by position. The inner class named ViewHelper is this adapter's ViewHolder.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Models.TransactionsHistoryModelResponse;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.TransactionsItemsRvBinding;

import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHelper> {
    Context context;
    private List<TransactionsHistoryModelResponse> transactionsHistoryModelResponses;
    private TextHelper textHelper = new TextHelper();

    public TransactionsAdapter(Context context) {
        this.context = context;
    }

    public void setTransactionsHistoryModelResponses(List<TransactionsHistoryModelResponse> transactionsHistoryModelResponses) {
        this.transactionsHistoryModelResponses = transactionsHistoryModelResponses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransactionsItemsRvBinding view = TransactionsItemsRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHelper(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHelper holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty.
        if (transactionsHistoryModelResponses != null) {
            return transactionsHistoryModelResponses.size();
        } else {
            return 0;
        }
    }

    public class ViewHelper extends RecyclerView.ViewHolder {
        private final TransactionsItemsRvBinding binding;

        public ViewHelper(@NonNull TransactionsItemsRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The date and time cells both come from the same trxDate, formatted with two
            // different patterns.
            binding.transactionsDate.setText(textHelper.checkStringIfNull
                    (textHelper.customDateOrTime(transactionsHistoryModelResponses.get(position).getTrxDate(), "dd/MM/yyyy ", null)));

            binding.transactionsTime.setText(textHelper.checkStringIfNull
                    (textHelper.customDateOrTime(transactionsHistoryModelResponses.get(position).getTrxDate(), "hh:mm aaa ", null)));

            binding.transactionsDescription.setText(transactionsHistoryModelResponses.get(position).getDescription());

            binding.transactionsAmount.setText(transactionsHistoryModelResponses.get(position).getAmount());
            // In Arabic the amount gets text direction 3, which is View.TEXT_DIRECTION_LTR, so the
            // amount keeps left-to-right order inside a right-to-left layout.
            if (Constants.appLanguage.equals("ar")) {
                binding.transactionsAmount.setTextDirection(3);
            }
            // The colour string comes with each row. Color.parseColor throws
            // IllegalArgumentException if the string is not a form such as #RRGGBB.
            binding.transactionsAmount.setTextColor(Color.parseColor(transactionsHistoryModelResponses.get(position).getAmountColour()));

            checkOddOrEven(position);

        }

        /**
         * Stripes rows by adapter position: even positions such as 0 and 2 get #F1FFE9, and odd
         * ones such as 1 get white. Both branches set a colour, so a recycled row never keeps the
         * previous row's stripe.
         */
        private void checkOddOrEven(int position) {
            if (position % 2 == 0) {
                binding.linearLayout.setBackgroundColor(Color.parseColor("#F1FFE9"));
            } else {
                binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }
}
