/*
 * Connects the add-immunization screen's views to an ImmunizationEntry and a Handler. setEntry and
 * setHandler store their argument, set a dirty bit and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views tied to what changed. Entry data flows
 * into the two option views, the date label, the visibility of one container and the three text
 * fields. User actions flow back through six cached listener objects, each forwarding one click or
 * text change to one Handler method. Every access to the dirty bits after construction holds the
 * binding's own lock.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditImmunizationEntryActivity;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

/**
 * Binds an ImmunizationEntry and a Handler to the add-immunization layout. Dirty bits: 0x1 is the
 * entry, 0x2 the handler and 0x4 a full refresh. Because executeBindings() tests 0x5 and 0x6, a full refresh
 * redraws both halves.
 */
public class ActivityAddImmunizationRecordBinding extends BaseBinding {

    public final AppBarLayout appBarLayout;
    /**
     * Tapping it calls the handler's onSetGiven. It is shown selected when the entry's status
     * equals 1.
     */
    public final TextView yesOption;
    /**
     * Tapping it calls the handler's onSetNotGiven. It is shown selected when the status equals 0,
     * and with a null status neither option is selected.
     */
    public final TextView noOption;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    /**
     * Visible only when the entry's status is 1. Status 0, any other value or a null status sets
     * it to GONE.
     */
    private final LinearLayout containerLayout;
    /**
     * Tapping it calls the handler's onPickDate.
     */
    private final LinearLayout clickableLayout;
    public final NestedScrollView scrollView;
    /**
     * Shows DateFormatter's text for the entry's date, or the entry_placeholder_date string when
     * the date is null.
     */
    public final TextView dateTextView;
    public final TextInputEditText doctorsNameEditText;
    public final TextInputEditText immunizationNameEditText;
    public final TextInputLayout doctorsNameLayout;
    public final TextInputLayout immunizationNameLayout;
    public final TextInputLayout notesLayout;
    public final TextInputEditText notesEditText;
    public final Toolbar toolbar;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression fill slots 10 to 15 of the 16-slot array.
     * Slots 0 to 9 hold the views that executeBindings() writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.packing_list_recycler_view, 12);
        sViewsWithIds.put(R.id.text_input_layout_immunization_name, 13);
        sViewsWithIds.put(R.id.text_input_layout_doctors_name, 14);
        sViewsWithIds.put(R.id.text_input_layout_notes, 15);
    }
    // variables
    private ImmunizationEntry entry;
    /**
     * executeBindings copies this into a local once per pass, so a setter call during a pass
     * affects only the next one.
     */
    private AddEditImmunizationEntryActivity.Handler handler;
    /**
     * The six listener caches start null, are created on first use in executeBindings and are then
     * reused. setValue repoints them at the current handler.
     */
    private OnTextChangedImpl textWatcherImpl;
    private OnTextChangedImpl2 textWatcherImpl2;
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnTextChangedImpl1 textWatcherImpl1;

    /**
     * Expects a root inflated from the activity_add_immunization_record layout. bind() checks this
     * by tag before calling here.
     */
    public ActivityAddImmunizationRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 16 slots: 10 to 15 come from sViewsWithIds and the rest from the views' binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[10];
        this.yesOption = (TextView) bindings[3];
        // Each view that executeBindings writes to has its tag cleared after lookup. Id-only views
        // such as appBarLayout keep theirs.
        this.yesOption.setTag(null);
        this.noOption = (TextView) bindings[4];
        this.noOption.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[6];
        this.clickableLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[12];
        this.dateTextView = (TextView) bindings[7];
        this.dateTextView.setTag(null);
        this.doctorsNameEditText = (TextInputEditText) bindings[8];
        this.doctorsNameEditText.setTag(null);
        this.immunizationNameEditText = (TextInputEditText) bindings[2];
        this.immunizationNameEditText.setTag(null);
        this.doctorsNameLayout = (TextInputLayout) bindings[14];
        this.immunizationNameLayout = (TextInputLayout) bindings[13];
        this.notesLayout = (TextInputLayout) bindings[15];
        this.notesEditText = (TextInputEditText) bindings[9];
        this.notesEditText.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidateAll() leaves only 0x4 set, so the first executeBindings() pass fills every field and installs every
        // listener.
        invalidateAll();
    }

    /**
     * Installed on doctorsNameEditText, so edits to the doctor's name reach the handler's
     * onDoctorsNameChanged.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Passes the text and the three ints through unchanged, so the handler sees exactly
            // what the field reported.
            this.value.onDoctorsNameChanged(p0, p1, p2, p3);
        }

        /**
         * Returns this only for a non-null handler. A null result can be handed straight to the
         * view setter, which then removes the watcher.
         */
        public OnTextChangedImpl2 setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on clickableLayout. A tap passes the tapped view to the handler's onPickDate.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onPickDate(p0);
        }

        public OnClickListenerImpl2 setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on notesEditText, so notes reach the handler's onNotesChanged.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onNotesChanged(p0, p1, p2, p3);
        }

        public OnTextChangedImpl setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on noOption. A tap passes the tapped view to the handler's onSetNotGiven.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onSetNotGiven(p0);
        }

        public OnClickListenerImpl1 setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on yesOption. A tap passes the tapped view to the handler's onSetGiven.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onClick(View p0) {
            this.value.onSetGiven(p0);
        }

        public OnClickListenerImpl setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Installed on immunizationNameEditText, so the name reaches the handler's onNameChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditImmunizationEntryActivity.Handler value;

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onNameChanged(p0, p1, p2, p3);
        }

        public OnTextChangedImpl1 setValue(AddEditImmunizationEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Replaces all pending bits with 0x4 rather than adding to them. Both 0x4 & 0x5 and 0x4 & 0x6
     * are non-zero, so the next executeBindings() redoes both the entry work and the handler work.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The views change only when executeBindings runs after this request, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll, until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null entry is accepted. The next executeBindings() then empties both names and the notes, shows the date
     * placeholder, deselects both options and hides containerLayout.
     */
    public void setEntry(ImmunizationEntry entry) {
        this.entry = entry;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from setHandler. Both halves then run in
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * A null handler is accepted. The next executeBindings() then removes the click listeners and text watchers
     * from all six views.
     */
    public void setHandler(AddEditImmunizationEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            // OR keeps a pending 0x1, so a new entry and a new handler set back to back are
            // applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A bit set by a setter after this point stays
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x5: the entry changed, 0x6: the handler changed
        ImmunizationEntry entry = this.entry;
        String notes = null;
        AddEditImmunizationEntryActivity.Handler handler = this.handler;
        boolean statusGiven = false;
        String dateText = null;
        OnTextChangedImpl2 doctorsNameWatcher = null;
        boolean statusNotGiven = false;
        String doctorsName;
        String immunizationName;
        int containerVisibility;
        Date date;
        int dateMissing;
        // Entry half: reads the entry once and derives every value that the entry write block at
        // the end needs.
        if ((dirtyFlags & 0x5L) != 0) {
            Integer status;
            if (entry != null) {
                status = entry.getStatusOrNull();
                notes = entry.getNotes();
                immunizationName = entry.getName();
                date = entry.getDateGiven();
                doctorsName = entry.getDoctorsName();
            } else {
                doctorsName = null;
                immunizationName = null;
                date = null;
                status = null;
            }
            // equals on the boxed Integer. Status 1 selects yesOption, status 0 selects noOption,
            // and any other value selects neither.
            if (status != null) {
                statusGiven = status.equals(1);
                statusNotGiven = status.equals(0);
            }
            // safeUnbox turns a null status into 0. A missing status therefore hides
            // containerLayout just as status 0 does.
            int unboxedStatus = DynamicUtil.safeUnbox(status);
            // dateMissing is 1 for a null date. It later chooses the placeholder string over a
            // formatted date.
            if (date == null) {
                dateMissing = 1;
            } else {
                dateMissing = 0;
            }
            // For a non-null date this sets 0x20, the bit that alone lets formatDate run further
            // down.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dateMissing != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            int given;
            if (unboxedStatus == 1) {
                given = 1;
            } else {
                given = 0;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (given != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: status 1 gives VISIBLE, while status 0, status 2 or a null status gives
            // GONE.
            containerVisibility = given != 0 ? View.VISIBLE : View.GONE;
        } else {
            notes = null;
            statusGiven = false;
            immunizationName = null;
            containerVisibility = 0;
            date = null;
            dateMissing = 0;
            doctorsName = null;
            statusNotGiven = false;
        }
        OnClickListenerImpl2 pickDateListener;
        OnTextChangedImpl notesWatcher;
        OnClickListenerImpl givenListener;
        OnTextChangedImpl1 immunizationNameWatcher;
        OnClickListenerImpl1 notGivenListener;
        // Handler half: the six listener objects are fetched or created and pointed at the handler
        // only when it is non-null. Otherwise every listener local stays null, and the write block
        // below removes all six from the views.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            OnTextChangedImpl textChangedImpl;
            // Created once and then reused, so later passes only repoint it through setValue.
            if (textWatcherImpl == null) {
                textChangedImpl = new OnTextChangedImpl();
                textWatcherImpl = textChangedImpl;
            } else {
                textChangedImpl = textWatcherImpl;
            }
            notesWatcher = textChangedImpl.setValue(handler);
            OnClickListenerImpl clickImpl;
            if (clickListenerImpl == null) {
                clickImpl = new OnClickListenerImpl();
                clickListenerImpl = clickImpl;
            } else {
                clickImpl = clickListenerImpl;
            }
            givenListener = clickImpl.setValue(handler);
            OnClickListenerImpl1 clickImpl1;
            if (clickListenerImpl1 == null) {
                clickImpl1 = new OnClickListenerImpl1();
                clickListenerImpl1 = clickImpl1;
            } else {
                clickImpl1 = clickListenerImpl1;
            }
            notGivenListener = clickImpl1.setValue(handler);
            OnTextChangedImpl1 textChangedImpl1;
            if (textWatcherImpl1 == null) {
                textChangedImpl1 = new OnTextChangedImpl1();
                textWatcherImpl1 = textChangedImpl1;
            } else {
                textChangedImpl1 = textWatcherImpl1;
            }
            immunizationNameWatcher = textChangedImpl1.setValue(handler);
            OnClickListenerImpl2 clickImpl2;
            if (clickListenerImpl2 == null) {
                clickImpl2 = new OnClickListenerImpl2();
                clickListenerImpl2 = clickImpl2;
            } else {
                clickImpl2 = clickListenerImpl2;
            }
            pickDateListener = clickImpl2.setValue(handler);
            OnTextChangedImpl2 textChangedImpl2;
            if (textWatcherImpl2 == null) {
                textChangedImpl2 = new OnTextChangedImpl2();
                textWatcherImpl2 = textChangedImpl2;
            } else {
                textChangedImpl2 = textWatcherImpl2;
            }
            doctorsNameWatcher = textChangedImpl2.setValue(handler);
        } else {
            pickDateListener = null;
            notGivenListener = null;
            immunizationNameWatcher = null;
            notesWatcher = null;
            givenListener = null;
        }
        // formatDate runs only when bit 0x20 marked a non-null date, so it never receives null
        // from here.
        String formattedDate = (dirtyFlags & 0x20L) != 0 ? DateFormatter.formatDate(date) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a null date gives the entry_placeholder_date string, and any other date
            // gives formattedDate.
            dateText = dateMissing != 0
                    ? this.dateTextView.getResources().getString(R.string.entry_placeholder_date)
                    : formattedDate;
        }
        // The handler writes come before the entry writes below. On a full refresh the new
        // watchers are therefore already on the fields when their text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.yesOption.setOnClickListener(givenListener);
            this.noOption.setOnClickListener(notGivenListener);
            this.clickableLayout.setOnClickListener(pickDateListener);
            // Only the onTextChanged slot is supplied. The before-change and after-change slots
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.doctorsNameEditText, null, doctorsNameWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.immunizationNameEditText, null, immunizationNameWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.notesEditText, null, notesWatcher, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selection, visibility and all four texts are written whenever 0x1 or 0x4 was
            // pending.
            this.yesOption.setSelected(statusGiven);
            this.noOption.setSelected(statusNotGiven);
            this.containerLayout.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.dateTextView, dateText);
            TextViewBindingAdapter.setText(this.doctorsNameEditText, doctorsName);
            TextViewBindingAdapter.setText(this.immunizationNameEditText, immunizationName);
            TextViewBindingAdapter.setText(this.notesEditText, notes);
        }
    }

    /**
     * Accepts only a root whose tag equals the layout tag string below. Any other tag, including
     * null, throws RuntimeException before a binding is created.
     */
    public static ActivityAddImmunizationRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_immunization_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddImmunizationRecordBinding(bindingComponent, view);
    }

    /**
     * invalidateAll() in the constructor replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
