/*
 * Binds a title string and a click handler to a header row with an icon, a title container and a
 * title text. Each setter marks its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock. Title bits update the container's visibility and the text, and
 * handler bits update the icon's click listener, which reaches the handler through one cached
 * listener object.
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

import com.rallezo.cc.viewholder.AlternateThemeUnderlayHeaderViewHolder;

public class ItemAlternateThemeUnderlayHeaderBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mHandlerOnClick;
    // views
    public final ImageView iconView;
    private final LinearLayout mboundView0;
    public final LinearLayout titleContainer;
    private final TextView mboundView3;
    // variables
    private com.rallezo.cc.viewholder.AlternateThemeUnderlayHeaderViewHolder.Handler mHandler;
    private java.lang.String mTitle;
    // values
    // dirty flags: 0x1 title, 0x2 handler, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemAlternateThemeUnderlayHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views by tag number, clears their tags and tags the root with this
        // binding. invalidateAll then schedules the first full bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleContainer = (LinearLayout) bindings[2];
        this.titleContainer.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because it matches both the 0x5 title mask and
                // the 0x6 handler mask.
                mDirtyFlags = 0x4L;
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
     * Marks only bit 0x1, so the next pass updates the title views and leaves the icon's listener
     * unchanged.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x2, so the next pass rewires only the icon's click listener.
     */
    public void setHandler(AlternateThemeUnderlayHeaderViewHolder.Handler Handler) {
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
        // Copying and clearing under the lock keeps any bit set by a setter during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.rallezo.cc.viewholder.AlternateThemeUnderlayHeaderViewHolder.Handler handler = mHandler;
        int titleVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // read title == null
            boolean titleNull = title == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null title hides the whole container with GONE (8), which frees its space. Any
            // non-null title gives VISIBLE (0).
            titleVisibility = titleNull ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        OnClickListenerImpl handlerOnClick;
        // With a null handler, handlerOnClick stays null and the 0x6 block removes the icon's
        // listener.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            if (mHandlerOnClick == null) {
                mHandlerOnClick = new OnClickListenerImpl();
            }
            handlerOnClick = mHandlerOnClick.setValue(handler);
        } else {
            handlerOnClick = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleContainer.setVisibility(titleVisibility);
            // The text is set even for a null title, while the container is hidden.
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(handlerOnClick);
        }
    }

    /**
     * Throws a RuntimeException unless the root's tag equals this layout's name with the _0
     * suffix. A null tag also throws.
     */
    public static ItemAlternateThemeUnderlayHeaderBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_alternate_theme_underlay_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlternateThemeUnderlayHeaderBinding(component, view);
    }
    /**
     * Forwards each click to the stored handler. setValue returns null for a null handler, so no
     * listener object without a handler is handed to the icon.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AlternateThemeUnderlayHeaderViewHolder.Handler value;
        public OnClickListenerImpl setValue(AlternateThemeUnderlayHeaderViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
