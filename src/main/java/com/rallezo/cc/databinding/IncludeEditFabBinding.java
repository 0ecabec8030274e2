/*
 * Wires one floating action button, taken from an array of root views, to an EditFabHandler.
 * setHandler stores the handler and marks bit 0x1. executeBindings then sets the button's click
 * listener to a reused OnClickListenerImpl that forwards clicks to the handler's onClick, or to
 * null when no handler is set.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

public class IncludeEditFabBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private com.rallezo.cc.handler.EditFabHandler mHandler;
    /**
     * Kept across passes, so a handler change only retargets it.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener;
    private long mDirtyFlags = -1L;
    public final FloatingActionButton editFab;

    /**
     * The first root goes to the superclass; the button is looked up across all roots into slot 0.
     */
    public IncludeEditFabBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        final Object[] bindings = mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds);
        this.editFab = (FloatingActionButton) bindings[0];
        this.editFab.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; it overwrites the flags but still falls within the 0x3 mask tested
            // in executeBindings.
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
     * Storing before marking dirty means the scheduled pass reads the new handler.
     */
    public void setHandler(com.rallezo.cc.handler.EditFabHandler Handler) {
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
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setHandler call made meanwhile is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.handler.EditFabHandler handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = null;

        // Example: flags 0x1 (handler set) or 0x2 (refresh) both pass 0x3, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = (((mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener == null) ? (mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null when there is no handler, which removes the previous listener.
            this.editFab.setOnClickListener(handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.handler.EditFabHandler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.handler.EditFabHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener without a target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
