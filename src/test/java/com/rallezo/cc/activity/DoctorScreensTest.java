/*
 * Drives the doctors list and its add and detail screens through the static helpers of Screens. A
 * doctor typed into the add screen and saved must close that screen. It then becomes the only row
 * of the list, and its fields show on the detail screen that the row opens. A doctor saved with
 * only a name must keep the editor open, mark the phone field with an error and store no entry.
 */
package com.rallezo.cc.activity;

import static com.rallezo.cc.activity.Screens.next;
import static com.rallezo.cc.activity.Screens.rows;
import static com.rallezo.cc.activity.Screens.save;
import static com.rallezo.cc.activity.Screens.start;
import static com.rallezo.cc.activity.Screens.tapAdd;
import static com.rallezo.cc.activity.Screens.tapRow;
import static com.rallezo.cc.activity.Screens.type;
import static com.rallezo.cc.activity.Screens.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;

import com.rallezo.cc.R;
import com.rallezo.cc.model.DoctorEntry;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Doctors as a user records them: the list's add button, the add screen and the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorScreensTest {

    /**
     * Starts the list screen on the test application; each test opens a fresh one.
     */
    private DoctorsActivity openDoctors() {
        return start(DoctorsActivity.createIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void addedDoctorShowsOnTheListAndItsDetail() {
        DoctorsActivity doctors = openDoctors();
        AddEditDoctorEntryActivity editor = tapAdd(doctors);
        type(editor, R.id.text_input_layout_doctor_name, "Dr. Ada Byron");
        type(editor, R.id.text_input_layout_phone_number, "555-0100");
        type(editor, R.id.text_input_layout_email, "ada@clinic.example");
        type(editor, R.id.text_input_layout_address, "1 Harbor Road");
        type(editor, R.id.text_input_layout_website, "clinic.example");
        save(editor);
        // A finishing editor means the save was accepted.
        assertTrue(editor.isFinishing());

        // Exactly one row requires the list to begin empty in each test.
        assertEquals(1, rows(doctors).size());
        assertTrue(rows(doctors).get(0).contains("Dr. Ada Byron"));
        // The row shows the website as well as the name.
        assertTrue(rows(doctors).get(0).contains("clinic.example"));

        tapRow(doctors, 0);
        // next takes the screen that the row tap started.
        DoctorEntryActivity detail = next(doctors);
        // valueOf finds each detail value by the label shown beside it.
        assertEquals("Dr. Ada Byron", valueOf(detail, "Doctor's name"));
        assertEquals("555-0100", valueOf(detail, "Phone"));
        assertEquals("ada@clinic.example", valueOf(detail, "Email"));
        assertEquals("1 Harbor Road", valueOf(detail, "Address"));
    }

    @Test
    public void doctorWithoutPhoneIsNotSaved() {
        AddEditDoctorEntryActivity editor = tapAdd(openDoctors());
        type(editor, R.id.text_input_layout_doctor_name, "Dr. Ada Byron");
        // Only the name is filled, so the phone field is empty at save.
        save(editor);

        // The editor stays open when the input is rejected.
        assertFalse(editor.isFinishing());
        assertNotNull(((TextInputLayout) editor.findViewById(R.id.text_input_layout_phone_number)).getError());
        // A rejected save leaves no DoctorEntry in the store.
        assertEquals(0, Realm.l().b(DoctorEntry.class).a().size());
    }
}
