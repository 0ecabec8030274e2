/*
 * Binds the onboarding layout to a handler and a profile, and drives an included date-buttons
 * layout as a child binding. setHandler and setProfile each set their own dirty bit and request a
 * rebind. executeBindings sends handler changes to the action button, the name field's text
 * watcher, the terms checkbox and the child. Profile changes go to the name field's text and the
 * child. Three listener adapters are created lazily and reused, each forwarding one event to the
 * handler. The child is invalidated and polled for pending work together with this binding, then
 * executed at the end of each pass.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rallezo.cc.R;

public class ActivityOnboardingBinding extends BaseBinding  {

    /**
     * Sized for the 11 binding slots. The include sits under slot 2 (the container layout), and
     * its binding lands in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2, 
            new String[] {"include_profile_due_date_and_last_cycle_date_buttons"},
            new int[] {5},
            new int[] {com.rallezo.cc.R.layout.include_profile_due_date_and_last_cycle_date_buttons});
        // Id-only views: background 6, scrim 7, logo 8, camera container 9, scroll filler 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.scrim, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.camera_fragment_container, 9);
        sViewsWithIds.put(R.id.scroll_filler, 10);
    }
    // views
    public final android.widget.ImageView backgroundImage;
    public final android.widget.FrameLayout cameraFragmentContainer;
    public final android.widget.Button actionButton;
    public final android.widget.ImageView logo;
    public final com.rallezo.cc.view.LockableNestedScrollView scrollView;
    private final android.widget.EditText inputField;
    private final android.widget.FrameLayout containerLayout;
    private final com.rallezo.cc.databinding.IncludeProfileDueDateAndLastCycleDateButtonsBinding dateButtonsBinding;
    private final android.widget.CheckBox optionCheckBox;
    public final android.view.View scrim;
    public final android.widget.Space scrollFiller;
    // variables
    private com.rallezo.cc.activity.OnboardingActivity.Handler handler;
    private com.rallezo.cc.model.Profile profile;
    // listeners
    private OnClickListenerImpl clickListener;
    private OnTextChangedImpl textChangedListener;
    private OnCheckedChangeListenerImpl checkedChangeListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 are the tagged views (scroll view, name field, container, checkbox, action
        // button). Slot 5 is the included binding, and slots 6 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[6];
        this.cameraFragmentContainer = (android.widget.FrameLayout) bindings[9];
        this.actionButton = (android.widget.Button) bindings[4];
        // Tagged views have their binding tag cleared once found.
        this.actionButton.setTag(null);
        this.logo = (android.widget.ImageView) bindings[8];
        this.scrollView = (com.rallezo.cc.view.LockableNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inputField = (android.widget.EditText) bindings[1];
        this.inputField.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.dateButtonsBinding = (com.rallezo.cc.databinding.IncludeProfileDueDateAndLastCycleDateButtonsBinding) bindings[5];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.dateButtonsBinding);
        this.optionCheckBox = (android.widget.CheckBox) bindings[3];
        this.optionCheckBox.setTag(null);
        this.scrim = (android.view.View) bindings[7];
        this.scrollFiller = (android.widget.Space) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, tested by both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the date buttons.
        dateButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the date-buttons child counts as pending here, even when this binding's
        // own flags are clear.
        if (dateButtonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setHandler(com.rallezo.cc.activity.OnboardingActivity.Handler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and the OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setProfile(com.rallezo.cc.model.Profile Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x2 marks the profile as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock lets a concurrent setter's bits survive into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.activity.OnboardingActivity.Handler handler = this.handler;
        java.lang.String profileFirstName = null;
        com.rallezo.cc.model.Profile profile = this.profile;

        android.view.View.OnClickListener handlerOnFinishClickAndroidViewViewOnClickListener = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged handlerOnNameChangedAndroidWidgetTextViewOnTextChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener handlerOnTermsToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        // 0x5 is the handler bit plus the invalidate bit. A profile-only change (0x2) gives 0x2 &
        // 0x5 = 0, so the three listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null handler all three listener locals stay null, which removes the
                // listeners below.
                if (handler != null) {
                    // read handler::onFinishClick
                    handlerOnFinishClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                    // read handler::onNameChanged
                    handlerOnNameChangedAndroidWidgetTextViewOnTextChangeListener = (((textChangedListener == null) ? (textChangedListener = new OnTextChangedImpl()) : textChangedListener).setValue(handler));
                    // read handler::onTermsToggled
                    handlerOnTermsToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = (((checkedChangeListener == null) ? (checkedChangeListener = new OnCheckedChangeListenerImpl()) : checkedChangeListener).setValue(handler));
                }
        }
        // 0x6 is the profile bit plus the invalidate bit. A null profile leaves profileFirstName
        // null, so the name field gets null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (profile != null) {
                    // read profile.firstName
                    profileFirstName = profile.getFirstName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setOnClickListener(handlerOnFinishClickAndroidViewViewOnClickListener);
            // Installs a watcher that only reports onTextChanged. The before, after and inverse
            // slots are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnNameChangedAndroidWidgetTextViewOnTextChangeListener, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // The include receives the same handler, null included, so its buttons can call into
            // it.
            this.dateButtonsBinding.setHandler(handler);
            // Attaches the terms checkbox listener directly, and a null listener removes it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, handlerOnTermsToggledAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        // When both masks match, this block runs after the watcher is installed, so writing the
        // profile name into the field can reach onNameChanged.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, profileFirstName);
            // The include also receives the profile, null included.
            this.dateButtonsBinding.setProfile(profile);
        }
        // Runs the child's pending bindings last, after the new handler and profile were pushed
        // into it during this same pass.
        executeBindingsOn(dateButtonsBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rallezo.cc.activity.OnboardingActivity.Handler value;
        public OnClickListenerImpl setValue(com.rallezo.cc.activity.OnboardingActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the caller can pass the result straight to the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Action button clicks go to onFinishClick.
            this.value.onFinishClick(view); 
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.rallezo.cc.activity.OnboardingActivity.Handler value;
        public OnTextChangedImpl setValue(com.rallezo.cc.activity.OnboardingActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Passes the field's text and edit range unchanged to onNameChanged.
            this.value.onNameChanged(text, start, before, count); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.rallezo.cc.activity.OnboardingActivity.Handler value;
        public OnCheckedChangeListenerImpl setValue(com.rallezo.cc.activity.OnboardingActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            // Forwards the checkbox and its new checked state to onTermsToggled.
            this.value.onTermsToggled(buttonView ,isChecked); 
        }
    }
    // Listeners END
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityOnboardingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, including
        // null, throws.
        if (!"layout/activity_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
    }

}
