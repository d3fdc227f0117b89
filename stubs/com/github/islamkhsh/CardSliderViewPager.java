// Stand-in for the card slider library's pager (not served): a ViewPager2 that shows one card a page and keeps the
// CardSliderIndicator of its screen (found in the view tree, no attribute needed) on the current page.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 pager;
    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showPage();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showPage();
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to FrameLayout, so the library's cardSlider_ options, such as page margin
     * and side-page scaling, are ignored in this stub. The indicator is found by searching the
     * root view rather than through the cardSlider_indicator id the library uses.
     */
    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = pager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(countObserver);
        pager.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(countObserver);
        showPage();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showPage();
    }

    private void showPage() {
        CardSliderIndicator indicator = findIndicator(getRootView());
        if (indicator == null) return;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        indicator.show(adapter == null ? 0 : adapter.getItemCount(), pager.getCurrentItem());
    }

    private static CardSliderIndicator findIndicator(View view) {
        if (view instanceof CardSliderIndicator) return (CardSliderIndicator) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CardSliderIndicator found = findIndicator(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
