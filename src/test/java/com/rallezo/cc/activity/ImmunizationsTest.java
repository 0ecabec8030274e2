/*
 * Checks immunization records through the ScreenStack rule, which starts screens, taps views and
 * toolbar items, follows to the screen a tap started and confirms dialogs. Tests seed the schedule
 * through App and call ScreenStack.awaitWrites before opening a screen. The records screen holds
 * one ImmunizationsFragment per isRecommended value, and list picks the RecyclerView of either
 * tab. Expected counts come from the raw JSON resources, so the tests do not depend on how many
 * entries those files hold. Recording a recommended entry as given must move it to the other tab
 * and store its date, doctor and notes. Renaming and then deleting an entry must remove it from
 * the recommended tab and from the store.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityEntriesBinding;
import com.rallezo.cc.databinding.ActivityAddImmunizationRecordBinding;
import com.rallezo.cc.databinding.ActivityImmunizationRecordBinding;
import com.rallezo.cc.fragment.ImmunizationsFragment;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.util.DateFormatter;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Scanner;

/**
 * Immunization records: the schedule seeded at the first start (with the packing list), one of
 * it recorded as given, a record edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmunizationsTest {

    /**
     * The rule owns the screens and the store handle used by every test.
     */
    @Rule
    public final ScreenStack screens = new ScreenStack();

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole resource.
     * The count is the length of its top-level JSON array.
     */
    private static int entriesIn(int rawJson) throws Exception {
        Scanner scanner = new Scanner(App.getInstance().getResources().openRawResource(rawJson), "UTF-8");
        return new JSONArray(scanner.useDelimiter("\\A").next()).length();
    }

    /**
     * The write must finish before a screen queries the schedule, or the lists could come up
     * short.
     */
    private static void seedSchedule() throws InterruptedException {
        App.getInstance().seedImmunizations();
        ScreenStack.awaitWrites();
    }

    private ImmunizationRecordsActivity openRecords() {
        return screens.start(ImmunizationRecordsActivity.createIntent(App.getInstance()));
    }

    /**
     * Each tab fragment reports whether it shows recommended entries; the matching fragment's list
     * is returned. If neither tab matches, the test fails with an AssertionError.
     */
    private static RecyclerView list(ImmunizationRecordsActivity records, boolean recommended) {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImmunizationsFragment
                    && ((ImmunizationsFragment) fragment).isRecommended() == recommended) {
                return (RecyclerView) fragment.getView().findViewById(R.id.immunizations_recycler_view);
            }
        }
        throw new AssertionError("no tab with recommended = " + recommended);
    }

    /** Opens the first of the list's records, then its editor through the toolbar. */
    private AddEditImmunizationEntryActivity openEditor(RecyclerView list) {
        // Opens the first row's detail, then follows the edit action from its toolbar to the
        // editor.
        screens.tap(ScreenStack.row(list, 0));
        ImmunizationRecordEntryActivity detail = screens.follow();
        screens.menu(((ActivityImmunizationRecordBinding) ScreenStack.binding(detail)).toolbar, R.id.edit_entry);
        return screens.follow();
    }

    /**
     * The date label's parent takes the tap that opens the picker. Calendar months are zero-based
     * like the picker's, so the fields pass straight through. The positive button then sets the
     * date on the form.
     */
    private void pickDate(ActivityAddImmunizationRecordBinding editor, Date date) {
        screens.tap((View) editor.dateTextView.getParent());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theFirstStartSeedsTheScheduleAndThePackingListOnce() throws Exception {
        // What the launch screen runs at every start once its content is loaded: the first start
        // fills both lists, the second finds them filled.
        for (int start = 0; start < 2; start++) {
            // Seeding twice stands for two starts. The second pass must add nothing.
            App.getInstance().seedPackingList();
            App.getInstance().seedImmunizations();
            ScreenStack.awaitWrites();
        }
        // Each list's expected size is read from the same raw file the seeding uses.
        int scheduled = entriesIn(R.raw.recommended_immunizations);
        int packingItems = entriesIn(R.raw.packing_items);

        ImmunizationRecordsActivity records = openRecords();
        // A count equal to the file's length shows that the second pass added no duplicates.
        assertEquals(scheduled, list(records, true).getAdapter().getItemCount());
        assertEquals(0, list(records, false).getAdapter().getItemCount());
        PackingListActivity packingList = screens.start(PackingListActivity.createIntent(App.getInstance()));
        RecyclerView packing = ((ActivityEntriesBinding) ScreenStack.binding(packingList)).recyclerView;
        assertEquals(packingItems, packing.getAdapter().getItemCount());
    }

    @Test
    public void aRecommendedOneRecordedAsGivenMovesToMyRecordsWithItsDate() throws InterruptedException {
        seedSchedule();
        ImmunizationRecordsActivity records = openRecords();
        RecyclerView recommended = list(records, true);
        RecyclerView mine = list(records, false);
        int scheduled = recommended.getAdapter().getItemCount();
        assertEquals(0, mine.getAdapter().getItemCount());

        AddEditImmunizationEntryActivity editor = openEditor(recommended);
        // The name and timing are taken before editing, to be checked on the stored record later.
        String name = editor.getEditableEntry().getName();
        String whenToGive = editor.getEditableEntry().getWhenToGive();
        ActivityAddImmunizationRecordBinding form = ScreenStack.binding(editor);
        screens.tap(form.yesOption);
        // Choosing yes must reveal the date row, the grandparent of the date label.
        assertEquals(View.VISIBLE, ((View) form.dateTextView.getParent().getParent()).getVisibility());
        Date given = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
        pickDate(form, given);
        // The label shows the picked day through DateFormatter.formatDate.
        assertEquals(DateFormatter.formatDate(given), form.dateTextView.getText().toString());
        form.doctorsNameEditText.setText("Dr. Okafor");
        form.notesEditText.setText("left thigh");
        screens.menu(form.toolbar, R.id.save_entry);

        assertTrue(editor.isFinishing());
        // The recommended tab loses one entry and the other tab gains one, so the record moved
        // rather than being copied.
        assertEquals(scheduled - 1, recommended.getAdapter().getItemCount());
        assertEquals(1, mine.getAdapter().getItemCount());
        List<String> row = ScreenStack.texts(ScreenStack.row(mine, 0));
        assertTrue(row.toString(), row.contains(name));
        // The row shows the month and the day of month as separate texts.
        assertTrue(row.toString(), row.contains(DateFormatter.formatMonth(given)));
        assertTrue(row.toString(), row.contains(DateFormatter.formatDayOfMonth(given)));

        // The record saved as given is looked up by its field mIsRecommended being false.
        ImmunizationEntry stored = screens.realm().b(ImmunizationEntry.class)
                .a("mIsRecommended", false).b();
        assertEquals(name, stored.getName());
        // Dates are compared as formatted days, so time-of-day differences do not matter.
        assertEquals(DateFormatter.formatDate(given), DateFormatter.formatDate(stored.getDateGiven()));
        assertEquals("Dr. Okafor", stored.getDoctorsName());
        assertEquals("left thigh", stored.getNotes());
        assertEquals(1, stored.getStatus());
        assertEquals(whenToGive, stored.getWhenToGive());
    }

    @Test
    public void aRecordIsEditedThenDeleted() throws InterruptedException {
        seedSchedule();
        ImmunizationRecordsActivity records = openRecords();
        RecyclerView recommended = list(records, true);
        int scheduled = recommended.getAdapter().getItemCount();

        AddEditImmunizationEntryActivity editor = openEditor(recommended);
        ActivityAddImmunizationRecordBinding form = ScreenStack.binding(editor);
        form.immunizationNameEditText.setText("Influenza, first season");
        screens.menu(form.toolbar, R.id.save_entry);
        // After saving, the editor has finished and the detail screen is on top again, showing the
        // new name.
        ImmunizationRecordEntryActivity detail = screens.current();
        List<String> shown = ScreenStack.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("Influenza, first season"));

        ActivityImmunizationRecordBinding record = ScreenStack.binding(detail);
        screens.menu(record.toolbar, R.id.delete_entry);
        screens.confirm();

        assertTrue(detail.isFinishing());
        // Deleting the renamed entry leaves the recommended tab one short.
        assertEquals(scheduled - 1, recommended.getAdapter().getItemCount());
        // No stored entry keeps the new name after the delete.
        assertEquals(0, screens.realm().b(ImmunizationEntry.class)
                .a("mImmunizationName", "Influenza, first season").a().size());
    }
}
