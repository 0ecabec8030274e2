/*
 * Holds view references for a layout with a root FrameLayout, a RecyclerView and a LinearLayout
 * exposed as emptyView, and has no variables to bind. The constructor maps the three views and
 * requests one pass, whose only work is to clear the pending bit.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallezo.cc.R;

public class FragmentImmunizationsBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 1 is found by the recycler view id and slot 2 by the empty view id; slot 0, the root,
     * comes from its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.immunizations_recycler_view, 1);
        viewIdMap.put(R.id.empty_view, 2);
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    private final FrameLayout rootLayout;

    public FragmentImmunizationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, one for each view kept in the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.emptyView = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags, which turns hasPendingBindings
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Throws RuntimeException unless the view's tag equals layout/fragment_immunizations_0.
     */
    public static FragmentImmunizationsBinding bind(View view, DataBindingComponent bindingComponent) {

        // check if view tag is correct
        if (!"layout/fragment_immunizations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImmunizationsBinding(bindingComponent, view);
    }
}
