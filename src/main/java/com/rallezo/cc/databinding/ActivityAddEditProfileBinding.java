/*
 * Binds the add/edit profile screen's views to a Profile and an AddEditProfileActivity.Handler,
 * and drives a nested IncludeProfileDueDateAndLastCycleDateButtonsBinding along with it. The
 * constructor pulls every view out of the inflated layout and schedules a full pass. setProfile
 * and setHandler each mark one dirty bit and request a rebind. executeBindings reads and clears
 * the bits under the object's lock and refreshes only what they cover. Handler changes rewire the
 * listeners and text watchers, profile changes refill the text fields, and a full invalidation
 * also applies the is_baby_app visibility switches. The nested binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.rallezo.cc.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditProfileActivity;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;

import java.util.Date;

public class ActivityAddEditProfileBinding extends BaseBinding  {

    /**
     * Tells mapBindings that the view in slot 4 (footerFrame) holds one included layout, whose
     * binding lands in slot 13. The size 21 matches the slot count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots for views that are found by id rather than by binding tag.
     * These views (slots 14 to 20) are the ones the constructor does not clear with setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(4, new String[] {"include_profile_due_date_and_last_cycle_date_buttons"}, new int[] {13}, new int[] {com.rallezo.cc.R.layout.include_profile_due_date_and_last_cycle_date_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rallezo.cc.R.id.app_bar_layout, 14);
        sViewsWithIds.put(com.rallezo.cc.R.id.collapsing_toolbar_layout, 15);
        sViewsWithIds.put(com.rallezo.cc.R.id.image_profile, 16);
        sViewsWithIds.put(com.rallezo.cc.R.id.toolbar, 17);
        sViewsWithIds.put(com.rallezo.cc.R.id.m_scroll, 18);
        sViewsWithIds.put(com.rallezo.cc.R.id.text_input_layout_name, 19);
        sViewsWithIds.put(com.rallezo.cc.R.id.scroll_filler, 20);
    }

    // 0x1: handler, 0x2: profile, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Each view is fixed at construction from its mapBindings slot. The public ones can be reached
     * by the activity, while the private ones are only written by executeBindings.
     */
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout profileFrame;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    public final android.support.design.widget.FloatingActionButton floatingActionButton;
    public final android.widget.ImageView profileImage;
    public final com.rallezo.cc.view.LockableNestedScrollView scrollView;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.FrameLayout headerFrame;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.FrameLayout footerFrame;
    /**
     * The included buttons binding receives this binding's handler and profile on each pass. It is
     * also invalidated and checked for pending work together with this binding.
     */
    private final com.rallezo.cc.databinding.IncludeProfileDueDateAndLastCycleDateButtonsBinding dueDateButtons;
    private final android.widget.TextView dateLabel;
    private final android.widget.LinearLayout dateRow;
    public final android.widget.Space spaceTop;
    public final android.widget.Space scrollFiller;
    public final android.support.design.widget.TextInputEditText babyNameInput;
    public final android.widget.TextView placeholderText;
    public final android.support.design.widget.TextInputLayout dateInputLayout;
    public final android.support.design.widget.TextInputLayout nameInputLayout;
    public final android.support.design.widget.TextInputEditText nameInput;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * These hold the values for the next pass. executeBindings copies them to locals once at its
     * start, so a setter called during a pass is picked up by the rebind that setter requests.
     */
    private com.rallezo.cc.model.Profile profile;
    private com.rallezo.cc.activity.AddEditProfileActivity.Handler handler;
    /**
     * The listener adapters are created on first need and then reused across passes. Only the
     * handler each one points to is replaced.
     */
    private com.rallezo.cc.databinding.ActivityAddEditProfileBinding.OnClickListenerImpl clickImpl;
    private com.rallezo.cc.databinding.ActivityAddEditProfileBinding.OnClickListenerImpl1 clickImpl1;
    private com.rallezo.cc.databinding.ActivityAddEditProfileBinding.OnClickListenerImpl2 clickImpl2;
    private com.rallezo.cc.databinding.ActivityAddEditProfileBinding.OnTextChangedImpl textChangedImpl;
    private com.rallezo.cc.databinding.ActivityAddEditProfileBinding.OnTextChangedImpl1 textChangedImpl1;

    /**
     * Takes the root of the inflated activity_add_edit_profile layout. The 0 passed to super means
     * no observable fields are tracked, so only the setters and invalidateAll start a rebind.
     */
    public ActivityAddEditProfileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills 21 slots. Tagged views are found by their binding tag, the rest through
        // sViewsWithIds, and the include goes into slot 13.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[14];
        this.profileFrame = (android.widget.FrameLayout) bindings[11];
        // A view found by binding tag has that tag cleared once it is mapped. The id-mapped views
        // further down skip this step.
        this.profileFrame.setTag(null);
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[15];
        this.floatingActionButton = (android.support.design.widget.FloatingActionButton) bindings[12];
        this.floatingActionButton.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[16];
        this.scrollView = (com.rallezo.cc.view.LockableNestedScrollView) bindings[18];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerFrame = (android.widget.FrameLayout) bindings[1];
        this.headerFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.footerFrame = (android.widget.FrameLayout) bindings[4];
        this.footerFrame.setTag(null);
        this.dueDateButtons = (com.rallezo.cc.databinding.IncludeProfileDueDateAndLastCycleDateButtonsBinding) bindings[13];
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.dueDateButtons);
        this.dateLabel = (android.widget.TextView) bindings[6];
        this.dateLabel.setTag(null);
        this.dateRow = (android.widget.LinearLayout) bindings[7];
        this.dateRow.setTag(null);
        this.spaceTop = (android.widget.Space) bindings[5];
        this.spaceTop.setTag(null);
        this.scrollFiller = (android.widget.Space) bindings[20];
        this.babyNameInput = (android.support.design.widget.TextInputEditText) bindings[10];
        this.babyNameInput.setTag(null);
        this.placeholderText = (android.widget.TextView) bindings[8];
        this.placeholderText.setTag(null);
        this.dateInputLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.dateInputLayout.setTag(null);
        this.nameInputLayout = (android.support.design.widget.TextInputLayout) bindings[19];
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[3];
        this.nameInput.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[17];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, which fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dueDateButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dueDateButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1, so the next pass rebuilds the three click listeners and two text watchers and
     * passes the handler on to the included binding. With a null handler every listener set in
     * that pass is null.
     */
    public void setHandler(com.rallezo.cc.activity.AddEditProfileActivity.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the next pass refills both name fields and the due-date text and passes
     * the profile on to the included binding. Null is accepted: it yields null names and the date
     * placeholder.
     */
    public void setProfile(com.rallezo.cc.model.Profile profile) {
        this.profile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and profile are copied once, so the whole pass works from one consistent
        // pair.
        AddEditProfileActivity.Handler handler = this.handler;
        Profile profile = this.profile;
        boolean dueDateMissing = false;
        // The is_baby_app resource is read only on a full invalidation. Calling setProfile or
        // setHandler alone leaves the current visibilities untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            // record which branch each baby-app visibility flag takes
            boolean dateInputLayoutShown = this.dateInputLayout.getResources().getBoolean(R.bool.is_baby_app);
            boolean spaceTopShown = this.spaceTop.getResources().getBoolean(R.bool.is_baby_app);
            boolean dateLabelShown = this.dateLabel.getResources().getBoolean(R.bool.is_baby_app);
            boolean dateRowShown = this.dateRow.getResources().getBoolean(R.bool.is_baby_app);
            boolean profileFrameShown = this.profileFrame.getResources().getBoolean(R.bool.is_baby_app);
            if ((dirtyFlags & 0x4L) != 0) {
                if (dateInputLayoutShown) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (spaceTopShown) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (dateLabelShown) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (dateRowShown) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (profileFrameShown) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        OnClickListenerImpl1 saveClick;
        OnClickListenerImpl birthDateClick;
        OnClickListenerImpl2 addPhotoClick;
        OnTextChangedImpl babyNameChanged;
        OnTextChangedImpl1 nameChanged;
        // If bit 0x1 or 0x4 is set and a handler exists, every adapter is pointed at that handler.
        // Otherwise all five locals stay null, and the assignments further down strip the views'
        // listeners.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            if (this.clickImpl == null) {
                this.clickImpl = new OnClickListenerImpl();
            }
            birthDateClick = this.clickImpl.setValue(handler);
            if (this.clickImpl1 == null) {
                this.clickImpl1 = new OnClickListenerImpl1();
            }
            saveClick = this.clickImpl1.setValue(handler);
            if (this.clickImpl2 == null) {
                this.clickImpl2 = new OnClickListenerImpl2();
            }
            addPhotoClick = this.clickImpl2.setValue(handler);
            if (this.textChangedImpl == null) {
                this.textChangedImpl = new OnTextChangedImpl();
            }
            babyNameChanged = this.textChangedImpl.setValue(handler);
            if (this.textChangedImpl1 == null) {
                this.textChangedImpl1 = new OnTextChangedImpl1();
            }
            nameChanged = this.textChangedImpl1.setValue(handler);
        } else {
            saveClick = null;
            birthDateClick = null;
            addPhotoClick = null;
            babyNameChanged = null;
            nameChanged = null;
        }
        String firstName;
        String babyFirstName;
        Date dueDate;
        // On a profile change or a full pass, this reads both names and the birth date. A null
        // profile gives null for all three. For example, a profile whose birth date is null sets
        // dueDateMissing and bit 0x100, so the label gets the placeholder string.
        if ((dirtyFlags & 0x6L) != 0) {
            if (profile != null) {
                firstName = profile.getFirstName();
                babyFirstName = profile.getBabyFirstName();
                dueDate = profile.getBirthDate();
            } else {
                dueDate = null;
                babyFirstName = null;
                firstName = null;
            }
            dueDateMissing = dueDate == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (dueDateMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            dueDate = null;
            babyFirstName = null;
            firstName = null;
        }
        // Formats the date only when bit 0x80 was set just above, which happens only for a
        // non-null birth date, so formatDate is not handed null here.
        String formattedDueDate = (dirtyFlags & 0x80L) != 0 ? DateFormatter.formatDate(dueDate) : null;
        // Shows the placeholder resource when the date is missing and the formatted date
        // otherwise. The value is null when the profile is not dirty, but it is then never
        // applied, because its use sits behind the same 0x6 check.
        String dueDateText = (dirtyFlags & 0x6L) != 0
                ? dueDateMissing ? this.placeholderText.getResources().getString(R.string.entry_placeholder_date) : formattedDueDate
                : null;
        // Each view in this group is shown when is_baby_app is true and set to GONE otherwise, so
        // it takes no space in the layout.
        if ((dirtyFlags & 0x4L) != 0) {
            this.profileFrame.setVisibility(this.profileFrame.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.dateLabel.setVisibility(this.dateLabel.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.dateRow.setVisibility(this.dateRow.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.spaceTop.setVisibility(this.spaceTop.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
            this.dateInputLayout.setVisibility(this.dateInputLayout.getResources().getBoolean(R.bool.is_baby_app) ? View.VISIBLE : View.GONE);
        }
        // The save button gets saveClick, the header frame gets addPhotoClick and the date row
        // gets birthDateClick. Both name inputs get only an onTextChanged callback, with the
        // before, after and inverse callbacks left null.
        if ((dirtyFlags & 0x5L) != 0) {
            (this.floatingActionButton).setOnClickListener(saveClick);
            (this.headerFrame).setOnClickListener(addPhotoClick);
            // Passes the same handler to the included binding. Its own dirty bits decide what it
            // refreshes when it is executed at the end of this pass.
            this.dueDateButtons.setHandler(handler);
            (this.dateRow).setOnClickListener(birthDateClick);
            TextViewBindingAdapter.setTextWatcher(this.babyNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, babyNameChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, nameChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        // The watchers were attached above, before the text is set here. So on a pass where both
        // the handler and the profile are dirty, a changed name is also reported to the handler
        // through onBabyNameChanged or onNameChanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dueDateButtons.setProfile(profile);
            // TextViewBindingAdapter.setText skips text that already matches the field, so a
            // rebind while the user types does not reset the input.
            TextViewBindingAdapter.setText(this.babyNameInput, babyFirstName);
            TextViewBindingAdapter.setText(this.placeholderText, dueDateText);
            TextViewBindingAdapter.setText(this.nameInput, firstName);
        }
        // Runs the included binding last, after it has received the new handler and profile, so
        // its pass sees both.
        executeBindingsOn(dueDateButtons);
    }

    /**
     * Accepts only a view carrying this layout's root tag and throws RuntimeException for any
     * other, so a root from a different layout cannot be bound here.
     */
    public static ActivityAddEditProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddEditProfileBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSetBirthDateClick. setValue returns null for a null handler, so its
     * result can be passed straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditProfileActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.AddEditProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is only reached from a view that received the adapter, which happens only after
            // setValue returned it for a non-null handler.
            this.value.onSetBirthDateClick(arg0);
        }
    }
    /**
     * Forwards clicks to onSaveClick, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditProfileActivity.Handler value;
        public OnClickListenerImpl1 setValue(com.rallezo.cc.activity.AddEditProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Forwards clicks to onAddPhotoClick, with the same null-handler rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.AddEditProfileActivity.Handler value;
        public OnClickListenerImpl2 setValue(com.rallezo.cc.activity.AddEditProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhotoClick(arg0);
        }
    }
    /**
     * Forwards text changes to onBabyNameChanged with the TextWatcher arguments unchanged.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.rallezo.cc.activity.AddEditProfileActivity.Handler value;
        public OnTextChangedImpl setValue(com.rallezo.cc.activity.AddEditProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onBabyNameChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards text changes to onNameChanged with the TextWatcher arguments unchanged. setValue
     * returns null for a null handler.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.rallezo.cc.activity.AddEditProfileActivity.Handler value;
        public OnTextChangedImpl1 setValue(com.rallezo.cc.activity.AddEditProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNameChanged(arg0, arg1, arg2, arg3);
        }
    }
}
