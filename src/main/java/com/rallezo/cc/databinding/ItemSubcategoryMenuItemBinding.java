/*
 * Binds a subcategory menu row: a MenuItem's label goes into a TextView, and a Handler becomes the
 * click listener on the root FrameLayout. Each setter stores its value, sets its own dirty bit
 * (0x1 for the item, 0x2 for the handler), notifies observers and requests a rebind; invalidateAll
 * sets 0x4, which stands for all of them. executeBindings snapshots and clears the flags, then
 * updates only the parts whose own bit, or 0x4, is set. One reused OnClickListenerImpl forwards
 * clicks to the current handler.
 */
package com.rallezo.cc.databinding;

public class ItemSubcategoryMenuItemBinding extends BaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView nameView;
    // variables
    private com.rallezo.cc.model.api.MenuItem mMenuItem;
    private com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder.Handler mHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSubcategoryMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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

    public void setMenuItem(com.rallezo.cc.model.api.MenuItem menuItem) {
        this.mMenuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.rallezo.cc.model.api.MenuItem getMenuItem() {
        return mMenuItem;
    }
    /**
     * A null handler makes the next pass remove the root's click listener, since no listener is
     * built for it.
     */
    public void setHandler(com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.api.MenuItem menuItem = mMenuItem;
        com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder.Handler handler = mHandler;
        java.lang.String menuItemLabel = null;
        android.view.View.OnClickListener handlerOnItemClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the item bit plus the invalidate-all bit. With a null item the label stays
        // null and the TextView receives null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (menuItem != null) {
                    // read menuItem.label
                    menuItemLabel = menuItem.getLabel();
                }
        }
        // reuse one click listener for the handler
        if (((dirtyFlags & 0x6L) != 0) && (handler != null)) {
            OnClickListenerImpl androidViewViewOnClickListener;
            // The listener is created on the first pass that has a handler and is then kept in the
            // field. Later passes only swap its target instead of allocating a new object.
            if (mAndroidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            } else {
                androidViewViewOnClickListener = mAndroidViewViewOnClickListener;
            }
            handlerOnItemClickAndroidViewViewOnClickListener = androidViewViewOnClickListener.setValue(handler);
        }

        // If the handler bit is set but the handler is null, the local listener stays null and
        // this call clears the root's listener. Example: flags 0x2 after setting a handler install
        // the listener; flags 0x2 after setHandler(null) remove it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(handlerOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuItemLabel);
        }
    }
    /**
     * Holds the current Handler and forwards each click to it. setValue returns null for a null
     * handler, so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.SubcategoryMenuItemViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    public static ItemSubcategoryMenuItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is accepted; any other tag, including
        // none, throws.
        if (!"layout/item_subcategory_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubcategoryMenuItemBinding(bindingComponent, view);
    }
}
