/*
 * Keeps a journal through the static helpers of Screens. Two entries are added and must list
 * newest first; the older one is renamed through its detail screen's edit action. The newer one is
 * deleted through its delete action and the dialog's positive button. The test ends by checking
 * that the list and the store hold only the renamed entry with its original body.
 */
package com.rallezo.cc.activity;

import static com.rallezo.cc.activity.Screens.next;
import static com.rallezo.cc.activity.Screens.rows;
import static com.rallezo.cc.activity.Screens.save;
import static com.rallezo.cc.activity.Screens.screenTexts;
import static com.rallezo.cc.activity.Screens.start;
import static com.rallezo.cc.activity.Screens.tap;
import static com.rallezo.cc.activity.Screens.tapAdd;
import static com.rallezo.cc.activity.Screens.tapMenu;
import static com.rallezo.cc.activity.Screens.tapRow;
import static com.rallezo.cc.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.rallezo.cc.R;
import com.rallezo.cc.model.JournalEntry;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The journal as a user keeps it: the list's add button, the add screen, the detail screen and its
 * edit and delete menu.
 */
@RunWith(RobolectricTestRunner.class)
public class JournalScreensTest {

    /**
     * Adds one entry through the list's add button; a finishing editor shows the save was
     * accepted.
     */
    private void add(JournalEntriesActivity journal, String title, String text) {
        AddEditJournalEntryActivity editor = tapAdd(journal);
        type(editor, R.id.text_input_layout_title, title);
        type(editor, R.id.text_input_layout_entry, text);
        save(editor);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void entriesAddedListNewestFirstAndAreEditedAndDeleted() throws Exception {
        JournalEntriesActivity journal = start(JournalEntriesActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The first entry added must appear last, since the list is newest first.
        add(journal, "First kick", "Felt it after lunch.");
        // The list sorts by the entry's date, which is its creation time in milliseconds.
        Thread.sleep(5);
        add(journal, "Nursery", "Painted it yellow.");
        assertEquals(2, rows(journal).size());
        // Row 0 is the newer entry.
        assertTrue(rows(journal).get(0).contains("Nursery"));
        assertTrue(rows(journal).get(1).contains("First kick"));

        // Row 1 is the older entry, which is the one edited below.
        tapRow(journal, 1);
        JournalEntryActivity detail = next(journal);
        assertTrue(screenTexts(detail).contains("First kick"));
        assertTrue(screenTexts(detail).contains("Felt it after lunch."));
        tapMenu(detail, R.id.edit_entry);
        AddEditJournalEntryActivity editor = next(detail);
        // The editor opens filled with the entry's current body.
        assertTrue(screenTexts(editor).contains("Felt it after lunch."));
        type(editor, R.id.text_input_layout_title, "First kicks");
        save(editor);
        assertTrue(editor.isFinishing());
        // The renamed entry stays at index 1, so editing it does not change its place in the
        // order.
        assertTrue(rows(journal).get(1).contains("First kicks"));

        // Row 0, the newer entry, is opened to be deleted.
        tapRow(journal, 0);
        detail = next(journal);
        tapMenu(detail, R.id.delete_entry);
        // The delete takes effect only after the dialog's positive button is tapped.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(detail.isFinishing());
        assertEquals(1, rows(journal).size());
        assertTrue(rows(journal).get(0).contains("First kicks"));
        // The one entry left keeps the body it was created with.
        JournalEntry kept = Realm.l().b(JournalEntry.class).b();
        assertEquals("Felt it after lunch.", kept.getBody());
    }
}
