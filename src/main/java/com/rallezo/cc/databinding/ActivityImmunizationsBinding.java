/*
 * Binds the immunization list screen so that its floating action button calls the handler's
 * onNavigateClick. setHandler records the handler and sets bit 0x1. executeBindings then reuses
 * one lazily created OnClickListenerImpl, points it at the current handler and attaches it to the
 * button, or attaches null when no handler is set. The app bar, toolbar, tab layout and pager are
 * only looked up and exposed as fields.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.ImmunizationRecordsActivity;

public class ActivityImmunizationsBinding extends BaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    // variables
    private ImmunizationRecordsActivity.Handler handler;
    /**
     * Created on the first pass that has a handler and reused afterwards; only its handler
     * reference changes.
     */
    private OnClickListenerImpl clickListener;
    // bit 0: handler, bit 1: everything
    private long dirtyFlags = -1;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ActivityImmunizationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 the button and 2 to 5 the views mapped by id in the static
        // block, 6 in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler(ImmunizationRecordsActivity.Handler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ImmunizationRecordsActivity.Handler handler = this.handler;
        android.view.View.OnClickListener cacheValue = null;

        // Runs on 0x2 from invalidateAll or 0x1 from setHandler; with a null handler cacheValue
        // stays null and the button loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                cacheValue = clickListener.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fab.setOnClickListener(cacheValue);
        }
    }

    public static ActivityImmunizationsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_immunizations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImmunizationsBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_pager, 5);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ImmunizationRecordsActivity.Handler handler;

        public OnClickListenerImpl setHandler(ImmunizationRecordsActivity.Handler value) {
            this.handler = value;
            // Returns null for a null handler so the caller gets no listener; otherwise it returns
            // itself, letting the binding keep one instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Needs a non-null handler; the binding attaches this listener only right after giving
            // it one.
            this.handler.onNavigateClick(view);
        }
    }
}
