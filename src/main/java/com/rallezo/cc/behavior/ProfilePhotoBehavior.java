package com.rallezo.cc.behavior;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import icepick.Icepick;
import icepick.State;

import timber.log.Timber;

/**
 * Moves the photo up and shrinks it as the RecyclerView it depends on scrolls.
 */
public class ProfilePhotoBehavior extends CoordinatorLayout.Behavior {

    private FrameLayout photoView;
    private RecyclerView recyclerView;

    /**
     * These three fields are written by ProfilePhotoBehavior$$Icepick under their own names;
     * renaming one breaks saved state.
     */
    @State
    int mScrollPositionY;

    @State
    float mScale;
    @State
    float mTranslationY;

    // Parallax
    private float maxOffset;
    /**
     * With the default factor, output is input squared, so shrinking speeds up near the top.
     */
    private Interpolator interpolator = new AccelerateInterpolator();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            Timber.d("onScrollStateChanged: %d", newState);
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            Timber.d("onScrolled: %d", dy);
            updatePhotoTransform(recyclerView, dy);
        }
    };

    public ProfilePhotoBehavior() {
    }

    public ProfilePhotoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The child must be a FrameLayout; any other view throws ClassCastException.
     */
    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return saveState(parent, (FrameLayout) child);
    }

    /**
     * Saves the scroll position, translation and scale of the photo.
     *
     * @param parent         coordinator layout
     * @param photoLayout    photo view
     *
     * @return bundle with profile photo state
     */
    public Parcelable saveState(final CoordinatorLayout parent, final FrameLayout photoLayout) {
        Bundle state = new Bundle();
        Icepick.saveInstanceState(this, state);
        return state;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        restoreState(parent, (FrameLayout) child, state);
    }

    public void restoreState(
            final CoordinatorLayout parent,
            final FrameLayout photoLayout,
            final Parcelable state) {
        // The saved state must be the Bundle from saveState; other Parcelables throw
        // ClassCastException.
        Icepick.restoreInstanceState(this, (Bundle) state);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return layoutPhoto(parent, (FrameLayout) child, layoutDirection);
    }

    public boolean layoutPhoto(final CoordinatorLayout parent, final FrameLayout photoLayout, final int layoutDirection) {
        photoView = photoLayout;
        // The photo's top at layout is the most it can move up; while it is 0, no transform is
        // applied.
        maxOffset = photoLayout.getTop();
        // Reapplies the saved translation and scale after every layout.
        updatePhotoTransform(recyclerView, 0);
        return super.onLayoutChild(parent, photoLayout, layoutDirection);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View directTargetChild) {
        return attachScrollTarget(coordinatorLayout, (FrameLayout) child, directTargetChild);
    }

    public boolean attachScrollTarget(
            final CoordinatorLayout parent,
            final FrameLayout photo,
            final View dependency) {
        // directTargetChild must be a RecyclerView; any other view throws ClassCastException.
        final RecyclerView scrollView = (RecyclerView) dependency;
        updatePhotoTransform(scrollView, 0);
        return super.onDependentViewChanged(parent, photo, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return attachRecyclerView(parent, (FrameLayout) child, dependency);
    }

    public boolean attachRecyclerView(CoordinatorLayout parent, FrameLayout photo, View dependency) {
        // Find a scroll target that we are going to listen for onScrolled events on.
        boolean result = false;
        if (dependency instanceof RecyclerView) {
            // This field must be set before any transform runs, since updatePhotoTransform needs
            // it.
            recyclerView = (RecyclerView) dependency;
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
            updatePhotoTransform((RecyclerView) dependency, 0);
            result = true;
        }
        return result;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return acceptsNestedScroll(coordinatorLayout, (FrameLayout) child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * Determine if this behavior accepts nested scrolling events.
     *
     * @param parent               CoordinatorLayout parent of the view this Behavior is
     *                             associated with
     * @param dependency           the photo view
     * @param child                direct child containing the scroll target
     * @param target               View initiating scroll
     * @param nestedScrollAxes     Flags for which directions of nested scrolling events
     *                             should be received
     * @return always true
     */
    public boolean acceptsNestedScroll(
            final CoordinatorLayout parent,
            final FrameLayout dependency,
            final View child,
            final View target,
            final int nestedScrollAxes) {
        // Every nested scroll is accepted
        return true;
    }

    /**
     * Adds dy to the translation, clamps it, derives the scale, and applies both to the photo.
     */
    private void updatePhotoTransform(final RecyclerView child, final int dy) {
        // Nothing is applied until both the photo and the RecyclerView are known and maxOffset is
        // non-zero.
        if (photoView != null && recyclerView != null && maxOffset != 0.0f) {
            // The offset read from the child argument decides whether upward scrolls count.
            mScrollPositionY = child.computeVerticalScrollOffset();
            // Scrolls down always count; scrolls up count only once the list's own offset is below
            // maxOffset.
            float newPosition = mTranslationY + ((dy > 0 || (mScrollPositionY < maxOffset)) ? dy : 0);
            float translation = Math.min(maxOffset, newPosition);
            // Keeps the translation within 0..maxOffset.
            mTranslationY = Math.max(0.0f, translation);

            // Scale between 0.7 and 1.0 as the photo moves up
            mScale = 1.0f;
            if (maxOffset != 0.0f) {
                // Example: maxOffset 200, translation 100 gives 1 - 0.5 = 0.5, squared 0.25, so
                // scale 0.7 + 0.075 = 0.775.
                mScale = 0.7f + ((interpolator.getInterpolation(1.0f - (mTranslationY / maxOffset))) * 0.3f);
            }

            // Negated so the photo moves up.
            photoView.setTranslationY(-mTranslationY);
            photoView.setScaleY(mScale);
            photoView.setScaleX(mScale);
        }
    }
}
