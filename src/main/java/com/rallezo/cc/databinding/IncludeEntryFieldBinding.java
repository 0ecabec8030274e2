/*
 * Binds two strings, a label and a value, into the included entry-field row. Each setter stores
 * its string, sets its dirty bit under the instance lock and asks for a rebind. executeBindings
 * later takes and clears the bits together and writes only the views whose inputs changed. The
 * value also decides the visibility of the whole row.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One labelled row of an entry screen: the label above its value. A null value hides the row.
 */
public class IncludeEntryFieldBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private String mLabel;
    private String mValue;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout fieldLayout;
    public final TextView labelText;
    public final TextView valueText;

    public IncludeEntryFieldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Expects three bound views: the row layout at index 0, the label at 1 and the value at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fieldLayout = (LinearLayout) bindings[0];
        this.fieldLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, in both masks of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit left by a setter that no executeBindings pass has consumed yet counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running at the same time either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String value = mValue;
        int valueNullViewGONEViewVISIBLE = 0;

        // Mask 0x6 is value or full rebind; after only setLabel the flags are 0x1, so the
        // visibility and the value text are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // An empty string is not null, so it keeps the row visible with blank text.
            valueNullViewGONEViewVISIBLE = ((value == null) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is label or full rebind.
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.fieldLayout.setVisibility(valueNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    public static IncludeEntryFieldBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise binding fails with a RuntimeException
        // instead of casting unrelated views.
        if (!"layout/include_entry_field_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEntryFieldBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
