/*
 * Shows one contraction record on a card: an intensity label, the creation date and time, a
 * duration label and a week badge, with clicks on the card sent to a handler.
 * setContractionsEntry() and setHandler() store their value, set a dirty bit under the object lock
 * and request a rebind. executeBindings() reads every field of the entry in one go, tests the
 * intensity and the profile date for null, and sets more bits on its local copy of the flags to
 * decide which labels to build. It then writes only the views tied to changed inputs: a missing
 * intensity hides its text but keeps the space, and a missing date removes the badge.
 */
package com.rallezo.cc.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ItemContractionsEntryBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
                null;

    private static final android.util.SparseIntArray sparseIndices =
                null;

    
    public final android.widget.TextView badgeText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView durationText;
    
    private OnClickListenerImpl clickListener;
    
    private final android.support.v7.widget.CardView cardView;

    private final android.widget.TextView intensityText;

    private com.rallezo.cc.model.ContractionsEntry contractionsEntry;

    private com.rallezo.cc.viewholder.ContractionEntryCardViewHolder.Handler handler;

    /**
     * 0x1 marks a changed entry, 0x2 a changed handler and 0x8 a full rebind. Bits from 0x10 up
     * are derived in executeBindings() on a local copy and are never stored back.
     */
    private long dirtyFlags = -1;

    public ItemContractionsEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts,
                                        sparseIndices);
        // Slots 0 to 4 of the mapped array are the card and the four texts; each tag is cleared
        // once the view is found.
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.intensityText = (android.widget.TextView) bindings[3];
        this.intensityText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[1];
        this.durationText.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[2];
        this.badgeText.setTag(null);

        this.setRootTag(root);
        // Forces the first pass to fill every view even if no setter is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x9 and 0xa masks, so a full rebind refreshes the listener
                // and all four texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void setContractionsEntry(com.rallezo.cc.model.ContractionsEntry contractionsEntry) {
        this.contractionsEntry = contractionsEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(com.rallezo.cc.viewholder.ContractionEntryCardViewHolder.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a setter running during the pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.model.ContractionsEntry contractionsEntry = this.contractionsEntry;
        com.rallezo.cc.viewholder.ContractionEntryCardViewHolder.Handler handler = this.handler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        com.rallezo.cc.model.Profile contractionsEntryProfile = null;
        java.lang.Integer contractionsEntryIntensity = null;
        java.lang.Long contractionsEntryDuration = null;
        java.util.Date contractionsEntryCreatedAt = null;
        java.util.Date profileWeekStartDate = null;
        boolean intensityJavaLangObjectNull = false;
        boolean profileWeekStartDateJavaLangObjectNull = false;
        int intensityVisibility = 0;
        int badgeVisibility = 0;
        java.lang.String dateUtilFormatDateTimeContractionsEntryCreatedAt = null;
        java.lang.String durationLabel = null;
        java.lang.String weekNumberLabel = null;
        java.lang.String intensityLabel = null;

        // 0x9 means a changed entry or a full rebind. A null entry leaves all four read values
        // null, so the duration unboxes to 0 and the date formatter receives null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (contractionsEntry != null) {
                // read contractionsEntry.profile
                contractionsEntryProfile = contractionsEntry.getProfile();
                // read contractionsEntry.intensity
                contractionsEntryIntensity = contractionsEntry.getIntensity();
                // read contractionsEntry.duration
                contractionsEntryDuration = contractionsEntry.getDuration();
                // read contractionsEntry.createdAt
                contractionsEntryCreatedAt = contractionsEntry.getCreatedAt();
            }
            // The date used for the badge is the profile's getDueDate() result; a null profile
            // leaves it null.
            if (contractionsEntryProfile != null) {
                // read contractionsEntry.profile.weekStartDate
                profileWeekStartDate = contractionsEntryProfile.getDueDate();
            }
            intensityJavaLangObjectNull = contractionsEntryIntensity == null;
            long contractionsEntryDurationValue = DynamicUtil.safeUnbox(contractionsEntryDuration);
            dateUtilFormatDateTimeContractionsEntryCreatedAt = com.rallezo.cc.util.DateFormatter.formatShortDateTime(contractionsEntryCreatedAt);
            // The outer block already checked this mask, so one branch always runs; 0x100 later
            // builds the intensity label, while 0x200 leaves it null.
            if((dirtyFlags & 0x9L) != 0) {
                if(intensityJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            profileWeekStartDateJavaLangObjectNull = profileWeekStartDate == null;
            // INVISIBLE keeps the intensity text's space in the layout, while the badge below uses
            // GONE and gives its space up.
            intensityVisibility = ((intensityJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            java.lang.String durationString = com.rallezo.cc.util.DateFormatter.formatMinutesSeconds(contractionsEntryDurationValue);
            if((dirtyFlags & 0x9L) != 0) {
                // 0x40 later builds the week label; 0x20 leaves it null.
                if(profileWeekStartDateJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            badgeVisibility = ((profileWeekStartDateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The formatted duration is passed as the format argument of the
            // contractions_label_duration resource.
            durationLabel = this.durationText.getResources().getString(R.string.contractions_label_duration, durationString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener object is made on first use and reused; setHandler() returns null for a
            // null handler, which removes the card's listener.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(handler));
            }
        }
        // Runs only when a week start date exists, so it is never null here. It is the
        // due date; the badge shows one less than its gestational week, as the other
        // entry badges do: a week of 12 gives 11.
        if ((dirtyFlags & 0x40L) != 0) {
            int weekNumber = com.rallezo.cc.util.PregnancyUtil.getGestationalWeekOnDay(profileWeekStartDate) - 1;
            weekNumberLabel = this.badgeText.getResources().getString(R.string.entry_badge_week_number, weekNumber);
        }
        // Only reached with a non-null intensity, so the unboxed value is the entry's own
        // intensity, used as an index into the contractions_entry_intensities string array.
        if ((dirtyFlags & 0x100L) != 0) {
            int intensityIndex = DynamicUtil.safeUnbox(contractionsEntryIntensity);
            intensityLabel = getFromArray(this.intensityText.getResources().getStringArray(R.array.contractions_entry_intensities), intensityIndex);
        }
        // Clears the week label when the date is missing and the intensity label when the
        // intensity is missing. Without an entry change both labels end up null, but they are then
        // not written, because the view updates below need the same 0x9 mask.
        if ((dirtyFlags & 0x9L) != 0) {
            if (profileWeekStartDateJavaLangObjectNull) {
                weekNumberLabel = null;
            }
            if (intensityJavaLangObjectNull) {
                intensityLabel = null;
            }
        }
        else {
            intensityLabel = null;
            weekNumberLabel = null;
        }
        // Runs for a changed handler or a full rebind, independent of the entry.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All five entry-driven updates share one mask, so a change to the handler alone never
            // touches the texts or their visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.intensityText, intensityLabel);
            this.intensityText.setVisibility(intensityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateUtilFormatDateTimeContractionsEntryCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, weekNumberLabel);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }
    public static ItemContractionsEntryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is accepted; any other tag, null
        // included, throws.
        if ("layout/item_contractions_entry_0".equals(view.getTag())) {
            return new ItemContractionsEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Keeps the latest handler and passes each click on to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.ContractionEntryCardViewHolder.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.viewholder.ContractionEntryCardViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The card holds this object only while value is non-null, because setHandler()
            // returns null otherwise.
            this.value.onClick(view); 
        }
    }
}
