/*
 * Binds the profile screen layout and an included add-FAB layout to the activity handler.
 * setHandler sets bit 0x2 and requests a rebind. invalidateAll sets bit 0x8 and also invalidates
 * the include. executeBindings passes the handler to the include and sends the add button's clicks
 * to the handler's onEditClicked, reusing one lazily created listener. It then runs the include's
 * own pending bindings. hasPendingBindings reports work if either this binding or the include has
 * dirty flags.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityProfileBinding extends BaseBinding  {

    /**
     * Eight binding slots. The include sits under slot 1 (the coordinator layout), and its binding
     * goes in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"include_add_fab"},
            new int[] {3},
            new int[] {com.rallezo.cc.R.layout.include_add_fab});
        // Id-only views: recycler 4, toolbar 5, photo container 6, actions container 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.entries_recycler_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.profile_photo_container, 6);
        sViewsWithIds.put(R.id.actions_container, 7);
    }
    // views
    public final android.widget.FrameLayout actionsContainer;
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.widget.FrameLayout mainContainer;
    public final android.support.v7.widget.RecyclerView entriesRecyclerView;
    public final com.rallezo.cc.databinding.IncludeAddFabBinding addFabBinding;
    public final android.widget.ImageView addButton;
    public final android.widget.FrameLayout profilePhotoContainer;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.rallezo.cc.activity.ProfileActivity.Handler handler;
    private com.rallezo.cc.model.Profile profile;
    // listeners
    private OnClickListenerImpl clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the tagged root frame, 1 the coordinator, 2 the add button and 3 the include.
        // Slots 4 to 7 hold the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionsContainer = (android.widget.FrameLayout) bindings[7];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mainContainer = (android.widget.FrameLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.entriesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.addFabBinding = (com.rallezo.cc.databinding.IncludeAddFabBinding) bindings[3];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.addFabBinding);
        this.addButton = (android.widget.ImageView) bindings[2];
        this.addButton.setTag(null);
        this.profilePhotoContainer = (android.widget.FrameLayout) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and the 0xa mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh covers the FAB.
        addFabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's flags are
        // clear.
        if (addFabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setHandler(com.rallezo.cc.activity.ProfileActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, and the OR keeps other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setProfile(com.rallezo.cc.model.Profile Profile) {
        this.profile = Profile;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock lets a concurrent setter's bits survive into the
            // next pass.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.activity.ProfileActivity.Handler handler = this.handler;

        android.view.View.OnClickListener handlerOnEditClickedAndroidViewViewOnClickListener = null;
        // 0xa is 0x2 | 0x8. After only setHandler the flags are 0x2, and 0x2 & 0xa = 2, so both
        // the listener and the include are updated.
        if ((dirtyFlags & 0xaL) != 0) {


                if (handler != null) {
                    // A null handler leaves the local null. Otherwise the single cached listener
                    // is retargeted.
                    handlerOnEditClickedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The include receives the same handler, null included, before its bindings run at the
            // end of this pass.
            this.addFabBinding.setHandler(handler);
            // Clicks on this view go to onEditClicked, and a null listener removes any earlier
            // one.
            this.addButton.setOnClickListener(handlerOnEditClickedAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings after it has received the new handler.
        executeBindingsOn(addFabBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.ProfileActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.ProfileActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the caller can pass the result straight to the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to onEditClicked.
            this.value.onEditClicked(view); 
        }
    }
    // Listeners END
    /* flag mapping
        flag 1 (0x2L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, including
        // null, throws.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }

}
