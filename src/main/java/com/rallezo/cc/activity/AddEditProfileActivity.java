/*
 * Lets the user create or edit a Profile: their name, the baby's name, a due date and last cycle
 * date that are set together, a birth date, and photos taken with the camera or picked from the
 * library. Static factories add boolean extras. On first launch, onCreate reads these to collapse
 * the app bar, scroll to spaceTop, or open a picker or the photo dialog at once. Camera and
 * library results come back through onActivityResult, which stores the new path on the editable
 * entry and reloads the image with Glide. Saving, validation and the discard check come from
 * AddEditRealmModelActivity, and the data-binding Handler routes clicks and text edits into this
 * class.
 */
package com.rallezo.cc.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Space;

import com.bumptech.glide.Glide;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddEditProfileBinding;
import com.rallezo.cc.fragment.AddPhotoFragment;
import com.rallezo.cc.handler.SetDueDateAndLastCycleHandler;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.IOUtil;
import com.rallezo.cc.util.PhotoUtil;
import com.rallezo.cc.util.PickerUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.view.LockableNestedScrollView;

import icepick.State;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class AddEditProfileActivity extends ExpandingCameraAddEditRealmModelActivity<Profile> {
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult switch on, to tell the
     * camera capture, the library pick and the camera permission request apart.
     */
    private static final int REQUEST_CAPTURE = 1138;
    private static final int REQUEST_PICK = 100;
    private static final int REQUEST_CAMERA_PERMISSIONS = 1;
    /**
     * Intent extra keys for the focus actions. Each is read as a boolean with a false default, so
     * an Intent without the key behaves like a plain open.
     */
    private static final String EXTRA_FOCUS_CHILD = "focus_child";
    private static final String EXTRA_FOCUS_DUE_DATE = "focus_set_due_date";
    private static final String EXTRA_FOCUS_LAST_CYCLE_DATE = "focus_set_last_cycle_date";
    private static final String EXTRA_FOCUS_BIRTH_DATE = "focus_set_birth_date";
    private static final String EXTRA_FOCUS_ADD_PHOTO = "focus_add_photo";

    private ActivityAddEditProfileBinding binding;
    /**
     * The File the camera writes into, or the one a picked image is copied to.
     * AddEditProfileActivity$$Icepick saves and restores it, so a capture result can still find it
     * after the activity is recreated.
     */
    @State
    File mProfilePhotoFile;

    public static Intent newIntent(Context context, String entry) {
        return createEntryIntent(context, entry, AddEditProfileActivity.class);
    }

    /**
     * Each focus factory adds one flag to the plain newIntent result. Flags can be combined, as
     * newFocusSetBirthDateIntent does.
     */
    public static Intent newFocusChildIntent(Context context, String entry) {
        return newIntent(context, entry).putExtra(EXTRA_FOCUS_CHILD, true);
    }
    public static Intent newFocusSetDueDateIntent(Context context, String entry) {
        return newIntent(context, entry).putExtra(EXTRA_FOCUS_DUE_DATE, true);
    }

    public static Intent newFocusSetLastCycleDateIntent(Context context, String entry) {
        return newIntent(context, entry).putExtra(EXTRA_FOCUS_LAST_CYCLE_DATE, true);
    }

    public static Intent newFocusAddPhotoIntent(Context context, String entry) {
        return newIntent(context, entry).putExtra(EXTRA_FOCUS_ADD_PHOTO, true);
    }

    public static Intent newFocusSetBirthDateIntent(Context context, String entry) {
        // Builds on newFocusChildIntent, so the birth date picker opens with the app bar collapsed
        // and the scroll view moved to spaceTop.
        return newFocusChildIntent(context, entry).putExtra(EXTRA_FOCUS_BIRTH_DATE, true);
    }

    public AddEditProfileActivity() {
        super(Profile.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout shows getEditableEntry(), the working copy the base class builds. The date
        // listeners below change that object and then call invalidateAll to refresh the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_profile);
        binding.setHandler(new Handler());
        binding.setProfile(getEditableEntry());
        // The title follows isEditing: an existing entry gets the edit title, and a new one gets
        // the create title.
        setupToolbarMenuRes(binding.toolbar, R.menu.save, isEditing() ? R.string.edit_profile_title : R.string.create_profile_title);

        // A new photo file and the focus actions happen only on first creation. On recreation the
        // restored mProfilePhotoFile is kept and no picker or dialog is reopened.
        if (savedInstanceState == null) {
            createProfilePhotoFile();

            if (isFocusChild()) {
                // Collapses at once, without animation.
                binding.appBarLayout.setExpanded(false, false);
                // spaceTop has no position until it is laid out, so the scroll waits for the first
                // global layout. The listener then removes itself so later layouts don't scroll
                // again.
                binding.spaceTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.scrollView.scrollTo(0, binding.spaceTop.getTop());
                        binding.spaceTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // These checks are independent, so an Intent carrying several flags opens several
            // dialogs, one on top of another.
            if (isFocusSetDueDate()) {
                showDueDatePicker();
            }

            if (isFocusSetLastCycleDate()) {
                showLastCycleDatePicker();
            }

            if (isFocusSetBirthDate()) {
                showBirthDatePicker();
            }

            if (isFocusAddPhoto()) {
                showPhotoSourceDialog();
            }
        }

        // Runs on every creation, including after recreation, to show the current profile photo
        // path.
        loadProfilePhoto(getEditableEntry().getPhotoPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only the two request codes below are handled here, after the superclass has seen the
        // result. Any other code passes through the switch untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    AnalyticsUtil.trackPickedImage();
                    // Replaces mProfilePhotoFile before the copy starts. The local photoFile pins
                    // that File, so the worker and the posted update use it even if the field
                    // changes again.
                    createProfilePhotoFile();
                    final File photoFile = mProfilePhotoFile;
                    // The result Intent is final so the worker thread can read its Uri. The entry
                    // and view updates are posted back to the main thread through the root view.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // copies the picked image off the main thread
                            try {
                                // On an IOException, including an image that cannot be opened,
                                // only a stack trace is printed. The post below is skipped, so the
                                // entry keeps its old path.
                                IOUtil.copyStream(getContentResolver().openInputStream(data.getData()), new FileOutputStream(photoFile));

                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getEditableEntry().setPhotoPath(photoFile.toString());
                                        loadProfilePhoto(getEditableEntry().getPhotoPath());
                                    }
                                });
                            } catch(IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                } else {
                    AnalyticsUtil.trackCancelImagePicker();
                }

                break;

            case REQUEST_CAPTURE:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    // The camera app was told to write into mProfilePhotoFile when the capture was
                    // launched, so that path becomes the profile photo. A cancelled capture leaves
                    // the entry unchanged.
                    getEditableEntry().setPhotoPath(mProfilePhotoFile.toString());
                    loadProfilePhoto(getEditableEntry().getPhotoPath());
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSIONS:
                // permissions and grantResults are parallel arrays. The first granted CAMERA entry
                // starts the capture and returns; a denial does nothing further.
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // Captures into the mProfilePhotoFile already held, from onCreate or an
                        // earlier choice, without creating a new file here.
                        Navigator.captureImage(AddEditProfileActivity.this, mProfilePhotoFile, REQUEST_CAPTURE);
                        AnalyticsUtil.trackTakePhoto();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Glide loads the path asynchronously into profileImage. It is called from onCreate and after
     * each pick or capture.
     */
    private void loadProfilePhoto(String path) {
        Glide.with(this)
                .load(path)
                .into(binding.profileImage);
    }

    @Override
    protected LockableNestedScrollView getScrollView() {
        return binding.scrollView;
    }

    @Override
    protected FrameLayout getPhotoContainer() {
        return binding.profileFrame;
    }

    @Override
    protected AppBarLayout getAppBar() {
        return binding.appBarLayout;
    }

    @Override
    protected Space getSpacer() {
        return binding.scrollFiller;
    }

    @Override
    public String getImagePath() {
        return getEditableEntry().getBabyPhotoPath();
    }

    @Override
    public void setImagePath(String value) {
        getEditableEntry().setBabyPhotoPath(value);
    }

    /**
     * Animate the fabs
     */
    @Override
    synchronized void expandPhoto() {
        // The fab is hidden after the superclass expands the photo, and collapsePhoto shows it
        // again. Both overrides hold the activity's monitor while they run.
        super.expandPhoto();
        binding.floatingActionButton.hide();
    }

    /**
     * Animate the fabs
     */
    @Override
    synchronized void collapsePhoto() {
        super.collapsePhoto();
        binding.floatingActionButton.show();
    }

    @Override
    protected String getPhotoHint() {
        return getString(R.string.create_profile_tap_to_add_a_baby_photo);
    }

    /**
     * Set as the binding's handler in onCreate. Layout expressions call these methods for clicks
     * and text changes.
     */
    public class Handler implements SetDueDateAndLastCycleHandler {
        @Override
        public void onDueDateClick(View view) {
            showDueDatePicker();
        }

        @Override
        public void onLastCycleClick(View view) {
            showLastCycleDatePicker();
        }

        public void onSetBirthDateClick(View view) {
            showBirthDatePicker();
        }

        public void onNameChanged(CharSequence s, int start, int before, int count) {
            // Each text change copies the text into the entry. validateIfNeeded re-runs validation
            // only after an earlier check has failed, so an error state updates as the user types.
            getEditableEntry().setFirstName(s.toString());
            validateIfNeeded();
        }

        public void onBabyNameChanged(CharSequence s, int start, int before, int count) {
            getEditableEntry().setBabyFirstName(s.toString());
            validateIfNeeded();
        }

        public void onAddPhotoClick(View view) {
            showPhotoSourceDialog();
        }

        public void onSaveClick(View view) {
            // Validates the entry and, only if it is valid, writes it and finishes; see
            // AddEditRealmModelActivity.saveEntry.
            saveEntry();
        }
    }

    /**
     * DatePicker months are 0-based like GregorianCalendar, so month passes straight through
     * (January = 0). The date is taken at local midnight. The picked date goes to
     * setDueDate and the PregnancyUtil result goes to setLastCycleDate. lastCycleDateListener
     * writes the same two fields in the opposite direction.
     */
    private final DatePickerDialog.OnDateSetListener dueDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Date dueDate = new GregorianCalendar(year, month, day).getTime();
            Date lastPeriod = PregnancyUtil.getLastCycleDateFrom(dueDate);

            getEditableEntry().setDueDate(dueDate);
            getEditableEntry().setLastCycleDate(lastPeriod);
            // invalidateAll re-evaluates every binding expression, so both date fields redraw
            // after the pick.
            binding.invalidateAll();
        }
    };

    /**
     * Mirrors dueDateListener. The picked day becomes the last cycle date, and PregnancyUtil
     * derives the due date from it, so both fields change together.
     */
    private final DatePickerDialog.OnDateSetListener lastCycleDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Date lastPeriod = new GregorianCalendar(year, month, day).getTime();
            Date dueDate = PregnancyUtil.getDueDateFrom(lastPeriod);

            getEditableEntry().setLastCycleDate(lastPeriod);
            getEditableEntry().setDueDate(dueDate);
            binding.invalidateAll();
        }
    };

    /**
     * Sets only the birth date; no other field is derived from it.
     */
    private final DatePickerDialog.OnDateSetListener birthDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Date selectedDate = new GregorianCalendar(year, month, day).getTime();
            getEditableEntry().setBirthDate(selectedDate);
            binding.invalidateAll();
        }
    };

    private void createProfilePhotoFile() {
        mProfilePhotoFile = PhotoUtil.createPhotoFile(this);
    }

    private boolean isFocusChild() {
        // Requires the launching Intent to carry an extras bundle, since getExtras() returns null
        // otherwise. The same holds for the four checks below.
        return getIntent().getExtras().getBoolean(EXTRA_FOCUS_CHILD, false);
    }

    private boolean isFocusSetDueDate() {
        return getIntent().getExtras().getBoolean(EXTRA_FOCUS_DUE_DATE, false);
    }

    private boolean isFocusSetLastCycleDate() {
        return getIntent().getExtras().getBoolean(EXTRA_FOCUS_LAST_CYCLE_DATE, false);
    }

    private boolean isFocusSetBirthDate() {
        return getIntent().getExtras().getBoolean(EXTRA_FOCUS_BIRTH_DATE, false);
    }

    private boolean isFocusAddPhoto() {
        return getIntent().getExtras().getBoolean(EXTRA_FOCUS_ADD_PHOTO, false);
    }

    /**
     * Opens on the stored getDueDate value, or today when it is null. The Clear button is
     * offered only when a value exists.
     */
    private void showDueDatePicker() {
        DatePickerDialog picker = PickerUtil.createDatePicker(this,
                getEditableEntry().getDueDate() == null ? new Date() : getEditableEntry().getDueDate(),
                dueDateListener);

        if (getEditableEntry().getDueDate() != null) {
            picker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clear sets only the due date to null and leaves the last cycle date as it
                    // is.
                    getEditableEntry().setDueDate(null);
                    binding.invalidateAll();
                }
            });
        }

        // The allowed range runs from one second before now to 280 days ahead. DAYS.toMillis(7)
        // returns a long, 604,800,000, and multiplying by 40 gives 24,192,000,000 ms without int
        // overflow.
        picker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - TimeUnit.SECONDS.toMillis(1));
        picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis() + TimeUnit.DAYS.toMillis(7) * 40);
        picker.show();
    }
    /**
     * Follows the same pattern as showDueDatePicker for the last cycle date. The allowed range is
     * the 280 days ending now, so future dates can't be picked.
     */
    private void showLastCycleDatePicker() {
        DatePickerDialog picker = PickerUtil.createDatePicker(this,
                getEditableEntry().getLastCycleDate() == null ? new Date() : getEditableEntry().getLastCycleDate(),
                lastCycleDateListener);

        if (getEditableEntry().getLastCycleDate() != null) {
            picker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing leaves the due date untouched.
                    getEditableEntry().setLastCycleDate(null);
                    binding.invalidateAll();
                }
            });
        }

        picker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - TimeUnit.DAYS.toMillis(7) * 40);
        picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        picker.show();
    }

    /**
     * Birth date picker: it opens on the stored date or today, has no lower limit, cannot go past
     * now, and offers Clear only when a birth date exists.
     */
    private void showBirthDatePicker() {
        DatePickerDialog picker = PickerUtil.createDatePicker(this,
                getEditableEntry().getBirthDate() == null ? new Date() : getEditableEntry().getBirthDate(),
                birthDateListener);

        if (getEditableEntry().getBirthDate() != null) {
            picker.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getEditableEntry().setBirthDate(null);
                    binding.invalidateAll();
                }
            });
        }

        picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        picker.show();
    }

    private void showPhotoSourceDialog() {
        final String[] photoSources = getResources().getStringArray(R.array.photo_source_options);

        new AlertDialog.Builder(this)
                .setItems(photoSources, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions follow R.array.photo_source_options: 0 opens the camera and 1
                        // opens the photo library. Cancel only dismisses the dialog.
                        switch (which) {
                            case 0:
                                // Without the CAMERA permission the capture is deferred.
                                // requestCameraPermission asks for it, and
                                // onRequestPermissionsResult launches the capture once it is
                                // granted.
                                if (ContextCompat.checkSelfPermission(AddEditProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    requestCameraPermission();
                                } else {
                                    // A file is created just before each direct capture, so the
                                    // REQUEST_CAPTURE branch reads that path back.
                                    createProfilePhotoFile();
                                    Navigator.captureImage(AddEditProfileActivity.this, mProfilePhotoFile, REQUEST_CAPTURE);
                                    AnalyticsUtil.trackTakePhoto();
                                }

                                break;

                            case 1:
                                Navigator.pickImage(AddEditProfileActivity.this, REQUEST_PICK);
                                AnalyticsUtil.trackShowPhotoLibrary();
                                break;
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void requestCameraPermission() {
        // When Android reports that a rationale should be shown, the confirmation dialog appears
        // instead of the system prompt. Otherwise the prompt is requested with
        // REQUEST_CAMERA_PERMISSIONS.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            new AddPhotoFragment.ConfirmationDialog().show(getSupportFragmentManager(), "dialog");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    @Override
    String getScreenName() {
        return "Edit Profile";
    }
}
