/*
 * Holds the views of a layout made of a root frame and a recycler view, with no bound variables.
 * The constructor maps both views and triggers the first pass, which only clears the dirty flag.
 * Callers reach the recycler view through its public field.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;

public class FragmentAlternateThemeUnderlayBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding tag, so this table maps it to slot 1.
        sViewsWithIds.put(R.id.menu_recycler_view, 1);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.support.v7.widget.RecyclerView menuRecyclerView;
    private long mDirtyFlags = -1L;

    public FragmentAlternateThemeUnderlayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 for the root frame and slot 1 for the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root frame once it has been captured.
        this.rootLayout.setTag(null);
        this.menuRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
                // it.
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
        // With no variables to apply, clearing the flags under the lock is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentAlternateThemeUnderlayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, so the casts in the constructor
        // see the expected views.
        if (!"layout/fragment_alternate_theme_underlay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlternateThemeUnderlayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
