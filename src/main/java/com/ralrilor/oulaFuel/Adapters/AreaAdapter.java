/*
 * Lists areas as single text rows, each showing the Arabic or English name as picked by
 * TextHelper.whichLanguage. Row taps are forwarded with their adapter position to an optional
 * CustomClickOnAdapter. The list starts null and arrives later through setAreaList, which redraws
 * everything; until then the item count is zero.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.AreaModelResponse;
import com.ralrilor.oulaFuel.databinding.NationalityGenderItemRvBinding;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    private List<AreaModelResponse> areaList;
    private final TextHelper textHelper = new TextHelper();
    private CustomClickOnAdapter customClickOnAdapter;
    /**
     * The context argument is not stored; rows take their inflater context from the parent view.
     */
    public AreaAdapter(Context context) {
    }


    public void setAreaList(List<AreaModelResponse> areaList) {
        this.areaList = areaList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        NationalityGenderItemRvBinding binding = NationalityGenderItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The list is null until setAreaList is called, so a count of zero keeps bind from being
        // reached.
        return areaList != null ? areaList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final NationalityGenderItemRvBinding binding;

        public ViewHolder(NationalityGenderItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // Handle item selection
            if (customClickOnAdapter != null)
                customClickOnAdapter.onClick(view, getAbsoluteAdapterPosition());
        }

        public void bind(int position) {
            binding.nationalityGenderTextView.setText(textHelper.whichLanguage(
                    areaList.get(position).getNameAr(),
                    areaList.get(position).getNameEn()
            ));
        }
    }

    /**
     * Can be set before or after rows exist, because each click reads this field at tap time.
     */
    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

}
