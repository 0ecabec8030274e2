/*
 * Binds a journal entry and a click handler to a card that shows the entry's creation date, its
 * getTitle2 text and an included week badge. Setters flag dirty bits and request a rebind.
 * executeBindings reads and clears those bits and updates the card's texts and click listener. It
 * then passes the entry's getProfile2 value to the included IncludeBadgeWeekBinding and runs that
 * child's bindings in the same pass. Invalidation and pending-binding checks also reach the child,
 * so the card and its badge stay in step.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.viewholder.JournalEntryCardViewHolder;

import java.util.Date;

public class ItemJournalEntryBinding extends BaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    public final ImageView image;
    private final LinearLayout containerLayout;
    private final IncludeBadgeWeekBinding includeBadgeWeek;
    public final TextView dateText;
    public final TextView detailText;
    private JournalEntry journalEntry;
    private JournalEntryCardViewHolder.Handler handler;
    private OnClickListenerImpl onClickListener;
    /**
     * Bit 0x1 marks a changed entry, 0x2 a changed handler and 0x4 a full rebind; the -1 start is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    static {
        // Six slots: the include_badge_week layout sits inside the view in slot 2, and its binding
        // lands in slot 4.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(2,
            new String[] {"include_badge_week"},
            new int[] {4},
            new int[] {R.layout.include_badge_week});
        sViewsWithIds = new SparseIntArray();
        // The image view is found by R.id.image and stored in slot 5; no setTag(null) follows for
        // it in the constructor.
        sViewsWithIds.put(R.id.image, 5);
    }

    public ItemJournalEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.image = (ImageView) bindings[5];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.includeBadgeWeek = (IncludeBadgeWeekBinding) bindings[4];
        setContainedBinding(this.includeBadgeWeek);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // A full rebind also invalidates the badge, so it rewrites all of its own views and not
        // only those fed by the profile.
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
        // Pending work in the badge counts as pending for the card, because executeBindings runs
        // the badge's bindings too.
        if (includeBadgeWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setJournalEntry(JournalEntry journalEntry) {
        this.journalEntry = journalEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public JournalEntry getJournalEntry() {
        return this.journalEntry;
    }
    public void setHandler(JournalEntryCardViewHolder.Handler handler) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Profile journalEntryProfile = null;
        JournalEntry journalEntry = this.journalEntry;
        JournalEntryCardViewHolder.Handler handler = this.handler;
        String journalEntryTitle2 = null;
        Date journalEntryCreatedAt = null;
        String formattedCreatedAt;

        // 0x5 covers a new entry or a full rebind. With a null entry, the profile, title and date
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (journalEntry != null) {
                journalEntryProfile = journalEntry.getProfile2();
                journalEntryTitle2 = journalEntry.getTitle2();
                journalEntryCreatedAt = journalEntry.getCreatedAt();
            }
            formattedCreatedAt = DateFormatter.formatDate(journalEntryCreatedAt);
        } else {
            journalEntryProfile = null;
            journalEntryTitle2 = null;
            formattedCreatedAt = null;
        }
        OnClickListenerImpl listener;
        // The listener is built only on 0x2 or 0x4 with a non-null handler. The single instance is
        // reused, and a null handler leaves listener null, which clears the card's click listener.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            OnClickListenerImpl listenerImpl;
            if (onClickListener == null) {
                listenerImpl = new OnClickListenerImpl();
                onClickListener = listenerImpl;
            } else {
                listenerImpl = onClickListener;
            }
            listener = listenerImpl.setValue(handler);
        } else {
            listener = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The profile is handed to the badge before executeBindingsOn below, so the badge
            // shows it in this same pass.
            includeBadgeWeek.setProfile(journalEntryProfile);
            TextViewBindingAdapter.setText(this.dateText, formattedCreatedAt);
            TextViewBindingAdapter.setText(this.detailText, journalEntryTitle2);
        }
        // Runs whichever bits were set, so any pending work in the badge, such as a new profile,
        // is applied in this pass.
        executeBindingsOn(includeBadgeWeek);
    }
    public static ItemJournalEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_journal_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJournalEntryBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private JournalEntryCardViewHolder.Handler value;
        public OnClickListenerImpl setValue(JournalEntryCardViewHolder.Handler value) {
            this.value = value;
            // A null handler yields no listener, so the card ends up with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler set by the last setValue.
            this.value.onClick(view);
        }
    }
}
