/*
 * Shows a doctor entry on a card and sends clicks on the card to a handler. setHandler() and
 * setDoctorEntry() each store their value, set one dirty bit under the object lock and request a
 * rebind. executeBindings() takes and clears the bits and then refreshes only the listener for a
 * handler change, only the three texts and the badge's visibility for an entry change, and all of
 * them for a full rebind.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

/**
 * Binds a doctor entry to a card: the phone number to the badge, the website to nameText and the name
 * to detailText, with a click handler on the card.
 */
public class ItemDoctorCardBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
                null;

    private static final android.util.SparseIntArray sparseIndices;


    static {
        sparseIndices = new android.util.SparseIntArray();
        // Puts the image view's id at slot 4 of the mapped array; unlike the other views, the
        // image keeps its tag.
        sparseIndices.put(R.id.image, 4);
    }

    
    public final android.widget.ImageView image;
    
    private final android.support.v7.widget.CardView cardView;
    
    private OnClickListenerImpl clickListener;
    
    private final android.widget.TextView badgeText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView detailText;

    private com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler handler;

    private com.rallezo.cc.model.DoctorEntry doctorEntry;

    /**
     * 0x1 marks a changed handler, 0x2 a changed entry and 0x4 a full rebind. The derived bits 0x8
     * and 0x10 (phone number present or missing) are not read afterwards.
     */
    private long dirtyFlags = -1;

    public ItemDoctorCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts,
                                        sparseIndices);
        this.image = (android.widget.ImageView) bindings[4];
        // Slots 0 to 3 hold the card and the three texts, each with its tag cleared once found.
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[2];
        this.badgeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[1];
        this.detailText.setTag(null);

        this.setRootTag(root);
        // Marks a full rebind so the first pass writes every view even if neither setter runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full rebind covers the listener and
                // the texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The bit is set under the same lock executeBindings() uses to take the flags, so it cannot be lost to a
     * concurrent pass.
     */
    public void setHandler(com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * A null entry is allowed: the next pass writes null to all three texts and hides the badge.
     */
    public void setDoctorEntry(com.rallezo.cc.model.DoctorEntry doctorEntry) {
        this.doctorEntry = doctorEntry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns the last entry set, even if no pass has shown it yet.
     */
    public com.rallezo.cc.model.DoctorEntry getDoctorEntry() {
        return doctorEntry;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the setters' lock, so a setter running during
            // the pass marks its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler handler = this.handler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String doctorEntryPhoneNumber = null;
        java.lang.String doctorEntryWebsite = null;
        java.lang.String doctorEntryName = null;
        int phoneNumberVisibility = 0;
        com.rallezo.cc.model.DoctorEntry doctorEntry = this.doctorEntry;

        // 0x5 is a changed handler or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener object is made on first use and reused; setHandler() returns null for a
            // null handler, which removes the card's listener.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(handler));
            }
        }
        // 0x6 is a changed entry or a full rebind; a null entry leaves phone number, website and
        // name null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (doctorEntry != null) {
                doctorEntryPhoneNumber = doctorEntry.getPhoneNumber();
                doctorEntryWebsite = doctorEntry.getWebsite();
                doctorEntryName = doctorEntry.getName();
            }
            boolean javaLangObjectNull = doctorEntryPhoneNumber == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the badge keeps its space when there is no phone number
            phoneNumberVisibility = ((javaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // A handler change alone refreshes only this listener and leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The badge gets its text even when hidden, so a null number also clears any earlier
            // text.
            this.badgeText.setVisibility(phoneNumberVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, doctorEntryPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, doctorEntryWebsite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, doctorEntryName);
        }
    }
    public static ItemDoctorCardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is accepted; any other tag, null
        // included, throws.
        if ("layout/item_doctor_card_0".equals(view.getTag())) {
            return new ItemDoctorCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Keeps the latest handler and passes each click on to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler value) {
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
