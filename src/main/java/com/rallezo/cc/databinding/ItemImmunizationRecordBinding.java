/*
 * Binds one immunization entry and a click handler to a row of six views: a root layout, three
 * texts, a status icon and a notes text. Each setter stores its value, sets one bit in dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and writes only the views whose inputs changed. Recommended entries show the status icon and
 * hide the date-given text. Other entries show the date-given text, with a TBD string when no date
 * was given. A single OnClickListenerImpl forwards root clicks to the current handler.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.viewholder.ImmunizationEntryViewHolder;

import java.util.Date;

public class ItemImmunizationRecordBinding extends BaseBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView dateGivenText;
    private final TextView dateText;
    private final ImageView statusIcon;
    private final TextView notesText;
    private final TextView statusText;
    private ImmunizationEntry immunizationEntry;
    private ImmunizationEntryViewHolder.Handler handler;
    private OnClickListenerImpl onClickListenerImpl;
    /**
     * Bit 0x1 marks a changed entry, 0x2 a changed handler and 0x4 a full rebind; executeBindings
     * adds higher bits to pick branches. The -1 start is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public ItemImmunizationRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots from the root's view tree, and indexes 0 to 5 match the
        // casts below. Each view's tag is cleared once the view has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateGivenText = (TextView) bindings[1];
        this.dateGivenText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.notesText = (TextView) bindings[4];
        this.notesText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        // The root tag is set before invalidateAll, so the binding is attached to its root before
        // the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x5 and 0x6
                // masks, so every view is rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setImmunizationEntry(ImmunizationEntry immunizationEntry) {
        this.immunizationEntry = immunizationEntry;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // flags, so a change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(ImmunizationEntryViewHolder.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; bits set after this point wait for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String whenToGive = null;
        // Fields are read into locals once, so the whole pass works on one entry and one handler
        // even if a setter runs meanwhile.
        ImmunizationEntry immunizationEntry = this.immunizationEntry;
        String formattedMonth = null;
        boolean recommended = false;
        ImmunizationEntryViewHolder.Handler handler = this.handler;
        int pendingDateVisibility = 0;
        String formattedDayOfMonth = null;
        Date dateGiven = null;
        String name = null;
        boolean dateGivenMissing;
        int dateGivenVisibility;
        int statusIconVisibility;
        boolean whenToGiveMissing;

        // 0x5 covers a new entry (0x1) or a full rebind (0x4); only then are the entry's fields
        // read and its views written.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null entry the defaults stay: no texts and not recommended. The row then
            // shows as pending with no date given.
            if (immunizationEntry != null) {
                whenToGive = immunizationEntry.getWhenToGive();
                recommended = immunizationEntry.isRecommended();
                dateGiven = immunizationEntry.getDateGiven();
                name = immunizationEntry.getName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (recommended) {
                    // Branch bits limit later work to the chosen side. 0x2000 computes the
                    // pending-date visibility only for rows that are not recommended.
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x200L | 0x2000L;
                }
            }
            whenToGiveMissing = whenToGive == null;
            // Recommended rows hide dateGivenText and show statusIcon; other rows do the opposite.
            dateGivenVisibility = recommended ? View.GONE : View.VISIBLE;
            statusIconVisibility = recommended ? View.VISIBLE : View.GONE;
            dateGivenMissing = dateGiven == null;
            // 0x100 lets the status-array lookup further down run only when whenToGive is null.
            if ((dirtyFlags & 0x5L) != 0) {
                if (whenToGiveMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: a not-recommended entry with no date given gets 0x2000 and then 0x40, and
            // pendingDateVisibility later becomes INVISIBLE.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (dateGivenMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The date given is formatted (0x800 and 0x8000) only when it exists, so the
                // DateFormatter calls never receive null from here.
                if (dateGivenMissing) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }
        } else {
            // With neither 0x1 nor 0x4 set, these defaults only give the locals a value. Every
            // view write below is guarded by the same 0x5 mask, so none of them reaches a view.
            dateGivenMissing = false;
            dateGivenVisibility = 0;
            dateGiven = null;
            statusIconVisibility = 0;
            name = null;
            whenToGive = null;
            recommended = false;
            whenToGiveMissing = false;
        }
        OnClickListenerImpl listener;
        // The listener is rebuilt when the handler changes or on a full rebind. A null handler
        // leaves listener null, which removes the root's click listener at the write below.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            OnClickListenerImpl listenerImpl;
            // One OnClickListenerImpl is kept per binding and reused; only its handler is swapped.
            if (onClickListenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                onClickListenerImpl = listenerImpl;
            } else {
                listenerImpl = onClickListenerImpl;
            }
            listener = listenerImpl.setValue(handler);
        } else {
            listener = null;
        }
        // Example: a dated, not-recommended entry gets 0x800 and 0x8000, so dateText shows
        // formatDayOfMonth and dateGivenText shows formatMonth of the same date.
        if ((dirtyFlags & 0x8000L) != 0) {
            formattedMonth = DateFormatter.formatMonth(dateGiven);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            pendingDateVisibility = dateGivenMissing ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            formattedDayOfMonth = DateFormatter.formatDayOfMonth(dateGiven);
        }
        String statusType;
        // Reached only when whenToGive is null, since 0x100 is set for that case alone.
        if ((dirtyFlags & 0x100L) != 0) {
            // safeUnbox turns a null into 0, so a missing entry or status selects array index
            // 0.
            int statusIndex = DynamicUtil.safeUnbox(immunizationEntry != null ? immunizationEntry.getStatus() : null);
            statusType = getFromArray(statusText.getResources().getStringArray(R.array.immunization_status_types), statusIndex);
        } else {
            statusType = null;
        }
        int dateTextVisibility;
        String dateGivenString;
        String dateString;
        String statusString;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a present whenToGive is shown as is; with whenToGive null and status 2,
            // statusText shows entry 2 of the status array.
            statusString = whenToGiveMissing ? statusType : whenToGive;
            // When no date was given, dateText is emptied as well as made INVISIBLE or GONE.
            dateString = dateGivenMissing ? null : formattedDayOfMonth;
            // Recommended rows drop the date (GONE). Pending rows with no date given keep its space
            // (INVISIBLE).
            dateTextVisibility = recommended ? View.GONE : pendingDateVisibility;
            // With no date given, dateGivenText shows the TBD string; otherwise it shows the
            // formatted month.
            dateGivenString = dateGivenMissing ? dateGivenText.getResources().getString(R.string.immunizations_date_given_tbd) : formattedMonth;
        } else {
            dateGivenString = null;
            dateTextVisibility = 0;
            dateString = null;
            statusString = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
        // All entry-driven views are written together under 0x5, so a handler-only change (0x2)
        // touches just the root's click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dateGivenText.setVisibility(dateGivenVisibility);
            TextViewBindingAdapter.setText(this.dateGivenText, dateGivenString);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            this.dateText.setVisibility(dateTextVisibility);
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.notesText, name);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }
    public static ItemImmunizationRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, is rejected
        // with a RuntimeException before construction.
        if (!"layout/item_immunization_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImmunizationRecordBinding(bindingComponent, view);
    }

    /**
     * Wraps one handler as a View.OnClickListener, so the binding can keep a single listener
     * object across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImmunizationEntryViewHolder.Handler value;
        public OnClickListenerImpl setValue(ImmunizationEntryViewHolder.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler stored by the last setValue.
            this.value.onClick(view);
        }
    }
}
