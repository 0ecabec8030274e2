/*
 * Starts each screen straight from the intent that Navigator or the previous screen asked for,
 * with no back stack: the test reads the next started activity from the app's or the screen's
 * shadow and builds that activity itself. views, first and texts walk only the visible views, in
 * layout order, so hidden fields and rows are ignored. Saves are checked both in storage, where
 * exactly one profile must exist, and on the profile screen after it is paused and resumed so that
 * it shows the new values.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile and the photos of the add/edit screens as a user keeps them: the profile screen's
 * rows open the editor on the date they show, the editor saves into the one profile, the profile
 * screen shows it on return; a picked image and a picture taken with the camera (CameraFragment
 * on the framework camera, which Robolectric stands in for) become the photo that is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Navigator starts screens from this context, so the next intent is read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets posted work and a frame run, so lists lay out their rows. */
    private static void idle() {
        // Advances the main looper by 100 ms, running every task due within it, so posted list and
        // dialog work happens before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // The class is looked up from the intent's component; the unchecked cast makes a
        // mismatched T fail at the caller.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private ActivityController<ProfileActivity> openProfile() {
        Navigator.openProfile(app);
        ActivityController<ProfileActivity> profile =
                Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        return profile;
    }

    private AddEditJournalEntryActivity openJournalEditor() throws Exception {
        Navigator.openAddJournalEntry(app);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** root and every view under it that is shown, in layout order. */
    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        // A view that is not VISIBLE, whether INVISIBLE or GONE, drops out with its whole subtree.
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    private static <V extends View> V first(View root, Class<V> type) {
        // The first visible match in layout order, or null when none is shown.
        for (View view : views(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // EditText is a TextView as well, so typed values appear in the list.
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static List<String> header(ProfileActivity profile) {
        // The header is the list's first attached row, holding the name and dates.
        return texts(((RecyclerView) profile.findViewById(R.id.entries_recycler_view)).getChildAt(0));
    }

    /** Taps the view itself or its nearest ancestor that listens for taps. */
    private static void tap(View view) {
        // Climbs to the nearest ancestor with a click listener, as a tap on a label inside a
        // clickable row would.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private void tapHeaderRow(ProfileActivity profile, int textRes) {
        for (View view : views(profile.findViewById(R.id.entries_recycler_view))) {
            // contentEquals compares the label with the text as it is shown. Every matching view
            // is tapped, not just the first.
            if (view instanceof TextView && app.getString(textRes).contentEquals(((TextView) view).getText())) {
                tap(view);
            }
        }
    }

    private static void tapMenu(Activity activity, int itemId) {
        // Fails when the toolbar has no enabled item with that id.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    private static void type(Activity activity, int textInputLayoutId, String text) {
        ((TextInputLayout) activity.findViewById(textInputLayoutId)).getEditText().setText(text);
    }

    private static Date daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Builds the date from year, month and day alone, so its time is midnight in the default
        // zone and it can be compared by equals with the stored date.
        return new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).getTime();
    }

    /** Picks the date in the date dialog on screen and confirms it. */
    private static void pickDate(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static Profile theOneProfile() {
        RealmResults<Profile> profiles = Realm.l().b(Profile.class).a();
        // Fails unless exactly one profile is stored, so a save that added a second one fails too.
        assertEquals(1, profiles.size());
        return profiles.get(0);
    }

    @Test
    public void nameAndDueDateAreSavedToTheOneProfileAndShownOnTheProfileScreen() throws Exception {
        ActivityController<ProfileActivity> profile = openProfile();
        // The due date row opens the editor with its date dialog already showing.
        tapHeaderRow(profile.get(), R.string.create_profile_set_due_date);
        AddEditProfileActivity editor = start(shadowOf(profile.get()).getNextStartedActivity());
        Date dueDate = daysFromToday(100);
        pickDate(dueDate);
        assertEquals(DateFormatter.formatDate(dueDate), Screens.valueOf(editor, "Due date"));
        // Setting the due date fills the last cycle date that PregnancyUtil derives from it.
        assertEquals(DateFormatter.formatDate(PregnancyUtil.getLastCycleDateFrom(dueDate)), Screens.valueOf(editor, "Last cycle date"));
        type(editor, R.id.text_input_layout_name, "Dana");
        tapMenu(editor, R.id.save_entry);

        assertTrue(editor.isFinishing());
        assertEquals("Dana", theOneProfile().getFirstName());
        assertEquals(dueDate, theOneProfile().getDueDate());
        // Pausing and resuming makes the profile screen reload what was saved.
        profile.pause().resume();
        idle();
        assertTrue(header(profile.get()).contains("Dana"));
        assertTrue(header(profile.get()).contains(DateFormatter.formatDate(dueDate)));
    }

    @Test
    public void lastCycleDateSetInsteadGivesTheDueDatePregnancyUtilComputes() throws Exception {
        ActivityController<ProfileActivity> profile = openProfile();
        tapHeaderRow(profile.get(), R.string.create_profile_set_last_cycle_date);
        AddEditProfileActivity editor = start(shadowOf(profile.get()).getNextStartedActivity());
        // A last cycle 60 days back; the expected due date comes from
        // PregnancyUtil.getDueDateFrom.
        Date lastCycle = daysFromToday(-60);
        pickDate(lastCycle);
        tapMenu(editor, R.id.save_entry);

        Date dueDate = PregnancyUtil.getDueDateFrom(lastCycle);
        assertEquals(lastCycle, theOneProfile().getLastCycleDate());
        assertEquals(dueDate, theOneProfile().getDueDate());
        profile.pause().resume();
        idle();
        assertTrue(header(profile.get()).contains(DateFormatter.formatDate(dueDate)));
        assertTrue(header(profile.get()).contains(DateFormatter.formatDate(lastCycle)));
    }

    @Test
    public void imagePickedInTheEditorBecomesTheProfilesPhoto() throws Exception {
        byte[] image = "picked image".getBytes(StandardCharsets.UTF_8);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // The bytes are written to a cache file and registered under a content Uri, so the
        // editor's content resolver returns them for the picked image.
        Files.write(picked.toPath(), image);
        Uri uri = Uri.parse("content://media/external/images/media/42");
        shadowOf(app.getContentResolver()).registerInputStream(uri, Files.newInputStream(picked.toPath()));

        ProfileActivity profile = openProfile().get();
        tapMenu(profile, R.id.edit_profile);
        AddEditProfileActivity editor = start(shadowOf(profile).getNextStartedActivity());
        // The photo view opens a chooser dialog; its item at position 1 starts a pick for a
        // result.
        tap(editor.findViewById(R.id.image_profile));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the registered Uri as the picked image.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The editor copies the image on a thread of its own, then sets the path on the main thread.
        for (int i = 0; i < 100 && editor.getEditableEntry().getPhotoPath() == null; i++) {
            // Polls up to 100 times, 20 ms apart, about 2 s in all, until the copy has set the
            // path.
            Thread.sleep(20);
            idle();
        }
        tapMenu(editor, R.id.save_entry);

        // The saved profile's photo holds the same bytes as the picked image.
        assertArrayEquals(image, Files.readAllBytes(new File(theOneProfile().getPhotoPath()).toPath()));
    }

    /** The profile has no required field; the journal editor's title and text are required. */
    @Test
    public void emptyRequiredFieldIsMarkedAsValidatorSaysAndNothingIsSaved() throws Exception {
        AddEditJournalEntryActivity editor = openJournalEditor();
        type(editor, R.id.text_input_layout_entry, "No title on this one.");
        tapMenu(editor, R.id.save_entry);

        // The save left the editor open, and only the empty title field is marked.
        assertFalse(editor.isFinishing());
        assertEquals(app.getString(R.string.error_label_required_field),
                ((TextInputLayout) editor.findViewById(R.id.text_input_layout_title)).getError().toString());
        // The entry field has text, so it shows no error.
        assertNull(((TextInputLayout) editor.findViewById(R.id.text_input_layout_entry)).getError());
        assertEquals(0, Realm.l().b(JournalEntry.class).a().size());
    }

    @Test
    public void pictureTakenWithTheCameraIsWrittenToTheFileTheEntryKeeps() throws Exception {
        // Granting the permission lets the camera fragment take the picture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AddEditJournalEntryActivity editor = openJournalEditor();
        View photo = editor.findViewById(R.id.camera_fragment_container);
        // The first tap on the preview, then the first visible button, takes the picture.
        tap(first(photo, TextureView.class));
        tap(first(photo, Button.class));

        // The editor keeps the path of the captured file, which must exist as a file before
        // saving.
        File captured = new File(editor.getImagePath());
        assertTrue(captured.isFile());
        type(editor, R.id.text_input_layout_title, "Bump at 20 weeks");
        type(editor, R.id.text_input_layout_entry, "First photo of the bump.");
        tapMenu(editor, R.id.save_entry);
        assertEquals(captured.getPath(), Realm.l().b(JournalEntry.class).b().getPhotoPath());
    }

    @Test
    public void withoutTheCameraPermissionItIsAskedForAndNoPictureIsTaken() throws Exception {
        // Without the permission granted, the same taps request it.
        AddEditJournalEntryActivity editor = openJournalEditor();
        View photo = editor.findViewById(R.id.camera_fragment_container);
        tap(first(photo, TextureView.class));
        tap(first(photo, Button.class));

        // Only the camera permission is requested, and no image path is set.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        assertNull(editor.getImagePath());
    }
}
