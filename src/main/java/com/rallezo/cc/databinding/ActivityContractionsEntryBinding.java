/*
 * Binds one contractions entry to its detail screen: the week badge, intensity badge, date text
 * and four included field rows for date, time, intensity and duration. setEntry records the entry
 * and sets bit 0, while invalidateAll sets bit 1 and invalidates the four child bindings; both
 * schedule a rebind. executeBindings clears the dirty bits under the lock and derives the strings
 * from the entry and its profile's due date. It then writes them to the views and executes the
 * child bindings. The week badge is hidden when the due date is null, and the intensity badge when
 * the intensity is null.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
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
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;

import java.util.Date;

public class ActivityContractionsEntryBinding extends BaseBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final LinearLayout contentLayout;
    private final LinearLayout container;
    private final IncludeEntryFieldBinding dateField;
    public final TextView dateText;
    private final IncludeEntryFieldBinding durationField;
    private final CoordinatorLayout coordinatorLayout;
    private final IncludeEntryFieldBinding intensityField;
    private final TextView intensityText;
    public final ImageView image;
    public final RecyclerView moreEntriesRecyclerView;
    public final NestedScrollView scrollView;
    public final TextView ouncesFedText;
    public final Toolbar toolbar;
    public final TextView weekBadgeText;
    private final IncludeEntryFieldBinding timeField;
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private ContractionsEntry entry;

    static {
        // Seventeen slots. The four field layouts are included in the container at slot 4 and fill
        // slots 6 to 9 as date, time, intensity and duration, the order the constructor casts them
        // in.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(4,
                new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.include_entry_field,
                        R.layout.include_entry_field,
                        R.layout.include_entry_field,
                        R.layout.include_entry_field
                });
        // Id-only views and their slots, 10 to 16; these, including the ounces-fed text and the
        // collapsing toolbar, receive no values here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 10);
        viewIdMap.put(R.id.collapsing_toolbar_layout, 11);
        viewIdMap.put(R.id.image, 12);
        viewIdMap.put(R.id.text_ounces_fed, 13);
        viewIdMap.put(R.id.toolbar, 14);
        viewIdMap.put(R.id.scroll_view, 15);
        viewIdMap.put(R.id.more_entries_recycler_view, 16);
    }

    public ActivityContractionsEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every cast below depends on these slot numbers matching the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[10];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[11];
        this.image = (ImageView) bindings[12];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.intensityText = (TextView) bindings[2];
        // Views with binding expressions have their binding tag cleared after mapping; id-only
        // views keep theirs.
        this.intensityText.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.dateField = (IncludeEntryFieldBinding) bindings[6];
        setContainedBinding(this.dateField);
        this.timeField = (IncludeEntryFieldBinding) bindings[7];
        setContainedBinding(this.timeField);
        this.intensityField = (IncludeEntryFieldBinding) bindings[8];
        setContainedBinding(this.intensityField);
        this.durationField = (IncludeEntryFieldBinding) bindings[9];
        setContainedBinding(this.durationField);
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.moreEntriesRecyclerView = (RecyclerView) bindings[16];
        this.scrollView = (NestedScrollView) bindings[15];
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.ouncesFedText = (TextView) bindings[13];
        this.weekBadgeText = (TextView) bindings[1];
        this.weekBadgeText.setTag(null);
        this.toolbar = (Toolbar) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in: bit 1 alone makes every entry-dependent branch
            // of executeBindings run as well as the label block.
            this.dirtyFlags = 2;
        }
        // The child field bindings are invalidated too, so their labels and values are redrawn
        // with this binding.
        this.dateField.invalidateAll();
        this.timeField.invalidateAll();
        this.intensityField.invalidateAll();
        this.durationField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, the binding still counts as pending while any child field
        // binding is.
        return this.dateField.hasPendingBindings()
                || this.timeField.hasPendingBindings()
                || this.intensityField.hasPendingBindings()
                || this.durationField.hasPendingBindings();
    }

    public void setEntry(ContractionsEntry entry) {
        // The entry is stored before bit 0 is set, so the next pass reads it. A null entry makes
        // every entry value and the due date null.
        this.entry = entry;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with field id 8, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;

        synchronized (this) {
            // Reading and clearing under the lock keeps a change made during this pass from being
            // lost; it sets fresh bits for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContractionsEntry entry = this.entry;
        int intensityVisibility = 0;
        Date dueDate = null;
        String timeString;
        String dateString;
        String durationString;
        int weekBadgeVisibility;
        boolean dueDateMissing;
        boolean intensityMissing;
        String intensityString;
        // Bits 0-1 mark a changed entry or a full rebind; higher bits select the branches below.
        if ((3L & flags) != 0) {
            Profile profile;
            Long durationSeconds;
            Integer intensity;
            Date createdAt;
            if (entry != null) {
                profile = entry.getProfile2();
                intensity = entry.getIntensity2();
                durationSeconds = entry.getDurationSeconds();
                createdAt = entry.getCreatedAt();
            } else {
                createdAt = null;
                durationSeconds = null;
                intensity = null;
                profile = null;
            }
            if (profile != null) {
                dueDate = profile.getDueDate();
            } else {
                dueDate = null;
            }
            // A null intensity unboxes to 0, so index 0 is still looked up. The intensity field
            // receives that string, while the badge text is nulled further down.
            int intensityIndex = DynamicUtil.safeUnbox(intensity);
            intensityMissing = intensity == null;
            // A null duration becomes 0 seconds before it is formatted.
            long duration = DynamicUtil.safeUnbox(durationSeconds);
            // Both the date and the time strings come from createdAt, which is null when there is
            // no entry.
            timeString = DateFormatter.formatTime(createdAt);
            dateString = DateFormatter.formatDate(createdAt);
            if ((3L & flags) != 0) {
                if (intensityMissing) {
                    flags = flags | 0x80L | 0x200L;
                } else {
                    flags = flags | 0x40L | 0x100L;
                }
            }
            dueDateMissing = dueDate == null;
            // getFromArray picks the element at intensityIndex from the intensities string array.
            intensityString = getFromArray(this.intensityText.getResources()
                    .getStringArray(R.array.contractions_entry_intensities), intensityIndex);
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there is no
            // intensity.
            intensityVisibility = intensityMissing ? View.INVISIBLE : View.VISIBLE;
            durationString = DateFormatter.formatMinutesSeconds(duration);
            // Bit 0x10 is set only when a due date exists. This keeps
            // getGestationalWeekOnDay below from seeing a null date.
            if ((3L & flags) != 0) {
                if (dueDateMissing) {
                    flags = flags | 8L | 0x20L;
                } else {
                    flags = flags | 4L | 0x10L;
                }
            }
            // Without a due date, the week badge is GONE.
            weekBadgeVisibility = dueDateMissing ? View.GONE : View.VISIBLE;
        } else {
            weekBadgeVisibility = 0;
            timeString = null;
            dueDateMissing = false;
            intensityMissing = false;
            dateString = null;
            intensityString = null;
            durationString = null;
        }

        String weekString;
        if ((0x10L & flags) != 0) {
            // This is the week the other entry badges show, from the due date: one less than
            // getGestationalWeekOnDay, a result of 10 shows as week 9.
            int weekNumber = PregnancyUtil.getGestationalWeekOnDay(dueDate) - 1;
            weekString = this.weekBadgeText.getResources().getString(R.string.entry_badge_week_number, weekNumber);
        } else {
            weekString = null;
        }

        // Each badge text is null unless the entry branch ran and its source value exists, so
        // setting it clears the badge when the intensity or due date is missing.
        String intensityBadge = (3L & flags) != 0 ? (intensityMissing ? null : intensityString) : null;
        String weekBadge = (3L & flags) != 0 ? (dueDateMissing ? null : weekString) : null;

        // Every entry-derived value is written here, for a changed entry or a full rebind.
        if ((3L & flags) != 0) {
            TextViewBindingAdapter.setText(this.intensityText, intensityBadge);
            this.intensityText.setVisibility(intensityVisibility);
            this.dateField.setValue(dateString);
            this.timeField.setValue(timeString);
            this.intensityField.setValue(intensityString);
            this.durationField.setValue(durationString);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.weekBadgeText, weekBadge);
            this.weekBadgeText.setVisibility(weekBadgeVisibility);
        }

        // Labels are constant resources and are set only on a full rebind, bit 1.
        if ((2L & flags) != 0) {
            this.dateField.setLabel(getRoot().getResources()
                    .getString(R.string.entry_label_entry_date));
            this.timeField.setLabel(getRoot().getResources()
                    .getString(R.string.entry_label_entry_time_of_day));
            this.intensityField.setLabel(getRoot().getResources()
                    .getString(R.string.contractions_entry_label_intensity));
            this.durationField.setLabel(getRoot().getResources()
                    .getString(R.string.contractions_entry_label_duration));
        }

        // Child bindings run after their setValue and setLabel calls, so each field updates in
        // this pass.
        executeBindingsOn(this.dateField);
        executeBindingsOn(this.timeField);
        executeBindingsOn(this.intensityField);
        executeBindingsOn(this.durationField);
    }

    public static ActivityContractionsEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that doesn't carry this layout's tag, before any view is cast.
        if (!"layout/activity_contractions_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContractionsEntryBinding(bindingComponent, view);
    }
}
