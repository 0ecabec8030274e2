/*
 * Binds the search progress row layout, which has no variables to push into views. bind() checks
 * the view's tag before constructing. The constructor maps the root FrameLayout and then calls
 * invalidateAll. A rebind only snapshots and clears the dirty flags, and hasPendingBindings
 * reports whether a request is still waiting.
 */
package com.rallezo.cc.databinding;

public class ItemSearchProgressBinding extends BaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction.
     * invalidateAll then narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.FrameLayout rootLayout;

    public ItemSearchProgressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound from this layout, so clearing the flags is the whole rebind and
            // makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ItemSearchProgressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this exact layout string; any other tag, or
        // none, throws before construction.
        if (!"layout/item_search_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchProgressBinding(bindingComponent, view);
    }
}
