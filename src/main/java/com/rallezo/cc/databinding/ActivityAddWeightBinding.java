/*
 * Holds the add-weight screen's root CoordinatorLayout and a FrameLayout found by id as
 * rootFragment. It has no variables, so executeBindings only clears the dirty flags and writes
 * nothing to any view. bind checks the root's layout tag before building the object.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.rallezo.cc.R;

public class ActivityAddWeightBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout is looked up by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.root_fragment, 1);
    }


    private final CoordinatorLayout rootLayout;
    public final FrameLayout rootFragment;
    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddWeightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootFragment = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are reset so hasPendingBindings reports false after a pass.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityAddWeightBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw.
        if (!"layout/activity_add_weight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityAddWeightBinding(bindingComponent, view);
    }
}
