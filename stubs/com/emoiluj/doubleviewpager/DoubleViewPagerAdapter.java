package com.emoiluj.doubleviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for DoubleViewPager's adapter: one horizontal page per adapter given, each page a
 * {@link VerticalViewPager} of that adapter's pages.
 */
public class DoubleViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<PagerAdapter> adapters;

    public DoubleViewPagerAdapter(Context context, ArrayList<PagerAdapter> adapters) {
        this.context = context;
        this.adapters = adapters;
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VerticalViewPager pager = new VerticalViewPager(context);
        pager.setAdapter(adapters.get(position));
        container.addView(pager);
        return pager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
