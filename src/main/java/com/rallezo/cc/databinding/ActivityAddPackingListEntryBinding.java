/*
 * Connects the add/edit packing-list-entry screen's views to a PackingListEntry and an
 * AddEditPackingListEntryActivity.Handler. The constructor looks up the views once and calls
 * invalidateAll. setPackingListEntry and setHandler store their argument, set a dirty bit and
 * request a rebind, and executeBindings later writes only the parts whose bits are set. The entry
 * drives the two text inputs and which of the three type views is selected. The handler is wrapped
 * in reusable listener objects that forward clicks and text edits back to it, and bind is the
 * checked way to build this from an already inflated root.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditPackingListEntryActivity;
import com.rallezo.cc.model.PackingListEntry;

public class ActivityAddPackingListEntryBinding extends BaseBinding {
    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the array mapBindings returns; those views are found by id
     * and keep their tags, while slots 0 to 6 hold the views the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.text_input_layout_item, 9);
        sViewsWithIds.put(R.id.text_input_layout_notes, 10);
    }


    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout contentLayout;
    public final TextInputLayout itemLayout;
    public final TextInputLayout notesLayout;
    public final TextInputEditText itemInput;
    public final TextInputEditText notesInput;
    public final Toolbar toolbar;
    public final TextView typeOneView;
    public final TextView typeZeroView;
    public final TextView typeTwoView;
    private PackingListEntry packingListEntry;
    private OnTextChangedImpl notesTextWatcher;
    private OnTextChangedImpl1 itemTextWatcher;
    private OnClickListenerImpl1 onTypeZeroClickListener;
    private OnClickListenerImpl2 onTypeOneClickListener;
    private OnClickListenerImpl onTypeTwoClickListener;
    private AddEditPackingListEntryActivity.Handler handler;
    /**
     * Bit 1 means the entry changed, bit 2 the handler changed, bit 4 everything; the -1 start
     * value is replaced by 4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPackingListEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the array length; each cast below reads the slot that matches its view.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.typeOneView = (TextView) bindings[4];
        // Clears the lookup tag now that the view is held in a field.
        this.typeOneView.setTag(null);
        this.typeZeroView = (TextView) bindings[3];
        this.typeZeroView.setTag(null);
        this.typeTwoView = (TextView) bindings[5];
        this.typeTwoView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemLayout = (TextInputLayout) bindings[9];
        this.notesLayout = (TextInputLayout) bindings[10];
        this.itemInput = (TextInputEditText) bindings[2];
        this.itemInput.setTag(null);
        this.notesInput = (TextInputEditText) bindings[6];
        this.notesInput.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 4 alone passes both the 5 and 6 masks in executeBindings,
            // so every view is rewritten on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void setPackingListEntry(PackingListEntry packingListEntry) {
        // Only the dirty flags are guarded by the lock; the field itself is written outside it.
        this.packingListEntry = packingListEntry;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(AddEditPackingListEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while this pass runs sets bits
            // for the following pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String packingListEntryNotes4 = null;
        com.rallezo.cc.model.PackingListEntry packingListEntry = this.packingListEntry;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged notesTextViewAttrChanged = null;
        Integer packingListEntryForWho = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged itemTextViewAttrChanged = null;
        boolean forWhoIsZero = false;
        String packingListEntryName = null;
        boolean forWhoIsTwo = false;
        boolean forWhoIsOne = false;
        android.view.View.OnClickListener this$handlerOnTypeZeroClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener this$handlerOnTypeOneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener this$handlerOnTypeTwoClickAndroidViewViewOnClickListener = null;
        com.rallezo.cc.activity.AddEditPackingListEntryActivity.Handler handler = this.handler;
        // Mask 5 is entry-changed or full invalidation.
        if ((5 & dirtyFlags) != 0) {
            if (packingListEntry != null) {
                packingListEntryNotes4 = packingListEntry.getNotes4();
                packingListEntryName = packingListEntry.getName();
                packingListEntryForWho = packingListEntry.getForWho();
            }
            // safeUnbox turns null into 0, so a null entry or a null forWho selects typeZeroView;
            // forWho 2 selects only typeTwoView, and a value such as 5 selects none of the three.
            int unboxed = DynamicUtil.safeUnbox(packingListEntryForWho);
            forWhoIsZero = (unboxed == 0);
            forWhoIsTwo = (unboxed == 2);
            forWhoIsOne = (unboxed == 1);
        }
        // Mask 6 is handler-changed or full invalidation. The listener objects are created once
        // and re-pointed by withHandler; with a null handler every local stays null, and the next
        // block then removes all listeners and watchers.
        if ((6 & dirtyFlags) != 0) {
            if (handler != null) {
                if (this.onTypeTwoClickListener == null) {
                    this.onTypeTwoClickListener = new OnClickListenerImpl();
                }
                // Wiring: typeTwoView uses OnClickListenerImpl (onSetType2), typeZeroView uses
                // OnClickListenerImpl1 (onSetType0), typeOneView uses OnClickListenerImpl2
                // (onSetType1).
                this$handlerOnTypeTwoClickAndroidViewViewOnClickListener = this.onTypeTwoClickListener.withHandler(handler);
                if (this.notesTextWatcher == null) {
                    this.notesTextWatcher = new OnTextChangedImpl();
                }
                notesTextViewAttrChanged = this.notesTextWatcher.withHandler(handler);
                if (this.itemTextWatcher == null) {
                    this.itemTextWatcher = new OnTextChangedImpl1();
                }
                itemTextViewAttrChanged = this.itemTextWatcher.withHandler(handler);
                if (this.onTypeZeroClickListener == null) {
                    this.onTypeZeroClickListener = new OnClickListenerImpl1();
                }
                this$handlerOnTypeZeroClickAndroidViewViewOnClickListener = this.onTypeZeroClickListener.withHandler(handler);
                if (this.onTypeOneClickListener == null) {
                    this.onTypeOneClickListener = new OnClickListenerImpl2();
                }
                this$handlerOnTypeOneClickAndroidViewViewOnClickListener = this.onTypeOneClickListener.withHandler(handler);
            }
        }
        // Watchers are attached before the text is written further down, so in a pass where both
        // blocks run (such as the first one), setText that changes a field also reaches
        // onNameChanged or onNotesChanged.
        if ((6 & dirtyFlags) != 0) {
            this.typeOneView.setOnClickListener(this$handlerOnTypeOneClickAndroidViewViewOnClickListener);
            this.typeZeroView.setOnClickListener(this$handlerOnTypeZeroClickAndroidViewViewOnClickListener);
            this.typeTwoView.setOnClickListener(this$handlerOnTypeTwoClickAndroidViewViewOnClickListener);
            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.itemInput, (TextViewBindingAdapter.BeforeTextChanged) null, itemTextViewAttrChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, (TextViewBindingAdapter.BeforeTextChanged) null, notesTextViewAttrChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        if ((5 & dirtyFlags) != 0) {
            this.typeOneView.setSelected(forWhoIsOne);
            this.typeZeroView.setSelected(forWhoIsZero);
            this.typeTwoView.setSelected(forWhoIsTwo);
            // Both inputs get the entry's values, which are null when no entry is set.
            TextViewBindingAdapter.setText(this.itemInput, packingListEntryName);
            TextViewBindingAdapter.setText(this.notesInput, packingListEntryNotes4);
        }
    }

    public static ActivityAddPackingListEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_add_packing_list_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAddPackingListEntryBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AddEditPackingListEntryActivity.Handler value;

        /**
         * Returning null for a null handler makes the caller install no listener, which is why
         * onClick can call value without a null check.
         */
        public OnClickListenerImpl2 withHandler(AddEditPackingListEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Attached to typeOneView.
            this.value.onSetType1(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddEditPackingListEntryActivity.Handler value;

        public OnClickListenerImpl1 withHandler(AddEditPackingListEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Attached to typeZeroView.
            this.value.onSetType0(view);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddEditPackingListEntryActivity.Handler value;

        public OnClickListenerImpl withHandler(AddEditPackingListEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Attached to typeTwoView.
            this.value.onSetType2(view);
        }
    }

    /**
     * Text watcher on itemInput; forwards every change to onNameChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditPackingListEntryActivity.Handler value;

        public OnTextChangedImpl1 withHandler(AddEditPackingListEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence view, int start, int before, int count) {
            // Runs only while a non-null handler is bound, since withHandler returns null
            // otherwise.
            this.value.onNameChanged(view, start, before, count);
        }
    }

    /**
     * Text watcher on notesInput; forwards every change to onNotesChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private AddEditPackingListEntryActivity.Handler value;

        public OnTextChangedImpl withHandler(AddEditPackingListEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence view, int start, int before, int count) {
            this.value.onNotesChanged(view, start, before, count);
        }
    }
}
