/*
 * Shows a menu item's label on a card and passes clicks on the card to a handler. Each setter
 * stores its value, sets one dirty bit under the object lock and asks for a rebind.
 * executeBindings() later takes and clears all bits in one locked step and refreshes only the
 * views whose inputs changed. The constructor marks a full rebind, so the first pass writes both
 * the text and the listener.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ItemCategoryMenuItemBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
                null;

    private static final android.util.SparseIntArray sparseIndices;


    static {
        // Puts the image view's id at slot 2 of the array the constructor reads; the card and the
        // title are taken from slots 0 and 1.
        sparseIndices = new android.util.SparseIntArray();
        sparseIndices.put(R.id.category_image, 2);
    }

    
    public final android.widget.ImageView categoryImage;

    public final android.widget.TextView titleText;
    
    private OnClickListenerImpl clickListener;
    
    private final android.support.v7.widget.CardView cardView;

    private com.rallezo.cc.model.api.MenuItem menuItem;

    private com.rallezo.cc.viewholder.CategoryMenuItemViewHolder.Handler handler;

    /**
     * 0x1 marks a changed menu item, 0x2 a changed handler and 0x4 a full rebind. The value starts
     * as -1, with every bit set, until the constructor's invalidateAll() replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemCategoryMenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts,
                                        sparseIndices);
        this.categoryImage = (android.widget.ImageView) bindings[2];
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);

        this.setRootTag(root);
        // Without this full rebind a view would stay empty until a setter ran; with no item set,
        // the first pass writes a null title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already matches both the 0x5 and 0x6 masks
                // in executeBindings() and so refreshes the text and the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return dirtyFlags != 0;
        }
    }

    public void setMenuItem(com.rallezo.cc.model.api.MenuItem menuItem) {
        this.menuItem = menuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setHandler(com.rallezo.cc.viewholder.CategoryMenuItemViewHolder.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A setter that
            // runs during the pass therefore marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.model.api.MenuItem menuItem = this.menuItem;
        java.lang.String menuItemTitle = null;
        com.rallezo.cc.viewholder.CategoryMenuItemViewHolder.Handler handler = this.handler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is a changed item or a full rebind. A null item leaves the title null, which blanks
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (menuItem != null) {
                // read menuItem.title
                menuItemTitle = menuItem.getLabel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener object is made on first use and then reused. Its setHandler() returns
            // the object itself, so the card gets a listener only when a handler is present.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(handler));
            }
        }
        // A null listener here, from a null handler, removes any earlier click listener from the
        // card.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemTitle);
        }
    }
    public static ItemCategoryMenuItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws.
        if ("layout/item_category_menu_item_0".equals(view.getTag())) {
            return new ItemCategoryMenuItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Keeps the latest handler and sends each click on to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.CategoryMenuItemViewHolder.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.viewholder.CategoryMenuItemViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The card only receives this object while value is non-null, since setHandler()
            // returns null for a null handler.
            this.value.onClick(view); 
        }
    }
}
