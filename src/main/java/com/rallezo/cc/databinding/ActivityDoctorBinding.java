/*
 * Binds the doctor-entry layout: six included label/value field bindings get their values from a
 * DoctorEntry, and an included edit-button binding gets a DoctorEntryActivity.Handler. setHandler
 * and setEntry each record their change as a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the child bindings before running the children. invalidateAll sets bit 4, the only
 * path that sets the fixed labels, so the constructor calls it once to produce a complete first
 * pass.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.DoctorEntryActivity;
import com.rallezo.cc.model.DoctorEntry;

public class ActivityDoctorBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout coordinatorLayout;
    private final IncludeEditFabBinding editFabBinding;
    private final LinearLayout contentLayout;
    private final IncludeEntryFieldBinding doctorNameField;
    private final IncludeEntryFieldBinding phoneField;
    private final IncludeEntryFieldBinding addressField;
    private final IncludeEntryFieldBinding emailField;
    private final IncludeEntryFieldBinding websiteField;
    private final IncludeEntryFieldBinding notesField;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    private DoctorEntryActivity.Handler handler;
    private DoctorEntry entry;
    /**
     * Pending-change bits: 1 handler set, 2 entry set, 4 full rebind; they are only read or
     * written while holding the lock on this object.
     */
    private long dirtyFlags;

    public ActivityDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Collects the 12 views and included bindings into an array whose indexes match the slot
        // numbers registered in the static block, so every cast below depends on those numbers
        // staying in step.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that let mapBindings find this view in the layout.
        this.coordinatorLayout.setTag(null);
        this.editFabBinding = (IncludeEditFabBinding) bindings[8];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.editFabBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.doctorNameField = (IncludeEntryFieldBinding) bindings[2];
        this.setContainedBinding(this.doctorNameField);
        this.phoneField = (IncludeEntryFieldBinding) bindings[3];
        this.setContainedBinding(this.phoneField);
        this.addressField = (IncludeEntryFieldBinding) bindings[4];
        this.setContainedBinding(this.addressField);
        this.emailField = (IncludeEntryFieldBinding) bindings[5];
        this.setContainedBinding(this.emailField);
        this.websiteField = (IncludeEntryFieldBinding) bindings[6];
        this.setContainedBinding(this.websiteField);
        this.notesField = (IncludeEntryFieldBinding) bindings[7];
        this.setContainedBinding(this.notesField);
        this.scrollView = (NestedScrollView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any pending handler or entry bit is replaced; nothing
            // is lost because bit 4 passes both the 5 and the 6 masks in executeBindings.
            this.dirtyFlags = 4L;
        }

        // Children are invalidated too, so their own labels and values are re-applied in the same
        // pass.
        this.doctorNameField.invalidateAll();
        this.phoneField.invalidateAll();
        this.addressField.invalidateAll();
        this.emailField.invalidateAll();
        this.websiteField.invalidateAll();
        this.notesField.invalidateAll();
        this.editFabBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear here, so this binding is still pending only if one of its child
        // bindings has work left.
        return this.doctorNameField.hasPendingBindings() || this.phoneField.hasPendingBindings() || this.addressField.hasPendingBindings() || this.emailField.hasPendingBindings() || this.websiteField.hasPendingBindings() || this.notesField.hasPendingBindings() || this.editFabBinding.hasPendingBindings();
    }

    public void setHandler(DoctorEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property observers, then schedules executeBindings.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setEntry(DoctorEntry entry) {
        this.entry = entry;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DoctorEntryActivity.Handler handler = this.handler;
        String entryEmail = null;
        String entryAddress = null;
        String entryNotes = null;
        String entryPhone = null;
        String entryWebsite = null;
        String entryName = null;
        DoctorEntry entry = this.entry;
        // Mask 6 means entry changed or full rebind; a null entry leaves every value null, so the
        // fields receive null.
        if ((dirtyFlags & 6L) != 0L && entry != null) {
            // The email field is fed from getEmail2.
            entryEmail = entry.getEmail2();
            entryAddress = entry.getAddress();
            entryNotes = entry.getNotes();
            entryPhone = entry.getPhoneNumber();
            entryWebsite = entry.getWebsite();
            entryName = entry.getName();
        }

        // Mask 5 means handler changed or full rebind; after setHandler alone dirtyFlags is 1, and
        // 1 & 5 is non-zero while 1 & 6 is 0, so only the button binding is updated.
        if ((dirtyFlags & 5L) != 0L) {
            this.editFabBinding.setHandler(handler);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.doctorNameField.setValue(entryName);
            this.phoneField.setValue(entryPhone);
            this.addressField.setValue(entryAddress);
            this.emailField.setValue(entryEmail);
            this.websiteField.setValue(entryWebsite);
            this.notesField.setValue(entryNotes);
        }

        // Labels are fixed resource strings, so they are only set on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.doctorNameField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_doctor_name));
            this.phoneField.setLabel(this.getRoot().getResources().getString(R.string.doctor_label_phone));
            this.addressField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_address));
            this.emailField.setLabel(this.getRoot().getResources().getString(R.string.doctor_label_email));
            this.websiteField.setLabel(this.getRoot().getResources().getString(R.string.doctor_label_website));
            this.notesField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_notes));
        }

        // Child bindings are executed last so they apply the values and labels just pushed into
        // them.
        this.executeBindingsOn(this.doctorNameField);
        this.executeBindingsOn(this.phoneField);
        this.executeBindingsOn(this.addressField);
        this.executeBindingsOn(this.emailField);
        this.executeBindingsOn(this.websiteField);
        this.executeBindingsOn(this.notesField);
        this.executeBindingsOn(this.editFabBinding);
    }

    public static ActivityDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's marker is accepted; any other tag, null
        // included, throws.
        if (!"layout/activity_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDoctorBinding(bindingComponent, view);
        }
    }

    static {
        // The six field includes sit inside slot 1 at slots 2 to 7 and the button include inside
        // slot 0 at slot 8, while viewIdMap sends three plain view ids to slots 9 to 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field});
        includedLayouts.setIncludes(0, new String[]{"include_edit_fab"}, new int[]{8}, new int[]{R.layout.include_edit_fab});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 9);
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.scroll_view, 11);
    }
}
