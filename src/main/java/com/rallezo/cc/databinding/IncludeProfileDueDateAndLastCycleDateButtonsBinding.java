/*
 * Binds a Profile and a SetDueDateAndLastCycleHandler to a layout with two buttons, two date texts
 * and several containers. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views the bits cover. The due date and the last cycle date decide which of two containers is
 * visible and what each button and text shows, using DateFormatter output or string resources when
 * a date is absent. Two cached listener objects forward clicks to the handler's due date and last
 * cycle methods.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.handler.SetDueDateAndLastCycleHandler;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

/**
 * Views are looked up once in the constructor. After that, views change only inside
 * executeBindings, and mDirtyFlags decides which of them are touched on each pass.
 */
public class IncludeProfileDueDateAndLastCycleDateButtonsBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a handler and reused afterwards. setValue swaps the
     * handler inside it instead of allocating a new listener.
     */
    private OnClickListenerImpl mHandlerOnDueDateClick;
    private OnClickListenerImpl1 mHandlerOnLastCycleClick;
    // views
    public final Button setDueDateButton;
    public final Button setLastCycleButton;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView7;
    public final TextView lastCycleDateText;
    public final TextView dueDateText;
    // variables
    private com.rallezo.cc.handler.SetDueDateAndLastCycleHandler mHandler;
    private com.rallezo.cc.model.Profile mProfile;
    // values
    // dirty flags: 0x1 handler, 0x2 profile, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 9 tagged views into an array indexed by tag number. Each view's tag
     * is then cleared and the root is tagged with this binding. invalidateAll at the end schedules
     * a full first bind, so every view is filled before any setter has run.
     */
    public IncludeProfileDueDateAndLastCycleDateButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.setDueDateButton = (Button) bindings[2];
        this.setDueDateButton.setTag(null);
        this.setLastCycleButton = (Button) bindings[3];
        this.setLastCycleButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.lastCycleDateText = (TextView) bindings[6];
        this.lastCycleDateText.setTag(null);
        this.dueDateText = (TextView) bindings[8];
        this.dueDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in, because the full-rebind bit alone matches both the
        // 0x5 and the 0x6 masks, so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left, including the full-rebind bit
            // that the constructor sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only bit 0x1, which only the 0x5 mask includes. The next pass rewires the click
     * listeners but leaves texts and visibility as they are.
     */
    public void setHandler(SetDueDateAndLastCycleHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x2, which only the 0x6 mask includes. The next pass rereads both dates and
     * refreshes texts and visibility but keeps the current click listeners.
     */
    public void setProfile(Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dateEntriesVisibility = 0;
        String profileLastCycleDateText = null;
        // Reading the fields once keeps the handler and profile fixed for the whole pass.
        com.rallezo.cc.handler.SetDueDateAndLastCycleHandler handler = mHandler;
        com.rallezo.cc.model.Profile profile = mProfile;
        int buttonsVisibility = 0;
        OnClickListenerImpl1 handlerOnLastCycleClick;
        OnClickListenerImpl handlerOnDueDateClick;
        // The listeners are rebuilt when the handler changed or on a full rebind. With a null
        // handler both stay null, and the 0x5 block below then removes the click listeners from
        // all four views.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (mHandlerOnDueDateClick == null) {
                mHandlerOnDueDateClick = new OnClickListenerImpl();
            }
            handlerOnDueDateClick = mHandlerOnDueDateClick.setValue(handler);
            if (mHandlerOnLastCycleClick == null) {
                mHandlerOnLastCycleClick = new OnClickListenerImpl1();
            }
            handlerOnLastCycleClick = mHandlerOnLastCycleClick.setValue(handler);
        } else {
            handlerOnLastCycleClick = null;
            handlerOnDueDateClick = null;
        }
        boolean profileLastCycleDateNull;
        boolean profileLastCycleDateNotNull;
        boolean profileDueDateNotNull;
        boolean profileDueDateNull;
        Date profileDueDate;
        Date profileLastCycleDate;
        // A null profile takes the same path as a profile with neither date set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (profile != null) {
                // read profile.birthDate2
                profileLastCycleDate = profile.getLastCycleDate();
                // read profile.dueDate
                profileDueDate = profile.getDueDate();
            } else {
                profileDueDate = null;
                profileLastCycleDate = null;
            }
            profileLastCycleDateNull = profileLastCycleDate == null;
            profileLastCycleDateNotNull = profileLastCycleDate != null;
            profileDueDateNotNull = profileDueDate != null;
            profileDueDateNull = profileDueDate == null;
            // Bits from 0x8 upward exist only in this local copy and are never written back to
            // mDirtyFlags. They record which date case holds, and the later mask tests read them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (profileLastCycleDateNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (profileLastCycleDateNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The 0x40000/0x2000 bits are set only when dueDate is non-null. That keeps the
            // formatDate call under mask 0x42000 away from null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (profileDueDateNotNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (profileDueDateNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            profileDueDateNull = false;
            profileLastCycleDate = null;
            profileLastCycleDateNotNull = false;
            profileDueDateNotNull = false;
            profileLastCycleDateNull = false;
            profileDueDate = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            boolean isBabyApp = mboundView0.getResources().getBoolean(R.bool.is_baby_app);
            if ((dirtyFlags & 0x4L) != 0) {
                if (isBabyApp) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x800 and 0x400 are both set only when the last cycle date is non-null, so formatDate
        // never gets null here. Otherwise profileLastCycleDateText stays null.
        if ((dirtyFlags & 0xc00L) != 0) {
            profileLastCycleDateText = DateFormatter.formatDate(profileLastCycleDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the buttons are shown only while neither date is set
            boolean noDatesSet = profileDueDateNull && profileLastCycleDateNull;
            if ((dirtyFlags & 0x6L) != 0) {
                if (noDatesSet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // Example: a due date set and a null last cycle date give noDatesSet false.
            // mboundView1 then gets INVISIBLE (4) and mboundView4 gets VISIBLE (0). A null profile
            // gives the reverse.
            dateEntriesVisibility = noDatesSet ? 4 : 0;
            buttonsVisibility = noDatesSet ? 0 : 4;
        }
        String profileDueDateText;
        if ((dirtyFlags & 0x42000L) != 0) {
            profileDueDateText = DateFormatter.formatDate(profileDueDate);
        } else {
            profileDueDateText = null;
        }
        String setDueDateButtonText;
        String setLastCycleButtonText;
        String lastCycleDateTextValue;
        String dueDateTextValue;
        // When a date is null, its text falls back to the placeholder string and its button to the
        // prompt string. When the date is set, the text and the button both show the same
        // formatted date.
        if ((dirtyFlags & 0x6L) != 0) {
            setLastCycleButtonText = profileLastCycleDateNotNull ? profileLastCycleDateText : setLastCycleButton.getResources().getString(R.string.create_profile_set_last_cycle_date);
            lastCycleDateTextValue = profileLastCycleDateNull ? dueDateText.getResources().getString(R.string.entry_placeholder_date) : profileLastCycleDateText;
            dueDateTextValue = profileDueDateNull ? lastCycleDateText.getResources().getString(R.string.entry_placeholder_date) : profileDueDateText;
            setDueDateButtonText = profileDueDateNotNull ? profileDueDateText : setDueDateButton.getResources().getString(R.string.create_profile_set_due_date);
        } else {
            setDueDateButtonText = null;
            lastCycleDateTextValue = null;
            dueDateTextValue = null;
            setLastCycleButtonText = null;
        }
        // The due date button and mboundView5 share one listener, and the last cycle button and
        // mboundView7 share the other. Either view of a pair therefore calls the same handler
        // method.
        if ((dirtyFlags & 0x5L) != 0) {
            this.setDueDateButton.setOnClickListener(handlerOnDueDateClick);
            this.setLastCycleButton.setOnClickListener(handlerOnLastCycleClick);
            this.mboundView5.setOnClickListener(handlerOnDueDateClick);
            this.mboundView7.setOnClickListener(handlerOnLastCycleClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.setDueDateButton, setDueDateButtonText);
            TextViewBindingAdapter.setText(this.setLastCycleButton, setLastCycleButtonText);
            this.mboundView1.setVisibility(buttonsVisibility);
            this.mboundView4.setVisibility(dateEntriesVisibility);
            TextViewBindingAdapter.setText(this.lastCycleDateText, lastCycleDateTextValue);
            TextViewBindingAdapter.setText(this.dueDateText, dueDateTextValue);
        }
        // Runs only on a full rebind, since a resource boolean cannot change while the binding
        // lives. The baby edition (true) sets the root to GONE (8): these dates are for pregnancy.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setVisibility(this.mboundView0.getResources().getBoolean(R.bool.is_baby_app) ? 8 : 0);
        }
    }

    /**
     * Accepts only a root tagged with this layout's name plus the _0 suffix. Any other tag, null
     * included, fails equals and throws a RuntimeException.
     */
    public static IncludeProfileDueDateAndLastCycleDateButtonsBinding bind(View view, DataBindingComponent component) {
        if (!"layout/include_profile_due_date_and_last_cycle_date_buttons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeProfileDueDateAndLastCycleDateButtonsBinding(component, view);
    }
    /**
     * Forwards a click to the stored handler's onDueDateClick. setValue returns null for a null
     * handler, and executeBindings calls it only with a non-null handler, so an attached listener
     * always has a handler to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetDueDateAndLastCycleHandler value;
        public OnClickListenerImpl setValue(SetDueDateAndLastCycleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDueDateClick(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards the click to onLastCycleClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SetDueDateAndLastCycleHandler value;
        public OnClickListenerImpl1 setValue(SetDueDateAndLastCycleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastCycleClick(arg0);
        }
    }
}
