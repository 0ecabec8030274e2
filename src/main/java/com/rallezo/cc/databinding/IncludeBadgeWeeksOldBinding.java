/*
 * Shows a weeks-old badge in one TextView, driven by an Entry and an optional background Drawable,
 * and found across an array of root views. executeBindings follows the entry to its profile
 * through getProfile2, then to the profile's birth date. Without a birth date the badge is
 * INVISIBLE with null text. Otherwise it shows a plural string for the week count that
 * PregnancyUtil.weeksBetween gives between the birth date and the entry's creation time. A null
 * drawable falls back to badge_primary.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.util.PregnancyUtil;

public class IncludeBadgeWeeksOldBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private com.rallezo.cc.model.Entry mEntry;
    private android.graphics.drawable.Drawable mDrawable;
    /**
     * 0x1 marks the entry, 0x2 the drawable and 0x4 a full refresh; bits from 0x8 up are set only
     * on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final TextView weeksOldText;

    /**
     * The first root is handed to the superclass, while the text view is searched for across all
     * roots and stored in slot 0.
     */
    public IncludeBadgeWeeksOldBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        final Object[] bindings = mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds);
        this.weeksOldText = (TextView) bindings[0];
        this.weeksOldText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass computes text, visibility
            // and background.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.Entry entry = mEntry;
        android.graphics.drawable.Drawable drawable = mDrawable;
        com.rallezo.cc.model.Profile entryProfile = null;
        java.util.Date entryProfileBirthDate = null;
        int entryProfileBirthDateNullViewINVISIBLEViewVISIBLE = 0;
        boolean entryProfileBirthDateNull = false;
        boolean drawableNotNull = false;
        android.graphics.drawable.Drawable viewGetDrawableViewBadgePrimary = null;
        java.lang.String entryProfileBirthDateNullStringQuantityWeeksOld = null;

        // Any missing link, such as no entry or no profile, ends as a null birth date, which hides
        // the badge.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entry != null) {
                // read entry.profile
                entryProfile = entry.getProfile2();
            }
            if (entryProfile != null) {
                // read entry.profile.birthDate
                entryProfileBirthDate = entryProfile.getBirthDate();
            }

            entryProfileBirthDateNull = (entryProfileBirthDate) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x40 and 0x100 record a missing birth date, 0x20 and 0x80 a present one; only
                // 0x20 is checked afterwards.
                if (entryProfileBirthDateNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read entry.profile.birthDate == null ? View.INVISIBLE : View.VISIBLE
            entryProfileBirthDateNullViewINVISIBLEViewVISIBLE = ((entryProfileBirthDateNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: with only the drawable bit 0x2 set, this block runs, but the text block above
        // is skipped because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x6L) != 0) {

            if (drawable != null) {
                drawableNotNull = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (drawableNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read drawable != null ? drawable : ViewGetDrawableViewBadgePrimary(weeksOldText, R.drawable.badge_primary)
            viewGetDrawableViewBadgePrimary = ((drawableNotNull) ? (drawable) : (getDrawableFromResource(weeksOldText, R.drawable.badge_primary)));
        }
        // Reached only when the birth date is present, which also means the entry and its profile
        // were non-null.
        if ((dirtyFlags & 0x20L) != 0) {
            // read the weeks old text for entry.profile.birthDate at entry.createdAt
            int weeksOld = PregnancyUtil.weeksBetween(entryProfileBirthDate, (entry != null) ? entry.getCreatedAt() : null);
            // The count both picks the plural form and fills in the number; in English, 1 selects
            // the singular form and 3 the plural.
            entryProfileBirthDateNullStringQuantityWeeksOld = weeksOldText.getResources().getQuantityString(R.plurals.entry_badge_weeks_old, weeksOld, weeksOld);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped when only the entry changed, which leaves the background in place.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.weeksOldText, viewGetDrawableViewBadgePrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Gives null text and INVISIBLE when there is no birth date; the view still takes its
            // layout space.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weeksOldText, entryProfileBirthDateNullStringQuantityWeeksOld);
            this.weeksOldText.setVisibility(entryProfileBirthDateNullViewINVISIBLEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): drawable
        flag 2 (0x4L): null
        flag 3 (0x8L): drawable == null
        flag 4 (0x10L): drawable != null
        flag 5 (0x20L): entry.profile.birthDate != null
        flag 6 (0x40L): entry.profile.birthDate == null
        flag 7 (0x80L): entry.profile.birthDate != null
        flag 8 (0x100L): entry.profile.birthDate == null
    flag mapping end*/
}
