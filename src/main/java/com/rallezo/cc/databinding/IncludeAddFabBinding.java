/*
 * Binds a single floating action button, which is also the root view, to an AddFabHandler.
 * setHandler stores the handler and marks bit 0x1. The next executeBindings pass points the
 * button's click listener at a reused OnClickListenerImpl whose onClick calls the handler's
 * onAddClick. The constructor's invalidateAll makes that first pass run even before a handler is
 * set.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

public class IncludeAddFabBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table because the only view is the root, which lands in bindings slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private com.rallezo.cc.handler.AddFabHandler mHandler;
    /**
     * Reused between passes; only its target handler changes.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full refresh; -1 holds until invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public final FloatingActionButton addFab;

    public IncludeAddFabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.addFab = (FloatingActionButton) bindings[0];
        this.addFab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which still covers a pending handler change because both
            // bits fall inside the 0x3 mask.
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
     * A null handler is accepted; the next pass then removes the button's listener.
     */
    public void setHandler(com.rallezo.cc.handler.AddFabHandler Handler) {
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
            // Read and reset together under the lock, so a setter running later marks a fresh bit
            // rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.handler.AddFabHandler handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = null;

        // Example: a freshly built binding has 0x2 and a handler change gives 0x1, so the 0x3 mask
        // catches both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onAddClick
                    handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = (((mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener == null) ? (mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is null when no handler is set, which clears any earlier one.
            this.addFab.setOnClickListener(handlerOnClickAndroidDatabindingAdaptersViewBindingAdapterOnClickListener);
        }
    }

    public static IncludeAddFabBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_add_fab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddFabBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.handler.AddFabHandler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.handler.AddFabHandler value) {
            this.value = value;
            // Null in gives null out, so setOnClickListener receives null instead of a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on a non-null handler, which executeBindings checks before this listener is
            // attached.
            this.value.onAddClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
