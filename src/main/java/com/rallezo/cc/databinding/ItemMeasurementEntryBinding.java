/*
 * Binds one measurement entry to a card view. The card shows the entry's date, weight and height,
 * an age-in-months label and a click listener on the card root. Each setter stores its value, sets
 * a dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Entry or rebind-all (mask 0x5)
 * drives the texts and label visibility, and handler or rebind-all (mask 0x6) drives the listener.
 * The months label depends on the profile's birth date and is hidden when that date is absent.
 */
package com.rallezo.cc.databinding;

import com.rallezo.cc.R;

public class ItemMeasurementEntryBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id through this map, at index 5, rather than by a layout
        // tag, so the constructor does not clear its tag.
        sViewsWithIds.put(R.id.image, 5);
    }
    public final android.widget.ImageView image;
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView dateText;
    public final android.widget.TextView monthsText;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView weightText;
    // variables
    private com.rallezo.cc.model.BabyMeasurementsEntry mEntry;
    private com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder.Handler mHandler;
    /**
     * A single instance is reused across rebinds. setValue swaps the handler inside it instead of
     * allocating a new listener each pass.
     */
    private com.rallezo.cc.databinding.ItemMeasurementEntryBinding.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // 0x1: entry, 0x2: handler, 0x4: rebind all; higher bits select branches in executeBindings
    private long mDirtyFlags = -1L;

    public ItemMeasurementEntryBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns the 6 views in the index order the layout assigns, and the casts below depend on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.monthsText = (android.widget.TextView) bindings[1];
        this.monthsText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.weightText = (android.widget.TextView) bindings[3];
        this.weightText.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it later.
        setRootTag(root);
        // Every view must be filled once, so construction forces a full first pass by setting the
        // rebind-all bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing into them. 0x4 alone matches both the
                // 0x5 and 0x6 masks in executeBindings, so every view is refreshed.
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

    public void setEntry(com.rallezo.cc.model.BabyMeasurementsEntry Entry) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // entry.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.rallezo.cc.model.BabyMeasurementsEntry getEntry() {
        return mEntry;
    }
    public void setHandler(com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder.Handler Handler) {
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
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that races with this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent pair of
        // entry and handler.
        com.rallezo.cc.model.BabyMeasurementsEntry entry = mEntry;
        com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder.Handler handler = mHandler;
        android.text.Spanned weightTextSpannedJavaLangSt = null;
        java.lang.String entryCreatedAtComCustomizedcIncCcUtilDateFormatterFormatDateEntryCreatedAt = null;
        android.text.Spanned sizeTextSpannedJavaLangSt = null;
        java.util.Date entryCreatedAt = null;
        java.lang.String sizeTextResourcesGetEntryBadgeSizeInEntryHeight = null;
        boolean profileBirthDateMonthsTextAndroidViewViewGONENull = false;
        java.lang.Float weight = null;
        java.lang.Float height = null;
        java.lang.String monthsTextResourcesGetQuantityStringR2HandleMonthsTextAndroidViewViewGONE = null;
        com.rallezo.cc.model.Profile profile = null;
        java.lang.String weightTextResourcesGetEntryBadgeWeightLbsEntryWeight = null;
        java.util.Date profileBirthDate = null;
        int profileBirthDateMonthsTextAndroidViewViewGONE = 0;
        com.rallezo.cc.databinding.ItemMeasurementEntryBinding.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        int handleMonthsTextInt1 = 0;

        // 0x5 means entry or rebind-all. Example: after setEntry alone, dirtyFlags is 0x1, so this
        // block runs and the 0x6 listener blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null entry leaves height, weight, date and profile null. The texts are then
                // built from null arguments, and the months label is hidden.
                if (entry != null) {
                    // read entry.profile
                    profile = entry.getProfile();
                    // read entry.height
                    height = entry.getHeight();
                    // read entry.weight
                    weight = entry.getWeight();
                    // read entry.createdAt
                    entryCreatedAt = entry.getCreatedAt();
                }
                // The profile can be null even when the entry is not, so each level is guarded
                // separately.
                if (profile != null) {
                    // read entry.profile.birthDate
                    profileBirthDate = profile.getBirthDate();
                }

                // read @string/entry_badge_size_in
                sizeTextResourcesGetEntryBadgeSizeInEntryHeight = sizeText.getResources().getString(R.string.entry_badge_size_in, height);
                // read @string/entry_badge_weight_lbs
                weightTextResourcesGetEntryBadgeWeightLbsEntryWeight = weightText.getResources().getString(R.string.entry_badge_weight_lbs, weight);
                // format entry.createdAt
                entryCreatedAtComCustomizedcIncCcUtilDateFormatterFormatDateEntryCreatedAt = com.rallezo.cc.util.DateFormatter.formatDate(entryCreatedAt);

                    // read entry.profile.birthDate == null
                    profileBirthDateMonthsTextAndroidViewViewGONENull = (profileBirthDate) == (null);

                // Html.fromHtml turns the markup in the formatted resource string into a Spanned
                // for the text view.
                sizeTextSpannedJavaLangSt = android.text.Html.fromHtml(sizeTextResourcesGetEntryBadgeSizeInEntryHeight);
                weightTextSpannedJavaLangSt = android.text.Html.fromHtml(weightTextResourcesGetEntryBadgeWeightLbsEntryWeight);

            // A branch bit is chosen here so the months block below runs only when needed: 0x20 is
            // set when a birth date exists.
            if ((dirtyFlags & 0x5L) != 0) {
                if(profileBirthDateMonthsTextAndroidViewViewGONENull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // With no birth date the months label is hidden rather than shown empty.
            profileBirthDateMonthsTextAndroidViewViewGONE = profileBirthDateMonthsTextAndroidViewViewGONENull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x6 means handler or rebind-all.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the local stays null, and the card's listener is cleared
                // further down.
                if (handler != null) {
                    // read handler::onClick
                    if ((this.mHandlerOnClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null handler setValue returns the same cached instance, now
                    // forwarding to this handler.
                    handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // This block runs only when a birth date exists, so handleMonths is never called here with a
        // null birth date.
        if ((dirtyFlags & 0x20L) != 0) {

                    // months between entry.profile.birthDate and entry.createdAt
                    handleMonthsTextInt1 = com.rallezo.cc.util.PregnancyUtil.monthsBetween(profileBirthDate, entryCreatedAt);
                    // read @plurals/entry_card_label_months
                    monthsTextResourcesGetQuantityStringR2HandleMonthsTextAndroidViewViewGONE = monthsText.getResources().getQuantityString(R.plurals.entry_card_label_months, handleMonthsTextInt1, java.lang.Integer.valueOf(handleMonthsTextInt1));
        }
        // The months text ends up null whenever there is no birth date.
        if ((dirtyFlags & 0x5L) != 0) {
            // This clears any months text when the birth date is absent, so the label is both
            // empty and GONE.
            if (profileBirthDateMonthsTextAndroidViewViewGONENull) {
                monthsTextResourcesGetQuantityStringR2HandleMonthsTextAndroidViewViewGONE = null;
            }
        }
        else {
            // Outside an entry pass this value goes unused, because setText below runs under the
            // same 0x5 mask.
            monthsTextResourcesGetQuantityStringR2HandleMonthsTextAndroidViewViewGONE = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any earlier click handling from the card.
            this.mboundView0.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // These views change only on an entry change or a full rebind, and a handler-only change
        // leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, entryCreatedAtComCustomizedcIncCcUtilDateFormatterFormatDateEntryCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthsText, monthsTextResourcesGetQuantityStringR2HandleMonthsTextAndroidViewViewGONE);
            // GONE takes the label out of the layout instead of leaving an empty gap.
            this.monthsText.setVisibility(profileBirthDateMonthsTextAndroidViewViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeTextSpannedJavaLangSt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, weightTextSpannedJavaLangSt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the handler from the last bind. setValue attaches this listener only when
         * that handler is non-null.
         */
        private com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.BabyMeasurementEntryCardViewHolder.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the card click to the handler, passing along the clicked view.
            this.value.onClick(arg0);
        }
    }
    /**
     * The view must carry exactly this layout tag. Any other tag, or no tag at all, throws before
     * a binding is built.
     */
    public static ItemMeasurementEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // verify tag is correct
        if (!"layout/item_measurement_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rallezo.cc.databinding.ItemMeasurementEntryBinding(bindingComponent, view);
    }
}
