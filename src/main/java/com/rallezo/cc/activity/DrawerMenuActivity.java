/*
 * Hosts a screen's content inside a frame that the user drags right to uncover a side menu,
 * shrinking the content as it slides. `onCreate` binds the menu layout, then `setupDrawer` moves
 * the layout's children into a custom container whose touch handling feeds a `ViewDragHelper`. The
 * helper's callback records the frame offset and settled state, which `getDrawerState`,
 * `onBackPressed`, `openMenu` and `closeMenu` all read. Settling is advanced either by
 * `SettleRunnable` (programmatic slides) or by the container's `computeScroll` (finger release).
 * Subclasses inflate their content into the frame through `inflate`.
 */
package com.rallezo.cc.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityMenuBinding;
import com.rallezo.cc.drawable.PaddedDrawable;
import com.rallezo.cc.handler.AddFabHandler;
import com.rallezo.cc.util.AnalyticsUtil;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Subclasses must call `super.onCreate` before `inflate`, because `binding` and `dragHelper` are
 * only set there.
 */
public abstract class DrawerMenuActivity extends MessageReceivingActivity {

    /**
     * Four states are exposed; dragging and settling are read live from the helper, while opened
     * and closed are kept in `drawerState`.
     */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_OPENED = 3;
    private static final int STATE_CLOSED = 4;
    // Fraction of the content width the drawer slides open to
    private static final float MENU_OFFSET_RATIO = 0.75F;

    private ActivityMenuBinding binding;

    private ViewDragHelper dragHelper;
    /**
     * Last helper-reported offset, reapplied in the container's `onLayout` so that a layout pass
     * does not snap the frame back to x = 0.
     */
    private int contentOffsetX;
    private int contentOffsetY;
    /**
     * Last settled state, updated by `onViewPositionChanged` and `SettleRunnable`; it keeps its
     * previous value while the frame sits between the two ends.
     */
    private int drawerState = STATE_CLOSED;
    private Interpolator interpolator;
    /**
     * Reused on every intercepted touch so that no `Rect` is allocated per event.
     */
    private Rect hitRect = new Rect();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The profile is bound once here; `onResume` calls `invalidateAll` so the views re-read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        binding.setHandler(new Handler());
        binding.setProfile(getProfile());

        Button facebook_button = (Button) findViewById(R.id.facebook_button);
        Button doctor = (Button) findViewById(R.id.doctorButton);

        // Button labels are overridden for two specific bundle identifiers; all others keep the
        // layout's text.
        String identifier = App.getInstance().getConfig().getAppBundleId();
        if (identifier.equals("com.rallezo.ValleyHealth")) {
            facebook_button.setText("Join us on FaceBook");
        }
        if (identifier.equals("com.soln.S2A6EDA26D16DCA72BE246AE9CCE2E77A")) {
            doctor.setText("My Care");
        }

