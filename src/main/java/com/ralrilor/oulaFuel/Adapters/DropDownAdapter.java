/*
 * Shows DropDownModel items as one-line text rows and reports taps to a CustomClickListener along
 * with the row position and a caller-set viewId. The viewId lets one listener tell apart several
 * drop-downs that share it. Each item shows its plain name when present, otherwise its spannable
 * text with foreground colors stripped, and the text color is then always set to new_black.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickListener;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.NationalityGenderItemRvBinding;

import java.util.List;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.ViewHolder> {

    private List<DropDownModel> list;
    private Context context;
    private CustomClickListener clickListener;

    /**
     * Passed unchanged on every click; 0 until setViewId is called.
     */
    private int viewId;

    private TextHelper textHelper = new TextHelper();

    public DropDownAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<DropDownModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DropDownAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NationalityGenderItemRvBinding binding = NationalityGenderItemRvBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DropDownAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownAdapter.ViewHolder holder, int position) {
        // The item is fetched here, so bind receives the model rather than an index.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        if (list != null) return list.size();
        else return 0;
    }

    /**
     * Returns the live list, letting a click handler map the reported position back to its
     * DropDownModel.
     */
    public List<DropDownModel> getList() {
        return list;
    }

    public void setCustomClickListener(CustomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final NationalityGenderItemRvBinding binding;

        public ViewHolder(NationalityGenderItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClick);
        }

        public void bind(DropDownModel dropDownModel) {
            if (dropDownModel.getName() != null) {
                binding.nationalityGenderTextView.setText(dropDownModel.getName());
            } else {
                // Strip color spans so the text uses the item's own text color
                SpannableString spannableString = new SpannableString(dropDownModel.getSpannableString());

                // Only ForegroundColorSpan is removed; other spans, such as style or size, stay on
                // the text.
                ForegroundColorSpan[] spans = spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);

                for (ForegroundColorSpan span : spans) {
                    spannableString.removeSpan(span);
                }
                binding.nationalityGenderTextView.setText(spannableString);

            }
            // Set on every bind because holders are reused, so the text color cannot carry over
            // from an earlier item.
            binding.nationalityGenderTextView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.new_black));
        }

        public void onItemClick(View v) {
            if (clickListener != null) {
                // Sends the position at tap time, which is NO_POSITION (-1) if the row has been
                // removed.
                clickListener.onClick(v, getAbsoluteAdapterPosition(), viewId);
            }
        }
    }
}
