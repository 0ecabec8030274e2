/*
 * Binds a timeline event detail layout to a TimelineEvent and a
 * TimelineEventDetailActivity.Handler. The event supplies the title and description texts, and the
 * handler receives clicks on the container and the floating action button. Each setter sets its
 * own dirty bit, and invalidateAll sets a third. executeBindings copies and clears the bits under
 * the lock, then updates only the groups their bits select. So a new event rewrites the texts
 * without touching the listeners, and a new handler does the reverse.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.activity.TimelineEventDetailActivity;
import com.rallezo.cc.model.TimelineEvent;

public class ActivityTimelineEventDetailBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all four slots come from tagged views, and each has its tag
     * cleared after capture.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final FloatingActionButton fab;
    private final LinearLayout container;
    private final TextView descriptionText;
    private final TextView titleText;

    private TimelineEventDetailActivity.Handler handler;
    private TimelineEvent event;

    /**
     * Cached listeners, created on the first rebind that has a handler and pointed at the new
     * handler on later ones.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;

    /**
     * 0x1 is the handler, 0x2 the event and 0x4 a full rebind. The mask 0x5 selects listener work
     * and 0x6 selects text work.
     */
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks, so a full rebind refreshes listeners and texts.
            dirtyFlags = 0x4L;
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

    public ActivityTimelineEventDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fab = (FloatingActionButton) bindings[3];
        this.fab.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter running during the pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineEventDetailActivity.Handler handler = this.handler;
        TimelineEvent event = this.event;
        String eventTitle = null;
        OnClickListenerImpl containerListener = null;
        OnClickListenerImpl1 fabListener = null;
        String eventDetail = null;

        // Example: only setEvent was called, so the flags are 0x2. Then 0x2 & 0x5 = 0 and this
        // block is skipped, leaving the installed listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                containerListener = clickListener.setHandler(handler);
                if (clickListener1 == null) {
                    clickListener1 = new OnClickListenerImpl1();
                }
                fabListener = clickListener1.setHandler(handler);
            }
        }
        // With the same flags, 0x2 & 0x6 = 2, so the title and detail are read. A null event
        // leaves both null, which clears the two texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if(event != null) {
                eventTitle = event.getTitle();
                eventDetail = event.getDetail();
            }
        }
        // Installing null when there is no handler removes any earlier listener from both views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(containerListener);
            this.fab.setOnClickListener(fabListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, eventDetail);
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
    }

    public void setHandler(TimelineEventDetailActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The OR keeps any pending event or full-rebind bits.
            dirtyFlags |= 0x1L;
        }
        // binding id of the handler variable
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sends container clicks to onContainerClick. The handler is read at click time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TimelineEventDetailActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContainerClick(arg0);
        }

        public OnClickListenerImpl setHandler(TimelineEventDetailActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed and onClick is not
            // reached with a null value.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, sending button clicks to onFabClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TimelineEventDetailActivity.Handler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFabClick(arg0);
        }

        public OnClickListenerImpl1 setHandler(TimelineEventDetailActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public void setEvent(TimelineEvent Event) {
        this.event = Event;
        synchronized(this) {
            // Sets only the event bit, so the next pass rewrites the texts but skips the listener
            // block.
            dirtyFlags |= 0x2L;
        }
        // binding id of the event variable
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public static ActivityTimelineEventDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root whose tag names another layout and reports the actual tag.
        if (!"layout/activity_timeline_event_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimelineEventDetailBinding(bindingComponent, view);
    }

}
