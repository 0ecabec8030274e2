package com.rallezo.cc.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rallezo.cc.R;

/**
 * This class allows for RecyclerView to change the amount of span count for each row depending
 * on the width of the view.
 */

public class GridLayoutManagerFactory {


    /**
     * Creates a {@link GridLayoutManager} object with a default span of 1.
     * @param context current context
     * @return {@link GridLayoutManager} object
     */
    public static GridLayoutManager create(Context context) {
        // Same as createWithHeaderSpan with the header flag off, so every item takes one span.
        return createWithHeaderSpan(context, false);
    }

    /**
     * Creates a {@link GridLayoutManager} object with a span which makes the first row
     * to occupy the entire span of a row.
     * @param context current context
     * @param isHeaderFullSpan whether the first item spans the entire row
     * @return {@link GridLayoutManager} object
     */
    public static GridLayoutManager createWithHeaderSpan(Context context, boolean isHeaderFullSpan) {
        final int maxCardWidth = context.getResources().getDimensionPixelSize(R.dimen.card_max_width);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 1) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Before super runs, the span count is recomputed from totalSpace. While width or
                // height is 0, the previous count is kept, which is initially 1.
                int width = getWidth();
                int height = getHeight();
                if (width > 0 && height > 0) {
                    int totalSpace;
                    if (getOrientation() == GridLayoutManager.VERTICAL) {
                        totalSpace = width - getPaddingRight() - getPaddingLeft();
                    } else {
                        totalSpace = height - getPaddingTop() - getPaddingBottom();
                    }
                    // Rounding up keeps each column at or under card_max_width. For example, 1000
                    // px of space with a 400 px maximum gives 3 columns of about 333 px.
                    int spanCount = (int) Math.ceil((float) totalSpace / maxCardWidth);
                    setSpanCount(spanCount);
                }
                super.onLayoutChildren(recycler, state);
            }
        };
        if (isHeaderFullSpan) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only position 0 differs. layoutManager.getSpanCount() is called on every lookup rather
                    // than captured once.
                    if (position == 0) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
        return layoutManager;
    }
}
