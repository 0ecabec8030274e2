/*
 * Binds a weight-log card: a WeightEntry's date and weight fill two TextViews, and a Handler
 * becomes the card's click listener. setWeightEntry and setHandler each store the value, set bit
 * 0x1 or 0x2, notify observers and request a rebind; invalidateAll sets 0x4 for everything.
 * executeBindings snapshots and clears the flags, then formats the date through DateFormatter. It
 * builds the weight text from a string resource parsed as HTML and wires one reused
 * OnClickListenerImpl that forwards clicks to the handler.
 */
package com.rallezo.cc.databinding;

public class ItemWeightEntryBinding extends BaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView dateView;
    public final android.widget.TextView weightView;
    private final android.support.v7.widget.CardView cardView;
    // variables
    private com.rallezo.cc.model.WeightEntry mWeightEntry;
    private com.rallezo.cc.viewholder.WeightEntryCardViewHolder.Handler mHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4, so
     * hasPendingBindings already reports true during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWeightEntryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Indices follow mapBindings' order: 0 is the root card, 1 the weight text and 2 the date
        // text. The fields are therefore assigned out of declaration order.
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.weightView = (android.widget.TextView) bindings[1];
        this.weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both text views read from bit 0x1, so changing the entry refreshes them together.
     */
    public void setWeightEntry(com.rallezo.cc.model.WeightEntry WeightEntry) {
        this.mWeightEntry = WeightEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(com.rallezo.cc.viewholder.WeightEntryCardViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setWeightEntry alone the flags are 0x1. 0x1 & 0x5 is nonzero, so both
        // texts update, while 0x1 & 0x6 is zero, so the click listener is left as it was.
        com.rallezo.cc.model.WeightEntry weightEntry = mWeightEntry;
        com.rallezo.cc.viewholder.WeightEntryCardViewHolder.Handler handler = mHandler;
        java.lang.Integer weightEntryWeight = null;
        java.util.Date weightEntryCreatedAt = null;
        java.lang.String weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight = null;
        android.text.Spanned weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeightInHtmlWeightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight = null;
        java.lang.String weightEntryCreatedAtDatesFormatDateWeightEntryCreatedAt = null;
        android.view.View.OnClickListener handlerOnItemClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the entry bit or the invalidate-all bit. With a null entry the weight and
        // date stay null, and the formatter and the resource lookup are still called with those
        // nulls.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (weightEntry != null) {
                        // read weightEntry.weight
                        weightEntryWeight = weightEntry.getWeight();
                        // read weightEntry.createdAt
                        weightEntryCreatedAt = weightEntry.getCreatedAt();
                    }
                    // read com.rallezo.cc.util.DateFormatter.formatDate(weightEntry.createdAt)
                    weightEntryCreatedAtDatesFormatDateWeightEntryCreatedAt = com.rallezo.cc.util.DateFormatter.formatDate(weightEntryCreatedAt);
                    // read weightView.resources.getString(@string/entry_badge_weight_lbs_integer, weightEntry.weight)
                    weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight = weightView.getResources().getString(com.rallezo.cc.R.string.entry_badge_weight_lbs_integer, weightEntryWeight);
                    // read Html.fromHtml(weightView.resources.getString(@string/entry_badge_weight_lbs_integer, weightEntry.weight))
                    weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeightInHtmlWeightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight = android.text.Html.fromHtml(weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight);
        }
        // reuse one click listener for the handler
        if (((dirtyFlags & 0x6L) != 0) && (handler != null)) {
            OnClickListenerImpl androidViewViewOnClickListener;
            // The first pass with a handler creates the listener and caches it. Later passes reuse
            // it and only change its target.
            if (mAndroidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            } else {
                androidViewViewOnClickListener = mAndroidViewViewOnClickListener;
            }
            handlerOnItemClickAndroidViewViewOnClickListener = androidViewViewOnClickListener.setValue(handler);
        }

        // Runs whenever the handler bit or the invalidate-all bit is set, even if the handler is
        // null. In that case the listener stays null and the card loses its click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(handlerOnItemClickAndroidViewViewOnClickListener);
        }
        // Both texts are written only in the same case in which they were computed. The Spanned
        // from Html.fromHtml carries any markup in the resource string as text styling.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, weightEntryCreatedAtDatesFormatDateWeightEntryCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, weightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeightInHtmlWeightViewResourcesGetStringEntryBadgeWeightLbsIntegerWeightEntryWeight);
        }
    }
    /**
     * Forwards clicks to the stored Handler. setValue returns null for a null handler, so no
     * listener is installed for it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.WeightEntryCardViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.WeightEntryCardViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): weightEntry
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    public static ItemWeightEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; anything else throws before construction.
        if (!"layout/item_weight_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWeightEntryBinding(bindingComponent, view);
    }
}
