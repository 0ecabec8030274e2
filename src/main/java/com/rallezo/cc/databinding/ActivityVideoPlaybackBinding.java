/*
 * Binds a video playback layout to a VideoPlaybackActivity.Handler so that taps on the image view
 * reach it. The constructor resolves the root, the image and the video view through mapBindings
 * and calls invalidateAll. setHandler stores the handler and sets a dirty bit. executeBindings
 * copies and clears the bits under the lock and, when the handler bit or the full-rebind bit is
 * set, installs a cached listener pointed at the handler, or null when there is none. The video
 * view is only exposed as a field.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.VideoPlaybackActivity;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public class ActivityVideoPlaybackBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The video view is found by id in slot 2. Slot 0 is the root and slot 1 the tagged image
        // view.
        sViewsWithIds.put(R.id.video_view, 2);
    }

    public final ImageView imageView;
    private final CoordinatorLayout coordinatorLayout;
    public final EMVideoView videoView;

    /**
     * Target of the image click listener. It is null until setHandler is called.
     */
    private VideoPlaybackActivity.Handler handler;

    private OnClickListenerImpl clickListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind, and the mask 0x3 covers both. The
     * constructor's invalidateAll replaces the initial -1.
     */
    private long dirtyFlags = -1;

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

    public ActivityVideoPlaybackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, where only the root and the image view carry binding tags and have them
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.videoView = (EMVideoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setHandler call during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoPlaybackActivity.Handler handler = this.handler;
        OnClickListenerImpl imageClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2. With no handler the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                imageClickListener = clickListener.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one, so clearing the handler turns off image
            // clicks.
            this.imageView.setOnClickListener(imageClickListener);
        }
    }

    public void setHandler(VideoPlaybackActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        // binding id of the handler variable
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public static ActivityVideoPlaybackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root whose tag names another layout, including the actual tag in the message.
        if (!"layout/activity_video_playback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlaybackBinding(bindingComponent, view);
    }

    /**
     * Sends image clicks to onImageClick. The handler is read at click time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoPlaybackActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0);
        }

        public OnClickListenerImpl setHandler(VideoPlaybackActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener and onClick
            // is not reached with a null value.
            return value == null ? null : this;
        }
    }

}
