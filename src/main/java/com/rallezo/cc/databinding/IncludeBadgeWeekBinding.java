/*
 * Shows a week-number badge in one TextView, driven by a Profile and an optional background
 * Drawable. Each setter stores its value, sets its own dirty bit (0x1 for the profile, 0x2 for the
 * drawable) and requests a rebind. executeBindings then recomputes only what those bits touch. A
 * profile without a due date hides the badge and leaves its text null; one with a due date makes
 * the badge visible and formats the week number through PregnancyUtil. A missing drawable falls
 * back to the badge_primary resource.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.util.PregnancyUtil;

public class IncludeBadgeWeekBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private com.rallezo.cc.model.Profile mProfile;
    private android.graphics.drawable.Drawable mDrawable;
    /**
     * Bits 0x1 and 0x2 mark the profile and the drawable, and 0x4 a full refresh; higher bits are
     * set only on the local copy in executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1L;
    public final TextView badgeText;

    public IncludeBadgeWeekBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.badgeText = (TextView) bindings[0];
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh recomputes text,
            // visibility and background.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bit 0x1 is set, so a profile change leaves the background alone.
     */
    public void setProfile(com.rallezo.cc.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * A null drawable is allowed and selects the default badge background on the next pass.
     */
    public void setDrawable(android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.Profile profile = mProfile;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.util.Date profileDueDate = null;
        int profileDueDateNullViewINVISIBLEViewVISIBLE = 0;
        boolean profileDueDateNull = false;
        java.lang.String profileDueDateNullStringBadgeTextAndroidStringEntryBadgeWeekNumberInteger = null;
        android.graphics.drawable.Drawable viewGetDrawableViewBadgePrimary = null;
        boolean drawableNotNull = false;

        // Example: after setProfile the flags are 0x1; 0x1 & 0x5 is nonzero, so the due date is
        // read, while 0x1 & 0x6 is zero, so the background is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (profile != null) {
                // read profile.dueDate
                profileDueDate = profile.getDueDate();
            }

            // A null profile also leaves the due date null here, so it hides the badge the same
            // way a missing date does.
            profileDueDateNull = (profileDueDate) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x10 and 0x100 record the null-date branch, 0x8 and 0x80 the non-null one; only
                // 0x80 is tested later, to decide whether to format the text.
                if (profileDueDateNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read profile.dueDate == null ? View.INVISIBLE : View.VISIBLE
            profileDueDateNullViewINVISIBLEViewVISIBLE = ((profileDueDateNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: after setDrawable(null) the flags are 0x2, which passes 0x6, and the
        // badge_primary fallback is chosen.
        if ((dirtyFlags & 0x6L) != 0) {

            if (drawable != null) {
                drawableNotNull = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (drawableNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read drawable != null ? drawable : ViewGetDrawableViewBadgePrimary(badgeText, R.drawable.badge_primary)
            viewGetDrawableViewBadgePrimary = ((drawableNotNull) ? (drawable) : (getDrawableFromResource(badgeText, R.drawable.badge_primary)));
        }
        // Runs only when a due date exists; otherwise the text stays null. Example: if
        // getGestationalWeekOnDay returns 12, the string is formatted with 11.
        if ((dirtyFlags & 0x80L) != 0) {
            // read the week number text for profile.dueDate
            profileDueDateNullStringBadgeTextAndroidStringEntryBadgeWeekNumberInteger = ((badgeText.getResources().getString(R.string.entry_badge_week_number, PregnancyUtil.getGestationalWeekOnDay(profileDueDate) - 1)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on the drawable bit or a full refresh, so a profile-only change keeps the
            // current background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeText, viewGetDrawableViewBadgePrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null due date the text is null and the view is INVISIBLE, so the badge keeps
            // its layout space without showing a number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, profileDueDateNullStringBadgeTextAndroidStringEntryBadgeWeekNumberInteger);
            this.badgeText.setVisibility(profileDueDateNullViewINVISIBLEViewVISIBLE);
        }
    }

    public static IncludeBadgeWeekBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag.
        if (!"layout/include_badge_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeBadgeWeekBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): drawable
        flag 2 (0x4L): null
        flag 3 (0x8L): profile.dueDate != null
        flag 4 (0x10L): profile.dueDate == null
        flag 5 (0x20L): drawable == null
        flag 6 (0x40L): drawable != null
        flag 7 (0x80L): profile.dueDate != null
        flag 8 (0x100L): profile.dueDate == null
    flag mapping end*/
}
