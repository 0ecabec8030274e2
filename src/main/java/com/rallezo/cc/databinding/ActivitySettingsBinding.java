/*
 * Binds a settings screen layout to a SettingsActivity.Handler so that five clickable containers
 * pass their taps to it. The constructor resolves fourteen views through mapBindings, keeps them
 * in fields and calls invalidateAll. setHandler stores the handler and sets a dirty bit.
 * executeBindings then copies and clears the bits and, when the handler bit or the full-rebind bit
 * is set, points the cached listener objects at the handler and installs them. Every read and
 * write of dirtyFlags happens under the instance lock, but the handler field is written outside
 * it.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.SettingsActivity;

public class ActivitySettingsBinding extends BaseBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 7–13 of the bindings array. Slots 0–6 come from the layout's
        // tagged views, so the two ranges must not overlap, and the size of 14 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.switch_milestone_reminder, 9);
        sViewsWithIds.put(R.id.text_milestone_reminder_time, 10);
        sViewsWithIds.put(R.id.switch_appointment_reminder, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.text_hours_before, 13);
    }

    public final AppBarLayout appBarLayout;
    public final SwitchCompat appointmentSwitch;
    private final FrameLayout appointmentRow;
    private final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    private final LinearLayout headerLayout;
    public final TextView headerText;
    public final TextView hoursBeforeText;
    private final LinearLayout milestoneRow;
    public final SwitchCompat milestoneSwitch;
    public final TextView milestoneTimeText;
    public final FrameLayout reminderFrame;
    public final Toolbar toolbar;
    public final LinearLayout timeRow;

    /**
     * Target of all five click listeners. While it is null, executeBindings installs null
     * listeners.
     */
    private SettingsActivity.Handler handler;

    /**
     * One cached listener per clickable view. Each is created on the first rebind that has a
     * handler, and later rebinds point it at the new handler instead of allocating another.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;

    /**
     * Bit 0x1 means the handler changed and 0x2 means rebind everything, and executeBindings tests
     * both with the mask 0x3. The constructor replaces the initial -1 with 0x2 before it returns.
     */
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. That loses nothing,
            // because 0x2 alone already passes the 0x3 mask.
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

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree from root and fills 14 slots. Slot 0 is the root, tagged views land
        // at their tag index, and views listed in sViewsWithIds land at their mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.appointmentSwitch = (SwitchCompat) bindings[11];
        this.appointmentRow = (FrameLayout) bindings[6];
        // Views reached through their binding tags have the tag cleared once they are captured.
        // Views found only by id, in slots 7–13, keep their tags.
        this.appointmentRow.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerText = (TextView) bindings[12];
        this.hoursBeforeText = (TextView) bindings[13];
        this.milestoneRow = (LinearLayout) bindings[5];
        this.milestoneRow.setTag(null);
        this.milestoneSwitch = (SwitchCompat) bindings[9];
        this.milestoneTimeText = (TextView) bindings[10];
        this.reminderFrame = (FrameLayout) bindings[2];
        this.reminderFrame.setTag(null);
        this.timeRow = (LinearLayout) bindings[3];
        this.timeRow.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // Sets 0x2 and asks for a pass, so the listeners are applied even if setHandler is never
        // called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A setter that runs during this pass sets its bit on
        // the cleared field, so the next pass picks up that change.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsActivity.Handler handler = this.handler;
        OnClickListenerImpl reminderFrameListener = null;
        OnClickListenerImpl1 timeRowListener = null;
        OnClickListenerImpl2 milestoneRowListener = null;
        OnClickListenerImpl3 appointmentRowListener = null;
        OnClickListenerImpl4 frameLayoutListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs. With no handler yet, all five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                reminderFrameListener = clickListener.setHandler(handler);
                if (clickListener1 == null) {
                    clickListener1 = new OnClickListenerImpl1();
                }
                timeRowListener = clickListener1.setHandler(handler);
                if (clickListener2 == null) {
                    clickListener2 = new OnClickListenerImpl2();
                }
                milestoneRowListener = clickListener2.setHandler(handler);
                if (clickListener3 == null) {
                    clickListener3 = new OnClickListenerImpl3();
                }
                appointmentRowListener = clickListener3.setHandler(handler);
                if (clickListener4 == null) {
                    clickListener4 = new OnClickListenerImpl4();
                }
                frameLayoutListener = clickListener4.setHandler(handler);
            }
        }
        // Installing null here removes any listener set earlier, so setHandler(null) followed by a
        // rebind turns off all five clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.appointmentRow.setOnClickListener(appointmentRowListener);
            this.frameLayout.setOnClickListener(frameLayoutListener);
            this.milestoneRow.setOnClickListener(milestoneRowListener);
            this.timeRow.setOnClickListener(timeRowListener);
            this.reminderFrame.setOnClickListener(reminderFrameListener);
        }
    }

    public void setHandler(SettingsActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The OR keeps a pending 0x2 full rebind while adding the handler bit.
            dirtyFlags |= 0x1L;
        }
        // binding id of the handler variable
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sends a reminder-frame click to the handler. The value field is read at click time, so it
     * follows whichever handler executeBindings last assigned.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingsActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReminderFrameClick(arg0);
        }

        public OnClickListenerImpl setHandler(SettingsActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener, and
            // onClick is never reached through this path with a null value.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, sending time-row clicks to onTimeRowClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingsActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeRowClick(arg0);
        }

        public OnClickListenerImpl1 setHandler(SettingsActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending milestone-row clicks to onMilestoneRowClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingsActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMilestoneRowClick(arg0);
        }

        public OnClickListenerImpl2 setHandler(SettingsActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending appointment-row clicks to onAppointmentRowClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingsActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppointmentRowClick(arg0);
        }

        public OnClickListenerImpl3 setHandler(SettingsActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending frame-layout clicks to onFrameLayoutClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingsActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFrameLayoutClick(arg0);
        }

        public OnClickListenerImpl4 setHandler(SettingsActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Wraps a root view that was already inflated. The tag check refuses a root inflated from
     * another layout, and the exception message shows the actual tag, which may be null.
     */
    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }

}
