/*
 * Binds a subcategory screen layout to a MenuItem and shows the item's label in the title text.
 * setMenuItem stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * copies and clears the bits under the lock and rewrites the title when either bit is set. The
 * background image, toolbar and view pager are only looked up and exposed as fields.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.api.MenuItem;

public class ActivitySubcategoryBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fills slots 2–4 of the five-slot bindings array. Slot 0 is the root container and slot 1
        // the tagged title text.
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final ImageView backgroundImage;
    private final FrameLayout container;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ViewPager viewPager;

    private MenuItem menuItem;

    /**
     * Bit 0x1 marks a new menu item and 0x2 a full rebind, and both pass the 0x3 mask. The
     * constructor's invalidateAll replaces the initial -1.
     */
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    public ActivitySubcategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backgroundImage = (ImageView) bindings[2];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setMenuItem call during this pass leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem menuItem = this.menuItem;
        String menuItemLabel = null;

        // Example: after setMenuItem with an item the flags are 0x1, and 0x1 & 0x3 = 1, so
        // getLabel is read. With a null item the label stays null and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if(menuItem != null) {
                menuItemLabel = menuItem.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, menuItemLabel);
        }
    }

    public void setMenuItem(MenuItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit while adding the item bit.
            dirtyFlags |= 0x1L;
        }
        // binding id of the menu item variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public static ActivitySubcategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root whose tag names another layout and reports the actual tag.
        if (!"layout/activity_subcategory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubcategoryBinding(bindingComponent, view);
    }

}
