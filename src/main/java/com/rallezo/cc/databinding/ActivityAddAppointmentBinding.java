/*
 * Connects the add-or-edit appointment screen's views to an AppointmentEntry and an
 * AddEditAppointmentEntryActivity.Handler. The constructor looks up every view once. setEntry and
 * setHandler store the new object, set a dirty bit under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only what they cover: the
 * handler bit re-attaches click and text listeners, the entry bit rewrites the field texts, the
 * date line and the selected type button, and the full-rebind bit does all of that plus the
 * resource-driven visibility of three views. The nested classes are reusable adapters that each
 * forward one kind of click or text change to a single handler method.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditAppointmentEntryActivity;
import com.rallezo.cc.model.AppointmentEntry;

/**
 * Views with a binding expression or a listener keep slots 0 to 15 of the mapped array. Views
 * found only by id take slots 16 to 25. coordinatorLayout and contentLayout are kept only so that
 * their binding tags are cleared in the constructor.
 */
public class ActivityAddAppointmentBinding extends BaseBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this screen.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an Android view id to a slot in the array that mapBindings returns. These views carry
     * no binding tag, so they are found by id. Their slots follow the 16 tagged slots, which is
     * why the constructor asks for 26 slots: 16 tagged views plus these 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.packing_list_recycler_view, 18);
        sViewsWithIds.put(R.id.text_input_layout_appointment_name, 19);
        sViewsWithIds.put(R.id.text_input_layout_appointment_description, 20);
        sViewsWithIds.put(R.id.text_input_layout_patient_name, 21);
        sViewsWithIds.put(R.id.text_input_layout_doctor_name, 22);
        sViewsWithIds.put(R.id.text_input_layout_location_name, 23);
        sViewsWithIds.put(R.id.text_input_layout_address, 24);
        sViewsWithIds.put(R.id.text_input_layout_notes, 25);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.TextView typeOneButton;
    public final android.widget.TextView typeZeroButton;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout optionsLayout;
    private final android.widget.FrameLayout babyFrame;
    private final android.widget.LinearLayout babyLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.design.widget.TextInputEditText nameInput;
    public final android.support.design.widget.TextInputEditText doctorInput;
    public final android.support.design.widget.TextInputEditText addressInput;
    public final android.widget.TextView dateTimeText;
    public final android.support.design.widget.TextInputEditText locationInput;
    public final android.support.design.widget.TextInputLayout addressLayout;
    public final android.support.design.widget.TextInputLayout descriptionLayout;
    public final android.support.design.widget.TextInputLayout appointmentNameLayout;
    public final android.support.design.widget.TextInputLayout doctorNameLayout;
    public final android.support.design.widget.TextInputLayout locationNameLayout;
    public final android.support.design.widget.TextInputLayout notesLayout;
    public final android.support.design.widget.TextInputLayout patientNameLayout;
    public final android.support.design.widget.TextInputEditText patientInput;
    public final android.support.design.widget.TextInputEditText notesInput;
    public final android.support.design.widget.TextInputEditText descriptionInput;
    public final android.widget.TextView footerText;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private AddEditAppointmentEntryActivity.Handler mHandler;
    /**
     * Source of all displayed values. While it is null, the texts are set to null, the date line
     * shows its placeholder and type zero is shown as selected.
     */
    private AppointmentEntry mEntry;
    // listeners
    private OnTextChangedImpl mHandlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mHandlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mHandlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl mHandlerOnSelectTypeZeroAndroidViewViewOnClickListener;
    private OnTextChangedImpl3 mHandlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl1 mHandlerOnPickDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnSelectTypeOneAndroidViewViewOnClickListener;
    private OnTextChangedImpl4 mHandlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl5 mHandlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl6 mHandlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged;
    // dirty flags: 0x1 handler, 0x2 entry, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivityAddAppointmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree once. A view with a binding tag lands at its tag
        // number, and a view listed in sViewsWithIds lands at its mapped slot, giving the 26-slot
        // array read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[16];
        this.typeOneButton = (android.widget.TextView) bindings[8];
        // Clears the binding tag that mapBindings used to place this view. Views found through
        // sViewsWithIds, such as appBarLayout, scrollView, the TextInputLayouts and toolbar, never
        // had such a tag and are left alone.
        this.typeOneButton.setTag(null);
        this.typeZeroButton = (android.widget.TextView) bindings[7];
        this.typeZeroButton.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[2];
        this.optionsLayout.setTag(null);
        this.babyFrame = (android.widget.FrameLayout) bindings[4];
        this.babyFrame.setTag(null);
        this.babyLayout = (android.widget.LinearLayout) bindings[6];
        this.babyLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[18];
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[14];
        this.nameInput.setTag(null);
        this.doctorInput = (android.support.design.widget.TextInputEditText) bindings[10];
        this.doctorInput.setTag(null);
        this.addressInput = (android.support.design.widget.TextInputEditText) bindings[9];
        this.addressInput.setTag(null);
        this.dateTimeText = (android.widget.TextView) bindings[3];
        this.dateTimeText.setTag(null);
        this.locationInput = (android.support.design.widget.TextInputEditText) bindings[12];
        this.locationInput.setTag(null);
        this.addressLayout = (android.support.design.widget.TextInputLayout) bindings[24];
        this.descriptionLayout = (android.support.design.widget.TextInputLayout) bindings[20];
        this.appointmentNameLayout = (android.support.design.widget.TextInputLayout) bindings[19];
        this.doctorNameLayout = (android.support.design.widget.TextInputLayout) bindings[22];
        this.locationNameLayout = (android.support.design.widget.TextInputLayout) bindings[23];
        this.notesLayout = (android.support.design.widget.TextInputLayout) bindings[25];
        this.patientNameLayout = (android.support.design.widget.TextInputLayout) bindings[21];
        this.patientInput = (android.support.design.widget.TextInputEditText) bindings[13];
        this.patientInput.setTag(null);
        this.notesInput = (android.support.design.widget.TextInputEditText) bindings[15];
        this.notesInput.setTag(null);
        this.descriptionInput = (android.support.design.widget.TextInputEditText) bindings[11];
        this.descriptionInput.setTag(null);
        this.footerText = (android.widget.TextView) bindings[5];
        this.footerText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[17];
        // Stores this binding on the root view so the data binding library can find it from the
        // view. invalidateAll then schedules the first executeBindings as a full rebind.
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
     * Several calls before the next binding pass coalesce. The bit is ORed in each time, and
     * executeBindings reads only the handler stored last.
     */
    public void setHandler(AddEditAppointmentEntryActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under the variable's fixed id, then
        // schedules a pass. The views themselves change only when executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Marks only 0x2, so the next pass re-reads and redisplays the entry while leaving listeners
     * and visibility as they are. No change callback is registered on the entry, so later edits to
     * its fields appear only after another setEntry or invalidateAll.
     */
    public void setEntry(AppointmentEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing the field in one locked step means a setter that runs
            // during this pass sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeZeroSelected = false;
        boolean typeOneSelected = false;
        // Both variables are read once into locals, so the whole pass works with one handler and
        // one entry even if a setter replaces a field meanwhile.
        AddEditAppointmentEntryActivity.Handler handler = mHandler;
        AppointmentEntry entry = mEntry;
        OnTextChangedImpl handlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 handlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl2 handlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl handlerOnSelectTypeZeroAndroidViewViewOnClickListener = null;
        OnTextChangedImpl3 handlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnClickListenerImpl1 handlerOnPickDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnSelectTypeOneAndroidViewViewOnClickListener = null;
        OnTextChangedImpl4 handlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl5 handlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl6 handlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        boolean babyLayoutIsBabyApp = false;
        boolean footerTextIsBabyApp = false;
        boolean babyFrameIsBabyApp = false;
        java.lang.String entryTitle = null;
        java.lang.String entryLocationName = null;
        java.util.Date entryAppointmentDate = null;
        java.lang.Integer entryType = null;
        java.lang.String entryAddress = null;
        java.lang.String entryNotes = null;
        java.lang.String entryDoctorName = null;
        java.lang.String entryPatientName = null;
        java.lang.String entryDescription = null;
        boolean entryAppointmentDateJavaLangObjectNull = false;
        int entryTypeUnboxed = 0;
        java.lang.String entryAppointmentDateDateEntryAppointmentDate = null;
        java.lang.String entryDateandTimeText2StringentryDateAndTime = null;
        java.lang.String androidStringEntryDateAndTimeFilledEntryDateAndTimeStringAndEntryDateAndTimeString = null;
        java.lang.String androidStringEntryDateAndTimePlaceholderEntryDateandTimeText2Snull = null;

        // Runs when the handler changed or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler these locals stay null and no listener is created or
                // updated. The cached listeners keep their previous handler but are not attached
                // below.
                if (handler != null) {
                // The first pass creates the listener and stores it in the field. Every pass then
                // calls setValue, which installs the current handler and, since the handler is
                // non-null here, returns that same listener.
                handlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mHandlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mHandlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnSelectTypeZeroAndroidViewViewOnClickListener = (((mHandlerOnSelectTypeZeroAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectTypeZeroAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSelectTypeZeroAndroidViewViewOnClickListener).setValue(handler));
                handlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mHandlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnPickDateAndroidViewViewOnClickListener = (((mHandlerOnPickDateAndroidViewViewOnClickListener == null) ? (mHandlerOnPickDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnPickDateAndroidViewViewOnClickListener).setValue(handler));
                handlerOnSelectTypeOneAndroidViewViewOnClickListener = (((mHandlerOnSelectTypeOneAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectTypeOneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnSelectTypeOneAndroidViewViewOnClickListener).setValue(handler));
                handlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mHandlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mHandlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                handlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((mHandlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl6()) : mHandlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only on a full rebind. All three reads take the same R.bool.is_baby_app,
                // each through its own view's resources, and the results later decide whether
                // those views are shown.
                babyLayoutIsBabyApp = babyLayout.getResources().getBoolean(R.bool.is_baby_app);
                footerTextIsBabyApp = footerText.getResources().getBoolean(R.bool.is_baby_app);
                babyFrameIsBabyApp = babyFrame.getResources().getBoolean(R.bool.is_baby_app);
            // The bits from 0x8 to 0x400 only record in the local copy which branch each boolean
            // took. The visibility calls at the end use the booleans directly.
            if((dirtyFlags & 0x4L) != 0) {
                if(babyLayoutIsBabyApp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(footerTextIsBabyApp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(babyFrameIsBabyApp) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when the entry changed or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves every entry local null, which the steps below turn into
                // placeholder or default values.
                if (entry != null) {
                    entryTitle = entry.getTitle();
                    entryLocationName = entry.getLocationName();
                    entryAppointmentDate = entry.getAppointmentDate();
                    entryType = entry.getType();
                    entryAddress = entry.getAddress();
                    entryNotes = entry.getNotes();
                    entryDoctorName = entry.getDoctorName();
                    entryPatientName = entry.getPatientName();
                    entryDescription = entry.getDescription();
                }
                // Whether the date is null decides both whether the date gets formatted and which
                // string resource the date line uses.
                entryAppointmentDateJavaLangObjectNull = entryAppointmentDate == null;
                // safeUnbox turns a null Integer into 0, so a missing type, or a missing entry,
                // makes type zero look selected.
                entryTypeUnboxed = android.databinding.DynamicUtil.safeUnbox(entryType);
                if((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x20 marks a non-null date so that formatting runs only in that case.
                    // Bit 0x40 is set for a null date but is not tested later; the placeholder
                    // choice reads the boolean instead.
                    if(entryAppointmentDateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                        // Example: type 1 gives typeOneSelected true and typeZeroSelected false. A
                        // type of 2 leaves both false, so neither button is selected.
                        typeOneSelected = (entryTypeUnboxed) == (1);
                        typeZeroSelected = (entryTypeUnboxed) == (0);
        }
        // Runs only for a non-null date, so the formatters are never passed null from here. The
        // results of DateFormatter.formatDate and formatTime become the two format arguments of
        // entry_date_and_time_filled.
        if ((dirtyFlags & 0x20L) != 0) {
                entryAppointmentDateDateEntryAppointmentDate = com.rallezo.cc.util.DateFormatter.formatDate(entryAppointmentDate);
                entryDateandTimeText2StringentryDateAndTime = com.rallezo.cc.util.DateFormatter.formatTime(entryAppointmentDate);
                androidStringEntryDateAndTimeFilledEntryDateAndTimeStringAndEntryDateAndTimeString = dateTimeText.getResources().getString(R.string.entry_date_and_time_filled, entryAppointmentDateDateEntryAppointmentDate, entryDateandTimeText2StringentryDateAndTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null date shows the entry_placeholder_date_and_time text. Otherwise it shows
                // the string built just above, which was computed because the 0x20 bit is set
                // whenever the date is non-null.
                androidStringEntryDateAndTimePlaceholderEntryDateandTimeText2Snull = ((entryAppointmentDateJavaLangObjectNull) ? (dateTimeText.getResources().getString(R.string.entry_placeholder_date_and_time)) : (androidStringEntryDateAndTimeFilledEntryDateAndTimeStringAndEntryDateAndTimeString));
        }
        // listeners are attached before the texts are set
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler the listener locals are null, so both type buttons and
                // optionsLayout lose their click listeners. The date picker opens from a click on
                // optionsLayout, not on dateTimeText itself.
                this.typeOneButton.setOnClickListener(handlerOnSelectTypeOneAndroidViewViewOnClickListener);
                this.typeZeroButton.setOnClickListener(handlerOnSelectTypeZeroAndroidViewViewOnClickListener);
                this.optionsLayout.setOnClickListener(handlerOnPickDateAndroidViewViewOnClickListener);
                // Each input goes to the handler method that stores its own field.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnTitleChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                // Only the on-text-changed callback is supplied. A null one, as happens with a
                // null handler, removes the watcher this adapter installed earlier on that view,
                // so text edits stop reaching the old handler.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doctorInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnDoctorNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnAddressChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnLocationNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.patientInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnPatientNameChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnNotesChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnDescriptionChangedAndroidDatabindingAdapterTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // Because the watchers are already attached, writing the entry's values can call the
        // handler's change methods. TextViewBindingAdapter.setText skips a view whose text already
        // equals the new value, so only changed fields fire.
        if ((dirtyFlags & 0x6L) != 0) {

                // Both calls run on every entry pass, so a type other than 0 or 1 clears any
                // earlier selection on both buttons.
                this.typeOneButton.setSelected(typeOneSelected);
                this.typeZeroButton.setSelected(typeZeroSelected);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, entryTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.doctorInput, entryDoctorName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, entryAddress);
                // dateTimeText is not editable here and has no watcher; it gets either the
                // formatted date and time or the placeholder.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, androidStringEntryDateAndTimePlaceholderEntryDateandTimeText2Snull);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.locationInput, entryLocationName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.patientInput, entryPatientName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, entryNotes);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, entryDescription);
        }
        // Runs only on a full rebind, which happens only on the first pass or after invalidateAll,
        // because the setters never set 0x4. GONE also removes the view's space from the layout,
        // unlike INVISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {

                this.babyFrame.setVisibility(babyFrameIsBabyApp ? android.view.View.VISIBLE : android.view.View.GONE);
                this.babyLayout.setVisibility(babyLayoutIsBabyApp ? android.view.View.VISIBLE : android.view.View.GONE);
                this.footerText.setVisibility(footerTextIsBabyApp ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Forwards text changes to onPatientNameChanged. onTextChanged does not check value for null;
     * it is safe only because setValue returns null for a null handler, so an instance with a null
     * value is never attached.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onPatientNameChanged(s, start, before, count);
        }
        public OnTextChangedImpl setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in doctorInput to onDoctorNameChanged, passing on the four TextWatcher
     * arguments unchanged. As in the other adapters, setValue returns null for a null handler, so
     * that case detaches the watcher instead of attaching this object.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onDoctorNameChanged(s, start, before, count);
        }
        public OnTextChangedImpl1 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in notesInput to onNotesChanged with the same text, start, before and
     * count values it receives.
     */
    public static class OnTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onNotesChanged(s, start, before, count);
        }
        public OnTextChangedImpl2 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on typeZeroButton to onSelectTypeZero, passing the clicked view along. This
     * listener is created once and reused, and only its handler reference changes between binding
     * passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTypeZero(arg0);
        }
        public OnClickListenerImpl setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in locationInput to onLocationNameChanged, unchanged.
     */
    public static class OnTextChangedImpl3 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onLocationNameChanged(s, start, before, count);
        }
        public OnTextChangedImpl3 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on optionsLayout to onPickDate, passing the clicked layout, so a tap
     * anywhere on that row reaches the handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickDate(arg0);
        }
        public OnClickListenerImpl1 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click on typeOneButton to onSelectTypeOne, passing the clicked view. Which button
     * looks selected is not set here but from the entry's type during the next entry pass.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTypeOne(arg0);
        }
        public OnClickListenerImpl2 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in addressInput to onAddressChanged, unchanged.
     */
    public static class OnTextChangedImpl4 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onAddressChanged(s, start, before, count);
        }
        public OnTextChangedImpl4 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in nameInput to onTitleChanged, so the view name and the handler method
     * name differ for this field.
     */
    public static class OnTextChangedImpl5 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onTitleChanged(s, start, before, count);
        }
        public OnTextChangedImpl5 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each change in descriptionInput to onDescriptionChanged, unchanged.
     */
    public static class OnTextChangedImpl6 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AddEditAppointmentEntryActivity.Handler value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onDescriptionChanged(s, start, before, count);
        }
        public OnTextChangedImpl6 setValue(AddEditAppointmentEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Wraps an already inflated root view in a new binding. The constructor schedules the first
     * pass, but setEntry and setHandler must still be called for fields and listeners to be
     * filled.
     */
    public static ActivityAddAppointmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view with any other tag, or with no tag,
        // fails the equals check and gets a RuntimeException whose message includes the tag it
        // found, for example "null".
        if (!"layout/activity_add_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAppointmentBinding(bindingComponent, view);
    }
}
