/*
 * Binds a submenu screen layout and shows the label of its menu field in the title text. The
 * constructor resolves five views through mapBindings and calls invalidateAll. executeBindings
 * copies and clears the dirty bits under the lock and writes the label, or null when no menu is
 * held. The background image, recycler view and toolbar are only looked up and exposed as fields.
 * bind wraps an existing root after checking its layout tag.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.api.Menu;

public class ActivitySubmenuBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 2–4. Slot 0 is the root and slot 1 the tagged title.
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.subcategories_recycler_view, 4);
    }

    public final ImageView backgroundImage;
    private final FrameLayout container;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Read once per pass in executeBindings. A null value yields a null label.
     */
    private Menu menu;

    /**
     * Starts with every bit set. 0x2, written by invalidateAll, marks a full rebind and also satisfies
     * the 0x3 mask below.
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

    public ActivitySubmenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, where only the root and the title carry binding tags and have them cleared
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backgroundImage = (ImageView) bindings[2];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a bit set during the pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Menu menu = this.menu;
        String menuLabel = null;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass always writes
        // the title, even when that write is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(menu != null) {
                menuLabel = menu.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, menuLabel);
        }
    }

    public static ActivitySubmenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root whose tag names another layout and includes the actual tag in the
        // message.
        if (!"layout/activity_submenu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmenuBinding(bindingComponent, view);
    }

}
