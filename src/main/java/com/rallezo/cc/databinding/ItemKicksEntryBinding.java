/*
 * Binds a kick-count entry and a click handler to a card that shows the entry's creation date, a
 * pluralized kick count and an included week badge. Setters flag dirty bits and request a rebind.
 * executeBindings takes and clears the bits, rebuilds the texts only for entry changes and the
 * click listener only for handler changes. It then passes the entry's getProfile2 value to the
 * included IncludeBadgeWeekBinding and runs that child in the same pass. Full invalidation and
 * pending checks also cover the child binding.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.viewholder.KickCountEntryCardViewHolder;

import java.util.Date;

public class ItemKicksEntryBinding extends BaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final LinearLayout containerLayout;
    private final IncludeBadgeWeekBinding includeBadgeWeek;
    public final TextView dateText;
    public final TextView countText;
    private KickCountEntry kickCountEntry;
    private KickCountEntryCardViewHolder.Handler handler;
    private OnClickListenerImpl onClickListener;
    /**
     * Bit 0x1 marks a changed entry, 0x2 a changed handler and 0x8 a full rebind; 0x9 gates the
     * entry texts and 0xa the click listener.
     */
    private long dirtyFlags = -1;
    static {
        // Five slots: the include_badge_week layout sits inside the view in slot 2 and its binding
        // fills slot 4; no view is looked up by id.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(2,
            new String[] {"include_badge_week"},
            new int[] {4},
            new int[] {R.layout.include_badge_week});
        sViewsWithIds = null;
    }

    public ItemKicksEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.includeBadgeWeek = (IncludeBadgeWeekBinding) bindings[4];
        setContainedBinding(this.includeBadgeWeek);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The badge is invalidated too, so a full rebind of the card also rewrites every badge
        // view.
        includeBadgeWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Badge work counts as pending here because executeBindings runs the badge's bindings at
        // its end.
        if (includeBadgeWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setKickCountEntry(KickCountEntry kickCountEntry) {
        this.kickCountEntry = kickCountEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(KickCountEntryCardViewHolder.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Starts null, so when the handler is null the 0xa write below clears the card's click
        // listener.
        OnClickListenerImpl listener = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the setters' lock keeps any bit set during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        KickCountEntry kickCountEntry = this.kickCountEntry;
        KickCountEntryCardViewHolder.Handler handler = this.handler;
        Profile kickCountEntryProfile;
        String formatterFormatDateKickCountEntryCreatedAt;
        String kickCountString;

        if ((dirtyFlags & 0x9L) != 0) {
            Date kickCountEntryCreatedAt;
            int kickCountEntryKickCount;
            // A null entry counts as zero kicks, with no date and no profile.
            if (kickCountEntry != null) {
                kickCountEntryProfile = kickCountEntry.getProfile2();
                kickCountEntryCreatedAt = kickCountEntry.getCreatedAt();
                kickCountEntryKickCount = kickCountEntry.getKickCount();
            } else {
                kickCountEntryKickCount = 0;
                kickCountEntryCreatedAt = null;
                kickCountEntryProfile = null;
            }
            formatterFormatDateKickCountEntryCreatedAt = DateFormatter.formatDate(kickCountEntryCreatedAt);
            // getQuantityString picks the plural form for the count and formats the count into it.
            // Example: 1 selects the locale's singular form, while 0 or 3 select whichever forms
            // the locale uses for them.
            kickCountString = this.countText.getResources().getQuantityString(R.plurals.kick_entry_kicks, kickCountEntryKickCount, Integer.valueOf(kickCountEntryKickCount));
        } else {
            kickCountString = null;
            formatterFormatDateKickCountEntryCreatedAt = null;
            kickCountEntryProfile = null;
        }
        // The listener instance is created once and reused, with only its handler replaced.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            OnClickListenerImpl listenerImpl;
            if (onClickListener == null) {
                listenerImpl = new OnClickListenerImpl();
                onClickListener = listenerImpl;
            } else {
                listenerImpl = onClickListener;
            }
            listener = listenerImpl.setValue(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The profile is set before executeBindingsOn below, so the badge reflects it in this
            // same pass.
            includeBadgeWeek.setProfile(kickCountEntryProfile);
            TextViewBindingAdapter.setText(this.dateText, formatterFormatDateKickCountEntryCreatedAt);
            TextViewBindingAdapter.setText(this.countText, kickCountString);
        }
        // Runs whichever bits were set, so pending badge work is applied along with the card's.
        executeBindingsOn(includeBadgeWeek);
    }
    public static ItemKicksEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_kicks_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKicksEntryBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private KickCountEntryCardViewHolder.Handler value;
        public OnClickListenerImpl setValue(KickCountEntryCardViewHolder.Handler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler set by the last setValue.
            this.value.onClick(view);
        }
    }
}
