/*
 * Binds a MenuItem, a list position and a click handler to a row with a tinted image and a label.
 * Each setter marks its own dirty bit, and executeBindings takes and clears the bits under the
 * lock, then chooses its work by mask. Position, menu item or full rebind reload the image; menu
 * item or full rebind reset the label; handler or full rebind reset the row's click listener. The
 * image is drawn by BindingAdapters.loadTintedImage from the background image URL and the
 * position, and clicks reach the handler through one cached listener object.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.model.api.Images;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.BindingAdapters;
import com.rallezo.cc.viewholder.AlternateThemeUnderlayMenuItemViewHolder;

public class ItemAlternateThemeUnderlayMenuItemBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mHandlerOnClick;
    // views
    public final ImageView imageView;
    private final LinearLayout mboundView0;
    public final TextView labelText;
    // variables
    private com.rallezo.cc.model.api.MenuItem mMenuItem;
    /**
     * Stays 0 if setPosition has not run before a bind, and that 0 is what loadTintedImage then
     * receives.
     */
    private int mPosition;
    private com.rallezo.cc.viewholder.AlternateThemeUnderlayMenuItemViewHolder.Handler mHandler;
    // values
    // dirty flags: 0x1 position, 0x2 menu item, 0x4 handler, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemAlternateThemeUnderlayMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views by tag number, clears their tags and tags the root with this
        // binding. invalidateAll schedules the first full bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x8, and all three masks, 0xb, 0xa and 0xc, include
                // it.
                mDirtyFlags = 0x8L;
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

    /**
     * Marks 0x1, which only the 0xb mask includes. A new position reloads the image, but the label
     * and the listener stay as they are.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which both 0xb and 0xa include, so the image and the label are refreshed.
     */
    public void setMenuItem(MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which only 0xc includes, so only the row's click listener is reset.
     */
    public void setHandler(AlternateThemeUnderlayMenuItemViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.rallezo.cc.model.api.Images menuItemBackgroundImages = null;
        com.rallezo.cc.model.api.MenuItem menuItem = mMenuItem;
        java.lang.String backgroundImageUrl = null;
        java.lang.String menuItemGetLabel = null;
        OnClickListenerImpl handlerOnClick = null;
        com.rallezo.cc.viewholder.AlternateThemeUnderlayMenuItemViewHolder.Handler handler = mHandler;

        // A null menu item or null background images leave backgroundImageUrl null, and
        // loadTintedImage still receives that null below.
        if ((dirtyFlags & 0xbL) != 0) {
            if (menuItem != null) {
                // read menuItem.backgroundImages
                menuItemBackgroundImages = menuItem.getBackgroundImages();
            }
            if (menuItemBackgroundImages != null) {
                backgroundImageUrl = menuItemBackgroundImages.getUrl();
            }
            // The label is read only for the menu item or full-rebind bits, because a pass
            // triggered by position alone never touches the label.
            if ((dirtyFlags & 0xaL) != 0 && menuItem != null) {
                // read menuItem.label
                menuItemGetLabel = menuItem.getLabel();
            }
        }
        // For a null handler, handlerOnClick keeps its initial null, and the 0xc block removes the
        // row's listener.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            if (mHandlerOnClick == null) {
                mHandlerOnClick = new OnClickListenerImpl();
            }
            handlerOnClick = mHandlerOnClick.setValue(handler);
        }
        // Example: setPosition(3) alone leaves flags at 0x1. 0x1 & 0xb is non-zero, so the image
        // is reloaded with position 3, while 0x1 & 0xa is zero, so the label is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.loadTintedImage(this.imageView, backgroundImageUrl, position);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(handlerOnClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, menuItemGetLabel);
        }
    }

    /**
     * Throws a RuntimeException unless the root carries this layout's tag with the _0 suffix. A
     * null tag also throws.
     */
    public static ItemAlternateThemeUnderlayMenuItemBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_alternate_theme_underlay_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlternateThemeUnderlayMenuItemBinding(component, view);
    }
    /**
     * Forwards each click to the stored handler. A null handler makes setValue return null, so the
     * row then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AlternateThemeUnderlayMenuItemViewHolder.Handler value;
        public OnClickListenerImpl setValue(AlternateThemeUnderlayMenuItemViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
