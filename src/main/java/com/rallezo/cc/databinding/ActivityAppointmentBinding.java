/*
 * Shows one AppointmentEntry read-only. The constructor wires nine included entry-field bindings
 * inside the content layout and an edit-FAB binding at the root, and setAppointmentEntry and
 * setHandler set dirty bits and request a rebind. executeBindings derives display values from the
 * entry (formatted date and time, a type name taken from a string array, and whether the
 * add-to-calendar button shows), pushes them into the included fields and then flushes each
 * included binding. Labels come from string resources and are only written on a full invalidation,
 * and the handler receives add-to-calendar clicks and is also passed to the FAB binding.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AppointmentEntryActivity;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

public class ActivityAppointmentBinding extends BaseBinding {
    /**
     * 16 slots: root, content layout, button, nine fields, the FAB and three id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The content layout (slot 1) hosts nine include_entry_field layouts in slots 3 to 11, in
        // the order the constructor assigns them (date and time, type, name, description, patient,
        // doctor, location, address, notes); the root (slot 0) hosts the FAB include in slot 12.
        sIncludes.setIncludes(1, new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field, R.layout.include_entry_field});
        sIncludes.setIncludes(0, new String[]{"include_edit_fab"}, new int[]{12}, new int[]{R.layout.include_edit_fab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
    }


    private final IncludeEditFabBinding editFabBinding;
    private final IncludeEntryFieldBinding addressField;
    private final IncludeEntryFieldBinding appointmentNameField;
    private final Button button;
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout rootLayout;
    private final IncludeEntryFieldBinding dateTimeField;
    private final IncludeEntryFieldBinding descriptionField;
    private final IncludeEntryFieldBinding doctorNameField;
    private final LinearLayout contentLayout;
    private final IncludeEntryFieldBinding locationField;
    private final IncludeEntryFieldBinding notesField;
    private final IncludeEntryFieldBinding patientNameField;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    private final IncludeEntryFieldBinding typeField;
    private AppointmentEntry appointmentEntry;
    private AppointmentEntryActivity.Handler handler;
    /**
     * Bit 1 means the handler changed, bit 2 the entry changed, bit 4 everything; executeBindings
     * ORs higher bits into its local copy to pick branches.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl onClickListener;

    public ActivityAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[13];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editFabBinding = (IncludeEditFabBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.editFabBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dateTimeField = (IncludeEntryFieldBinding) bindings[3];
        setContainedBinding(this.dateTimeField);
        this.typeField = (IncludeEntryFieldBinding) bindings[4];
        setContainedBinding(this.typeField);
        this.appointmentNameField = (IncludeEntryFieldBinding) bindings[5];
        setContainedBinding(this.appointmentNameField);
        this.descriptionField = (IncludeEntryFieldBinding) bindings[6];
        setContainedBinding(this.descriptionField);
        this.patientNameField = (IncludeEntryFieldBinding) bindings[7];
        setContainedBinding(this.patientNameField);
        this.doctorNameField = (IncludeEntryFieldBinding) bindings[8];
        setContainedBinding(this.doctorNameField);
        this.locationField = (IncludeEntryFieldBinding) bindings[9];
        setContainedBinding(this.locationField);
        this.addressField = (IncludeEntryFieldBinding) bindings[10];
        setContainedBinding(this.addressField);
        this.notesField = (IncludeEntryFieldBinding) bindings[11];
        setContainedBinding(this.notesField);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        this.scrollView = (NestedScrollView) bindings[15];
        this.toolbar = (Toolbar) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        // Each child is invalidated too, so its own label and value are rewritten on the next
        // pass.
        this.dateTimeField.invalidateAll();
        this.typeField.invalidateAll();
        this.appointmentNameField.invalidateAll();
        this.descriptionField.invalidateAll();
        this.patientNameField.invalidateAll();
        this.doctorNameField.invalidateAll();
        this.locationField.invalidateAll();
        this.addressField.invalidateAll();
        this.notesField.invalidateAll();
        this.editFabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts as pending for the whole screen.
        if (this.dateTimeField.hasPendingBindings() || this.typeField.hasPendingBindings() || this.appointmentNameField.hasPendingBindings() || this.descriptionField.hasPendingBindings() || this.patientNameField.hasPendingBindings() || this.doctorNameField.hasPendingBindings() || this.locationField.hasPendingBindings() || this.addressField.hasPendingBindings() || this.notesField.hasPendingBindings() || this.editFabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setHandler(AppointmentEntryActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setAppointmentEntry(AppointmentEntry appointmentEntry) {
        this.appointmentEntry = appointmentEntry;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean appointmentTypeMissing = false;
        Date dateTimeValue = null;
        java.lang.String type = null;
        com.rallezo.cc.activity.AppointmentEntryActivity.Handler handler = this.handler;
        java.lang.String addressAddress = null;
        java.lang.Integer appointmentType = null;
        java.lang.String dateTime = null;
        java.lang.String typeAppointmentName = null;
        java.lang.String appointmentLocationName = null;
        java.lang.String appointmentNotes = null;
        java.lang.String patientName = null;
        android.view.View.OnClickListener this$handlerOnAddToCalendarClickAndroidViewViewOnClickListener = null;
        com.rallezo.cc.model.AppointmentEntry appointmentEntry = this.appointmentEntry;
        int buttonVisibility = 0;
        java.lang.String appointmentDoctorName = null;
        java.lang.String typeDescription = null;
        boolean noDateTime = false;
        // The type row is hidden outside the baby app or when no type is set
        boolean hideType = false;
        // Mask 5 is handler-changed or full invalidation. With a null handler the listener stays
        // null, so the button loses its click listener and the FAB binding receives null below.
        if ((5 & dirtyFlags) != 0 && handler != null) {
            if (this.onClickListener == null) {
                this.onClickListener = new OnClickListenerImpl();
            }
            this$handlerOnAddToCalendarClickAndroidViewViewOnClickListener = this.onClickListener.withHandler(handler);
        }
        if ((6 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                // Chooses the type path: 0x200 (baby app) means the type must be read, and 0x400
                // marks the other case.
                if (!this.getRoot().getResources().getBoolean(R.bool.is_baby_app)) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            if (appointmentEntry != null) {
                addressAddress = appointmentEntry.getAddress();
                appointmentLocationName = appointmentEntry.getLocationName();
                dateTimeValue = appointmentEntry.getAppointmentDate();
                typeAppointmentName = appointmentEntry.getTitle();
                appointmentNotes = appointmentEntry.getNotes();
                typeDescription = appointmentEntry.getDescription();
                appointmentDoctorName = appointmentEntry.getDoctorName();
                patientName = appointmentEntry.getPatientName();
            }
            // A missing date decides both the date text and the button's visibility.
            noDateTime = dateTimeValue == null;
            if ((6 & dirtyFlags) != 0) {
                if (noDateTime) {
                    // Bit 8 requests the date formatting below; a missing date sets other bits
                    // instead, so formatting is skipped.
                    dirtyFlags |= 0x10 | 0x100;
                } else {
                    dirtyFlags |= 8 | 0x80;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the add-to-calendar button shows only when
            // the entry has a date.
            buttonVisibility = noDateTime ? 8 : 0;
        }
        // Reached only in the baby app; elsewhere appointmentTypeMissing stays false, but hideType
        // is forced true anyway.
        if ((0x200 & dirtyFlags) != 0) {
            if (appointmentEntry != null) {
                appointmentType = appointmentEntry.getType();
            }
            appointmentTypeMissing = (appointmentType == null);
        }
        if ((8 & dirtyFlags) != 0) {
            // Reached only when the date is non-null.
            dateTime = DateFormatter.formatShortDateTime(dateTimeValue);
        }
        if ((6 & dirtyFlags) != 0) {
            if (noDateTime) {
                // A missing date leaves the date field empty.
                dateTime = null;
            }
            // Truth table: outside the baby app the type is always hidden; in the baby app it is
            // hidden only when the entry has no type. For example, baby app with type 1 gives
            // hideType false and sets bit 0x20.
            if (!this.getRoot().getResources().getBoolean(R.bool.is_baby_app)) {
                hideType = true;
            } else {
                hideType = appointmentTypeMissing;
            }
            if ((6 & dirtyFlags) != 0) {
                if (hideType) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
        }
        // Reached only when hideType is false, which needs the baby app and a non-null type, so
        // the entry is non-null and getType supplies the index. For example, type 2 gives
        // getFromArray(types, 2).
        if ((0x20 & dirtyFlags) != 0) {
            android.content.res.Resources res = this.getRoot().getResources();
            java.lang.String[] types = res.getStringArray(R.array.appointment_types);
            int typeIndex = DynamicUtil.safeUnbox(appointmentEntry != null ? appointmentEntry.getType() : appointmentType);
            type = getFromArray(types, typeIndex);
        }
        // A hidden type is cleared; the else branch also nulls it, but type is only pushed to the
        // view under the same 6 mask.
        if ((6 & dirtyFlags) != 0) {
            if (hideType) {
                type = null;
            }
        } else {
            type = null;
        }
        if ((5 & dirtyFlags) != 0) {
            // The FAB include gets the same handler that drives the calendar button.
            this.editFabBinding.setHandler(handler);
            this.button.setOnClickListener(this$handlerOnAddToCalendarClickAndroidViewViewOnClickListener);
        }
        if ((6 & dirtyFlags) != 0) {
            // All nine values are rewritten together whenever the entry changes, and are null when
            // no entry is set.
            this.dateTimeField.setValue(dateTime);
            this.typeField.setValue(type);
            this.appointmentNameField.setValue(typeAppointmentName);
            this.descriptionField.setValue(typeDescription);
            this.patientNameField.setValue(patientName);
            this.doctorNameField.setValue(appointmentDoctorName);
            this.locationField.setValue(appointmentLocationName);
            this.addressField.setValue(addressAddress);
            this.notesField.setValue(appointmentNotes);
            this.button.setVisibility(buttonVisibility);
        }
        // Labels depend only on resources, so they are written on a full invalidation (bit 4) and
        // not when only the entry or handler changes.
        if ((4 & dirtyFlags) != 0) {
            this.dateTimeField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_date_and_time));
            this.typeField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_type));
            this.appointmentNameField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_appointment_name));
            this.descriptionField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_description));
            this.patientNameField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_patient_name));
            this.doctorNameField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_doctor_name));
            this.locationField.setLabel(this.getRoot().getResources().getString(R.string.appointment_label_location_name));
            this.addressField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_address));
            this.notesField.setLabel(this.getRoot().getResources().getString(R.string.entry_label_notes));
        }
        // Children are flushed after their values are set, so the new values appear in this same
        // pass instead of waiting for each child's own rebind.
        executeBindingsOn(this.dateTimeField);
        executeBindingsOn(this.typeField);
        executeBindingsOn(this.appointmentNameField);
        executeBindingsOn(this.descriptionField);
        executeBindingsOn(this.patientNameField);
        executeBindingsOn(this.doctorNameField);
        executeBindingsOn(this.locationField);
        executeBindingsOn(this.addressField);
        executeBindingsOn(this.notesField);
        executeBindingsOn(this.editFabBinding);
    }

    public static ActivityAppointmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw a RuntimeException naming the tag
        // found.
        if (!"layout/activity_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAppointmentBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AppointmentEntryActivity.Handler value;

        public OnClickListenerImpl withHandler(AppointmentEntryActivity.Handler value) {
            this.value = value;
            // Returning null for a null handler removes the button's listener, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAddToCalendarClick(view);
        }
    }
}
