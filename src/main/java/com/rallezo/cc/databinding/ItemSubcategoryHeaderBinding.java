/*
 * Binds the subcategory header row, pushing one String, the title, into a TextView. setTitle
 * stores the value, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * takes a snapshot of the flags under the lock and writes the text only when the title bit or the
 * invalidate-all bit 0x2 is set. bind() rejects views whose tag doesn't name this layout.
 */
package com.rallezo.cc.databinding;

public class ItemSubcategoryHeaderBinding extends BaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView titleView;
    // variables
    private String mTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubcategoryHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for everything, so on its own it is enough to match the 0x3 mask
                // in executeBindings and refresh the title.
                mDirtyFlags = 0x2L;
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

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJava = mTitle;
        // After setTitle alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is set; a
        // null title is handed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleJava);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemSubcategoryHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_subcategory_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubcategoryHeaderBinding(bindingComponent, view);
    }
}
