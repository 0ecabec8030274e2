/*
 * Binds a subcategory list layout. The constructor looks up the root frame, the retry button, the
 * progress bar, the recycler view and the error layout, then forces a first rebind. The handler is
 * the only bound value. setHandler stores it, marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the lock and wires the retry button
 * to a reused OnClickListenerImpl that forwards clicks to the handler. The progress bar, recycler
 * view and error layout are only exposed as fields for the owning code to drive.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallezo.cc.R;

public class FragmentSubcategoryListBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 0 and 1, the root frame
     * and the retry button, are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.subcategories_recycler_view, 3);
        sViewsWithIds.put(R.id.error, 4);
    }

    private com.rallezo.cc.fragment.SubcategoryMenuItemsFragment.Handler mHandler;
    /**
     * Kept across rebinds, so a new handler only changes the listener's target and no new listener
     * is allocated.
     */
    private OnClickListenerImpl mHandlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full refresh; -1 keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout errorLayout;
    private final FrameLayout frameLayout;
    private final Button retryButton;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView subcategoriesRecyclerView;

    public FragmentSubcategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root frame, 1 the retry button, and 2 to 4 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.errorLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.subcategoriesRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Makes the first executeBindings pass apply the listener, which is null if no handler has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, so a pending handler bit is folded into the
            // full refresh; 0x2 still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not consumed the changes yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler is stored before the dirty bit is set, so the rebind that follows reads the new
     * value; a null handler is allowed and later clears the button's listener.
     */
    public void setHandler(com.rallezo.cc.fragment.SubcategoryMenuItemsFragment.Handler Handler) {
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
        // Snapshot and reset happen under the same lock, so bits a setter marks after this point
        // trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.fragment.SubcategoryMenuItemsFragment.Handler handler = mHandler;
        OnClickListenerImpl handlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = null;

        // Example: after setHandler the flags are 0x1, after invalidateAll they are 0x2; either
        // one passes this mask, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onRetryClick
                handlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = (((mHandlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener == null) ? (mHandlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener = new OnClickListenerImpl()) : mHandlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null when the handler is null, which removes any earlier click listener.
            this.retryButton.setOnClickListener(handlerOnRetryClickComRallezoCcFragmentSubcategoryMenuItemsFragmentHandlerAndroidDatabindingAdaptersViewBindingAdapterOnClickListener);
        }
    }

    /**
     * Rejects a view whose tag does not name this layout by throwing a RuntimeException.
     */
    public static FragmentSubcategoryListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_subcategory_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubcategoryListBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.fragment.SubcategoryMenuItemsFragment.Handler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener;
         * otherwise returns itself for chaining.
         */
        public OnClickListenerImpl setValue(com.rallezo.cc.fragment.SubcategoryMenuItemsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having received a non-null handler, which executeBindings checks
            // before attaching the listener.
            this.value.onRetryClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
