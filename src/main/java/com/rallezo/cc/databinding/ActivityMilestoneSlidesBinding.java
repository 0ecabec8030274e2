/*
 * Binds the milestone slides layout. It looks up the root reveal layout, the next button and four
 * views by id, and wires the next button's clicks to the activity handler. setHandler sets one
 * dirty bit and invalidateAll sets another, and either one requests a rebind. executeBindings
 * takes and clears those bits under the object lock, then attaches or removes the click listener.
 * One OnClickListenerImpl is created lazily and reused, pointing at whichever handler was current
 * in the last pass.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityMilestoneSlidesBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by id only: reveal content goes to slot 2, pager to 3, scrim to 4 and
     * week picker to 5. Slots 0 and 1 are the tagged root and next button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reveal_content, 2);
        sViewsWithIds.put(R.id.double_view_pager, 3);
        sViewsWithIds.put(R.id.scrim, 4);
        sViewsWithIds.put(R.id.week_picker, 5);
    }
    // views
    public final android.widget.ImageView nextButton;
    public final com.emoiluj.doubleviewpager.DoubleViewPager viewPager;
    public final android.widget.FrameLayout revealContent;
    public final io.codetail.widget.RevealFrameLayout rootLayout;
    public final android.view.View scrim;
    public final com.rallezo.cc.view.WeekPickerView weekPicker;
    // variables
    private com.rallezo.cc.activity.MilestoneSlidesActivity.Handler handler;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMilestoneSlidesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 6 slots, one per view this binding knows. sIncludes is null because nothing is
        // included.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.nextButton = (android.widget.ImageView) bindings[1];
        // Views located by their binding tag have that tag cleared once found, while id-only views
        // keep theirs.
        this.nextButton.setTag(null);
        this.viewPager = (com.emoiluj.doubleviewpager.DoubleViewPager) bindings[3];
        this.revealContent = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (io.codetail.widget.RevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrim = (android.view.View) bindings[4];
        this.weekPicker = (com.rallezo.cc.view.WeekPickerView) bindings[5];
        // Stores this binding as a tag on the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the listener is set even if no
        // handler is ever given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Overwriting a pending 0x1 loses nothing,
                // because both bits fall under the same 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 (every bit set), so a fresh binding reports pending work
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setHandler(com.rallezo.cc.activity.MilestoneSlidesActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and the OR keeps bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.activity.MilestoneSlidesActivity.Handler handler = this.handler;

        android.view.View.OnClickListener handlerOnCloseClickAndroidViewViewOnClickListener = null;
        // 0x3 is the handler bit plus the invalidate bit. After only setHandler the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


                if (handler != null) {
                    // A null handler leaves the local null. Otherwise the single cached listener
                    // is retargeted instead of allocating a new one each pass.
                    handlerOnCloseClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener from the next button.
            this.nextButton.setOnClickListener(handlerOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.MilestoneSlidesActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.MilestoneSlidesActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Next button clicks reach the handler's onCloseClick with the clicked view.
            this.value.onCloseClick(view); 
        }
    }
    // Listeners END
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityMilestoneSlidesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's tag string. Any other tag, including
        // null, throws.
        if (!"layout/activity_milestone_slides_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMilestoneSlidesBinding(bindingComponent, view);
    }

}
