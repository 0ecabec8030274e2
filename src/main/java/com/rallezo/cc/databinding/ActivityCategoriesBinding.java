/*
 * Holds the views of the categories screen (app bar, toolbar, tab layout and view pager) for the
 * activity to use directly; it binds no data. The constructor maps the views by id, and
 * executeBindings only clears the flag that invalidateAll sets, so hasPendingBindings turns false
 * after the first pass. bind accepts only a root view that carries this layout's tag.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityCategoriesBinding extends BaseBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    public final TabLayout tabLayout;
    public final ViewPager tabViewPager;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.tab_view_pager, 4);
    }

    public ActivityCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the id-mapped views at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.tabViewPager = (ViewPager) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only thing to track is the first pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flag is all there is to do; no view receives a value.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityCategoriesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that doesn't carry this layout's tag.
        if (!"layout/activity_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoriesBinding(bindingComponent, view);
    }
}
