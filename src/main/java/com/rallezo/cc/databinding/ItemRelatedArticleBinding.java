/*
 * Binds a menu item to a card: the item's label in the title text and a click listener on the card
 * root. setItem marks bit 0x1 and setHandler marks bit 0x2, and each asks for a rebind.
 * executeBindings clears the flags and applies the title on item or rebind-all (0x5) and the
 * listener on handler or rebind-all (0x6).
 */
package com.rallezo.cc.databinding;

import com.rallezo.cc.R;

public class ItemRelatedArticleBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by the category_image id at index 2 rather than by a tag, so its tag
        // is not cleared.
        sViewsWithIds.put(R.id.category_image, 2);
    }
    public final android.widget.ImageView image;
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView titleText;
    // variables
    private com.rallezo.cc.model.api.MenuItem mItem;
    private com.rallezo.cc.viewholder.RelatedMenuItemViewHolder.Handler mHandler;
    /**
     * A single instance is reused, and setValue swaps the handler it forwards to.
     */
    private com.rallezo.cc.databinding.ItemRelatedArticleBinding.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // 0x1: item, 0x2: handler, 0x4: rebind all
    private long mDirtyFlags = -1L;

    public ItemRelatedArticleBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 3 views: the root at 0, the title at 1 and the image at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the title and listener are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 matches both masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(com.rallezo.cc.model.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setHandler(com.rallezo.cc.viewholder.RelatedMenuItemViewHolder.Handler Handler) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setter's bit from being lost.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.api.MenuItem item = mItem;
        com.rallezo.cc.viewholder.RelatedMenuItemViewHolder.Handler handler = mHandler;
        java.lang.String itemTitle = null;
        com.rallezo.cc.databinding.ItemRelatedArticleBinding.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: setItem alone gives 0x1, which refreshes the title here and skips the listener
        // blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                // The title text is taken from getLabel, and a null item leaves it null, which
                // clears the text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the listener null, so the card's click handling is
                // removed.
                if (handler != null) {
                    // read handler::onClick
                    if ((this.mHandlerOnClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A handler-only change touches only this listener.
            this.mboundView0.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // An item-only change touches only the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.RelatedMenuItemViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.RelatedMenuItemViewHolder.Handler value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the card click to the handler.
            this.value.onClick(arg0);
        }
    }
    /**
     * Throws unless the view carries this layout's exact tag.
     */
    public static ItemRelatedArticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // verify tag is correct
        if (!"layout/item_related_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rallezo.cc.databinding.ItemRelatedArticleBinding(bindingComponent, view);
    }
}
