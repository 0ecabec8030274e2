/*
 * Binds a journal entry detail screen from one JournalEntry. The entry's title goes to both the
 * collapsing toolbar and a text view, and its body and formatted entry date go to text views. A
 * week badge is shown only when the entry's profile has a due date. setEntry sets bit 0x1 and
 * requests a rebind; executeBindings reads the entry, picks the badge branch with local-only bits
 * and writes all bound views in one step, with no included bindings to drive.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;

import java.util.Date;

public class ActivityJournalEntryDetailBinding extends BaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    private final CoordinatorLayout coordinatorLayout;
    private final TextView nameView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView weekBadgeView;
    // variables
    private JournalEntry entry;
    // bit 0: entry, bit 1: everything
    private long dirtyFlags = -1;
    public final ImageView imageView;
    public final Toolbar toolbar;

    public ActivityJournalEntryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 6 are tagged bound views and 7 to 11 are the views mapped by id in the static
        // block, 12 in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[6];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.scrollView = (NestedScrollView) bindings[10];
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.weekBadgeView = (TextView) bindings[3];
        this.weekBadgeView.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null entry is allowed: the next pass writes null text, formats a null date and hides the
     * badge, because no profile means no due date.
     */
    public void setEntry(JournalEntry entry) {
        this.entry = entry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        JournalEntry entry = this.entry;
        int weekBadgeVisibility = 0;
        String text = null;
        String title = null;
        String dateText = null;
        boolean dueDateMissing = false;
        Date dueDate = null;

        // Runs on bit 0x1 from setEntry or 0x2 from invalidateAll; everything below depends on the
        // entry, so the two bits are tested together.
        if ((dirtyFlags & 0x3L) != 0) {
            Profile profile = null;
            Date date = null;
            if (entry != null) {
                profile = entry.getProfile();
                text = entry.getBody();
                title = entry.getTitle();
                date = entry.getEntryDate();
            }
            // The due date comes from the entry's profile; a missing entry or profile leaves it
            // null.
            if (profile != null) {
                dueDate = profile.getDueDate();
            }
            dateText = DateFormatter.formatDate(date);
            dueDateMissing = dueDate == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x20 mark a missing due date, and 0x4 and 0x10 a present one; only 0x10
                // is read later, to decide whether the week is computed.
                if (dueDateMissing) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            weekBadgeVisibility = dueDateMissing ? View.GONE : View.VISIBLE;
        }
        String weekBadge;
        if ((dirtyFlags & 0x10L) != 0) {
            // The value from PregnancyUtil.getGestationalWeekOnDay for the due date, minus 1,
            // fills the badge string; for example a result of 20 shows as 19.
            int week = PregnancyUtil.getGestationalWeekOnDay(dueDate) - 1;
            weekBadge = weekBadgeView.getResources().getString(R.string.entry_badge_week_number, Integer.valueOf(week));
        } else {
            weekBadge = null;
        }
        // Clears the badge text when the due date is missing, and also when neither entry bit was
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dueDateMissing) {
                weekBadge = null;
            }
        } else {
            weekBadge = null;
        }
        // Badge text and visibility are written together, so a missing due date gives null text on
        // a GONE view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collapsingToolbar.setTitle(title);
            TextViewBindingAdapter.setText(this.nameView, text);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.weekBadgeView, weekBadge);
            this.weekBadgeView.setVisibility(weekBadgeVisibility);
        }
    }

    /**
     * Rejects any root whose tag is not this layout's tag with a RuntimeException naming the tag
     * found.
     */
    public static ActivityJournalEntryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_journal_entry_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJournalEntryDetailBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.more_entries_recycler_view, 11);
    }
}
