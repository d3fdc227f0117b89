/*
 * Lists draw records, showing each draw's title, its chance count and its from and to dates.
 * setDrawRecordModelResponses swaps the whole list and redraws; before that, getItemCount is 0.
 * Dates are formatted through TextHelper with a fixed day/month/year pattern and then passed
 * through its null check before they are shown.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Models.DrawRecordModel;
import com.ralrilor.oulaFuel.databinding.DrawItemsRvBinding;

import java.util.List;

public class DrawChancesAdapter extends RecyclerView.Adapter<DrawChancesAdapter.ViewHelper> {

    private List<DrawRecordModel> drawRecordModels;
    Context context;

    private TextHelper textHelper = new TextHelper();

    public DrawChancesAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDrawRecordModelResponses(List<DrawRecordModel> drawRecordModels) {
        this.drawRecordModels = drawRecordModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DrawItemsRvBinding binding = DrawItemsRvBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHelper(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHelper holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        if (drawRecordModels != null){
            return drawRecordModels.size();
        }
        return 0;
    }

    /**
     * Row holder; it keeps the item binding and reads the adapter's drawRecordModels at bind time.
     */
    public class ViewHelper extends RecyclerView.ViewHolder{
        private final DrawItemsRvBinding binding;

        public ViewHelper(DrawItemsRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(final int position){
            binding.drawTitle.setText(drawRecordModels.get(position).getDrawTitle());
            // String.valueOf gives setText a text value; an int passed straight to
            // TextView.setText would be taken as a string resource id.
            binding.chancesCount.setText(String.valueOf(drawRecordModels.get(position).getDrawChances()));
            // The pattern "dd/MM/yyyy " ends with a space, and null is the third argument to
            // customDateOrTime; the result goes through checkStringIfNull before it is shown.
            binding.drawDateFrom.setText(

                    textHelper.checkStringIfNull(
                            textHelper.customDateOrTime(
                                    drawRecordModels.get(position).getFromDate(),
                                    "dd/MM/yyyy ",null
                            )
                    )

            );
            binding.drawDateTo.setText(


                    textHelper.checkStringIfNull(
                    textHelper.customDateOrTime(
                            drawRecordModels.get(position).getToDate(),
                            "dd/MM/yyyy ",null
                    )
            )
            );
        }
    }
}
