/*
 * Binds an immunization record screen. An entry and a click handler come in through setters, each
 * of which sets a bit in dirtyFlags and asks for a rebind. executeBindings then reads the entry,
 * turns its status number into text from a string array, and shows the date given only when the
 * status index is 1. The results go into six included label-and-value field bindings, and the
 * handler goes to an included edit button binding. Those seven included bindings are invalidated,
 * polled for pending work and executed together with this one, and every read or write of
 * dirtyFlags is done under a lock on this object.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.ImmunizationRecordEntryActivity;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

public class ActivityImmunizationRecordBinding extends BaseBinding {

    /**
     * Include table built in the static block, passed to mapBindings together with sViewsWithIds;
     * it records which included layouts sit under which parent slot.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 11 of the bindings array, the slots the constructor reads for
     * the app bar, toolbar and scroll view.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    // variables
    private ImmunizationEntry entry;
    private ImmunizationRecordEntryActivity.Handler handler;
    // bit 0: entry, bit 1: handler, bit 2: everything
    private long dirtyFlags = -1;
    public final Toolbar toolbar;
    private final IncludeEditFabBinding editFab;
    private final LinearLayout linearLayout;
    private final IncludeEntryFieldBinding immunizationNameField;
    private final IncludeEntryFieldBinding statusField;
    private final IncludeEntryFieldBinding dateGivenField;
    private final IncludeEntryFieldBinding whenToGiveField;
    private final IncludeEntryFieldBinding doctorsNameField;
    private final IncludeEntryFieldBinding notesField;

    public ActivityImmunizationRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot indexes must agree with the static block: 0 is the root, 1 the field container, 2
        // to 7 the six field includes, 8 the edit button include and 9 to 11 the id-mapped views,
        // hence the count of 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.editFab = (IncludeEditFabBinding) bindings[8];
        setContainedBinding(this.editFab);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.immunizationNameField = (IncludeEntryFieldBinding) bindings[2];
        setContainedBinding(this.immunizationNameField);
        this.statusField = (IncludeEntryFieldBinding) bindings[3];
        setContainedBinding(this.statusField);
        this.dateGivenField = (IncludeEntryFieldBinding) bindings[4];
        setContainedBinding(this.dateGivenField);
        this.whenToGiveField = (IncludeEntryFieldBinding) bindings[5];
        setContainedBinding(this.whenToGiveField);
        this.doctorsNameField = (IncludeEntryFieldBinding) bindings[6];
        setContainedBinding(this.doctorsNameField);
        this.notesField = (IncludeEntryFieldBinding) bindings[7];
        setContainedBinding(this.notesField);
        this.scrollView = (NestedScrollView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        setRootTag(root);
        // Runs last so every field is assigned before the first full rebind is requested.
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to exactly 0x4, dropping any pending 0x1 or 0x2 bit, which loses nothing
     * because executeBindings tests 0x4 inside both its entry mask 0x5 and its handler mask 0x6;
     * the included bindings are invalidated too so they also reapply everything when this binding
     * executes them.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.immunizationNameField.invalidateAll();
        this.statusField.invalidateAll();
        this.dateGivenField.invalidateAll();
        this.whenToGiveField.invalidateAll();
        this.doctorsNameField.invalidateAll();
        this.notesField.invalidateAll();
        this.editFab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.immunizationNameField.hasPendingBindings()) {
            return true;
        }
        if (this.statusField.hasPendingBindings()) {
            return true;
        }
        if (this.dateGivenField.hasPendingBindings()) {
            return true;
        }
        if (this.whenToGiveField.hasPendingBindings()) {
            return true;
        }
        if (this.doctorsNameField.hasPendingBindings()) {
            return true;
        }
        if (this.notesField.hasPendingBindings()) {
            return true;
        }
        if (this.editFab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A null entry is allowed: on the next pass the text fields get null and the status index
     * falls back to 0.
     */
    public void setEntry(ImmunizationEntry entry) {
        this.entry = entry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only the edit button include depends on the handler, so a handler change alone skips all
     * field values and labels.
     */
    public void setHandler(ImmunizationRecordEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call arriving while this pass
        // runs sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ImmunizationEntry entry = this.entry;
        ImmunizationRecordEntryActivity.Handler handler = this.handler;
        String when = null;
        String notes = null;
        String doctorsName = null;
        String vaccineName = null;
        Integer statusValue = null;
        boolean statusNotGiven;
        String status;

        if ((dirtyFlags & 0x5L) != 0) {
            if (entry != null) {
                when = entry.getWhenToGive();
                notes = entry.getNotes();
                doctorsName = entry.getDoctorsName();
                vaccineName = entry.getName();
                statusValue = entry.getStatusOrNull();
            }
            // A null status, from a null entry or from getStatusOrNull, unboxes to 0; for example
            // no entry gives statusIndex 0, statusNotGiven true and the status text taken from
            // array index 0.
            int statusIndex = DynamicUtil.safeUnbox(statusValue);
            // Index 1 is the only status treated as given; any other value hides the date.
            statusNotGiven = statusIndex != 1;
            status = getFromArray(getRoot().getResources().getStringArray(R.array.immunization_status_types), statusIndex);
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusNotGiven) {
                    // Marks the not-given branch (0x40) or the given branch (0x20) in the local
                    // flags; only 0x20 lets the date be read below.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            status = null;
            statusNotGiven = false;
        }
        Date dateGiven;
        boolean dateIsMissing;
        // The date is read only on the given branch; otherwise it stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (entry != null) {
                dateGiven = entry.getDateGiven();
            } else {
                dateGiven = null;
            }
            dateIsMissing = dateGiven == null;
        } else {
            dateGiven = null;
            dateIsMissing = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the date is hidden unless the immunization has been given
            if (statusNotGiven) {
                dateIsMissing = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dateIsMissing) {
                    // 0x10 marks a hidden date, 0x8 a shown one; example: status 1 with a date
                    // sets 0x20 then 0x8 and the date is formatted, while status 1 with no date
                    // sets 0x20 then 0x10 and the value stays null.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            dateIsMissing = false;
        }
        // Formats only when 0x8 is set, which needs both a given status and a non-null date.
        String dateGivenText = (dirtyFlags & 0x8L) != 0
                ? DateFormatter.formatDate(entry != null ? entry.getDateGiven() : dateGiven) : null;
        // Forces the value back to null when the date is hidden or when neither entry bit was
        // dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dateIsMissing) {
                dateGivenText = null;
            }
        } else {
            dateGivenText = null;
        }
        // The handler goes to the edit button include on a handler change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editFab.setHandler(handler);
        }
        // Field values are rewritten only when the entry changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.immunizationNameField.setValue(vaccineName);
            this.statusField.setValue(status);
            this.dateGivenField.setValue(dateGivenText);
            this.whenToGiveField.setValue(when);
            this.doctorsNameField.setValue(doctorsName);
            this.notesField.setValue(notes);
        }
        // Labels come only from string resources and depend on nothing set at runtime, so they are
        // applied only on the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.immunizationNameField.setLabel(getRoot().getResources().getString(R.string.immunization_label_immunization_name));
            this.statusField.setLabel(getRoot().getResources().getString(R.string.immunization_label_status));
            this.dateGivenField.setLabel(getRoot().getResources().getString(R.string.immunization_label_date_given));
            this.whenToGiveField.setLabel(getRoot().getResources().getString(R.string.immunization_label_when_to_give));
            this.doctorsNameField.setLabel(getRoot().getResources().getString(R.string.immunization_label_doctors_name));
            this.notesField.setLabel(getRoot().getResources().getString(R.string.immunization_label_notes));
        }
        // Runs the included bindings after their values and labels are set, so their views take
        // what was set above in this same pass.
        executeBindingsOn(this.immunizationNameField);
        executeBindingsOn(this.statusField);
        executeBindingsOn(this.dateGivenField);
        executeBindingsOn(this.whenToGiveField);
        executeBindingsOn(this.doctorsNameField);
        executeBindingsOn(this.notesField);
        executeBindingsOn(this.editFab);
    }

    /**
     * Accepts only a root whose tag is this layout's tag; any other tag, including null, throws
     * before any view is cast.
     */
    public static ActivityImmunizationRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_immunization_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImmunizationRecordBinding(bindingComponent, view);
    }

    static {
        sIncludes = new IncludedLayouts(12);
        // Six include_entry_field layouts hang under slot 1, the field container, in slots 2 to 7,
        // which the constructor reads in the order name, status, date given, when to give,
        // doctor's name, notes.
        sIncludes.setIncludes(1, new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field});
        // The edit button include hangs directly under the root, slot 0, in slot 8.
        sIncludes.setIncludes(0, new String[]{"include_edit_fab"}, new int[]{8}, new int[]{R.layout.include_edit_fab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
    }
}
