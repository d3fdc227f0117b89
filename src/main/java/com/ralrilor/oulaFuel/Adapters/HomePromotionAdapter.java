/*
 * Binds promotion records into card-slider pages. Each page shows a title and description in the
 * app's language, an optional expiry line, an optional image and an optional external link. The
 * adapter only holds the list and hands each position to the holder's bind method. bind picks
 * Arabic or English text through TextHelper.whichLanguage and stores the chosen image URL and link
 * in holder fields. The image and link click handlers read those fields later, so a click acts on
 * whichever item was last bound into that holder. Tapping the card itself opens the item's link in
 * a custom tab through ViewHelper.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.PromotionsModelResponse;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.PromotionsItemRvBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomePromotionAdapter extends CardSliderAdapter<HomePromotionAdapter.ViewHolder> {


    private ArrayList<PromotionsModelResponse> promotionList;
    /**
     * These helpers are static because ViewHolder is a static nested class with no adapter
     * reference, so all holders share these instances.
     */
    private static TextHelper textHelper = new TextHelper();
    private static HelperClass helperClass = new HelperClass();

    @Override
    public int getItemCount() {
        return promotionList.size();
    }

    public HomePromotionAdapter(ArrayList<PromotionsModelResponse> m) {
        promotionList = m;
    }

    /**
     * This is CardSliderAdapter's bind hook. It passes the whole list, and the holder looks up the
     * item at position i itself.
     */
    @Override
    public void bindVH(ViewHolder viewHolder, int i) {
        viewHolder.bind(i,promotionList);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PromotionsItemRvBinding binding = PromotionsItemRvBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final PromotionsItemRvBinding binding;
        /**
         * Both are written by bind and read by the click handlers, so they always refer to the
         * item most recently bound into this holder.
         */
        private String imageUrl,videoUrl;


        public ViewHolder(PromotionsItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.imageUrlPromotion.setOnClickListener(this::onClickPromotionImage);
            binding.TvExternalLink.setOnClickListener(this::onClickExternalLink);
        }

        /**
         * The enlarged popup opens only when a non-empty image URL has been stored for this
         * holder.
         */
        public void onClickPromotionImage(View view){
            if(!imageUrl.isEmpty())
                helperClass.imagePopup(imageUrl,itemView.getContext());
        }
        /**
         * Fires an ACTION_VIEW intent for the stored link, so the system picks an app that can
         * open it, and starts it from the item view's context.
         */
        public void onClickExternalLink(View view){
            view = itemView;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(videoUrl));
            view.getContext().startActivity(i);
        }

        public void bind(int i, ArrayList<PromotionsModelResponse> list) {
            PromotionsModelResponse currentItem = list.get(i);
            binding.titlePromotion.setText(textHelper.checkStringIfNull(textHelper.whichLanguage(currentItem.getTitleAr(),currentItem.getTitleEn())));
            binding.descriptionPromotion.setText(textHelper.checkStringIfNull(textHelper.whichLanguage(currentItem.getDescriptionAr(),currentItem.getDescriptionEn())));
            // This value is kept for the link button's click handler, and the same value decides
            // further down whether that button is shown.
            videoUrl = textHelper.whichLanguage(currentItem.getExternalLinkAr(),currentItem.getExternalLinkEn());
            if(currentItem.isDisplayExpiryDate()){
                binding.endTimePromotion.setVisibility(View.VISIBLE);
                String end;
                // English puts the label before the formatted date. Any other language puts the
                // date first, followed by " :" and the label, to suit right-to-left reading.
                if(Constants.appLanguage.equals("en")){
                    end = itemView.getResources().getString(R.string.end) + " " + textHelper.checkStringIfNull(textHelper.customDateOrTime(currentItem.getExpirationDate(),"dd MMM yyyy",null));
                    binding.endTimePromotion.setText(end);
                }else{
                    end = textHelper.checkStringIfNull(textHelper.customDateOrTime(currentItem.getExpirationDate(),"dd MMM yyyy",null)) + " :" + itemView.getResources().getString(R.string.end);
                    binding.endTimePromotion.setText(end);
                }

            }else{
                binding.endTimePromotion.setVisibility(View.GONE);
            }
            // An empty image URL hides the image view. Otherwise Picasso loads the image
            // asynchronously and the URL is stored for the popup.
            if(currentItem.getImageUrl().isEmpty()){
                binding.imageUrlPromotion.setVisibility(View.GONE);
            }else{
                binding.imageUrlPromotion.setVisibility(View.VISIBLE);
                Picasso.get().load(currentItem.getImageUrl()).into(binding.imageUrlPromotion);
                imageUrl = currentItem.getImageUrl();
            }

            // A link made only of whitespace counts as empty. INVISIBLE, unlike GONE, keeps the
            // button's space in the layout.
            if(!videoUrl.trim().isEmpty()){
                binding.TvExternalLink.setVisibility(View.VISIBLE);
                binding.TvExternalLink.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.TvExternalLink.setVisibility(View.INVISIBLE);
            }

            // This listener is set again on every bind so the lambda captures the current list and
            // position i. It reads the link from the list rather than from videoUrl.
            itemView.setOnClickListener(
                    v->{
                        new ViewHelper()
                                .setCustomTab(new TextHelper().whichLanguage(list.get(i).getExternalLinkAr(),list.get(i).getExternalLinkEn()),itemView.getContext());
                    });
        }
    }
}
