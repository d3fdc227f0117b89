/*
 * Shows service cards with a name and an optional image, and opens an order screen for the tapped
 * service. The list is supplied later through setServicesList, which replaces it and redraws;
 * until then the adapter shows no items. A tap replaces the fragment in home_container_layout with
 * a CreateDigitalServiceOrderFragment. That fragment is built from the tapped service's category
 * flag, its id, and a name picked by textHelper.whichLanguage.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Fragments.CreateDigitalServiceOrderFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Models.DigitalProducts.ServiceModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.SubcategoryItemRvBinding;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
   private boolean expanded;
    private Activity activity;
    private List<ServiceModel> serviceModelList;
    private TextHelper textHelper = new TextHelper();
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private CustomClickOnAdapter customClickOnAdapter;
    private int lastPosition = -1;

    public ServiceAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is stored by reference, so later changes to it are only shown after another call
     * here or a notify call.
     */
    public void setServicesList(List<ServiceModel> data) {
        serviceModelList = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubcategoryItemRvBinding binding = SubcategoryItemRvBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceAdapter.ViewHolder holder, int position) {
        holder.bind(serviceModelList.get(position));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView working before setServicesList has been
        // called.
        return serviceModelList != null ? serviceModelList.size() : 0;
    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        // using viewBinding instead of doing findViewById
        private final SubcategoryItemRvBinding binding;

        /**
         * Setting the listener once here is enough because onItemClick looks up the item by the
         * current adapter position at click time; it does not capture the item bound to this
         * holder.
         */
        ViewHolder(@NonNull SubcategoryItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // clicking on whole card will trigger onItemClick
            itemView.setOnClickListener(this::onItemClick);
        }


        /**
         * The activity passed to the constructor must be an AppCompatActivity, since its support
         * fragment manager is fetched through a cast that throws otherwise.
         */
        public void onItemClick(View view) {
            viewHelper.replaceFragment(R.id.home_container_layout, new CreateDigitalServiceOrderFragment(serviceModelList.get(getAbsoluteAdapterPosition()).isCategory(), serviceModelList.get(getAbsoluteAdapterPosition()).getServiceId(), textHelper.whichLanguage(serviceModelList.get(getAbsoluteAdapterPosition()).getServiceNameAr(), serviceModelList.get(getAbsoluteAdapterPosition()).getServiceNameEn()), activity), ((AppCompatActivity) activity).getSupportFragmentManager(), true);
        }


        public void bind(ServiceModel service) {
            binding.serviceTv.setText(textHelper.whichLanguage(service.getServiceNameAr(), service.getServiceNameEn()));
            // INVISIBLE keeps the image's space so the card text stays aligned. VISIBLE is set
            // explicitly in the other branch because a recycled card may have had its image
            // hidden.
            if (service.getServiceImageUrl() == null || service.getServiceImageUrl().isEmpty())
                binding.serviceImageView.setVisibility(View.INVISIBLE);
            else {
                binding.serviceImageView.setVisibility(View.VISIBLE);
                viewHelper.setImageFromUrl(service.getServiceImageUrl(), binding.serviceImageView);
            }
        }
    }

}
