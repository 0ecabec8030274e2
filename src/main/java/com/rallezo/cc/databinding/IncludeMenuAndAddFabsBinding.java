/*
 * Wires two floating action buttons, a menu button and an add button, to one FabMenuHandler.
 * setHandler stores the handler and marks bit 0x1. executeBindings then binds two separate cached
 * listener classes to the same handler: OnClickListenerImpl calls onFabMenuClick for the menu
 * button, and OnClickListenerImpl1 calls onAddClick for the add button. Both listeners are rebuilt
 * and attached together, and both become null when no handler is set.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

public class IncludeMenuAndAddFabsBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler mHandler;
    /**
     * Listener for the menu button; kept across passes and only retargeted.
     */
    private OnClickListenerImpl mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener;
    /**
     * Listener for the add button, a separate class because it calls a different handler method.
     */
    private OnClickListenerImpl1 mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1;
    private long mDirtyFlags = -1L;
    public final FloatingActionButton addFab;
    public final FloatingActionButton menuFab;

    /**
     * Slot 0 is the menu button and slot 1 the add button, gathered across all given roots; the
     * first root becomes the superclass root.
     */
    public IncludeMenuAndAddFabsBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        final Object[] bindings = mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds);
        this.addFab = (FloatingActionButton) bindings[1];
        this.addFab.setTag(null);
        this.menuFab = (FloatingActionButton) bindings[0];
        this.menuFab.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit inside the 0x3 mask, so the first pass attaches both listeners even
            // before setHandler.
            mDirtyFlags = 0x2L;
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

    /**
     * A single handler serves both buttons, so one dirty bit covers both listeners.
     */
    public void setHandler(com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock, so a handler set during the pass schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler handler = mHandler;
        OnClickListenerImpl handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1 = null;

        // Example: setHandler leaves 0x1, and 0x1 & 0x3 is nonzero, so both listeners are
        // retargeted in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onFabMenuClick
                    handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = (((mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener == null) ? (mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener).setValue(handler));
                    // read handler::onAddClick
                    handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1 = (((mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1 == null) ? (mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1 = new OnClickListenerImpl1()) : mHandlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The add button gets the Impl1 listener and the menu button the Impl listener;
            // swapping them would swap which handler method each button calls.
            this.addFab.setOnClickListener(handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener1);
            this.menuFab.setOnClickListener(handlerOnClickComRallezoCcActivityDrawerMenuActivityFabMenuHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler value) {
            this.value = value;
            // A null handler gives a null listener, which clears the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having received a non-null handler before the listener was
            // attached.
            this.value.onFabMenuClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler value;
        public OnClickListenerImpl1 setValue(com.rallezo.cc.activity.DrawerMenuActivity.FabMenuHandler value) {
            this.value = value;
            // Same null-in, null-out rule as OnClickListenerImpl.setValue, so the add button is
            // cleared when there is no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
