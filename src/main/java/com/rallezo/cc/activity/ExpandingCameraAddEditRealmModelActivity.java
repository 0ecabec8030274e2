/*
 * Hosts a photo fragment for an entry editor and animates its container between its normal layout
 * and a full scroll-view-height camera view. onPostCreate attaches the fragment, snapshots the
 * container's layout params and listens for scroll view size changes. A CameraRequestedEvent
 * starts expandPhoto, and back press runs collapsePhoto while expanded. Both animations resize the
 * container, scroll the scroll view, blend the status bar colour, report progress to the fragment
 * and resize the spacer each frame. The mExpanded flag keeps the two calls alternating, and a
 * sticky PhotoCaptureEvent writes the captured path into the editable entry.
 */
package com.rallezo.cc.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import com.rallezo.cc.R;
import com.rallezo.cc.event.CameraRequestedEvent;
import com.rallezo.cc.event.PhotoCaptureEvent;
import com.rallezo.cc.fragment.AddPhotoFragment;
import com.rallezo.cc.fragment.CameraFragment;
import com.rallezo.cc.model.PhotoModel;
import com.rallezo.cc.view.LockableNestedScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An {@link AddEditEntryActivity} that hosts an {@link AddPhotoFragment} and expands the photo
 * container to fill the scroll view when the camera is requested, collapsing it again on back.
 *
 * <p>Subclasses supply the views that take part in the animation:</p>
 * <ul>
 *     <li>{@link LockableNestedScrollView}</li>
 *     <li>photo container view ({@link FrameLayout})</li>
 *     <li>{@link AppBarLayout} (may be null)</li>
 *     <li>spacing view ({@link Space})</li>
 * </ul>
 *
 * @param <E> an entry type that extends PhotoModel
 * @see com.rallezo.cc.fragment.AddPhotoFragment
 * @see com.rallezo.cc.event.PhotoCaptureEvent
 * @see com.rallezo.cc.event.CameraRequestedEvent
 */
