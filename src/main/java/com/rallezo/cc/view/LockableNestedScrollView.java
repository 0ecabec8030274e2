/*
 * NestedScrollView with two locks. Setting touchable to false steals every touch from the children
 * and consumes it without scrolling. Setting scrollable to false only makes the view's own touch
 * handling consume events without scrolling.
 */
package com.rallezo.cc.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LockableNestedScrollView extends NestedScrollView {

    // State

    private boolean touchable = true;
    private boolean scrollable = true;

    public LockableNestedScrollView(Context context) {
        this(context, null);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true while untouchable intercepts every event, so no child receives touches.
        return !isTouchable() || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the event without passing it to NestedScrollView, so no scrolling
        // happens.
        return !isTouchable() || !isScrollable() || super.onTouchEvent(event);
    }
}