        // Must run after the binding exists, since it reparents `binding.frameLayout`'s children.
        setupDrawer();
        tintLogo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the profile photo path, or null when there is no profile, into the circular
        // profile image. Meanwhile a person icon is shown, padded to the image's layout width and
        // height.
        binding.invalidateAll();

        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_person_24dp, null);

        int logoWidth = binding.profileImage.getLayoutParams().width;
        int logoHeight = binding.profileImage.getLayoutParams().height;

        Glide.with(this)
                .load(getProfile() != null ? getProfile().getPhotoPath() : null)
                .placeholder(new PaddedDrawable(drawableCompat, logoWidth, logoHeight))
                .bitmapTransform(new CropCircleTransformation(Glide.get(this).getBitmapPool()))
                .into(binding.profileImage);
    }

    @Override
    public void onBackPressed() {
        // Any state other than closed, including mid-drag or settling, makes Back close the menu
        // instead of leaving the activity.
        if (getDrawerState() != STATE_CLOSED) {
            closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the layout into `draggableFrame` and attaches it, so subclass content moves and
     * scales with the drawer.
     */
    public <T extends ViewDataBinding> T inflate(int resource) {
        return DataBindingUtil.inflate(getLayoutInflater(), resource, binding.draggableFrame, true);
    }

    public void openMenu() {
        int xPosition = (int) (binding.draggableFrame.getWidth() * MENU_OFFSET_RATIO);
        // `smoothSlideViewTo` returns false when the frame is already at the target, so no
        // runnable is posted and `drawerState` is left as `onViewPositionChanged` last set it. The
        // screen is tracked either way.
        if (dragHelper.smoothSlideViewTo(binding.draggableFrame, xPosition, binding.draggableFrame.getTop())) {
            ViewCompat.postOnAnimation(binding.draggableFrame, new SettleRunnable(binding.draggableFrame, STATE_OPENED));
        }

        AnalyticsUtil.trackScreen("Side Menu");
    }

    public void closeMenu() {
        if (dragHelper.smoothSlideViewTo(binding.draggableFrame, 0, binding.draggableFrame.getTop())) {
            ViewCompat.postOnAnimation(binding.draggableFrame, new SettleRunnable(binding.draggableFrame, STATE_CLOSED));
        }
    }

    /**
     * Returns `STATE_DRAGGING` or `STATE_SETTLING` while the helper is active, otherwise the
     * stored opened or closed value.
     */
    public final int getDrawerState() {
        // Convert DragViewHelper states to MenuActivity states
        switch (dragHelper.getViewDragState()) {
            case ViewDragHelper.STATE_DRAGGING:
                return STATE_DRAGGING;
            case ViewDragHelper.STATE_SETTLING:
                return STATE_SETTLING;
            default:
                return drawerState;
        }
    }

    private void setupDrawer() {
        interpolator = new AccelerateInterpolator();
        final View drawer = binding.draggableFrame;
        // Intercepts when the helper asks to, once a horizontal touch slop is crossed, or for any
        // touch landing on the frame while the menu is not closed. Content taps on a shrunk, open
        // frame therefore go to the helper rather than to the content's children.
        final FrameLayout container = new FrameLayout(this) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                binding.draggableFrame.getHitRect(hitRect);
                boolean isDrawerTouch = getDrawerState() != STATE_CLOSED &&
                        hitRect.contains((int)event.getX(), (int)event.getY());

                return dragHelper.shouldInterceptTouchEvent(event)
                        || dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL)
                        || isDrawerTouch;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Returns true so the container keeps receiving the rest of the gesture.
                dragHelper.processTouchEvent(event);
                return true;
            }

            @Override
            public void computeScroll() {
                super.computeScroll();
                // Drives the settle started by `settleCapturedViewAt` in `onViewReleased`,
                // invalidating every frame until it finishes.
                if (dragHelper.continueSettling(true)) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                // Reapplies the stored offset after the normal layout, which would otherwise reset
                // the frame to its laid-out position.
                drawer.offsetLeftAndRight(contentOffsetX);
                drawer.offsetTopAndBottom(contentOffsetY);
            }
        };

        dragHelper = ViewDragHelper.create(container, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // A closed frame cannot be grabbed directly; it only starts moving through the
                // left-edge drag in `onEdgeDragStarted`, whose `captureChildView` bypasses this
                // check.
                return child == drawer && getDrawerState() != STATE_CLOSED;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the frame between 0 and the open offset, e.g. 0 to 810 for a 1080 px
                // frame.
                return Math.max(0, Math.min(left, (int) (child.getWidth() * MENU_OFFSET_RATIO)));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper apply horizontal slop checks even when the
                // frame's children are clickable.
                return child.getWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any rightward fling opens; zero or leftward velocity closes, wherever the frame
                // was released.
                if (xvel > 0) {
                    dragHelper.settleCapturedViewAt((int) (releasedChild.getWidth() * MENU_OFFSET_RATIO), releasedChild.getTop());
                } else {
                    // smoothly close the drawer
                    dragHelper.settleCapturedViewAt(0, releasedChild.getTop());
                }
                // Starts the `computeScroll` loop that carries the settle forward.
                container.invalidate();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                contentOffsetX = left;
                contentOffsetY = top;

                // Positions strictly between 0 and the open offset leave `drawerState` unchanged.
                if (left == 0) {
                    drawerState = STATE_CLOSED;
                } else if (left >= (int) (changedView.getWidth() * MENU_OFFSET_RATIO)) {
                    drawerState = STATE_OPENED;
                }

                applyScaleTransform(changedView, left);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (getDrawerState() == STATE_CLOSED) {
                    dragHelper.captureChildView(drawer, pointerId);
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);

        // move all original children that were setup in the layout to the new container
        while (binding.frameLayout.getChildCount() > 0) {
            View child = binding.frameLayout.getChildAt(0);
            binding.frameLayout.removeView(child);
            container.addView(child);
        }

        // add the drag layout
        binding.frameLayout.addView(container);
    }

    /**
     * Maps the offset to a scale from 1.0 (closed) down to 0.5 (fully open). With menuWidth 810
     * and left 405, normalizedOffset is 0.5, the accelerate curve gives 0.25, and scale = 0.625.
     */
    private void applyScaleTransform(View changedView, int left) {
        if (Build.VERSION.SDK_INT < 21) {
            // Before API 21 the layout is requested again, which runs the container's `onLayout`
            // and reapplies the stored offsets.
            changedView.requestLayout();
        }

        int menuWidth = (int) (changedView.getWidth() * MENU_OFFSET_RATIO);
        float normalizedOffset = (float) (menuWidth - left) / menuWidth;
        float scale = interpolator.getInterpolation(normalizedOffset) * 0.5f + 0.5f;

        // Pivoting at x = 0 keeps the frame's left edge in place while it shrinks.
        changedView.setPivotX(0);
        changedView.setScaleX(scale);
        changedView.setScaleY(scale);
        if (Build.VERSION.SDK_INT >= 21) {
            // Elevation runs from 200 when closed to 100 when fully open.
            changedView.setElevation(scale * 200);
        }
    }

    private void tintLogo() {
        if (binding.getRoot().getResources().getBoolean(R.bool.tint_logos_to_background)) {
            Drawable image = binding.logoImage.getDrawable();
            // `mutate` is called so the tint does not leak into other users of the same drawable
            // state; `wrap` makes tinting work on older APIs.
            image.mutate();
            image = DrawableCompat.wrap(image);
            DrawableCompat.setTint(image,
                    ContextCompat.getColor(binding.getRoot().getContext(), R.color.drawer_menu_background));
            // MULTIPLY blends the logo's pixels with the menu background colour.
            DrawableCompat.setTintMode(image, PorterDuff.Mode.MULTIPLY);
            binding.logoImage.setImageDrawable(image);
        }
    }

    /**
     * Reposts itself each animation frame while `continueSettling` reports movement, then records
     * the target state once the slide ends.
     */
    private class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                drawerState = targetState;
            }
        }
    }

    /**
     * Click targets for the menu layout's data binding; each method opens one destination through
     * `Navigator`. The add-profile handlers pass the current profile's id.
     */
    public class Handler {

        public void onAddChildClick(View view) {
            Navigator.openAddProfileFocusChild(DrawerMenuActivity.this, getProfile().getId());
        }

        public void onAddDueDateClick(View view) {
            Navigator.openAddProfileFocusSetDueDate(DrawerMenuActivity.this, getProfile().getId());
        }

        public void onAddLastCycleDateClick(View view) {
            Navigator.openAddProfileFocusSetLastCycleDate(DrawerMenuActivity.this, getProfile().getId());
        }

        public void onAddBirthDateClick(View view) {
            Navigator.openAddProfileFocusSetBirthDate(DrawerMenuActivity.this, getProfile().getId());
        }

        public void onProfileClick(View view) {
            Navigator.openProfile(DrawerMenuActivity.this);
        }

        public void onAppointmentClick(View view) {
            Navigator.openAppointments(DrawerMenuActivity.this);
        }

        public void onPackingListClick(View view) {
            Navigator.openPackingList(DrawerMenuActivity.this);
        }

        public void onJournalClick(View view) {
            Navigator.openJournalEntries(DrawerMenuActivity.this);
        }

        public void onImmunizationClick(View view) {
            Navigator.openImmunizationRecords(DrawerMenuActivity.this);
        }

        public void onHomeClick(View view) {
            Navigator.openHome(DrawerMenuActivity.this);
        }

        public void onMenuClick(View view) {
            Navigator.openCategoryMenu(DrawerMenuActivity.this, App.getInstance().getConfig().getEducationalContentMenu());
        }

        public void onLogoClick(View view) {
            Navigator.openMenuRoot(DrawerMenuActivity.this);
        }

        public void onChildDateClick(View view) {
            Navigator.openAddProfile(DrawerMenuActivity.this, getProfile().getId());
        }

        public void onContractionsClick(View view) {
            Navigator.openContractions(DrawerMenuActivity.this);
        }

        public void onDoctorClick(View view) {
            Navigator.openDoctors(DrawerMenuActivity.this);
        }

        public void onFacebookClick(View view) {
            // The social buttons open URLs held in string resources.
            Navigator.openDeepLink(DrawerMenuActivity.this, getString(R.string.facebook_url));
        }

        public void onTwitterClick(View view) {
            Navigator.openDeepLink(DrawerMenuActivity.this, getString(R.string.twitter_url));
        }

        public void onInstagramClick(View view) {
            Navigator.openDeepLink(DrawerMenuActivity.this, getString(R.string.instagram_url));
        }

    }

    /**
     * Subclasses supply this to layouts with a menu button; tapping it opens the drawer and
     * records a menu analytics event.
     */
    public abstract class FabMenuHandler implements AddFabHandler {
        @Override
        public void onAddClick(View view) {

        }

        public void onFabMenuClick(View view) {
            openMenu();
            AnalyticsUtil.trackMenu();
        }
    }
}
