/*
 * Connects the add-journal-entry screen's title and body fields to a JournalEntry and a Handler.
 * setEntry and setHandler store their argument, OR in bit 0x1 or 0x2 and request a rebind.
 * executeBindings then snapshots and clears the bits. It writes the entry's title and body when
 * 0x1 or 0x4 is pending, and installs the two text watchers when 0x2 or 0x4 is pending. Each
 * watcher forwards edits to one Handler method and is cached for reuse across passes.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditJournalEntryActivity;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.view.LockableNestedScrollView;

public class ActivityAddJournalEntryBinding extends BaseBinding {

    public final AppBarLayout appBarLayout;
    /**
     * Found by id only. executeBindings never touches this view, nor scrollView or spaceFiller, so
     * callers use them directly.
     */
    public final FrameLayout cameraFragmentContainer;
    private final CoordinatorLayout coordinatorLayout;
    public final LockableNestedScrollView scrollView;
    public final Space spaceFiller;
    public final TextInputEditText titleEditText;
    public final TextInputLayout entryLayout;
    public final TextInputLayout titleLayout;
    public final TextInputEditText entryEditText;
    public final Toolbar toolbar;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 of the 10-slot array are id-only views. Only entryEditText (slot 1) and
     * titleEditText (slot 2) receive text and watchers in executeBindings().
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.my_scroll, 5);
        sViewsWithIds.put(R.id.text_input_layout_title, 6);
        sViewsWithIds.put(R.id.text_input_layout_entry, 7);
        sViewsWithIds.put(R.id.camera_fragment_container, 8);
        sViewsWithIds.put(R.id.scroll_filler, 9);
    }
    // variables
    private JournalEntry entry;
    private AddEditJournalEntryActivity.Handler handler;
    /**
     * Both watcher caches start null, are created on first use in executeBindings and are
     * repointed at each new handler through setValue.
     */
    private OnTextChangedImpl1 textWatcherImpl1;
    private OnTextChangedImpl textWatcherImpl;

    public ActivityAddJournalEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: 3 to 9 come from sViewsWithIds and 0 to 2 from the views' binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.cameraFragmentContainer = (FrameLayout) bindings[8];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Tags are cleared only on the three views found through binding tags.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (LockableNestedScrollView) bindings[5];
        this.spaceFiller = (Space) bindings[9];
        this.titleEditText = (TextInputEditText) bindings[2];
        this.titleEditText.setTag(null);
        this.entryLayout = (TextInputLayout) bindings[7];
        this.titleLayout = (TextInputLayout) bindings[6];
        this.entryEditText = (TextInputEditText) bindings[1];
        this.entryEditText.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // invalidateAll() leaves only 0x4 set, so the first executeBindings() fills both fields and installs both watchers.
        invalidateAll();
    }

    /**
     * Installed on entryEditText, so the body text reaches the handler's onBodyChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditJournalEntryActivity.Handler value;

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onBodyChanged(p0, p1, p2, p3);
        }

        /**
         * Returns null for a null handler. The caller can pass the result straight to
         * setTextWatcher, which then removes the watcher.
         */
        public OnTextChangedImpl1 setValue(AddEditJournalEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on titleEditText, so the title reaches the handler's onTitleChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private AddEditJournalEntryActivity.Handler value;

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onTitleChanged(p0, p1, p2, p3);
        }

        public OnTextChangedImpl setValue(AddEditJournalEntryActivity.Handler value) {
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
     * A null entry empties both fields on the next executeBindings().
     */
    public void setEntry(JournalEntry entry) {
        this.entry = entry;
        synchronized(this) {
            // OR keeps a pending 0x2, so a single pass can refresh both the text and the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * A null handler removes both watchers on the next executeBindings().
     */
    public void setHandler(AddEditJournalEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            // OR keeps a pending 0x1, so a new entry set just before this is still written.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A bit set by a setter after this point waits
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x5: the entry changed, 0x6: the handler changed
        JournalEntry entry = this.entry;
        AddEditJournalEntryActivity.Handler handler = this.handler;
        String entryText = null;
        String entryTitle;
        // Example: with 0x1 pending and a null entry, both locals stay null and both fields are
        // emptied. With no entry bit pending, they also stay null but the fields are not written.
        if ((dirtyFlags & 0x5L) != 0 && entry != null) {
            entryTitle = entry.getTitle();
            entryText = entry.getBody();
        } else {
            entryTitle = null;
        }
        OnTextChangedImpl1 entryWatcher;
        OnTextChangedImpl titleWatcher;
        // Without a handler both watchers stay null, and the 0x6 block below removes them from the
        // fields.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            OnTextChangedImpl textChangedImpl;
            if (textWatcherImpl == null) {
                textChangedImpl = new OnTextChangedImpl();
                textWatcherImpl = textChangedImpl;
            } else {
                textChangedImpl = textWatcherImpl;
            }
            titleWatcher = textChangedImpl.setValue(handler);
            OnTextChangedImpl1 textChangedImpl1;
            if (textWatcherImpl1 == null) {
                textChangedImpl1 = new OnTextChangedImpl1();
                textWatcherImpl1 = textChangedImpl1;
            } else {
                textChangedImpl1 = textWatcherImpl1;
            }
            entryWatcher = textChangedImpl1.setValue(handler);
        } else {
            entryWatcher = null;
            titleWatcher = null;
        }
        // Text is written before the watchers are replaced below. When 0x1 and 0x2 are pending
        // together, any watchers from an earlier pass are still attached while this text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleEditText, entryTitle);
            TextViewBindingAdapter.setText(this.entryEditText, entryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, titleWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.entryEditText, null, entryWatcher, null, null);
        }
    }

    public static ActivityAddJournalEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the layout tag string below. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/activity_add_journal_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddJournalEntryBinding(bindingComponent, view);
    }

    /**
     * invalidateAll() in the constructor replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
