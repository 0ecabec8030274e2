/*
 * Holds one inner PagerAdapter per horizontal page and hands each to DoubleViewPagerAdapter to
 * build a vertical pager when the screen is tall enough. On a shorter screen, instantiateItem
 * instead lays out every slide of that inner adapter in one vertical column inside a
 * NestedScrollView, with a divider between slides. destroyItem detaches the adapter of a vertical
 * pager page before the superclass removes it.
 */
package com.rallezo.cc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.emoiluj.doubleviewpager.DoubleViewPagerAdapter;
import com.emoiluj.doubleviewpager.VerticalViewPager;

import java.util.ArrayList;

public class MilestonesViewPagerAdapter extends DoubleViewPagerAdapter {

    private ArrayList<PagerAdapter> adapters;
    private Context context;
    private int verticalPagingMinHeight;

    public MilestonesViewPagerAdapter(Context context, ArrayList<PagerAdapter> adapters) {
        super(context, adapters);
        this.context = context;
        this.adapters = adapters;
        // The height threshold is read once, in pixels, from a dimension resource.
        verticalPagingMinHeight = context.getResources().getDimensionPixelSize(R.dimen.milestone_slide_minimum_screen_height_for_vertical_paging);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Only a height strictly above the threshold gets vertical paging; an equal height gets
        // the scrolling column.
        if (metrics.heightPixels > verticalPagingMinHeight) {
            return super.instantiateItem(container, position);
        } else {
            // Screen too short for vertical paging: stack all slides in one scrolling column
            NestedScrollView scrollView = new NestedScrollView(context);
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) params).setBehavior(new AppBarLayout.ScrollingViewBehavior());
            }

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.milestone_slide_padding_top));
            PagerAdapter pagerAdapter = adapters.get(position);
            final int slideCount = pagerAdapter.getCount();
            for (int i = 0; i < slideCount; i++) {
                // A divider goes before every slide except the first, so three slides get two
                // dividers.
                if (i != 0) {
                    LayoutInflater.from(context).inflate(R.layout.include_divider, linearLayout, true);
                }
                // The returned object is ignored, so this relies on the inner adapter adding its
                // view to linearLayout itself, as MilestoneSlidePagerAdapter does by inflating
                // with attach set to true.
                pagerAdapter.instantiateItem(linearLayout, i);
            }
            scrollView.addView(linearLayout);
            container.addView(scrollView);
            // The scroll view is the page object, so destroyItem receives it; since it is not a
            // VerticalViewPager, only the superclass call runs.
            return scrollView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof VerticalViewPager) {
            // detach the inner adapter before the page is destroyed
            ((VerticalViewPager) object).setAdapter(null);
        }
        super.destroyItem(container, position, object);
    }
}
