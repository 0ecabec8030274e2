/*
 * Hides the floating action button while content scrolls down and shows it again, with an
 * elevation animation, when content scrolls up. This only happens while the enabled flag is set,
 * and setEnabled can toggle that flag at runtime.
 */
package com.rallezo.cc.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.rallezo.cc.R;

public class HidingFabBehavior extends FloatingActionButton.Behavior {

    /**
     * Only the two-argument constructor sets this to true. The no-argument constructor leaves it
     * false, so the button never hides or shows until setEnabled(true) is called.
     */
    private boolean enabled;

    public HidingFabBehavior() {
        super();
    }

    /**
     * Calls the no-argument base constructor; context and attrs are not used.
     */
    public HidingFabBehavior(Context context, AttributeSet attrs) {
        super();
        enabled = true;
    }

    /**
     * Accepts a scroll whose axes are exactly vertical; combined axes fall through to the base
     * class decision.
     */
    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                                      final View directTargetChild, final View target,
                                      final int nestedScrollAxes) {
        // Ensure we react to vertical scrolling
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                                final View target, final int dxConsumed, final int dyConsumed,
                                final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed);
        // Only consumed distance is checked, so scrolling that the content could not absorb at
        // either end leaves the button as it is.
        if (getEnabled()) {
            if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
                // User scrolled down and the FAB is currently visible -> hide the FAB
                child.hide();
            } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
                // User scrolled up and the FAB is currently not visible -> show the FAB
                child.show();
                // Animate the FAB back in with its elevation
                ViewCompat.animate(child).setDuration(200L).rotation(0.0F).translationZ(
                        child.getResources().getDimensionPixelSize(R.dimen.fab_elevation)).start();
            }
        }
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
