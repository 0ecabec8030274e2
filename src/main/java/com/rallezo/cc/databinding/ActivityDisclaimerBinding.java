/*
 * Holds the disclaimer screen's app bar and toolbar for the activity and binds no data. The
 * constructor maps the views by id, invalidateAll marks one dirty bit, and executeBindings clears
 * it, after which hasPendingBindings returns false.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityDisclaimerBinding extends BaseBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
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
    }

    public ActivityDisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the app bar at 1 and the toolbar at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the first pass is the only work to track.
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
        // Resetting the flag is the whole pass; no view receives a value.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityDisclaimerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that doesn't carry this layout's tag.
        if (!"layout/activity_disclaimer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDisclaimerBinding(bindingComponent, view);
    }
}
