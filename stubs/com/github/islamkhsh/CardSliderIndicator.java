// Stand-in for the card slider library's indicator (not served): one dot a page, the current page's dot filled in
// a stronger colour. CardSliderViewPager keeps it up to date.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CardSliderIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 8 * getResources().getDisplayMetrics().density;
    private int pages;
    private int current;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    /**
     * Attributes reach only View, so the library's indicator attributes, such as defaultIndicator
     * and selectedIndicator, do nothing in this stub. Dot size and colours stay fixed.
     */
    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(int pages, int current) {
        if (pages == this.pages && current == this.current) return;
        boolean resized = pages != this.pages;
        this.pages = pages;
        this.current = current;
        if (resized) requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pages == 0 ? 0 : (2 * pages - 1) * dot) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - (2 * pages - 1) * dot) / 2 + dot / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < pages; i++) {
            paint.setColor(i == current ? 0xFF1E88E5 : 0xFFBDBDBD);
            canvas.drawCircle(start + 2 * i * dot, y, dot / 2, paint);
        }
    }
}
