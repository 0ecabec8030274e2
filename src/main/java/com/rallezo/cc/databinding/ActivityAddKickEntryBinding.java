/*
 * Connects the add-kick-entry screen to a KickCountEntry and a Handler. setEntry and setHandler
 * store their argument, OR in dirty bit 0x1 or 0x2 and request a rebind. executeBindings snapshots
 * and clears the bits. It then sets four click listeners when 0x2 or 0x4 is pending and the count
 * text when 0x1 or 0x4 is pending. Each listener forwards a tap to one Handler method and is
 * cached for reuse. The count text comes from a plurals resource, so its wording follows the
 * count.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditKickEntryActivity;
import com.rallezo.cc.model.KickCountEntry;

import io.codetail.widget.RevealFrameLayout;

public class ActivityAddKickEntryBinding extends BaseBinding {

    public final RevealFrameLayout revealFrameLayout;
    public final Button saveButton;
    public final FloatingActionButton incrementButton;
    public final FloatingActionButton decrementButton;
    public final ImageView undoImage;
    public final TextView emptyView;
    public final RecyclerView kicksRecyclerView;
    private final LinearLayout buttonContainer;
    /**
     * Shows the kick_entry_kicks plural for the entry's kick count, or for 0 when the entry is
     * null.
     */
    public final TextView kickCountTextView;
    public final TextView timeTextView;
    public final Toolbar toolbar;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.text_time, 7);
        sViewsWithIds.put(R.id.button_container, 8);
        sViewsWithIds.put(R.id.kicks_recycler_view, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }
    // variables
    private KickCountEntry entry;
    private AddEditKickEntryActivity.Handler handler;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl3 clickListenerImpl3;

    public ActivityAddKickEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 11 slots: 6 to 10 come from sViewsWithIds and 0 to 5 from the views' binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.revealFrameLayout = (RevealFrameLayout) bindings[8];
        this.saveButton = (Button) bindings[5];
        // Tags are cleared only on the views that executeBindings writes to. Id-only views such as
        // kicksRecyclerView and emptyView keep theirs.
        this.saveButton.setTag(null);
        this.incrementButton = (FloatingActionButton) bindings[3];
        this.incrementButton.setTag(null);
        this.decrementButton = (FloatingActionButton) bindings[2];
        this.decrementButton.setTag(null);
        this.undoImage = (ImageView) bindings[4];
        this.undoImage.setTag(null);
        this.emptyView = (TextView) bindings[10];
        this.kicksRecyclerView = (RecyclerView) bindings[9];
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.kickCountTextView = (TextView) bindings[1];
        this.kickCountTextView.setTag(null);
        this.timeTextView = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // invalidateAll() leaves only 0x4 set, so the first executeBindings() sets the count text and all four click
        // listeners.
        invalidateAll();
    }

    /**
     * Installed on saveButton. A tap passes the tapped view to the handler's onRecordKick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AddEditKickEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onRecordKick(p0);
        }

        /**
         * Returns this only for a non-null handler, so a null handler yields a null listener for
         * setOnClickListener.
         */
        public OnClickListenerImpl2 setValue(AddEditKickEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on decrementButton. A tap passes the tapped view to the handler's onReset.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AddEditKickEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onReset(p0);
        }

        public OnClickListenerImpl1 setValue(AddEditKickEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on incrementButton. A tap passes the tapped view to the handler's onStopClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AddEditKickEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onStopClick(p0);
        }

        public OnClickListenerImpl3 setValue(AddEditKickEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on undoImage. A tap passes the tapped view to the handler's onStartClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddEditKickEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onStartClick(p0);
        }

        public OnClickListenerImpl setValue(AddEditKickEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Overwrites pending bits with 0x4, which passes both the 0x5 and 0x6 tests in executeBindings().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 from invalidateAll, until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null entry is accepted. The next executeBindings() shows the text for a count of 0.
     */
    public void setEntry(KickCountEntry entry) {
        this.entry = entry;
        synchronized(this) {
            // OR keeps a pending 0x2, so the count and the listeners can be refreshed in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * A null handler is accepted. The next executeBindings() removes all four click listeners.
     */
    public void setHandler(AddEditKickEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            // OR keeps a pending 0x1, so a new entry set just before this is still shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Starts null. The null-handler branch below does not touch it, so it stays null like the
        // other three listeners there.
        OnClickListenerImpl2 recordKickListener = null;
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A bit set by a setter after this point
            // waits in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x5: the entry changed, 0x6: the handler changed
        KickCountEntry entry = this.entry;
        AddEditKickEntryActivity.Handler handler = this.handler;
        String kickCountText;
        // Entry half: a null entry counts as 0 kicks, so the text is still written rather than
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            int kickCount;
            if (entry != null) {
                kickCount = entry.getKickCount();
            } else {
                kickCount = 0;
            }
            // The count is passed twice: once as the quantity that chooses the plural form for the
            // current locale, and once as the format argument. A count of 3 both picks the form
            // and fills it in.
            kickCountText = kickCountTextView.getResources().getQuantityString(R.plurals.kick_entry_kicks, kickCount, kickCount);
        } else {
            kickCountText = null;
        }
        OnClickListenerImpl startListener;
        OnClickListenerImpl1 resetListener;
        OnClickListenerImpl3 stopListener;
        // Handler half: the four listener objects are fetched or created and pointed at the
        // handler only when it is non-null.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            OnClickListenerImpl clickImpl;
            // Created once and then reused, so later passes only repoint it through setValue.
            if (clickListenerImpl == null) {
                clickImpl = new OnClickListenerImpl();
                clickListenerImpl = clickImpl;
            } else {
                clickImpl = clickListenerImpl;
            }
            startListener = clickImpl.setValue(handler);
            OnClickListenerImpl1 clickImpl1;
            if (clickListenerImpl1 == null) {
                clickImpl1 = new OnClickListenerImpl1();
                clickListenerImpl1 = clickImpl1;
            } else {
                clickImpl1 = clickListenerImpl1;
            }
            resetListener = clickImpl1.setValue(handler);
            OnClickListenerImpl2 clickImpl2;
            if (clickListenerImpl2 == null) {
                clickImpl2 = new OnClickListenerImpl2();
                clickListenerImpl2 = clickImpl2;
            } else {
                clickImpl2 = clickListenerImpl2;
            }
            recordKickListener = clickImpl2.setValue(handler);
            OnClickListenerImpl3 clickImpl3;
            if (clickListenerImpl3 == null) {
                clickImpl3 = new OnClickListenerImpl3();
                clickListenerImpl3 = clickImpl3;
            } else {
                clickImpl3 = clickListenerImpl3;
            }
            stopListener = clickImpl3.setValue(handler);
        } else {
            stopListener = null;
            resetListener = null;
            startListener = null;
        }
        // With a null handler all four calls below pass null, which clears every click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.saveButton.setOnClickListener(recordKickListener);
            this.incrementButton.setOnClickListener(stopListener);
            this.decrementButton.setOnClickListener(resetListener);
            this.undoImage.setOnClickListener(startListener);
        }
        // Written whenever 0x1 or 0x4 was pending, even when the entry is null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.kickCountTextView, kickCountText);
        }
    }

    public static ActivityAddKickEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the layout tag string below. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/activity_add_kick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddKickEntryBinding(bindingComponent, view);
    }

    /**
     * invalidateAll() in the constructor replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
