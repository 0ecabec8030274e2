/*
 * Binds the search screen layout. It looks up the root frame and a retry button by tag and seven
 * views by id, and wires the retry button's clicks to the activity handler. setHandler sets bit
 * 0x2 and invalidateAll sets bit 0x4, each requesting a rebind. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, installs or removes the retry listener.
 * The progress bar, results list, empty-results text and error view are public fields, and no
 * binding here changes them.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ActivitySearchBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 to 8: background, toolbar, content frame, results list,
        // progress, empty text and error view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.results_recycler_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.text_no_results, 7);
        sViewsWithIds.put(R.id.error, 8);
    }
    // views
    public final android.widget.ImageView backgroundImage;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout errorView;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Private, so only the click binding below touches the retry button.
     */
    private final android.widget.Button retryButton;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView resultsRecyclerView;
    public final android.widget.TextView noResultsText;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.rallezo.cc.activity.SearchActivity.Handler handler;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 the retry button, and 2 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.contentFrame = (android.widget.FrameLayout) bindings[4];
        this.errorView = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[1];
        // Tagged views have their binding tag cleared once found.
        this.retryButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.resultsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.noResultsText = (android.widget.TextView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, matched by the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 (every bit set), so a new binding counts as pending until
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setHandler(com.rallezo.cc.activity.SearchActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, and the OR keeps other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs mid-pass triggers
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.activity.SearchActivity.Handler handler = this.handler;

        android.view.View.OnClickListener handlerOnRetryClickedAndroidViewViewOnClickListener = null;
        // 0x6 = 0x2 | 0x4. Right after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the
        // retry button is cleared even before any handler is set.
        if ((dirtyFlags & 0x6L) != 0) {


                if (handler != null) {
                    // A null handler leaves the local null. Otherwise the one cached listener is
                    // retargeted.
                    handlerOnRetryClickedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any earlier one from the retry button.
            this.retryButton.setOnClickListener(handlerOnRetryClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.SearchActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.SearchActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the caller can pass the result straight to the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Retry clicks go to onRetryClicked with the clicked view.
            this.value.onRetryClicked(view); 
        }
    }
    // Listeners END
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, including
        // null, throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

}
