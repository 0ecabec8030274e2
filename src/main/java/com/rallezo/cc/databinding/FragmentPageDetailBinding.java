/*
 * Maps an eighteen-view page detail layout into fields and wires its clickable views to a
 * PageDetailFragment.Handler. setHandler marks bit 0x1 and invalidateAll marks 0x4. When
 * executeBindings sees either bit, it points five reusable listener objects at the current handler
 * and attaches them to the two floating action buttons, the hero image, the action button and the
 * video container. The page given to setPage is only stored, so the texts and images here must be
 * set through the public view fields. Each listener class forwards a click to one handler method.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.PageDetailFragment;
import com.rallezo.cc.model.api.Page;

public class FragmentPageDetailBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 7 to 17 are found by id. Slots 0 to 6 are found by tag, and the constructor clears
     * those tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 7);
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        viewsWithIds.put(R.id.image, 9);
        viewsWithIds.put(R.id.video_scrim, 10);
        viewsWithIds.put(R.id.toolbar, 11);
        viewsWithIds.put(R.id.scroll_view, 12);
        viewsWithIds.put(R.id.root_body, 13);
        viewsWithIds.put(R.id.text_body, 14);
        viewsWithIds.put(R.id.more_entries_recycler_view, 15);
        viewsWithIds.put(R.id.progress, 16);
        viewsWithIds.put(R.id.error, 17);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.LinearLayout errorView;
    public final android.support.design.widget.FloatingActionButton primaryFab;
    public final android.support.design.widget.FloatingActionButton secondaryFab;
    public final android.widget.ImageView heroImage;
    public final android.widget.ImageView image;
    private final android.support.design.widget.CoordinatorLayout coordinator;
    private final android.widget.Button actionButton;
    public final android.widget.LinearLayout contentContainer;
    public final android.support.v7.widget.RecyclerView moreEntriesList;
    public final android.support.v4.widget.ContentLoadingProgressBar progress;
    public final android.widget.LinearLayout rootBody;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final org.sufficientlysecure.htmltextview.HtmlTextView bodyText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.FrameLayout videoContainer;
    public final android.view.View videoScrim;
    // variables
    private PageDetailFragment.Handler handler;
    private Page page;
    // listeners
    private OnClickListenerImpl4 imageListener;
    /**
     * The listener fields are named for the views they serve: imageListener (class 4) goes to
     * heroImage, this one (class 3) to videoContainer, buttonListener (class 2) to actionButton,
     * and the fab listeners to the two buttons.
     */
    private OnClickListenerImpl3 frameListener;
    private OnClickListenerImpl2 buttonListener;
    private OnClickListenerImpl secondaryFabListener;
    private OnClickListenerImpl1 primaryFabListener;

    // Control Flags
    private long dirtyFlags = -1;
    /**
     * Fills the fields from eighteen slots. invalidateAll then replaces the all-ones start mask
     * with 0x4, which the 0x5 checks include, so the first pass attaches every listener.
     */
    public FragmentPageDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.collapsingToolbar = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[8];
        this.errorView = (android.widget.LinearLayout) bindings[17];
        this.primaryFab = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.primaryFab.setTag(null);
        this.secondaryFab = (android.support.design.widget.FloatingActionButton) bindings[6];
        this.secondaryFab.setTag(null);
        this.heroImage = (android.widget.ImageView) bindings[2];
        this.heroImage.setTag(null);
        this.image = (android.widget.ImageView) bindings[9];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.moreEntriesList = (android.support.v7.widget.RecyclerView) bindings[15];
        this.progress = (android.support.v4.widget.ContentLoadingProgressBar) bindings[16];
        this.rootBody = (android.widget.LinearLayout) bindings[13];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.bodyText = (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.videoContainer = (android.widget.FrameLayout) bindings[1];
        this.videoContainer.setTag(null);
        this.videoScrim = (android.view.View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 0x4, which is enough to make the next pass reattach all five listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    /**
     * Marks bit 0x1 and requests a rebind, so the next pass re-points all five listeners at this
     * handler. Passing null detaches them.
     */
    public void setHandler(PageDetailFragment.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the page without setting a bit or requesting a rebind, and executeBindings never
     * reads it.
     */
    public void setPage(Page page) {
        this.page = page;
    }
    
    @Override
    protected void executeBindings() {
        // Takes the mask and zeroes it under the lock. No method shown sets bit 0x2, so only 0x1
        // and 0x4 affect this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.fragment.PageDetailFragment.Handler handler = this.handler;
        android.view.View.OnClickListener handlerOnOpenLinkClickAndroidViewAndroidViewView = null;
        android.view.View.OnClickListener handlerOnPlayPauseClickAndroidViewAndroidViewView = null;
        android.view.View.OnClickListener handlerOnFullscreenClickAndroidViewAndroidViewView = null;
        android.view.View.OnClickListener handlerOnRetryClickAndroidViewAndroidViewView = null;
        android.view.View.OnClickListener handlerOnVideoClickAndroidViewAndroidViewView = null;

        // All five listeners depend only on the handler, so one check covers them. With a null
        // handler they all stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (handler != null) {
                    // Each cached listener is created once and reused. setHandler re-points it and
                    // returns it, or returns null for a null handler.
                    handlerOnOpenLinkClickAndroidViewAndroidViewView = ((secondaryFabListener == null) ? (secondaryFabListener = new OnClickListenerImpl()) : secondaryFabListener).setHandler(handler);

                    handlerOnPlayPauseClickAndroidViewAndroidViewView = ((primaryFabListener == null) ? (primaryFabListener = new OnClickListenerImpl1()) : primaryFabListener).setHandler(handler);

                    handlerOnRetryClickAndroidViewAndroidViewView = ((buttonListener == null) ? (buttonListener = new OnClickListenerImpl2()) : buttonListener).setHandler(handler);

                    handlerOnFullscreenClickAndroidViewAndroidViewView = ((frameListener == null) ? (frameListener = new OnClickListenerImpl3()) : frameListener).setHandler(handler);

                    handlerOnVideoClickAndroidViewAndroidViewView = ((imageListener == null) ? (imageListener = new OnClickListenerImpl4()) : imageListener).setHandler(handler);
                }
        }
        // Attaches the five listeners. A null value removes the view's click listener, so after a
        // null handler these views no longer call any handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.primaryFab.setOnClickListener(handlerOnPlayPauseClickAndroidViewAndroidViewView);
            this.secondaryFab.setOnClickListener(handlerOnOpenLinkClickAndroidViewAndroidViewView);
            this.heroImage.setOnClickListener(handlerOnVideoClickAndroidViewAndroidViewView);
            this.actionButton.setOnClickListener(handlerOnRetryClickAndroidViewAndroidViewView);
            this.videoContainer.setOnClickListener(handlerOnFullscreenClickAndroidViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * secondaryFab's listener, which forwards to onOpenLinkClick. This value is replaced on
         * each rebind.
         */
        private PageDetailFragment.Handler value;
        public OnClickListenerImpl setHandler(PageDetailFragment.Handler value) {
            this.value = value;
            // Null in gives null out, so a missing handler detaches the listener instead of
            // leaving one that dereferences null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLinkClick(arg0);
        }
    }
    /**
     * primaryFab's listener, which forwards to onPlayPauseClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PageDetailFragment.Handler value;
        public OnClickListenerImpl1 setHandler(PageDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayPauseClick(arg0);
        }
    }
    /**
     * actionButton's listener, which forwards to onRetryClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PageDetailFragment.Handler value;
        public OnClickListenerImpl2 setHandler(PageDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    /**
     * videoContainer's listener, which forwards to onFullscreenClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private PageDetailFragment.Handler value;
        public OnClickListenerImpl3 setHandler(PageDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFullscreenClick(arg0);
        }
    }
    /**
     * heroImage's listener, which forwards to onVideoClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private PageDetailFragment.Handler value;
        public OnClickListenerImpl4 setHandler(PageDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoClick(arg0);
        }
    }
    /**
     * Builds a binding for an inflated root and throws a RuntimeException naming the tag when the
     * root is not this layout.
     */
    public static FragmentPageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_page_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPageDetailBinding(bindingComponent, view);
    }
}
