/*
 * RecyclerView whose height is capped by a maximum read from the MaxHeightRecyclerView styleable
 * or set in code. The cap is applied by rewriting the height spec in onMeasure, and setMaxHeight
 * triggers a new layout so a changed cap takes effect.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Integer.MAX_VALUE means no cap; the one-argument constructor keeps it.
     */
    private int maxHeight = Integer.MAX_VALUE;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the styleable's first attribute in pixels, defaulting to no cap.
        maxHeight = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeight = MeasureSpec.getSize(heightSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        // A parent offer of EXACTLY 500 with a cap of 300 becomes AT_MOST 300. UNSPECIFIED is
        // capped only when a real cap is set; offers under the cap pass through unchanged.
        if (newHeight > maxHeight
                || (heightMode == MeasureSpec.UNSPECIFIED && maxHeight != Integer.MAX_VALUE)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