public abstract class ExpandingCameraAddEditRealmModelActivity<E extends PhotoModel>
        extends AddEditEntryActivity<E> implements View.OnLayoutChangeListener {

    /**
     * Either a CameraFragment or a plain AddPhotoFragment; each animation frame reports its
     * progress to it through onProgress.
     */
    private AddPhotoFragment mPhotoFragment;
    /**
     * Copy of the container's layout params and margins as they were in onPostCreate.
     * collapsePhoto animates back to them, and updateSpacerHeight uses their height.
     */
    private LinearLayout.LayoutParams mExpandedParams;
    /**
     * Status bar colour saved when expansion starts (API 21+), so collapse can blend from black
     * back to it.
     */
    private int mStatusBarColor;
    /**
     * Scroll position when expansion began. Expand scrolls away from it and collapse scrolls back
     * to it.
     */
    private int mScrollOffset;
    /**
     * Set as soon as an animation starts, not when it ends. A second expand request during the
     * animation is ignored, and back during expansion collapses at once.
     */
    private boolean mExpanded;

    public ExpandingCameraAddEditRealmModelActivity(Class<E> eClass) {
        super(eClass);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after the subclass's onCreate, so the abstract view getters used below can already
        // return the inflated views.
        super.onPostCreate(savedInstanceState);
        // Looking up the fragment first means an activity recreated with its fragment still
        // attached reuses it rather than adding a second one.
        mPhotoFragment = (AddPhotoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.camera_fragment_container);

        // Only create the fragment if one isn't already attached
        if (mPhotoFragment == null) {
            // use the Camera2-based fragment on Lollipop and above
            if (Build.VERSION.SDK_INT >= 21) {

                // API 21 and above get CameraFragment. Both branches pass the entry's current
                // photo path and hint.
                mPhotoFragment = CameraFragment.newInstance(getImagePath(),
                        getPhotoHint());
            }
            else {
                mPhotoFragment = AddPhotoFragment.newInstance(getImagePath(),
                        getPhotoHint());
            }


            // Replace rather than add, so the container holds only this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_fragment_container, mPhotoFragment)
                    .commit();
        }

        // Cast assumes the photo container sits directly in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getPhotoContainer()
                .getLayoutParams();
        // The snapshot is a separate object, so the later edits made to the container's own params
        // during animation leave it unchanged.
        mExpandedParams = new LinearLayout.LayoutParams(params);
        // Sets the four margins on the snapshot explicitly so collapse always has the original
        // margins to grow back to.
        copyMargins(params, mExpandedParams);

        // The spacer height depends on the scroll view height, so it is recomputed when that
        // height changes.
        getScrollView().addOnLayoutChangeListener(this);
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, and expandPhoto
     * touches views from there.
     */
    @Subscribe
    public void onEvent(CameraRequestedEvent event) {
        expandPhoto();
    }

    /**
     * Sticky and on the main thread, so a capture posted while this subscriber was not registered
     * is still delivered once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PhotoCaptureEvent event) {
        // Stores the path on the editable entry; getImagePath reads it back from there.
        setImagePath(event.getPath());
        // Removing the sticky event stops the same capture from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * TargetApi only silences lint. Each status-bar call below is still guarded by an SDK_INT
     * check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    synchronized void expandPhoto() {
        // Repeated camera requests while expanded do nothing.
        if (!mExpanded) {

            // remember the original status bar color
            if (Build.VERSION.SDK_INT >= 21)
                mStatusBarColor = getWindow().getStatusBarColor();

            // lock the scroll view while the photo expands
            getScrollView()
                    .setTouchable(false);
            // Scrolling stays disabled after this animation ends. Only collapsePhoto's end
            // listener turns it back on.
            getScrollView()
                    .setScrollable(false);

            // The photo container's margins and the app bar shrink during expansion, so the
            // current scroll position is kept for the collapse to return to.
            mScrollOffset = getScrollView().getScrollY();

            // The anonymous animation below writes straight into the container's own params
            // object. The final local lets it capture that object.
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getPhotoContainer()
                    .getLayoutParams();

            // Start values are captured once, because each frame scales them from these fixed
            // values rather than from the last frame. For example, with height 400 in a scroll
            // view of height 1600, height at t=0.5 is 1200*0.5+400=1000, and a top margin of 16
            // becomes 8.
            final int startHeight = getPhotoContainer().getHeight();
            final int startTopMargin = params.topMargin;
            final int startRightMargin = params.rightMargin;
            final int startBottomMargin = params.bottomMargin;
            final int startLeftMargin = params.leftMargin;

            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {

                    // inverse animation
                    final float inverseInterpolatedTime = 1 - interpolatedTime;

                    // calculate new height: orig height + extra height to reach max
                    int maxHeight = getScrollView().getHeight();
                    // Distance between the container's top and the saved scroll offset, read
                    // before this frame's requestLayout takes effect.
                    final int newScrollOffset = getPhotoContainer().getTop() - mScrollOffset;

                    // set the new layout params
                    params.height = (int) ((maxHeight - startHeight)
                            * interpolatedTime + startHeight);

                    // All four margins shrink linearly to 0 at the end, so the expanded container
                    // touches the scroll view's edges.
                    params.topMargin = (int) (startTopMargin *
                            inverseInterpolatedTime);
                    params.rightMargin = (int) (startRightMargin *
                            inverseInterpolatedTime);
                    params.bottomMargin = (int) (startBottomMargin *
                            inverseInterpolatedTime);
                    params.leftMargin = (int) (startLeftMargin *
                            inverseInterpolatedTime);

                    // The new params take effect only after a layout pass, so getTop below still
                    // returns the previous frame's value.
                    getPhotoContainer().requestLayout();
                    // Progress runs from 0 to 1 while expanding; collapse sends the reverse.
                    mPhotoFragment.onProgress(interpolatedTime);

                    // Moves the scroll from the saved offset (t=0) to the container's top (t=1),
                    // clamped at 0. For example, with top 300 and offset 100, it scrolls to 100,
                    // then 200 at t=0.5, then 300.
                    int newScrollPosition = (int) Math.max(0,
                            (getPhotoContainer().getTop() - newScrollOffset *
                                    inverseInterpolatedTime));

                    // Scroll to account for new margins pushing the view offscreen
                    getScrollView().scrollTo(0, newScrollPosition);

                    // smoothly animate status bar to black
                    if (Build.VERSION.SDK_INT >= 21)
                        getWindow().setStatusBarColor(ColorUtils
                                .blendARGB(mStatusBarColor, Color.BLACK, interpolatedTime));

                    // set spacer height
                    updateSpacerHeight();
                }

                // Tells the animation framework that this animation changes the view's bounds.
                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // 350 ms, the same as the collapse animation.
            animation.setDuration(350);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Touch is restored at the end so the camera view can receive input, while
                    // scrolling stays locked.
                    getScrollView().setTouchable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The animation only drives applyTransformation; the actual size change comes from the
            // params and requestLayout.
            getPhotoContainer().startAnimation(animation);

            // The app bar is optional, so subclasses without one return null.
            if (getAppBar() != null)
                getAppBar().setExpanded(false);

            // Set before the animation finishes, so back pressed mid-animation collapses from
            // wherever the frame is.
            mExpanded = true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    synchronized void collapsePhoto() {
        // Collapsing when not expanded does nothing.
        if (mExpanded) {
            // Start height and scroll are read from the current state, so a collapse begun
            // mid-expansion starts from there.
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    getPhotoContainer().getLayoutParams();

            // Height blends from here to the snapshot height. For example, from 1600 to 400 it is
            // 1600*0.5+400*0.5=1000 at t=0.5.
            final int startHeight = getPhotoContainer().getHeight();
            final int startScrollPosition = getScrollView().getScrollY();

            // Mirrors the expand animation, with the snapshot in mExpandedParams as the target.
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // inverse animation
                    final float inverseInterpolatedTime = 1 - interpolatedTime;

                    // blend from the current height back to the original height
                    params.height = (int) (
                            (mExpandedParams.height * interpolatedTime) +
                                    startHeight * inverseInterpolatedTime);

                    // Margins grow from 0 to the snapshot values; they do not start from whatever
                    // the container currently has.
                    params.topMargin = (int) (mExpandedParams.topMargin *
                            interpolatedTime);
                    params.rightMargin = (int) (mExpandedParams.rightMargin *
                            interpolatedTime);
                    params.bottomMargin = (int) (mExpandedParams.bottomMargin *
                            interpolatedTime);
                    params.leftMargin = (int) (mExpandedParams.leftMargin *
                            interpolatedTime);

                    getPhotoContainer().requestLayout();
                    // Reports 1 to 0 so the fragment sees the reverse of expansion.
                    mPhotoFragment.onProgress(inverseInterpolatedTime);

                    // Blends linearly from the current scroll back to mScrollOffset. For example,
                    // from 300 to 100 it passes 200 at t=0.5.
                    int calculatedScrollPosition = (int) ((mScrollOffset *
                            interpolatedTime) + startScrollPosition *
                            inverseInterpolatedTime);

                    getScrollView().scrollTo(0, calculatedScrollPosition);

                    // smoothly animate status bar back from black
                    if (Build.VERSION.SDK_INT >= 21)
                        getWindow().setStatusBarColor(ColorUtils
                                .blendARGB(Color.BLACK, mStatusBarColor, interpolatedTime));

                    // set spacer height
                    updateSpacerHeight();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            animation.setDuration(350);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Scrolling and touch are both restored only once the container is back to its
                    // original size.
                    getScrollView().setScrollable(true);
                    getScrollView().setTouchable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            getPhotoContainer().startAnimation(animation);

            // Expands the app bar that expandPhoto collapsed.
            if (getAppBar() != null)
                getAppBar().setExpanded(true);

            // leave fullscreen mode
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Cleared immediately, so back pressed during the collapse falls through to
            // super.onBackPressed.
            mExpanded = false;
        }
    }

    @Override
    public void onBackPressed() {
        // While expanded, back only collapses the camera view and does not leave the screen.
        if (mExpanded)
            collapsePhoto();
        else
            super.onBackPressed();
    }

    /**
     * Copies the margins from one layout's params to another
     *
     * @param source source
     * @param destination destination
     */
    private void copyMargins(ViewGroup.MarginLayoutParams source, ViewGroup.MarginLayoutParams destination) {
        // Only the four margins are copied; width, height and other fields are left as they are.
        destination.topMargin = source.topMargin;
        destination.rightMargin = source.rightMargin;
        destination.leftMargin = source.leftMargin;
        destination.bottomMargin = source.bottomMargin;
    }

    /**
     * Spacer height = scroll view height - bottom padding - (container top + snapshot height). For
     * example, 1600 - 0 - (300 + 400) = 900. Using the snapshot height rather than the animating
     * height keeps the spacer size independent of the animation.
     */
    private void updateSpacerHeight() {
        // size the spacer to fill the space below the photo container
        getSpacer().getLayoutParams()
                .height = getScrollView().getHeight() -
                getScrollView().getPaddingBottom() -
                (getPhotoContainer().getTop() + mExpandedParams.height);

        // Changing the params field alone does not trigger a new layout.
        getSpacer().requestLayout();
    }

    /**
     * Read once in onPostCreate to seed the photo fragment.
     */
    public String getImagePath() {
        return getEditableEntry().getPhotoPath();
    }

    /**
     * Writes to the editable copy, not the stored entry.
     */
    public void setImagePath(String imagePath) {
        getEditableEntry().setPhotoPath(imagePath);
    }

    /**
     * Hint passed to the photo fragment.
     * <p>Defaults to {@link R.string#entry_label_tap_to_add_a_photo}.</p>
     *
     * @return the hint to show
     */
    protected String getPhotoHint() {
        // Subclasses override this to give a different hint, which is passed to the fragment only
        // when it is created.
        return getString(R.string.entry_label_tap_to_add_a_photo);
    }

    /**
     * Registered on the scroll view in onPostCreate.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a height change matters to the spacer; width-only or position-only changes are
        // skipped.
        if (bottom - top != oldBottom - oldTop) {
            updateSpacerHeight();
        }
    }

    /**
     * Must support setTouchable and setScrollable, which are used to lock it during animation.
     */
    protected abstract LockableNestedScrollView getScrollView();

    /**
     * Its layout params must be LinearLayout.LayoutParams, because onPostCreate casts them.
     */
    protected abstract FrameLayout getPhotoContainer();

    /**
     * May return null; both animations check before using it.
     */
    protected abstract AppBarLayout getAppBar();

    /**
     * Resized after every frame and every scroll view height change.
     */
    protected abstract Space getSpacer();
}
