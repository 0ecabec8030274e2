/*
 * Binds a kick count entry screen. setEntry stores a KickCountEntry and sets bit 0x1.
 * executeBindings reads the entry's profile, creation time and kick count, then writes a plural
 * kick count to the collapsing toolbar and a count field. It writes the creation time in two
 * formats to a header text view and a date field, and it passes the profile to an included week
 * badge binding. The three included bindings are invalidated, polled and executed together with
 * this one, and their labels are string resources written only on a full invalidate.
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
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

public class ActivityKickEntryBinding extends BaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    private final CoordinatorLayout coordinatorLayout;
    public final TextView dateView;
    private KickCountEntry entry;
    public final TextView ouncesView;
    // bit 0: entry, bit 1: everything
    private long dirtyFlags = -1;
    public final ImageView imageView;
    public final Toolbar toolbar;
    private final LinearLayout topRow;

    /**
     * Child binding that is handed the entry's profile on each entry pass.
     */
    private final IncludeBadgeWeekBinding badgeWeekInclude;
    private final LinearLayout middleRow;
    private final IncludeEntryFieldBinding dateField;
    private final IncludeEntryFieldBinding countField;
    public final RecyclerView kicksRecyclerView;
    public final LinearLayout footerRow;
    public final RecyclerView moreEntriesRecyclerView;
    public final NestedScrollView scrollView;

    public ActivityKickEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 slots: 0 is the root, 1 to 5 the tagged toolbar, rows and header date, 6 to 8 the
        // three includes and 9 to 15 the views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.imageView = (ImageView) bindings[10];
        this.kicksRecyclerView = (RecyclerView) bindings[14];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.topRow = (LinearLayout) bindings[2];
        this.topRow.setTag(null);
        this.badgeWeekInclude = (IncludeBadgeWeekBinding) bindings[6];
        setContainedBinding(this.badgeWeekInclude);
        this.middleRow = (LinearLayout) bindings[4];
        this.middleRow.setTag(null);
        this.dateField = (IncludeEntryFieldBinding) bindings[7];
        setContainedBinding(this.dateField);
        this.countField = (IncludeEntryFieldBinding) bindings[8];
        setContainedBinding(this.countField);
        this.footerRow = (LinearLayout) bindings[5];
        this.footerRow.setTag(null);
        this.moreEntriesRecyclerView = (RecyclerView) bindings[15];
        this.scrollView = (NestedScrollView) bindings[13];
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.ouncesView = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the three included bindings so they rebind fully along with this one.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.badgeWeekInclude.invalidateAll();
        this.dateField.invalidateAll();
        this.countField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if the own flags or any of the three includes have work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.badgeWeekInclude.hasPendingBindings()) {
            return true;
        }
        if (this.dateField.hasPendingBindings()) {
            return true;
        }
        if (this.countField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null entry is allowed: the next pass treats it as zero kicks with no date and no profile.
     */
    public void setEntry(KickCountEntry entry) {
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

        Profile profile = null;
        KickCountEntry entry = this.entry;
        Date entryDate = null;
        int count = 0;
        String toolbarTitle;
        String dateText;
        String entryDateValue;
        String countValue;

        // Entry values are read on bit 0x1 or 0x2; with no entry the count stays 0 and the date
        // and profile stay null, and those values are passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entry != null) {
                // The profile comes from getProfile2 and goes to the week badge include.
                profile = entry.getProfile2();
                entryDate = entry.getCreatedAt();
                count = entry.getKickCount();
            }
            // The same creation time feeds a medium date-time string for the date field and a
            // date-only string for the header text view.
            entryDateValue = DateFormatter.formatMediumDateTime(entryDate);
            dateText = DateFormatter.formatDate(entryDate);
            getRoot().getResources().getQuantityString(R.plurals.kick_entry_kicks, count, Integer.valueOf(count));
            // The plural form is chosen by count and also formatted with it; for example 3 uses
            // the resource's quantity form for 3 with 3 substituted, and no entry uses the form
            // for 0 with 0.
            countValue = getRoot().getResources().getQuantityString(R.plurals.kick_entry_kicks, count, Integer.valueOf(count));
            // The toolbar title uses the same plural resource and count, resolved through the
            // toolbar's resources.
            toolbarTitle = collapsingToolbar.getResources().getQuantityString(R.plurals.kick_entry_kicks, count, Integer.valueOf(count));
        } else {
            dateText = null;
            toolbarTitle = null;
            entryDateValue = null;
            profile = null;
            countValue = null;
        }
        // Values are pushed into the includes before those includes are executed at the end of
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collapsingToolbar.setTitle(toolbarTitle);
            this.badgeWeekInclude.setProfile(profile);
            this.dateField.setValue(entryDateValue);
            this.countField.setValue(countValue);
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        // Labels depend only on resources, so they are set on the full-invalidate bit 0x2 and not
        // on each entry change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dateField.setLabel(getRoot().getResources().getString(R.string.entry_label_entry_date));
            this.countField.setLabel(getRoot().getResources().getString(R.string.kick_entry_label_count));
        }
        // Runs the includes last so they see the profile, values and labels set above in this
        // pass.
        executeBindingsOn(this.badgeWeekInclude);
        executeBindingsOn(this.dateField);
        executeBindingsOn(this.countField);
    }

    public static ActivityKickEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_kick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKickEntryBinding(bindingComponent, view);
    }

    static {
        sIncludes = new IncludedLayouts(16);
        // The week badge include sits under slot 2, the top row, in slot 6.
        sIncludes.setIncludes(2, new String[]{"include_badge_week"}, new int[]{6}, new int[]{R.layout.include_badge_week});
        // Two entry field includes sit under slot 4, the middle row, in slots 7 and 8, which the
        // constructor reads as date then count.
        sIncludes.setIncludes(4, new String[]{"include_entry_field", "include_entry_field"}, new int[]{7, 8}, new int[]{R.layout.include_entry_field, R.layout.include_entry_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.text_ounces_fed, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.kicks_recycler_view, 14);
        sViewsWithIds.put(R.id.more_entries_recycler_view, 15);
    }
}
