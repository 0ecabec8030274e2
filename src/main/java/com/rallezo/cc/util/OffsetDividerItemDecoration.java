/*
 * Draws a divider drawable between the children of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves the divider's size before each item except the
 * first, and it stores the layout orientation in a field that onDraw reads. onDraw then paints the
 * dividers. The offset passed in skips that many leading visible children when drawing.
 */
package com.rallezo.cc.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OffsetDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Written by getItemOffsets; starts at 0, the value of LinearLayoutManager.HORIZONTAL.
     */
    private int orientation;
    private Drawable divider;
    /**
     * Index of the first visible child drawn with a divider after it.
     */
    private int offset;

    public OffsetDividerItemDecoration(Drawable divider, int offset) {
        this.divider = divider;
        this.offset = offset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVertical(c, parent);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // No offset before the first item
        int itemPosition = parent.getChildAdapterPosition(view);
        // Adapter position 0 gets no gap; each later item gets the divider's width on its left or
        // its height on its top.
        if (itemPosition != 0) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = divider.getIntrinsicWidth();
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Stops before the last child so nothing is drawn after it: with offset 1 and 5 children,
        // dividers follow children 1, 2 and 3.
        for (int i = offset; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = offset; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // Adding translationY keeps the divider attached to a child that is animating
            // vertically.
            divider.setBounds(left, (int) (top + child.getTranslationY()), right, (int) (bottom + child.getTranslationY()));
            divider.draw(c);
        }
    }

}
