/*
 * Adjusts the app bar's fling handling. onNestedPreScroll records the direction of the latest
 * pre-scroll. onNestedFling then forces the fling's sign to match that direction and decides
 * whether the fling counts as consumed before handing it to the stock behaviour.
 */
package com.rallezo.cc.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {
    /** true when the last nested pre-scroll moved downward */
    private boolean scrolledDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                    View target, float velocityX, float velocityY, boolean consumed) {
        // A fling whose sign disagrees with the last drag direction is flipped: velocityY 1200
        // after an upward drag becomes -1200.
        if ((velocityY > 0 && !scrolledDown) || (velocityY < 0 && scrolledDown)) {
            velocityY *= -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // For upward flings in a RecyclerView, consumed is true only once the first visible
            // child is past adapter position 3: position 5 gives true, position 2 gives false.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                   final View target, final int dx, final int dy, final int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of zero or less counts as not downward.
        scrolledDown = dy > 0;
    }
}
