/*
 * Fills a doctor row from a DoctorEntry and routes clicks on the row container to a handler. The
 * constructor's invalidateAll() marks a full rebind, and executeBindings() takes and clears the
 * bits under the object lock, then reads the entry. It sets more bits on its local copy of the
 * flags from null and blank checks, and uses them to decide whether to build an initial from the
 * name. The initial is the first character of the trimmed name in upper case, so "  anna lee"
 * gives "A". A null or blank name hides the initial, and a null phone number removes the subtitle.
 */
package com.rallezo.cc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds a doctor's photo, name, phone number and a derived initial to a row, with a click handler on
 * the row container.
 */
public class ItemDoctorBinding extends BaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
                null;

    private static final android.util.SparseIntArray sparseIndices =
                null;

    
    public final android.widget.ImageView avatarImage;
    
    private final android.widget.LinearLayout container;
    
    private final android.widget.TextView initialText;

    private final android.widget.TextView detailText;

    private final android.widget.TextView subtitleText;
    
    private OnClickListenerImpl clickListener;

    private com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler handler;

    private com.rallezo.cc.model.DoctorEntry doctorEntry;

    /**
     * 0x1 covers the handler, 0x2 the doctor entry and 0x4 a full rebind. The derived bits are 0x8
     * and 0x10 for phone number present or missing, 0x80 and 0x100 for name present or missing, and
     * 0x20 and 0x40 for initial shown or hidden.
     */
    private long dirtyFlags = -1;

    public ItemDoctorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts,
                                        sparseIndices);
        // Slots 0 to 4 of the mapped array are the container, initial, avatar, name and subtitle
        // views; each tag is cleared after lookup.
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.initialText = (android.widget.TextView) bindings[1];
        this.initialText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);

        this.setRootTag(root);
        // Marks a full rebind so the first pass fills every view and attaches or clears the
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so it refreshes the listener and every
                // text and image view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any bit set during the pass is kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler handler = this.handler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String doctorEntryPhotoPath = null;
        java.lang.String doctorEntryPhoneNumber = null;
        java.lang.String doctorEntryName = null;
        boolean doctorEntryNameJavaLangObjectNull = false;
        boolean doctorEntryNameTrimIsEmpty = false;
        boolean initialHidden = false;
        int subtitleTextViewGONEViewVISIBLE = 0;
        java.lang.String doctorEntryNameTrim = null;
        java.lang.String initial = null;
        com.rallezo.cc.model.DoctorEntry doctorEntry = this.doctorEntry;

        // 0x5 is a changed handler or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener object is made on first use and reused; a null handler yields a null
            // listener, which removes the container's click listener.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(handler));
            }
        }
        // 0x6 covers a changed entry or a full rebind. A null entry leaves photo path, phone number
        // and name null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (doctorEntry != null) {
                doctorEntryPhotoPath = doctorEntry.getPhotoPath();
                doctorEntryPhoneNumber = doctorEntry.getPhoneNumber();
                doctorEntryName = doctorEntry.getName();
            }
            boolean doctorEntryPhoneNumberJavaLangObjectNull = doctorEntryPhoneNumber == null;
            doctorEntryNameJavaLangObjectNull = doctorEntryName == null;
            // The outer block already checked this mask, so exactly one of 0x8 and 0x10 is set
            // here.
            if((dirtyFlags & 0x6L) != 0) {
                if(doctorEntryPhoneNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(doctorEntryNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only a null phone number removes the subtitle. An empty one stays visible.
            subtitleTextViewGONEViewVISIBLE = ((doctorEntryPhoneNumberJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x80 is set only for a non-null name; trimming here tests whether it is blank, so "   "
        // trims to empty and hides the initial.
        if ((dirtyFlags & 0x80L) != 0) {
            if (doctorEntryName != null) {
                doctorEntryNameTrim = doctorEntryName.trim();
            }
            if (doctorEntryNameTrim != null) {
                doctorEntryNameTrimIsEmpty = doctorEntryNameTrim.isEmpty();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // no initial for a missing or blank name
            initialHidden = doctorEntryNameJavaLangObjectNull ? true : doctorEntryNameTrimIsEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(initialHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x20 is set only for a name that is non-null and not blank after trimming, so
        // substring(0, 1) always has a character to take: " bob" trims to "bob" and gives "B".
        if ((dirtyFlags & 0x20L) != 0) {
            if (doctorEntryName != null) {
                doctorEntryNameTrim = doctorEntryName.trim();
            }
            java.lang.String doctorEntryNameTrimSubstring = null;
            if (doctorEntryNameTrim != null) {
                doctorEntryNameTrimSubstring = doctorEntryNameTrim.substring(0, 1);
            }
            if (doctorEntryNameTrimSubstring != null) {
                initial = doctorEntryNameTrimSubstring.toUpperCase();
            }
        }
        // A hidden initial is cleared to null even if an earlier step built it; without an entry
        // change the value is null but is not written below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (initialHidden) {
                initial = null;
            }
        }
        else {
            initial = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar is reloaded on every entry change or full rebind, with a photo path that
            // may be null when the entry is null.
            com.rallezo.cc.util.BindingAdapters.loadCircleImage(this.avatarImage, doctorEntryPhotoPath,  true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.initialText, initial);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, doctorEntryName);
            this.subtitleText.setVisibility(subtitleTextViewGONEViewVISIBLE);
            // The subtitle also gets its text while hidden, so a null number leaves no old number
            // behind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, doctorEntryPhoneNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for a changed handler or a full rebind, so an entry change alone keeps the
            // current listener.
            this.container.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static ItemDoctorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is accepted; any other tag, null
        // included, throws.
        if ("layout/item_doctor_0".equals(view.getTag())) {
            return new ItemDoctorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Keeps the latest handler and sends each click on to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.viewholder.DoctorEntryViewHolder.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The container receives this object only while value is non-null, because
            // setHandler() returns null otherwise.
            this.value.onClick(view); 
        }
    }
}
