/*
 * A ViewPager that sets its height from its pages instead of filling the parent. It measures each
 * child with unbounded height, keeps the largest result, and passes it as an exact height to the
 * standard measuring.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

     public class ResponsiveViewPager extends ViewPager {

         /**
          * Largest child height seen in any measure pass; it is never reset, so the pager does not
          * shrink afterwards.
          */
         int height;

          public ResponsiveViewPager(Context context) {
            super(context);
        }

          public ResponsiveViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

         @Override
         protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Use the tallest child measured so far as the exact pager height
            for (int i = 0; i < getChildCount(); i++)
            {
                 View child = getChildAt(i);
                 // UNSPECIFIED lets each page report its full content height instead of being
                 // limited to the space the parent offers.
                 child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                 int h = child.getMeasuredHeight();
                 if (h > this.height)
                 {
                    this.height = h;
                 }
            }

             Log.d("onMeasure", "onMeasure: "+this.getChildCount()+" "+height);

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

       
     }
