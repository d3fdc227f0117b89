/*
 * Feeds a ViewPager with promotion pages. Each page inflates a promotion item layout and has
 * Picasso load the model's image URL into its image view. The page is then added to the pager
 * container. The root view returned by instantiateItem is also the page key, so isViewFromObject
 * matches by equality and destroyItem casts the key back to a View to remove it.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Models.PromotionsModelResponse;
import com.ralrilor.oulaFuel.databinding.PromotionsItemRvBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter extends PagerAdapter {

    private final List<PromotionsModelResponse> models;
    private final Context context;
    private final TextHelper textHelper = new TextHelper();

    public Adapter(List<PromotionsModelResponse> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page root itself, so matching a page to its view is a plain
        // equality test.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToParent false; the explicit addView below does the attaching.
        PromotionsItemRvBinding binding = PromotionsItemRvBinding.inflate(LayoutInflater.from(context), container, false);

        Picasso.get().load(models.get(position).getImageUrl()).into(binding.imageUrlPromotion);

        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
