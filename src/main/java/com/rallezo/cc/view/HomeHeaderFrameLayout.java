/*
 * Frame layout whose height is clamped between two dimension resources and imposed as an exact
 * size, but only when the is_baby_app boolean resource is true; otherwise FrameLayout measures as
 * usual.
 */
package com.rallezo.cc.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallezo.cc.R;

public class HomeHeaderFrameLayout extends FrameLayout {

    public HomeHeaderFrameLayout(Context context) {
        super(context);
    }

    public HomeHeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeaderFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public HomeHeaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minHeight = getResources().getDimensionPixelSize(R.dimen.home_header_min_height);
        final int maxHeight = getResources().getDimensionPixelSize(R.dimen.home_header_max_height);

        if (getResources().getBoolean(R.bool.is_baby_app)) {
            // EXACTLY mode makes the clamped value the final height handed to FrameLayout and its
            // children.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(extractBoundedMeasuredHeight(minHeight, maxHeight, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int extractBoundedMeasuredHeight(int minHeight, int maxHeight, int measureSpec) {
        final int measuredHeight = Math.abs(MeasureSpec.getSize(measureSpec));

        int height;
        // A size of 0 passes through unclamped; otherwise, with bounds 200 and 400, 150 becomes
        // 200, 500 becomes 400 and 300 stays.
        if (measuredHeight > 0) {
            if (measuredHeight < minHeight) {
                height = minHeight;
            } else if (measuredHeight > maxHeight) {
                height = maxHeight;
            } else {
                height = measuredHeight;
            }
        } else {
            height = measuredHeight;
        }
        return height;
    }
}
