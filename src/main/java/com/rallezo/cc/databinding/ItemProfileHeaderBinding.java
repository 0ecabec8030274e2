/*
 * Binds a profile to a header with a first name, a due-date row and a last-cycle-date row. Each
 * date row shows the formatted date, or a prompt string when the date is missing. Setters mark
 * handler bit 0x1 or profile bit 0x2 and ask for a rebind. executeBindings clears the flags, fills
 * the texts on profile or rebind-all (0x6) and attaches listeners on handler or rebind-all (0x5).
 * Higher bits set within a pass decide which dates are formatted, so DateFormatter.formatDate is
 * only reached with a date that exists.
 */
package com.rallezo.cc.databinding;

import com.rallezo.cc.R;

public class ItemProfileHeaderBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All 7 views are found by layout tags, with none looked up by id.
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout cycleRow;
    public final android.widget.LinearLayout dateRow;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.FrameLayout mboundView6;
    // variables
    private com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler mHandler;
    private com.rallezo.cc.model.Profile mProfile;
    private com.rallezo.cc.databinding.ItemProfileHeaderBinding.OnClickListenerImpl mHandlerOnAddLastCycleDateClickAndroidViewViewOnClickListener;
    /**
     * Two cached listeners wrap the same handler and dispatch to onAddLastCycleDateClick and
     * onAddDueDateClick respectively.
     */
    private com.rallezo.cc.databinding.ItemProfileHeaderBinding.OnClickListenerImpl1 mHandlerOnAddDueDateClickAndroidViewViewOnClickListener;
    // 0x1: handler, 0x2: profile, 0x4: rebind all; higher bits select branches in executeBindings
    private long mDirtyFlags = -1L;

    public ItemProfileHeaderBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns the 7 tagged views by index, and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cycleRow = (android.widget.LinearLayout) bindings[2];
        this.cycleRow.setTag(null);
        this.dateRow = (android.widget.LinearLayout) bindings[4];
        this.dateRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the texts and listeners are set once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 matches both 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler(com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setProfile(com.rallezo.cc.model.Profile Profile) {
        // The profile is stored before the flag so the scheduled pass reads it.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter call racing this pass
            // marks them again.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler handler = mHandler;
        com.rallezo.cc.model.Profile profile = mProfile;
        java.util.Date profileLastCycleDate = null;
        boolean profileDueDateNotNull = false;
        boolean profileLastCycleDateNotNull = false;
        com.rallezo.cc.databinding.ItemProfileHeaderBinding.OnClickListenerImpl1 handlerOnAddDueDateClickAndroidViewViewOnClickListener = null;
        com.rallezo.cc.databinding.ItemProfileHeaderBinding.OnClickListenerImpl handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = null;
        java.util.Date profileDueDate = null;
        java.lang.String profileFirstName = null;
        java.lang.String com_customized_inc_cc_util_date_formatter_formatDate_profile_dueDate = null;
        java.lang.String com_customized_inc_cc_util_date_formatter_formatDate_profile_lastCycleDate = null;
        java.lang.String lastCycleDateText = null;

        // 0x5 means handler or rebind-all. A null handler leaves both listeners null, which clears
        // both rows' click handling.
        if ((dirtyFlags & 0x5L) != 0) {

                if (handler != null) {
                    // read handler::onAddLastCycleDateClick
                    if ((this.mHandlerOnAddLastCycleDateClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener = this.mHandlerOnAddLastCycleDateClickAndroidViewViewOnClickListener.setValue(handler);

                    // read handler::onAddDueDateClick
                    if ((this.mHandlerOnAddDueDateClickAndroidViewViewOnClickListener == null)) {
                        this.mHandlerOnAddDueDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnAddDueDateClickAndroidViewViewOnClickListener = this.mHandlerOnAddDueDateClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null profile leaves the name and both dates null, so both rows show their
                // prompts and the name text is cleared.
                if (profile != null) {
                    profileLastCycleDate = profile.getLastCycleDate();
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                    profileDueDate = profile.getDueDate();
                }


                    // These flags decide, date by date, between formatting and showing a prompt.
                    profileLastCycleDateNotNull = (profileLastCycleDate) == (null) ? (false) : (true);
                    profileDueDateNotNull = (profileDueDate) == (null) ? (false) : (true);


            // 0x10 requests formatting of profileLastCycleDate and 0x8 the prompt. 0x40 and 0x20
            // play the same roles for profileDueDate.
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: a profile with a due date but no last cycle date gets 0x8 and 0x40. The
                // due date is then formatted, and the cycle row shows its prompt.
                if(profileLastCycleDateNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(profileDueDateNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The bit is set only when the date is non-null, so formatDate never sees a null here.
        if ((dirtyFlags & 0x10L) != 0) {
            com_customized_inc_cc_util_date_formatter_formatDate_profile_lastCycleDate = com.rallezo.cc.util.DateFormatter.formatDate(profileLastCycleDate);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            com_customized_inc_cc_util_date_formatter_formatDate_profile_dueDate = com.rallezo.cc.util.DateFormatter.formatDate(profileDueDate);
        }
        // A handler-only pass skips this block, and the else values go unused because setText is
        // also gated by 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

                // formatted date, or a prompt when no date is set
                lastCycleDateText = profileLastCycleDateNotNull ? com_customized_inc_cc_util_date_formatter_formatDate_profile_lastCycleDate : this.mboundView5.getResources().getString(R.string.create_profile_set_last_cycle_date);
                // The prompt overwrites the due-date variable only when no due date exists,
                // leaving the formatted value in place otherwise.
                if (!profileDueDateNotNull) {
                    com_customized_inc_cc_util_date_formatter_formatDate_profile_dueDate = this.mboundView3.getResources().getString(R.string.create_profile_set_due_date);
                }
        }
        else {
            com_customized_inc_cc_util_date_formatter_formatDate_profile_dueDate = null;
            lastCycleDateText = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null first name clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com_customized_inc_cc_util_date_formatter_formatDate_profile_dueDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lastCycleDateText);
        }
        // Listeners change only on a handler change or a full rebind, and a profile-only change
        // leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cycleRow.setOnClickListener(handlerOnAddDueDateClickAndroidViewViewOnClickListener);
            this.dateRow.setOnClickListener(handlerOnAddLastCycleDateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler value) {
            this.value = value;
            // Returns null for a null handler so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAddLastCycleDateClick.
            this.value.onAddLastCycleDateClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler value;
        public OnClickListenerImpl1 setValue(com.rallezo.cc.viewholder.ProfileHeaderViewHolder.Handler value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAddDueDateClick.
            this.value.onAddDueDateClick(arg0);
        }
    }
    /**
     * Throws unless the view carries this exact layout tag, so a view from another layout is
     * rejected.
     */
    public static ItemProfileHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // verify tag is correct
        if (!"layout/item_profile_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rallezo.cc.databinding.ItemProfileHeaderBinding(bindingComponent, view);
    }
}
