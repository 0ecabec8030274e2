/*
 * Binds one packing-list entry to a row. The row shows the entry's name, a "for" label taken from
 * a string array, a check drawable that reflects the packed state, and two click targets. Setters
 * set the entry bit 0x1 or the handler bit 0x2 and ask for a rebind. executeBindings then clears
 * the flags and refreshes text and image on entry or rebind-all (0x5), and listeners on handler or
 * rebind-all (0x6). The row root forwards clicks to the handler's onClick and the check image
 * forwards them to onIconClick. Both go through cached listener objects that wrap the same
 * handler.
 */
package com.rallezo.cc.databinding;

import com.rallezo.cc.R;

public class ItemPackingListBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here; all four come from layout tags.
        sViewsWithIds = null;
    }
    public final android.widget.ImageView checkImage;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.rallezo.cc.model.PackingListEntry mEntry;
    private com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler mHandler;
    private com.rallezo.cc.databinding.ItemPackingListBinding.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * This is a second cached listener, kept separately because the icon click calls a different
     * handler method than the row click.
     */
    private com.rallezo.cc.databinding.ItemPackingListBinding.OnClickListenerImpl1 mHandlerOnIconClickAndroidViewViewOnClickListener;
    // 0x1: entry, 0x2: handler, 0x4: rebind all; higher bits select branches in executeBindings
    private long mDirtyFlags = -1L;

    public ItemPackingListBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns the 4 tagged views by index. checkImage is index 1, the root is 0, and the two
        // texts are 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkImage = (android.widget.ImageView) bindings[1];
        this.checkImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first full pass so every view is filled before the first frame.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone reaches every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setEntry(com.rallezo.cc.model.PackingListEntry Entry) {
        // The entry is stored before the dirty bit is set, so the rebind it schedules sees the new
        // value.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public com.rallezo.cc.model.PackingListEntry getEntry() {
        return mEntry;
    }
    public void setHandler(com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // This schedules a pass that re-attaches both listeners with the new handler.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a concurrent setter marks them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.PackingListEntry entry = mEntry;
        com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler handler = mHandler;
        java.lang.Integer entryForWhoIntegerValueBooleanForFor = null;
        java.lang.String entryName = null;
        com.rallezo.cc.databinding.ItemPackingListBinding.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable EntryPackedJavaLangBooleanBooleanBooleanCheckImageAndroidDrawableCirclePackingListCheckCheckImageAndroidDrawableCirclePackingList = null;
        int entryForWhoIntegerToStringJavaLangStringFor = 0;
        boolean entryPackedJavaLangBooleanBoolean = false;
        boolean entryPackedJavaLangBoolean = false;
        com.rallezo.cc.databinding.ItemPackingListBinding.OnClickListenerImpl1 handlerOnIconClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean entryPackedJavaLangBoolean1 = null;
        java.lang.String mboundView3PackingListItemForTypes = null;
        java.lang.String mboundView3Resourcesi18nPackingListItemFor = null;

        // 0x5 means entry or rebind-all. Example: setHandler alone gives 0x2, which skips this
        // block and the drawable block and reaches only the listener blocks.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null entry, forWho stays null and DynamicUtil.safeUnbox turns it into 0,
                // so the label reads array index 0. packed stays null and is treated as false.
                if (entry != null) {
                    // read entry.forWho
                    entryForWhoIntegerValueBooleanForFor = entry.getForWho();
                    // read entry.name
                    entryName = entry.getName();
                    // read entry.packed
                    entryPackedJavaLangBoolean1 = entry.getPacked2();
                }


                // read DynamicUtil.safeUnbox(entry.forWho)
                entryForWhoIntegerToStringJavaLangStringFor = android.databinding.DynamicUtil.safeUnbox(entryForWhoIntegerValueBooleanForFor);
                    // read entry.packed != null
                    entryPackedJavaLangBoolean = (entryPackedJavaLangBoolean1) != (null);


            // Records as a branch bit whether packed is non-null, for this pass only.
            if ((dirtyFlags & 0x5L) != 0) {
                if(entryPackedJavaLangBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read @array/packing_list_item_for_types[entry.forWho]
            mboundView3PackingListItemForTypes = getFromArray(mboundView3.getResources().getStringArray(R.array.packing_list_item_for_types), entryForWhoIntegerToStringJavaLangStringFor);
            // read @string/packing_list_item_for
            mboundView3Resourcesi18nPackingListItemFor = mboundView3.getResources().getString(R.string.packing_list_item_for, mboundView3PackingListItemForTypes);
        }
        // 0x6 means handler or rebind-all.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves both local listeners null, so both click targets are
                // cleared below.
                if (handler != null) {
                    // read handler::onClick
                    if ((this.mHandlerOnClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);

                    // read handler::onIconClick
                    if ((this.mHandlerOnIconClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // This wraps the same handler as the row listener but dispatches to
                    // onIconClick instead.
                    handlerOnIconClickAndroidViewViewOnClickListener = this.mHandlerOnIconClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Resolves packed three ways: null becomes false, Boolean.FALSE stays false and
        // Boolean.TRUE becomes true. Only true selects the checked drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            // read entry.packed != null ? entry.packed : false
            entryPackedJavaLangBooleanBoolean = android.databinding.DynamicUtil.safeUnbox(java.lang.Boolean.valueOf(entryPackedJavaLangBoolean ? entryPackedJavaLangBoolean1.booleanValue() : false));
            if ((dirtyFlags & 0x5L) != 0) {
                // Branch bits mirror the resolved packed value: 0x10 when packed and 0x8 when not.
                if(entryPackedJavaLangBooleanBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read @drawable/circle_packing_list_check or @drawable/circle_packing_list
            EntryPackedJavaLangBooleanBooleanBooleanCheckImageAndroidDrawableCirclePackingListCheckCheckImageAndroidDrawableCirclePackingList = entryPackedJavaLangBooleanBoolean ? getDrawableFromResource(this.checkImage, R.drawable.circle_packing_list_check) : getDrawableFromResource(this.checkImage, R.drawable.circle_packing_list);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the row get separate listeners, so tapping the check does not also fire
            // the row's onClick.
            this.checkImage.setOnClickListener(handlerOnIconClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Image and texts change only on an entry change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, EntryPackedJavaLangBooleanBooleanBooleanCheckImageAndroidDrawableCirclePackingListCheckCheckImageAndroidDrawableCirclePackingList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Resourcesi18nPackingListItemFor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler value) {
            this.value = value;
            // A null handler returns null so the caller can clear the view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a row click to the handler.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler value;
        public OnClickListenerImpl1 setValue(com.rallezo.cc.viewholder.PackingListEntryViewHolder.Handler value) {
            this.value = value;
            // This behaves the same as OnClickListenerImpl.setValue, but for the icon listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards an icon click to the handler's onIconClick.
            this.value.onIconClick(arg0);
        }
    }
    /**
     * The view must carry this exact layout tag, or the method throws before creating a binding.
     */
    public static ItemPackingListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // verify tag is correct
        if (!"layout/item_packing_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackingListBinding(bindingComponent, view);
    }
}
