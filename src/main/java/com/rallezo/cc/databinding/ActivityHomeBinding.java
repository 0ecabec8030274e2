/*
 * Binds the home layout to a HomeActivity.Handler. The handler goes to the included
 * menu-and-add-buttons binding and, through a reusable click listener, to the action text view.
 * setHandler sets bit 2 and invalidateAll bit 4 of dirtyFlags. executeBindings clears them under
 * the lock, updates both targets when either bit is set, then runs the child binding.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.HomeActivity;

public class ActivityHomeBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final FrameLayout actionsContainer;
    public final View underlay;
    public final CoordinatorLayout contentLayout;
    public final FrameLayout rootLayout;
    public final IncludeMenuAndAddFabsBinding menuAndFabsBinding;
    public final RecyclerView recyclerView;
    public final FrameLayout timelineUnderlay;
    public final TextView actionText;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards, so later passes
     * give the text view the same listener object.
     */
    private ActivityHomeBinding.OnClickListenerImpl clickListener;
    private HomeActivity.Handler handler;
    private long dirtyFlags;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Eight slots: 0 the root frame, 1 the content layout holding the include at 3, 2 the
        // action text, 4 to 7 views from viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.actionsContainer = (FrameLayout)bindings[7];
        this.underlay = (View)bindings[5];
        this.contentLayout = (CoordinatorLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.menuAndFabsBinding = (IncludeMenuAndAddFabsBinding)bindings[3];
        this.setContainedBinding(this.menuAndFabsBinding);
        this.recyclerView = (RecyclerView)bindings[6];
        this.timelineUnderlay = (FrameLayout)bindings[4];
        this.actionText = (TextView)bindings[2];
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit also passes the mask 6 test, so the handler is re-applied.
            this.dirtyFlags = 4L;
        }

        this.menuAndFabsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own bits are clear, so this binding is pending only if the included binding still has
        // work.
        if(this.menuAndFabsBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setHandler(HomeActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies observers and schedules a binding pass.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read-and-reset under the lock keeps any bit set during this pass for the next one.
            this.dirtyFlags = 0L;
        }

        HomeActivity.Handler handler = this.handler;
        ActivityHomeBinding.OnClickListenerImpl clickListenerImpl1 = null;
        ActivityHomeBinding.OnClickListenerImpl clickListenerImpl;
        // With a null handler nothing is built and the listener stays null, so the text view is
        // given a null listener below.
        if((dirtyFlags & 6L) != 0L && handler != null) {
            clickListenerImpl = this.clickListener;
            if(this.clickListener == null) {
                clickListenerImpl = new ActivityHomeBinding.OnClickListenerImpl();
                this.clickListener = clickListenerImpl;
            }

            clickListenerImpl1 = clickListenerImpl.setHandler(handler);
        }

        if((dirtyFlags & 6L) != 0L) {
            // The handler is forwarded to the include even when it is null.
            this.menuAndFabsBinding.setHandler(handler);
            this.actionText.setOnClickListener(clickListenerImpl1);
        }

        this.executeBindingsOn(this.menuAndFabsBinding);
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHomeBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"include_menu_and_add_fabs"}, new int[]{3}, new int[]{R.layout.include_menu_and_add_fabs});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.milestones_timeline_container, 4);
        viewIdMap.put(R.id.bottom_sheet_underlay, 5);
        viewIdMap.put(R.id.home_sheet_recycler_view, 6);
        viewIdMap.put(R.id.actions_container, 7);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeActivity.Handler handler;

        public OnClickListenerImpl setHandler(HomeActivity.Handler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller install no listener instead of one
            // that would dereference null in onClick.
            return handler == null?null:this;
        }

        @Override
        public void onClick(View view) {
            // Forwards every click to the handler's onHideSheetClick with the clicked view.
            this.handler.onHideSheetClick(view);
        }
    }
}
