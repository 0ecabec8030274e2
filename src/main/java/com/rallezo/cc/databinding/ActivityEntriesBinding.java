/*
 * Binds the entries-list layout, whose only data input is an EntriesActivity.Handler that is
 * handed on to the included add-button binding. setHandler sets bit 1 and invalidateAll bit 2 of
 * dirtyFlags. executeBindings clears them under the lock, forwards the handler when either bit is
 * set, then runs the child binding.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.EntriesActivity;

public class ActivityEntriesBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    private final IncludeAddFabBinding addFabBinding;
    private EntriesActivity.Handler handler;
    private long dirtyFlags;

    public ActivityEntriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Six slots: 0 the root, 1 the add-button include, 2 to 5 views found through viewIdMap;
        // the casts below rely on this numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Slot 5 comes from the empty_view id in viewIdMap.
        this.contentLayout = (LinearLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.addFabBinding = (IncludeAddFabBinding) bindings[1];
        this.setContainedBinding(this.addFabBinding);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set; it also covers the handler because executeBindings
            // tests mask 3.
            this.dirtyFlags = 2L;
        }

        this.addFabBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own bits are clear, so this binding is pending only if the child still has work.
        return this.addFabBinding.hasPendingBindings();
    }

    public void setHandler(EntriesActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property observers and then schedules executeBindings.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read-and-reset under the lock keeps any bit set during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EntriesActivity.Handler handler = this.handler;
        // Mask 3 means handler changed (1) or full rebind (2); a null handler is forwarded as it
        // is.
        if ((dirtyFlags & 3L) != 0L) {
            this.addFabBinding.setHandler(handler);
        }

        this.executeBindingsOn(this.addFabBinding);
    }

    public static ActivityEntriesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, null included.
        if (!"layout/activity_entries_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityEntriesBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"include_add_fab"}, new int[]{1}, new int[]{R.layout.include_add_fab});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.entries_recycler_view, 4);
        viewIdMap.put(R.id.empty_view, 5);
    }
}
