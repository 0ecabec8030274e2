/*
 * Binds the packing list entry layout, which has no variables. It looks up the root frame by tag
 * and the item fragment container by id. The dirty flags follow the usual set, check and clear
 * cycle. executeBindings only clears them, because there is nothing to push into the views.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityPackingListEntryBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container takes slot 1, and slot 0 is the tagged root.
        sViewsWithIds.put(R.id.packing_list_item_fragment_container, 1);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout packingListContainer;
    private final android.widget.FrameLayout rootLayout;

    public ActivityPackingListEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.packingListContainer = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag is cleared once it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it makes hasPendingBindings report work until
                // the next pass clears it.
                mDirtyFlags = 0x1L;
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does here, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    public static ActivityPackingListEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, including
        // null, throws.
        if (!"layout/activity_packing_list_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPackingListEntryBinding(bindingComponent, view);
    }

}
