/*
 * Binds the launch screen so that its retry button calls the handler's onRetryClick. setHandler
 * stores the handler and sets bit 0x1. executeBindings reuses one lazily created
 * OnClickListenerImpl pointed at that handler, or clears the button's listener when the handler is
 * null. The layout has no includes and only one view mapped by id.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.LaunchActivity;

public class ActivityLaunchBinding extends BaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout frameLayout;
    public final LinearLayout rootLayout;
    private final Button retryButton;
    // variables
    private LaunchActivity.Handler handler;
    private OnClickListenerImpl clickListener;
    // bit 0: handler, bit 1: everything
    private long dirtyFlags = -1;

    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: 0 is the root frame, 1 the retry button and 2 the layout mapped by the
        // root_retry id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swapping handlers re-points the same listener object on the next pass; a null handler
     * removes the button's listener.
     */
    public void setHandler(LaunchActivity.Handler handler) {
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

        LaunchActivity.Handler handler = this.handler;
        android.view.View.OnClickListener cacheValue = null;

        // Runs on 0x1 or 0x2; without a handler cacheValue stays null, so the click listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                cacheValue = clickListener.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.retryButton.setOnClickListener(cacheValue);
        }
    }

    public static ActivityLaunchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_launch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaunchBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_retry, 2);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LaunchActivity.Handler handler;

        public OnClickListenerImpl setHandler(LaunchActivity.Handler value) {
            this.handler = value;
            // Null in gives null out, so a null handler yields no listener to attach.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Needs a non-null handler; the binding sets one right before attaching this listener.
            this.handler.onRetryClick(view);
        }
    }
}
