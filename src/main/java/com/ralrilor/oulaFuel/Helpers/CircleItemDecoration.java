/*
 * Draws one copy of a drawable for each visible RecyclerView child. The copies sit on a circle
 * centred in the parent, and they are drawn under the item views because this runs in onDraw. Each
 * copy's place comes from the child's adapter position rather than from where the child is laid
 * out, and it takes the child's width and height.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CircleItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable circleDrawable;

    public CircleItemDecoration(Context context, int drawableResId) {
        circleDrawable = context.getResources().getDrawable(drawableResId);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int itemViewCount = parent.getChildCount();
        int circleRadius = Math.min(parent.getWidth(), parent.getHeight()) / 2;
        int centerX = parent.getWidth() / 2;
        int centerY = parent.getHeight() / 2;

        for (int i = 0; i < itemViewCount; i++) {
            View child = parent.getChildAt(i);
            // Each adapter position gets an equal share of 360 degrees. For example, with 4 items,
            // position 1 lands at 90 degrees, which is straight below the centre because screen y
            // grows downward.
            float angle = 360.0f / itemCount * parent.getChildAdapterPosition(child);
            int x = (int) (centerX + circleRadius * Math.cos(Math.toRadians(angle)));
            int y = (int) (centerY + circleRadius * Math.sin(Math.toRadians(angle)));
            int width = child.getWidth();
            int height = child.getHeight();
            int left = x - width / 2;
            int top = y - height / 2;
            circleDrawable.setBounds(left, top, left + width, top + height);
            circleDrawable.draw(c);
        }
    }
}
