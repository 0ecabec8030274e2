/*
 * Binds one page result to a row: the page title in a text view and a click listener on the frame
 * root. Setters mark handler bit 0x1 or page bit 0x2 and ask for a rebind. executeBindings clears
 * the flags and applies the listener on 0x5 and the title on 0x6. Here 0x5 is handler or
 * rebind-all and 0x6 is page or rebind-all, which is the reverse of the sibling bindings.
 */
package com.rallezo.cc.databinding;

public class ItemPageResultBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView titleText;
    // variables
    private com.rallezo.cc.viewholder.PageResultViewHolder.Handler mHandler;
    private com.rallezo.cc.model.api.Page mPage;
    /**
     * A single instance is reused, and setValue swaps the handler it forwards to.
     */
    private com.rallezo.cc.databinding.ItemPageResultBinding.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // 0x1: handler, 0x2: page, 0x4: rebind all
    private long mDirtyFlags = -1L;

    public ItemPageResultBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns the 2 tagged views: the root at index 0 and the title at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so both the title and the listener are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The assigned 0x4 matches both masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler(com.rallezo.cc.viewholder.PageResultViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPage(com.rallezo.cc.model.api.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.rallezo.cc.model.api.Page getPage() {
        return mPage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter call during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.viewholder.PageResultViewHolder.Handler handler = mHandler;
        com.rallezo.cc.model.api.Page page = mPage;
        java.lang.String pageTitle = null;
        com.rallezo.cc.databinding.ItemPageResultBinding.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: setHandler alone gives 0x1, which passes this mask and fails the 0x6 title
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler the listener stays null and the root's click handling is
                // removed.
                if (handler != null) {
                    // read handler::onClick
                    if ((this.mHandlerOnClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null page leaves the title null, which clears the text.
                if (page != null) {
                    // read page.title
                    pageTitle = page.getTitle();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A handler-only change touches only this listener, never the title.
            this.mboundView0.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pageTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.PageResultViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.PageResultViewHolder.Handler value) {
            this.value = value;
            // Returns null for a null handler so the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the row click to the handler.
            this.value.onClick(arg0);
        }
    }
    /**
     * Throws unless the view carries this layout's tag.
     */
    public static ItemPageResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // verify tag is correct
        if (!"layout/item_page_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rallezo.cc.databinding.ItemPageResultBinding(bindingComponent, view);
    }
}
