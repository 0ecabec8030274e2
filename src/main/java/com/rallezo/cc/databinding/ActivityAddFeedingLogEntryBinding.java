/*
 * Binds the feeding-log entry form to a FeedingEntry and an AddEditFeedingEntryActivity.Handler.
 * setFeedingEntry and setHandler each set one dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only what they cover. Entry changes recompute which
 * of three option buttons is selected, whether the duration row shows, and the date/time, duration
 * and notes text, using placeholder strings when the date or duration is null. Handler changes
 * rewire the option buttons, the date and duration rows, and the notes watcher.
 */
package com.rallezo.cc.databinding;

import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditFeedingEntryActivity;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

public class ActivityAddFeedingLogEntryBinding extends BaseBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the five views found by id to slots 11
     * through 15.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rallezo.cc.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.rallezo.cc.R.id.toolbar, 12);
        sViewsWithIds.put(com.rallezo.cc.R.id.packing_list_recycler_view, 13);
        sViewsWithIds.put(com.rallezo.cc.R.id.ounces_fed_picker, 14);
        sViewsWithIds.put(com.rallezo.cc.R.id.text_input_layout_notes, 15);
    }

    // 0x1: feedingEntry, 0x2: handler, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * The button names do not match the types they serve. option1Button serves type 1,
     * option2Button serves type 0 and option3Button serves type 2, both for clicks and for the
     * selected state in executeBindings.
     */
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.TextView option1Button;
    public final android.widget.TextView option2Button;
    public final android.widget.TextView option3Button;
    public final android.widget.LinearLayout durationRow;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout topRow;
    private final android.widget.LinearLayout middleRow;
    private final android.widget.LinearLayout bottomRow;
    /**
     * The picker is mapped by id only, and no expression in this binding writes to it.
     */
    public final com.rallezo.cc.view.FormPickerView ouncesFedPicker;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView dateAndTimeLabel;
    public final android.widget.TextView durationLabel;
    public final android.support.design.widget.TextInputLayout notesLayout;
    public final android.support.design.widget.TextInputEditText notesInput;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * These are the values for the next pass, copied into locals once at the start of
     * executeBindings.
     */
    private com.rallezo.cc.model.FeedingEntry feedingEntry;
    private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler handler;
    /**
     * The six listener adapters are created on first need and reused, with only the handler
     * swapped in.
     */
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnClickListenerImpl clickImpl;
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnClickListenerImpl1 clickImpl1;
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnClickListenerImpl2 clickImpl2;
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnClickListenerImpl3 clickImpl3;
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnTextChangedImpl textChangedImpl;
    private com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.OnClickListenerImpl4 clickImpl4;

    /**
     * Collects 16 slots from the inflated activity_add_feeding_log_entry root. Views found by
     * binding tag have that tag cleared, while the id-mapped ones keep theirs. The 0 passed to
     * super tracks no observable fields, and invalidateAll schedules the first full pass.
     */
    public ActivityAddFeedingLogEntryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[11];
        this.option1Button = (android.widget.TextView) bindings[5];
        this.option1Button.setTag(null);
        this.option2Button = (android.widget.TextView) bindings[4];
        this.option2Button.setTag(null);
        this.option3Button = (android.widget.TextView) bindings[6];
        this.option3Button.setTag(null);
        this.durationRow = (android.widget.LinearLayout) bindings[7];
        this.durationRow.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.topRow = (android.widget.LinearLayout) bindings[1];
        this.topRow.setTag(null);
        this.middleRow = (android.widget.LinearLayout) bindings[2];
        this.middleRow.setTag(null);
        this.bottomRow = (android.widget.LinearLayout) bindings[8];
        this.bottomRow.setTag(null);
        this.ouncesFedPicker = (com.rallezo.cc.view.FormPickerView) bindings[14];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[13];
        this.dateAndTimeLabel = (android.widget.TextView) bindings[3];
        this.dateAndTimeLabel.setTag(null);
        this.durationLabel = (android.widget.TextView) bindings[9];
        this.durationLabel.setTag(null);
        this.notesLayout = (android.support.design.widget.TextInputLayout) bindings[15];
        this.notesInput = (android.support.design.widget.TextInputEditText) bindings[10];
        this.notesInput.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted. The next pass then selects type 0, hides the duration row and
     * shows both placeholders.
     */
    public void setFeedingEntry(com.rallezo.cc.model.FeedingEntry feedingEntry) {
        this.feedingEntry = feedingEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the next pass rebuilds all six listeners. With a null handler it clears
     * them instead.
     */
    public void setHandler(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entry-derived locals start as null, so a missing entry or missing fields flow into
        // the placeholder branches below.
        Integer type = null;
        FeedingEntry feedingEntry = this.feedingEntry;
        String notes = null;
        AddEditFeedingEntryActivity.Handler handler = this.handler;
        Long durationSeconds = null;
        Date createdAt = null;
        boolean durationMissing = false;
        boolean dateMissing;
        boolean option2Selected;
        boolean option1Selected;
        boolean option0Selected;
        int durationRowVisibility;
        // On an entry change or a full pass, this reads the entry's fields. For example, type 1
        // with a duration and a creation date sets bits 0x8, 0x20 and 0x80. That selects
        // option1Button, keeps the duration row visible and formats both labels.
        if ((dirtyFlags & 0x5L) != 0) {
            if (feedingEntry != null) {
                type = feedingEntry.getType();
                notes = feedingEntry.getNotes();
                durationSeconds = feedingEntry.getDurationSeconds();
                createdAt = feedingEntry.getCreatedAt();
            }
            // safeUnbox turns a null type into 0, so a null entry or an unset type selects the
            // zero option.
            int typeValue = DynamicUtil.safeUnbox(type);
            // Bit 0x8 is set only when a duration exists, so formatMinutesSeconds below never sees an
            // unboxed null.
            durationMissing = durationSeconds == null;
            // Bit 0x20 gates the date formatting below, so formatTime and formatDate only run for
            // a non-null date.
            dateMissing = createdAt == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (durationMissing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dateMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Type 0, 1 or 2 makes exactly one flag true. Any other value selects no option and
            // hides the duration row.
            option2Selected = typeValue == 2;
            option0Selected = typeValue == 0;
            option1Selected = typeValue == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (option2Selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The duration row is hidden only for type 2, the bottle, which the lists show in
            // ounces instead. Any duration already set stays stored but hidden.
            durationRowVisibility = option2Selected ? View.GONE : View.VISIBLE;
        } else {
            // When the entry is not dirty, these values go unused, because every use of them below
            // sits behind the same 0x5 check.
            notes = null;
            durationSeconds = null;
            option2Selected = false;
            dateMissing = false;
            option0Selected = false;
            option1Selected = false;
            durationRowVisibility = 0;
            createdAt = null;
        }
        OnClickListenerImpl1 pickDateClick;
        OnClickListenerImpl chooseOption0Click;
        OnTextChangedImpl notesChanged;
        OnClickListenerImpl3 pickDurationClick;
        OnClickListenerImpl2 chooseOption1Click;
        OnClickListenerImpl4 chooseOption2Click;
        // On a handler change or a full pass with a handler present, each adapter is pointed at
        // that handler. Otherwise all six stay null, so the views lose their click listeners and
        // the notes watcher.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            if (this.textChangedImpl == null) {
                this.textChangedImpl = new OnTextChangedImpl();
            }
            notesChanged = this.textChangedImpl.setValue(handler);
            if (this.clickImpl == null) {
                this.clickImpl = new OnClickListenerImpl();
            }
            chooseOption0Click = this.clickImpl.setValue(handler);
            if (this.clickImpl1 == null) {
                this.clickImpl1 = new OnClickListenerImpl1();
            }
            pickDateClick = this.clickImpl1.setValue(handler);
            if (this.clickImpl2 == null) {
                this.clickImpl2 = new OnClickListenerImpl2();
            }
            chooseOption1Click = this.clickImpl2.setValue(handler);
            if (this.clickImpl3 == null) {
                this.clickImpl3 = new OnClickListenerImpl3();
            }
            pickDurationClick = this.clickImpl3.setValue(handler);
            if (this.clickImpl4 == null) {
                this.clickImpl4 = new OnClickListenerImpl4();
            }
            chooseOption2Click = this.clickImpl4.setValue(handler);
        } else {
            chooseOption2Click = null;
            pickDurationClick = null;
            chooseOption1Click = null;
            pickDateClick = null;
            chooseOption0Click = null;
            notesChanged = null;
        }
        // Formats the duration only when bit 0x8 is set, which means the entry has a duration, so
        // the unboxing here sees a real value.
        String formattedDuration = (dirtyFlags & 0x8L) != 0 ? DateFormatter.formatMinutesSeconds(DynamicUtil.safeUnbox(durationSeconds)) : null;
        String dateAndTime;
        // Formats the creation date first and the time second, and passes them in that order to
        // the filled string resource.
        if ((dirtyFlags & 0x20L) != 0) {
            String time = DateFormatter.formatTime(createdAt);
            String date = DateFormatter.formatDate(createdAt);
            dateAndTime = this.dateAndTimeLabel.getResources().getString(R.string.entry_date_and_time_filled, date, time);
        } else {
            dateAndTime = null;
        }
        String dateAndTimeText;
        String durationText;
        // Each label gets its placeholder when its value is missing and the formatted text
        // otherwise. The locals are null only when the entry is not dirty, and they are then not
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            durationText = durationMissing ? this.durationLabel.getResources().getString(R.string.entry_placeholder_set_duration) : formattedDuration;
            dateAndTimeText = dateMissing ? this.dateAndTimeLabel.getResources().getString(R.string.entry_placeholder_date_and_time) : dateAndTime;
        } else {
            dateAndTimeText = null;
            durationText = null;
        }
        // option1Button calls onChooseOption1, option2Button calls onChooseOption0 and
        // option3Button calls onChooseOption2. The middle row calls onPickDate and the bottom row
        // calls onPickDuration.
        if ((dirtyFlags & 0x6L) != 0) {
            this.option1Button.setOnClickListener(chooseOption1Click);
            this.option2Button.setOnClickListener(chooseOption0Click);
            this.option3Button.setOnClickListener(chooseOption2Click);
            this.middleRow.setOnClickListener(pickDateClick);
            this.bottomRow.setOnClickListener(pickDurationClick);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, (TextViewBindingAdapter.BeforeTextChanged) null, notesChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        // Selection uses the same button-to-type pairing as the click wiring above. Type 0 selects
        // only option2Button. Type 5 selects no button and leaves the duration row visible,
        // because only type 2 hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.option1Button.setSelected(option1Selected);
            this.option2Button.setSelected(option0Selected);
            this.option3Button.setSelected(option2Selected);
            this.durationRow.setVisibility(durationRowVisibility);
            TextViewBindingAdapter.setText(this.dateAndTimeLabel, dateAndTimeText);
            TextViewBindingAdapter.setText(this.durationLabel, durationText);
            // The notes watcher was attached above, before this setText. So when the handler and
            // the entry are both dirty, changed notes are reported to onNotesChanged. Text that
            // already matches is left alone.
            TextViewBindingAdapter.setText(this.notesInput, notes);
        }
    }

    /**
     * Accepts only a view carrying this layout's root tag and throws RuntimeException for any
     * other, so a root from a different layout cannot be bound here.
     */
    public static ActivityAddFeedingLogEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_feeding_log_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddFeedingLogEntryBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onChooseOption0. setValue returns null for a null handler, so its result
     * can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is only reached from a view that received the adapter, which requires a
            // non-null handler from setValue.
            this.value.onChooseOption0(arg0);
        }
    }
    /**
     * Forwards clicks to onPickDate, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnClickListenerImpl1 setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickDate(arg0);
        }
    }
    /**
     * Forwards clicks to onChooseOption1, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnClickListenerImpl2 setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseOption1(arg0);
        }
    }
    /**
     * Forwards clicks to onPickDuration, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnClickListenerImpl3 setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickDuration(arg0);
        }
    }
    /**
     * Forwards clicks to onChooseOption2, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnClickListenerImpl4 setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseOption2(arg0);
        }
    }
    /**
     * Forwards text changes to onNotesChanged with the TextWatcher arguments unchanged. setValue
     * returns null for a null handler, which leaves notesInput without this callback.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value;
        public OnTextChangedImpl setValue(com.rallezo.cc.activity.AddEditFeedingEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNotesChanged(arg0, arg1, arg2, arg3);
        }
    }
}
