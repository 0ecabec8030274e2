/*
 * Maps a subcategory list layout's views into fields and wires its retry button to a
 * SubcategoryMenuFragment.Handler. setHandler marks bit 0x2 and invalidateAll marks 0x4, and
 * executeBindings acts when either is set. It points one reusable listener at the handler and
 * attaches it to the button, which then forwards clicks to onRetryClick. The list, progress bar
 * and error view are exposed as fields and are not bound here.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.SubcategoryMenuFragment;

public class FragmentSubcategoryBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 2 to 4 are found by id. Slots 0 and 1 are found by tag, and the constructor clears
     * those two tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subcategories_recycler_view, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.error, 4);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.LinearLayout errorView;
    private final android.widget.Button retryButton;
    public final android.support.v4.widget.ContentLoadingProgressBar progress;
    public final android.support.v7.widget.RecyclerView subcategoriesList;
    // variables
    private SubcategoryMenuFragment.Handler handler;
    // listeners
    private OnClickListenerImpl clickListener;

    // Control Flags
    private long dirtyFlags = -1;
    /**
     * Fills the fields from five slots. invalidateAll then replaces the all-ones start mask with
     * 0x4, so the first pass attaches the retry listener.
     */
    public FragmentSubcategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.errorView = (android.widget.LinearLayout) bindings[4];
        this.retryButton = (android.widget.Button) bindings[1];
        this.retryButton.setTag(null);
        this.progress = (android.support.v4.widget.ContentLoadingProgressBar) bindings[3];
        this.subcategoriesList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Sets bit 0x2 and requests a rebind. The next pass re-points the retry listener at this
     * handler, or removes it for null.
     */
    public void setHandler(SubcategoryMenuFragment.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a handler set during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.fragment.SubcategoryMenuFragment.Handler handler = this.handler;
        android.view.View.OnClickListener handlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewView = null;

        // Mask 0x6 means the handler or everything changed. No method shown sets bit 0x1.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // The listener is created on first use and reused afterwards. Its setHandler
                    // returns null for a null handler, which leaves the variable null.
                    handlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewView = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.retryButton.setOnClickListener(handlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewViewHandlerOnRetryClickAndroidViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SubcategoryMenuFragment.Handler value;
        public OnClickListenerImpl setHandler(SubcategoryMenuFragment.Handler value) {
            this.value = value;
            // Returning null keeps a listener with a null handler off the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    /**
     * Builds a binding for an inflated root and throws a RuntimeException naming the tag when the
     * root is not this layout.
     */
    public static FragmentSubcategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_subcategory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubcategoryBinding(bindingComponent, view);
    }
}
