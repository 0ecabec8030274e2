package com.emoiluj.doubleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for DoubleViewPager's horizontal pager: a ViewPager, pages side by side. It leaves
 * vertical drags to its pages, so a {@link VerticalViewPager} page still pages; its
 * OnPageChangeListener is ViewPager's.
 */
public class HorizontalViewPager extends ViewPager {

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
