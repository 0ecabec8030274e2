/*
 * Binds an AppointmentEntry and a click handler to a row with month, day, title and time texts.
 * Each setter marks a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the appointment's date and title, and turns the date into month, day of
 * month and time through DateFormatter. When the date is null, the month shows a resource string,
 * the day view is made invisible and the time text is set to null. The handler is reached through
 * one cached listener set on the whole row.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.viewholder.AppointmentEntryViewHolder;

import java.util.Date;

public class ItemAppointmentBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mHandlerOnClick;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private com.rallezo.cc.viewholder.AppointmentEntryViewHolder.Handler mHandler;
    private com.rallezo.cc.model.AppointmentEntry mAppointment;
    // values
    // dirty flags: 0x1 handler, 0x2 appointment, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 5 tagged views by tag number, clears their tags and tags the root with this
        // binding. invalidateAll schedules the first full bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone makes both the 0x5 handler mask and the 0x6 appointment mask
                // match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1, which only the 0x5 mask includes, so only the row's click listener is rebuilt.
     */
    public void setHandler(AppointmentEntryViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only 0x6 includes. Texts and day visibility are recomputed, and the
     * listener is kept.
     */
    public void setAppointment(AppointmentEntry Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appointmentDayVisibility = 0;
        Date appointmentDate = null;
        com.rallezo.cc.viewholder.AppointmentEntryViewHolder.Handler handler = mHandler;
        boolean appointmentDateNull = false;
        java.lang.String appointmentTitle = null;
        java.lang.String dateFormatterFormatMonthAppointmentDate = null;
        java.lang.String dateFormatterFormatDayOfMonthAppointmentDate = null;
        com.rallezo.cc.model.AppointmentEntry appointment = mAppointment;
        OnClickListenerImpl handlerOnClick;
        // With a null handler, handlerOnClick is null and the 0x5 block removes the row's
        // listener.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerOnClick == null) {
                mHandlerOnClick = new OnClickListenerImpl();
            }
            handlerOnClick = mHandlerOnClick.setValue(handler);
        } else {
            handlerOnClick = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null appointment gives a null date and a null title, so it takes the same path as
            // an appointment without a date.
            if (appointment != null) {
                // read appointment.appointmentDate
                appointmentDate = appointment.getAppointmentDate();
                // read appointment.title
                appointmentTitle = appointment.getTitle();
            }
            // read appointment.appointmentDate == null
            appointmentDateNull = appointmentDate == null;
            // A null date sets 0x10, 0x40, 0x100 and 0x400, and a non-null date sets 0x8, 0x20,
            // 0x80 and 0x200. These bits live only in the local copy and select which formatter
            // calls below run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (appointmentDateNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // INVISIBLE (4) hides the day view without freeing its space in the row.
            appointmentDayVisibility = appointmentDateNull ? 4 : 0;
        }
        // 0x200, 0x80 and 0x20 are set only for a non-null date, so formatTime, formatMonth and
        // formatDayOfMonth never receive null.
        java.lang.String dateFormatterFormatTimeAppointmentDate = (dirtyFlags & 0x200L) != 0 ? DateFormatter.formatTime(appointmentDate) : null;
        if ((dirtyFlags & 0x80L) != 0) {
            dateFormatterFormatMonthAppointmentDate = DateFormatter.formatMonth(appointmentDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            dateFormatterFormatDayOfMonthAppointmentDate = DateFormatter.formatDayOfMonth(appointmentDate);
        }
        java.lang.String dayOfMonthText;
        java.lang.String monthText;
        if ((dirtyFlags & 0x6L) != 0) {
            dayOfMonthText = appointmentDateNull ? null : dateFormatterFormatDayOfMonthAppointmentDate;
            // Example: an appointment with a null date shows the immunizations_date_given_tbd
            // string as the month, with a null day and a null time. With a date, all three texts
            // come from DateFormatter.
            monthText = appointmentDateNull ? mboundView1.getResources().getString(R.string.immunizations_date_given_tbd) : dateFormatterFormatMonthAppointmentDate;
            if (appointmentDateNull) {
                dateFormatterFormatTimeAppointmentDate = null;
            }
        } else {
            dateFormatterFormatTimeAppointmentDate = null;
            monthText = null;
            dayOfMonthText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(handlerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, monthText);
            TextViewBindingAdapter.setText(this.mboundView2, dayOfMonthText);
            this.mboundView2.setVisibility(appointmentDayVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, appointmentTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dateFormatterFormatTimeAppointmentDate);
        }
    }

    /**
     * Throws a RuntimeException unless the root's tag is this layout's name with the _0 suffix. A
     * null tag also throws.
     */
    public static ItemAppointmentBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentBinding(component, view);
    }
    /**
     * Forwards each click to the stored handler. setValue returns null for a null handler, so no
     * handlerless listener is attached to the row.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AppointmentEntryViewHolder.Handler value;
        public OnClickListenerImpl setValue(AppointmentEntryViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
