/*
 * Image-only promotion list. setList replaces the data and redraws everything, and bind loads each
 * promotion's image with Picasso or shows a bundled logo when the URL is empty. Tapping a row
 * opens that promotion's external link, chosen by TextHelper.whichLanguage, in a custom tab using
 * the context given to the constructor.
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
import com.ralrilor.oulaFuel.Models.PromotionsModelResponse;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.PromotionsItemRvBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {

    private Context context;
    private TextHelper textHelper = new TextHelper();

    private List<PromotionsModelResponse> list;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PromotionsItemRvBinding binding;
        public ViewHolder(PromotionsItemRvBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view){
            int position = getAbsoluteAdapterPosition();
            // Skips taps while the holder has no valid position, for example during removal, which
            // keeps list.get from throwing.
            if (position == RecyclerView.NO_POSITION) return;
            new ViewHelper()
                    .setCustomTab(new TextHelper().whichLanguage(list.get(position).getExternalLinkAr(),list.get(position).getExternalLinkEn()),context);
        }

        public void bind(int i) {
            // Both branches set an image, so a recycled row never shows the previous promotion's
            // picture.
            if(list.get(i).getImageUrl().isEmpty())
                binding.imageUrlPromotion.setImageResource(R.drawable.logo_ai_2);
            else
                Picasso.get().load(list.get(i).getImageUrl()).into(binding.imageUrlPromotion);
        }
    }

    /**
     * Replaces the list reference and redraws every row, because no item-level changes are
     * reported.
     */
    public void setList(List<PromotionsModelResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public PromotionAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PromotionsItemRvBinding binding = PromotionsItemRvBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {

        // A null list is reported as zero items, so no bind happens before setList.
        return list != null ? list.size() : 0;
    }
}
