/*
 * Binds a packing-list entry and a click handler to a collapsing-toolbar detail layout. Each
 * setter marks its own bit (0x1 for the entry, 0x2 for the handler) and invalidateAll marks 0x4;
 * each then requests a rebind. executeBindings takes the mask and refreshes only the views whose
 * inputs changed: the name, notes and for-whom texts for the entry, and the two floating action
 * button listeners for the handler. The listeners are two reusable static inner classes that
 * forward clicks to the handler's share and toggle methods.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.PackingDetailFragment;
import com.rallezo.cc.model.PackingListEntry;

public class FragmentPackingListItemDetailBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 7 to 10 are found by id. Slots 0 to 6 come from tags, and the constructor clears the
     * tag on each of them.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 7);
        viewsWithIds.put(R.id.image, 8);
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.scroll_view, 10);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.design.widget.FloatingActionButton primaryFab;
    public final android.support.design.widget.FloatingActionButton secondaryFab;
    public final android.widget.ImageView image;
    private final android.widget.TextView packingForText;
    private final android.widget.TextView detailText;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView nameText;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private PackingListEntry packingListEntry;
    private PackingDetailFragment.Handler handler;
    // listeners
    private OnClickListenerImpl secondaryFabListener;
    /**
     * Like the field above, this listener is created lazily in executeBindings and then reused on
     * every later handler change.
     */
    private OnClickListenerImpl1 primaryFabListener;

    // Control Flags
    private long dirtyFlags = -1;
    /**
     * Fills the fields from an eleven-slot array. invalidateAll then replaces the all-ones start
     * mask with 0x4, a bit included in both checks in executeBindings, so the first pass binds
     * texts and listeners.
     */
    public FragmentPackingListItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.primaryFab = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.primaryFab.setTag(null);
        this.secondaryFab = (android.support.design.widget.FloatingActionButton) bindings[6];
        this.secondaryFab.setTag(null);
        this.image = (android.widget.ImageView) bindings[8];
        this.packingForText = (android.widget.TextView) bindings[3];
        this.packingForText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[4];
        this.detailText.setTag(null);
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[10];
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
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
     * Marks bit 0x1, so the next pass re-reads the entry's texts and leaves the button listeners
     * untouched.
     */
    public void setPackingListEntry(PackingListEntry packingListEntry) {
        this.packingListEntry = packingListEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the next pass rewires only the two button listeners.
     */
    public void setHandler(PackingDetailFragment.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and zeroes it under the lock, so bits set by a setter
        // during this pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.model.PackingListEntry packingListEntry = this.packingListEntry;
        java.lang.String packListNotes4 = null;
        com.rallezo.cc.fragment.PackingDetailFragment.Handler handler = this.handler;
        java.lang.String packListName1 = null;
        java.lang.String nameTextAndroidStringPackingListItemForPackingForText = null;
        android.view.View.OnClickListener handlerOnShareClickAndroidViewAndroidViewView = null;
        android.view.View.OnClickListener handlerOnToggleClickAndroidViewAndroidViewView = null;

        // Mask 0x5 means the entry or everything changed. A null entry leaves every string null
        // and forWho null.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Integer packListWho = null;

                // forWho is later unboxed with DynamicUtil.safeUnbox, which turns null into 0, and
                // used as an index into packing_list_item_for_types. For example, forWho 2 picks
                // the array's third entry, which is formatted into packing_list_item_for and shown
                // in packingForText.
                if (packingListEntry != null) {
                    // read packingListEntry.notes4
                    packListNotes4 = packingListEntry.getNotes4();
                    // read packingListEntry.forWho
                    packListWho = packingListEntry.getForWho();
                    // read packingListEntry.name
                    packListName1 = packingListEntry.getName();
                }


                // read safeUnbox(packingListEntry.forWho)
                int packListWhoIndex = DynamicUtil.safeUnbox(packListWho);


                // read @array/packing_list_item_for_types[safeUnbox(packingListEntry.forWho)]
                java.lang.String packListForType = getFromArray(packingForText.getResources().getStringArray(R.array.packing_list_item_for_types), packListWhoIndex);


                // read @string/packing_list_item_for(@array/packing_list_item_for_types[safeUnbox(packingListEntry.forWho)])
                nameTextAndroidStringPackingListItemForPackingForText = packingForText.getResources().getString(R.string.packing_list_item_for, packListForType);
        }
        // Mask 0x6 means the handler or everything changed. With a null handler both listener
        // variables stay null, and the buttons below get null listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // The cached instance is re-pointed rather than replaced. Its setHandler
                    // returns the instance, or null when the handler is null.
                    handlerOnShareClickAndroidViewAndroidViewView = ((secondaryFabListener == null) ? (secondaryFabListener = new OnClickListenerImpl()) : secondaryFabListener).setHandler(handler);

                    handlerOnToggleClickAndroidViewAndroidViewView = ((primaryFabListener == null) ? (primaryFabListener = new OnClickListenerImpl1()) : primaryFabListener).setHandler(handler);
                }
        }
        // The entry's name goes to both the collapsing toolbar title and nameText, and its notes4
        // goes to detailText.
        if ((dirtyFlags & 0x5L) != 0) {

            this.collapsingToolbar.setTitle(packListName1);
            TextViewBindingAdapter.setText(this.packingForText, nameTextAndroidStringPackingListItemForPackingForText);
            TextViewBindingAdapter.setText(this.detailText, packListNotes4);
            TextViewBindingAdapter.setText(this.nameText, packListName1);
        }
        // primaryFab triggers onToggleClick and secondaryFab triggers onShareClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.primaryFab.setOnClickListener(handlerOnToggleClickAndroidViewAndroidViewView);
            this.secondaryFab.setOnClickListener(handlerOnShareClickAndroidViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind, not on each
         * click.
         */
        private PackingDetailFragment.Handler value;
        /**
         * Returns null for a null handler, so the button gets no listener instead of one that
         * would call through a null reference.
         */
        public OnClickListenerImpl setHandler(PackingDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onShareClick.
            this.value.onShareClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PackingDetailFragment.Handler value;
        public OnClickListenerImpl1 setHandler(PackingDetailFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onToggleClick. This class serves the primary button.
            this.value.onToggleClick(arg0);
        }
    }
    /**
     * Builds a binding for an inflated root and throws a RuntimeException naming the tag when the
     * root is not this layout.
     */
    public static FragmentPackingListItemDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_packing_list_item_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPackingListItemDetailBinding(bindingComponent, view);
    }
}
