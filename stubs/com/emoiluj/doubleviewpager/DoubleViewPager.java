package com.emoiluj.doubleviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for DoubleViewPager's view: the horizontal pager of a {@link DoubleViewPagerAdapter},
 * whose pages are vertical pagers.
 */
public class DoubleViewPager extends HorizontalViewPager {

    public DoubleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
