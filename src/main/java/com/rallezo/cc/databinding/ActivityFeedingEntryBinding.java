/*
 * Binds the feeding-entry detail layout to one FeedingEntry: a collapsing toolbar title, four
 * header text views including a badge, and five included label/value fields. setEntry sets bit 1
 * and invalidateAll bit 2. executeBindings clears them, reads the entry and its profile, and
 * records each null or type test as an extra branch bit so that only the strings for the chosen
 * branch get built. Type 2 or no type puts the amount in the title and the amount field, while any
 * other type shows the type name instead. The badge shows weeks since birth, else a pregnancy
 * week, else is hidden.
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
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;

import java.util.Date;

public class ActivityFeedingEntryBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView imageView;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout contentLayout;
    private final IncludeEntryFieldBinding dateField;
    private final IncludeEntryFieldBinding durationField;
    private final IncludeEntryFieldBinding amountField;
    private final IncludeEntryFieldBinding feedingTypeField;
    private final IncludeEntryFieldBinding notesField;
    public final LinearLayout detailsLayout;
    public final RecyclerView moreEntriesRecyclerView;
    public final NestedScrollView scrollView;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView durationText;
    public final TextView badgeText;
    public final Toolbar toolbar;
    private FeedingEntry entry;
    private long dirtyFlags;

    public ActivityFeedingEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // 18 slots: 0 root, 1 to 5 the toolbar and header texts, 6 and 7 layouts, 8 to 12 the
        // field includes, 13 to 17 views from viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[13];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.imageView = (ImageView) bindings[14];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.dateField = (IncludeEntryFieldBinding) bindings[8];
        this.setContainedBinding(this.dateField);
        this.durationField = (IncludeEntryFieldBinding) bindings[9];
        this.setContainedBinding(this.durationField);
        this.amountField = (IncludeEntryFieldBinding) bindings[10];
        this.setContainedBinding(this.amountField);
        this.feedingTypeField = (IncludeEntryFieldBinding) bindings[11];
        this.setContainedBinding(this.feedingTypeField);
        this.notesField = (IncludeEntryFieldBinding) bindings[12];
        this.setContainedBinding(this.notesField);
        this.detailsLayout = (LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.moreEntriesRecyclerView = (RecyclerView) bindings[17];
        this.scrollView = (NestedScrollView) bindings[16];
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        this.badgeText = (TextView) bindings[3];
        this.badgeText.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; executeBindings tests mask 3, so this still
            // recomputes every entry value.
            this.dirtyFlags = 2L;
        }

        this.dateField.invalidateAll();
        this.durationField.invalidateAll();
        this.amountField.invalidateAll();
        this.feedingTypeField.invalidateAll();
        this.notesField.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own bits are clear, so this binding is pending only while a child field binding has
        // work.
        return this.dateField.hasPendingBindings() || this.durationField.hasPendingBindings() || this.amountField.hasPendingBindings() || this.feedingTypeField.hasPendingBindings() || this.notesField.hasPendingBindings();
    }

    public void setEntry(FeedingEntry entry) {
        this.entry = entry;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies observers and schedules a binding pass.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read-and-reset under the lock keeps any bit set during this pass for the next one.
            this.dirtyFlags = 0L;
        }

        // Bit 1 marks a changed entry, bit 2 a full rebind; the higher bits select which branch values get computed.
        Integer feedingType = null;
        Profile profile = null;
        FeedingEntry entry = this.entry;
        String notes = null;
        Integer amount = null;
        int feedingTypeValue = 0;
        Long durationSeconds = null;
        Date birthDate = null;
        Date entryDate = null;
        boolean durationNull = false;
        String amountString;
        boolean feedingTypeIsTwo;
        String formattedDate;
        boolean feedingTypeNull;
        boolean birthDateNull;
        // Values are read only when the entry changed or a full rebind was requested; a null entry
        // leaves every source null.
        if ((3L & dirtyFlags) != 0L) {
            if (entry != null) {
                feedingType = entry.getType();
                profile = entry.getProfile();
                notes = entry.getNotes();
                amount = entry.getOuncesFed();
                durationSeconds = entry.getDurationSeconds();
                entryDate = entry.getCreatedAt();
            }

            // safeUnbox turns a null type into 0, so a missing type counts as 0 for the array
            // index and the "== 2" test, while feedingTypeNull keeps the difference.
            feedingTypeValue = DynamicUtil.safeUnbox(feedingType);
            feedingTypeNull = feedingType == null;
            // The header amount is always built here; a null amount becomes quantity 0 with a null
            // format argument.
            amountString = this.amountText.getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(amount), amount);
            durationNull = durationSeconds == null;
            formattedDate = DateFormatter.formatDate(entryDate);
            if ((3L & dirtyFlags) != 0L) {
                // No type sets bits 0x800 and 0x8000; a type sets 0x400 and 0x4000, and 0x4000
                // later triggers the type-name lookup.
                if (feedingTypeNull) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                // 0x200000 marks a missing duration and 0x100000 a known one; the latter allows
                // the duration to be formatted.
                if (durationNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if (profile != null) {
                birthDate = profile.getBirthDate();
            }
            feedingTypeIsTwo = feedingTypeValue == 2;
            birthDateNull = birthDate == null;
            if ((3L & dirtyFlags) != 0L) {
                // Type 2 sets bit 8 and any other value, null included, sets bit 4; bit 8 picks an
                // ounces text for the duration header and bit 4 the formatted duration.
                if (feedingTypeIsTwo) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                // No birth date sets 0x20000 and 0x80000, which lead to the due-date lookup; a
                // birth date sets 0x10000 and 0x40000, which allow the weeks-old text.
                if (birthDateNull) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                }
            }
        } else {
            profile = null;
            notes = null;
            amountString = null;
            feedingTypeIsTwo = false;
            amount = null;
            formattedDate = null;
            entryDate = null;
            feedingTypeNull = false;
            birthDateNull = false;
            birthDate = null;
        }

        String formattedDuration;
        // Formatted when the duration is known or the type is not 2; in the second case a null
        // duration unboxes to 0 seconds.
        if ((0x100004L & dirtyFlags) != 0L) {
            formattedDuration = DateFormatter.formatHoursMinutesSeconds(DynamicUtil.safeUnbox(durationSeconds));
        } else {
            formattedDuration = null;
        }

        boolean dueDateNull;
        Date dueDate;
        // Runs only when the profile has no birth date; the profile is read again from the entry
        // here.
        if ((0xa0000L & dirtyFlags) != 0L) {
            if (entry != null) {
                profile = entry.getProfile();
            }
            if (profile != null) {
                dueDate = profile.getDueDate();
            } else {
                dueDate = null;
            }
            dueDateNull = dueDate == null;
            // A missing due date sets 0x80 and a present one 0x40, which allows the week-number
            // text.
            if ((0x20000L & dirtyFlags) != 0L) {
                if (dueDateNull) {
                    dirtyFlags = 0x80L | dirtyFlags;
                } else {
                    dirtyFlags = 0x40L | dirtyFlags;
                }
            }
        } else {
            dueDate = null;
            dueDateNull = false;
        }

        String feedingTypeName;
        // The type name is looked up only for a non-null type, using feedingTypeValue against the
        // feeding_types array.
        if ((0x4000L & dirtyFlags) != 0L) {
            feedingTypeName = getFromArray(this.collapsingToolbar.getResources().getStringArray(R.array.feeding_types), feedingTypeValue);
        } else {
            feedingTypeName = null;
        }

        String weeksOldText;
        if ((0x10000L & dirtyFlags) != 0L) {
            // The weeks between the birth date and the entry's creation date pick the plural form
            // and fill in the number.
            int weeksOld = PregnancyUtil.weeksBetween(birthDate, entryDate);
            weeksOldText = this.badgeText.getResources().getQuantityString(R.plurals.entry_badge_weeks_old, weeksOld, Integer.valueOf(weeksOld));
        } else {
            weeksOldText = null;
        }

        boolean typeNullOrTwo;
        // typeNullOrTwo is true for no type or type 2; true sets 0x20 and 0x2000 for the amount
        // strings, false sets 0x10 and 0x1000 for the type name.
        if ((3L & dirtyFlags) != 0L) {
            if (feedingTypeNull) {
                typeNullOrTwo = true;
            } else {
                typeNullOrTwo = feedingTypeIsTwo;
            }
            if ((3L & dirtyFlags) != 0L) {
                if (typeNullOrTwo) {
                    dirtyFlags = 0x20L | dirtyFlags | 0x2000L;
                } else {
                    dirtyFlags = 0x10L | dirtyFlags | 0x1000L;
                }
            }
        } else {
            typeNullOrTwo = false;
        }

        // With type 2 (bit 8) the duration header gets the ounces text; below, every other type
        // replaces it with the formatted duration.
        String durationTextValue = (8L & dirtyFlags) != 0L
                ? this.durationText.getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(amount), amount)
                : null;
        String feedingTypeFieldValue;
        int badgeVisibility;
        String durationFieldValue;
        if ((3L & dirtyFlags) != 0L) {
            if (!feedingTypeIsTwo) {
                durationTextValue = formattedDuration;
            }
            // No type gives the feeding-type field null.
            feedingTypeFieldValue = feedingTypeNull ? null : feedingTypeName;
            boolean hideBadge;
            // The badge is hidden only when both the birth date and the due date are missing; a
            // birth date alone gives hideBadge false whatever the due date.
            if (birthDateNull) {
                hideBadge = dueDateNull;
            } else {
                hideBadge = false;
            }
            // A missing duration shows the unknown string; otherwise the formatted duration is
            // used.
            durationFieldValue = durationNull ? this.getRoot().getResources().getString(R.string.unknown) : formattedDuration;
            dirtyFlags = (3L & dirtyFlags) != 0L ? hideBadge ? 0x200L | dirtyFlags : 0x100L | dirtyFlags : dirtyFlags;
            // 8 is View.GONE and 0 is View.VISIBLE.
            badgeVisibility = hideBadge ? 8 : 0;
        } else {
            durationFieldValue = null;
            feedingTypeFieldValue = null;
            badgeVisibility = 0;
            durationTextValue = null;
        }

        String weekNumberText;
        if ((0x40L & dirtyFlags) != 0L) {
            // One is subtracted from the display week of the due date before it fills
            // entry_badge_week_number.
            int weekNumber = PregnancyUtil.getDisplayWeek(dueDate) - 1;
            weekNumberText = this.badgeText.getResources().getString(R.string.entry_badge_week_number, Integer.valueOf(weekNumber));
        } else {
            weekNumberText = null;
        }

        if ((0x10L & dirtyFlags) != 0L) {
            // Bit 0x10, a type other than 2, fetches the type name used as the title.
            feedingTypeName = getFromArray(this.collapsingToolbar.getResources().getStringArray(R.array.feeding_types), feedingTypeValue);
        }

        // Both amount strings are built only when typeNullOrTwo holds; they differ only in which
        // view's resources supply the plural.
        String rootAmountText = (0x2000L & dirtyFlags) != 0L
                ? this.getRoot().getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(amount), amount)
                : null;
        String toolbarAmountText = (0x20L & dirtyFlags) != 0L
                ? this.collapsingToolbar.getResources().getQuantityString(R.plurals.feeding_entry_ounces, DynamicUtil.safeUnbox(amount), amount)
                : null;
        String title;
        String amountFieldValue;
        if ((3L & dirtyFlags) != 0L) {
            // Type 2 with amount 4 gives the plural string for 4 as the title and the amount-field
            // value; type 1 gives the feeding_types name for 1 as the title and a null amount
            // field.
            title = !typeNullOrTwo ? feedingTypeName : toolbarAmountText;
            amountFieldValue = !typeNullOrTwo ? null : rootAmountText;
        } else {
            amountFieldValue = null;
            title = null;
        }

        // Badge order: weeks old when a birth date exists, else the week number when a due date
        // exists, else null.
        String badge = (0x20000L & dirtyFlags) != 0L ? dueDateNull ? null : weekNumberText : null;
        if ((3L & dirtyFlags) != 0L) {
            if (!birthDateNull) {
                badge = weeksOldText;
            }
        } else {
            badge = null;
        }

        // All views and field values are written together whenever bit 1 or bit 2 is set.
        if ((3L & dirtyFlags) != 0L) {
            this.collapsingToolbar.setTitle(title);
            this.dateField.setValue(formattedDate);
            this.durationField.setValue(durationFieldValue);
            this.amountField.setValue(amountFieldValue);
            this.feedingTypeField.setValue(feedingTypeFieldValue);
            this.notesField.setValue(notes);
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            TextViewBindingAdapter.setText(this.amountText, amountString);
            TextViewBindingAdapter.setText(this.durationText, durationTextValue);
            TextViewBindingAdapter.setText(this.badgeText, badge);
            this.badgeText.setVisibility(badgeVisibility);
        }

        if ((2L & dirtyFlags) != 0L) {
            // Field labels are fixed strings, so only a full rebind sets them.
            this.dateField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_entry_date));
            this.durationField.setLabel(this.getRoot().getResources().getString(R.string.feeding_entry_label_duration));
            this.amountField.setLabel(this.getRoot().getResources().getString(R.string.feeding_entry_label_amount));
            this.feedingTypeField.setLabel(this.getRoot().getResources().getString(R.string.feeding_entry_label_feeding_type));
            this.notesField.setLabel(this.getRoot().getResources().getString(R.string.feeding_entry_label_notes));
        }

        // Children run after their values and labels have been pushed into them.
        this.executeBindingsOn(this.dateField);
        this.executeBindingsOn(this.durationField);
        this.executeBindingsOn(this.amountField);
        this.executeBindingsOn(this.feedingTypeField);
        this.executeBindingsOn(this.notesField);
    }

    public static ActivityFeedingEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else throws.
        if (!"layout/activity_feeding_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFeedingEntryBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The five field includes live inside slot 6 at slots 8 to 12.
        includedLayouts.setIncludes(6, new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"}, new int[]{8, 9, 10, 11, 12}, new int[]{R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 13);
        viewIdMap.put(R.id.image, 14);
        viewIdMap.put(R.id.toolbar, 15);
        viewIdMap.put(R.id.scroll_view, 16);
        viewIdMap.put(R.id.more_entries_recycler_view, 17);
    }
}
