/*
 * Binds a doctor entry and its handler to six text fields of the activity_add_doctor layout: name,
 * phone, email, address, notes and website. Entry bits copy six strings from the entry into the
 * edit fields. Handler bits give each field a text watcher whose onTextChanged forwards to that
 * field's handler method. No before-change, after-change or inverse callbacks are set, so the
 * binding writes nothing back into the entry; edits leave only through the handler callbacks.
 * Dirty bits follow the same scheme as the other bindings: setters OR in a bit and request a
 * rebind, and executeBindings consumes the bits under the lock.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditDoctorEntryActivity;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.view.LockableNestedScrollView;

public class ActivityAddDoctorBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven views are found by id, in slots 7 to 17, including every TextInputLayout; slots 0
        // to 6 are the edit fields and root, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.text_input_layout_doctor_name, 10);
        sViewsWithIds.put(R.id.text_input_layout_phone_number, 11);
        sViewsWithIds.put(R.id.text_input_layout_address, 12);
        sViewsWithIds.put(R.id.text_input_layout_email, 13);
        sViewsWithIds.put(R.id.text_input_layout_website, 14);
        sViewsWithIds.put(R.id.text_input_layout_notes, 15);
        sViewsWithIds.put(R.id.camera_fragment_container, 16);
        sViewsWithIds.put(R.id.scroll_filler, 17);
    }

    public final TextInputEditText addressEdit;
    public final TextInputLayout addressLayout;
    public final AppBarLayout appBarLayout;
    public final FrameLayout cameraFragmentContainer;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final TextInputEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final TextInputEditText notesEdit;
    public final TextInputLayout notesLayout;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final Space scrollFiller;
    public final LockableNestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextInputEditText websiteEdit;
    public final TextInputLayout websiteLayout;
    private final CoordinatorLayout mboundView0;
    /**
     * Six cached wrappers, one per handler method, are created on the first handler pass and
     * reused later; their class numbers do not follow the field order, so check each class's
     * onTextChanged to see which method it calls.
     */
    private OnTextChangedImpl mHandlerOnAddressChangedAndroidWidgetTextViewInt2;
    private OnTextChangedImpl1 mHandlerOnNotesChangedAndroidWidgetTextViewInt2;
    private OnTextChangedImpl2 mHandlerOnEmailChangedAndroidWidgetTextViewInt2;
    private OnTextChangedImpl3 mHandlerOnWebsiteChangedAndroidWidgetTextViewInt2;
    private OnTextChangedImpl4 mHandlerOnNameChangedAndroidWidgetTextViewInt2;
    private OnTextChangedImpl5 mHandlerOnPhoneNumberChangedAndroidWidgetTextViewInt2;
    private DoctorEntry mEntry;
    private AddEditDoctorEntryActivity.Handler mHandler;
    // 1: entry changed, 2: handler changed, 4: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityAddDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots cover indexes 0 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Edit fields sit in slots 1 to 6: phone 1, notes 2, name 3, email 4, website 5 and
        // address 6.
        this.addressEdit = (TextInputEditText) bindings[6];
        this.addressEdit.setTag(null);
        this.addressLayout = (TextInputLayout) bindings[12];
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.cameraFragmentContainer = (FrameLayout) bindings[16];
        this.emailEdit = (TextInputEditText) bindings[4];
        this.emailEdit.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[13];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[3];
        this.nameEdit.setTag(null);
        this.nameLayout = (TextInputLayout) bindings[10];
        this.notesEdit = (TextInputEditText) bindings[2];
        this.notesEdit.setTag(null);
        this.notesLayout = (TextInputLayout) bindings[15];
        this.phoneEdit = (TextInputEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[11];
        this.scrollFiller = (Space) bindings[17];
        this.scrollView = (LockableNestedScrollView) bindings[9];
        this.toolbar = (Toolbar) bindings[8];
        this.websiteEdit = (TextInputEditText) bindings[5];
        this.websiteEdit.setTag(null);
        this.websiteLayout = (TextInputLayout) bindings[14];
        setRootTag(root);
        // The first pass runs with a null entry and a null handler, so all six fields receive null
        // text and no watchers.
        invalidateAll();
    }

    public static ActivityAddDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws RuntimeException for any root whose tag is not this layout's tag string,
        // null included.
        if (!"layout/activity_add_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDoctorBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both mask 5 and mask 6, so assigning it replaces the initial -1
            // without losing any work.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    public void setEntry(DoctorEntry Entry) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mEntry = Entry;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // binding variable id of the entry
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(AddEditDoctorEntryActivity.Handler Handler) {
        // Replacing the handler later reuses the cached wrappers, and the next pass points them at
        // the new handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // binding variable id of the handler
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setter running during this pass sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorEntry entry = mEntry;
        AddEditDoctorEntryActivity.Handler handler = mHandler;
        String entryName;
        String entryNotes;
        String entryAddress;
        String entryPhone;
        String entryWebsite;
        String entryEmail;
        // A null entry, or a pass without entry bits, leaves all six strings null; email is read
        // through getEmail2.
        if ((dirtyFlags & 5) != 0 && entry != null) {
            entryAddress = entry.getAddress();
            entryNotes = entry.getNotes();
            entryName = entry.getName();
            entryEmail = entry.getEmail2();
            entryWebsite = entry.getWebsite();
            entryPhone = entry.getPhoneNumber();
        } else {
            entryName = null;
            entryNotes = null;
            entryAddress = null;
            entryPhone = null;
            entryWebsite = null;
            entryEmail = null;
        }
        OnTextChangedImpl2 handlerOnEmailChanged;
        OnTextChangedImpl1 handlerOnNotesChanged;
        OnTextChangedImpl handlerOnAddressChanged;
        OnTextChangedImpl5 handlerOnPhoneNumberChanged;
        OnTextChangedImpl4 handlerOnNameChanged;
        OnTextChangedImpl3 handlerOnWebsiteChanged;
        // Mask 6 means bit 2 (handler changed) or bit 4 (rebind all); each wrapper is created once
        // and then only retargeted through setValue.
        if ((dirtyFlags & 6) != 0 && handler != null) {
            OnTextChangedImpl firstListener;
            if (mHandlerOnAddressChangedAndroidWidgetTextViewInt2 == null) {
                firstListener = new OnTextChangedImpl();
                mHandlerOnAddressChangedAndroidWidgetTextViewInt2 = firstListener;
            } else {
                firstListener = mHandlerOnAddressChangedAndroidWidgetTextViewInt2;
            }
            // setValue returns the wrapper itself for a non-null handler, so these locals are
            // non-null in this branch.
            handlerOnAddressChanged = firstListener.setValue(handler);
            OnTextChangedImpl1 thirdListener;
            if (mHandlerOnNotesChangedAndroidWidgetTextViewInt2 == null) {
                thirdListener = new OnTextChangedImpl1();
                mHandlerOnNotesChangedAndroidWidgetTextViewInt2 = thirdListener;
            } else {
                thirdListener = mHandlerOnNotesChangedAndroidWidgetTextViewInt2;
            }
            handlerOnNotesChanged = thirdListener.setValue(handler);
            OnTextChangedImpl2 secondListener;
            if (mHandlerOnEmailChangedAndroidWidgetTextViewInt2 == null) {
                secondListener = new OnTextChangedImpl2();
                mHandlerOnEmailChangedAndroidWidgetTextViewInt2 = secondListener;
            } else {
                secondListener = mHandlerOnEmailChangedAndroidWidgetTextViewInt2;
            }
            handlerOnEmailChanged = secondListener.setValue(handler);
            OnTextChangedImpl3 fourthListener;
            if (mHandlerOnWebsiteChangedAndroidWidgetTextViewInt2 == null) {
                fourthListener = new OnTextChangedImpl3();
                mHandlerOnWebsiteChangedAndroidWidgetTextViewInt2 = fourthListener;
            } else {
                fourthListener = mHandlerOnWebsiteChangedAndroidWidgetTextViewInt2;
            }
            handlerOnWebsiteChanged = fourthListener.setValue(handler);
            OnTextChangedImpl4 fifthListener;
            if (mHandlerOnNameChangedAndroidWidgetTextViewInt2 == null) {
                fifthListener = new OnTextChangedImpl4();
                mHandlerOnNameChangedAndroidWidgetTextViewInt2 = fifthListener;
            } else {
                fifthListener = mHandlerOnNameChangedAndroidWidgetTextViewInt2;
            }
            handlerOnNameChanged = fifthListener.setValue(handler);
            OnTextChangedImpl5 sixthListener;
            if (mHandlerOnPhoneNumberChangedAndroidWidgetTextViewInt2 == null) {
                sixthListener = new OnTextChangedImpl5();
                mHandlerOnPhoneNumberChangedAndroidWidgetTextViewInt2 = sixthListener;
            } else {
                sixthListener = mHandlerOnPhoneNumberChangedAndroidWidgetTextViewInt2;
            }
            handlerOnPhoneNumberChanged = sixthListener.setValue(handler);
        } else {
            // With a null handler every field gets a null onTextChanged callback at the watcher
            // step, so edits reach no handler.
            handlerOnEmailChanged = null;
            handlerOnNotesChanged = null;
            handlerOnAddressChanged = null;
            handlerOnPhoneNumberChanged = null;
            handlerOnNameChanged = null;
            handlerOnWebsiteChanged = null;
        }
        // In a pass where both kinds of bits are set, the text is written before this pass's
        // watchers are installed; on the first pass no watcher exists yet, so loading the entry
        // reaches no handler.
        if ((dirtyFlags & 5) != 0) {
            // The six setText calls run on every entry or full-rebind pass, whether or not each
            // string changed.
            TextViewBindingAdapter.setText(this.nameEdit, entryName);
            TextViewBindingAdapter.setText(this.phoneEdit, entryPhone);
            TextViewBindingAdapter.setText(this.emailEdit, entryEmail);
            TextViewBindingAdapter.setText(this.addressEdit, entryAddress);
            TextViewBindingAdapter.setText(this.notesEdit, entryNotes);
            TextViewBindingAdapter.setText(this.websiteEdit, entryWebsite);
        }
        // The callbacks do not follow the order of the fields: name goes to onNameChanged,
        // phone to onSixth, email to onSecond, address to onFirst, notes to onThird and website to
        // onFourth.
        if ((dirtyFlags & 6) != 0) {
            // Only onTextChanged is supplied; the before-change, after-change and inverse-binding
            // slots are null, so the field is one-way from the entry.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnNameChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // The phone field forwards to onPhoneNumberChanged through OnTextChangedImpl5.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnPhoneNumberChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // The email field forwards to onEmailChanged through OnTextChangedImpl2.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnEmailChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // The address field forwards to onAddressChanged through OnTextChangedImpl.
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnAddressChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // The notes field forwards to onNotesChanged through OnTextChangedImpl1.
            TextViewBindingAdapter.setTextWatcher(this.notesEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnNotesChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            // The website field forwards to onWebsiteChanged through OnTextChangedImpl3.
            TextViewBindingAdapter.setTextWatcher(this.websiteEdit, (TextViewBindingAdapter.BeforeTextChanged) null, handlerOnWebsiteChanged,
                    (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
    }

    /**
     * Forwards text changes from the notes field to onNotesChanged. setValue maps a null
     * handler to a null listener. The object keeps the last non-null handler.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        /**
         * Called on every handler pass on the same cached object, so a new handler replaces the
         * old one in place, without a new watcher object.
         */
        public OnTextChangedImpl1 setValue(AddEditDoctorEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The four arguments pass through unchanged as TextWatcher's text, start, before and
            // count values.
            this.value.onNotesChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Forwards text changes from the email field to onEmailChanged. It follows the same null
     * rule as the other listeners.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        public OnTextChangedImpl2 setValue(AddEditDoctorEntryActivity.Handler value) {
            // Its return value goes straight into setTextWatcher for the email field.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null while this watcher is attached, because only a non-null setValue
            // result is installed.
            this.value.onEmailChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Forwards text changes from the website field to onWebsiteChanged. It follows the same
     * null rule as the other listeners.
     */
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        public OnTextChangedImpl3 setValue(AddEditDoctorEntryActivity.Handler value) {
            // Its return value goes straight into setTextWatcher for the website field.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments pass through unchanged in TextWatcher order: text, start, before,
            // count.
            this.value.onWebsiteChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Forwards text changes from the name field to onNameChanged. It follows the same null
     * rule as the other listeners.
     */
    public static class OnTextChangedImpl4 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        public OnTextChangedImpl4 setValue(AddEditDoctorEntryActivity.Handler value) {
            // Its return value goes straight into setTextWatcher for the name field.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null while this watcher is attached, because only a non-null setValue
            // result is installed.
            this.value.onNameChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Forwards text changes from the phone field to onPhoneNumberChanged. It follows the same null
     * rule as the other listeners.
     */
    public static class OnTextChangedImpl5 implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        public OnTextChangedImpl5 setValue(AddEditDoctorEntryActivity.Handler value) {
            // Its return value goes straight into setTextWatcher for the phone field.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments pass through unchanged in TextWatcher order: text, start, before,
            // count.
            this.value.onPhoneNumberChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Forwards text changes from the address field to onAddressChanged. It follows the same
     * null rule as the other listeners.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private AddEditDoctorEntryActivity.Handler value;

        public OnTextChangedImpl setValue(AddEditDoctorEntryActivity.Handler value) {
            // Its return value goes straight into setTextWatcher for the address field.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null while this watcher is attached, because only a non-null setValue
            // result is installed.
            this.value.onAddressChanged(arg0, arg1, arg2, arg3);
        }
    }
}
