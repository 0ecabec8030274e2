/*
 * Binds a timeline theme underlay layout that has no bound variables. The constructor finds the
 * root frame plus the scroll view, grid, selected-week text and image through the id table, and
 * exposes them for other code to fill. The dirty-flag cycle only tracks the initial full refresh,
 * and executeBindings clears the flags without updating any view.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallezo.cc.R;

public class FragmentTimelineThemeUnderlayBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 1 to 4; slot 0 is the root frame.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_scroll_view, 1);
        sViewsWithIds.put(R.id.grid, 2);
        sViewsWithIds.put(R.id.text_selected_week, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to the single refresh bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public final GridLayout gridLayout;
    public final HorizontalScrollView horizontalScrollView;
    public final ImageView image;
    private final FrameLayout frameLayout;
    public final TextView selectedWeekText;

    public FragmentTimelineThemeUnderlayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridLayout = (GridLayout) bindings[2];
        this.horizontalScrollView = (HorizontalScrollView) bindings[1];
        this.image = (ImageView) bindings[4];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.selectedWeekText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here; it marks a full refresh that has nothing to apply.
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
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static FragmentTimelineThemeUnderlayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view inflated from another layout
        // is rejected.
        if (!"layout/fragment_timeline_theme_underlay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTimelineThemeUnderlayBinding(bindingComponent, view);
    }
}
