/*
 * Drives the weight, baby measurement, contraction and feeding logs through Robolectric as a user
 * would: open the list from a plain starting screen, tap add, fill the form, save, open the saved
 * card, edit it and delete it, checking card counts and texts at each step. A deque of activity
 * controllers plays the system back stack. follow takes the intent the top screen last started,
 * pauses the screen below, sets up the new one, stops the old one and pushes the new one. back
 * requires the top screen to have finished itself, destroys it and hands its result to the screen
 * underneath. Counts are checked against the count taken before each test adds anything, so rows
 * already stored don't matter.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddBabyMeasurementsBinding;
import com.rallezo.cc.databinding.ActivityBabyMeasurementsEntryBinding;
import com.rallezo.cc.databinding.ActivityAddContractionsEntryBinding;
import com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding;
import com.rallezo.cc.databinding.FragmentAddWeightBinding;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PregnancyUtil;
import com.wefika.horizontalpicker.HorizontalPicker;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Deque;

/** The weight, baby measurement, contraction and feeding logs, screen by screen as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {

    /** The back stack: the top activity is resumed, the ones below are stopped. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Destroys the screens a test left open, top first, using the same pause, stop, destroy order
     * that back uses.
     */
    @After
    public void finishAll() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, so posted UI work such as list updates
        // and dialog clicks takes effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity top() {
        // Needs a screen on the stack: on an empty deque peek gives null and this throws, so every
        // test begins with home.
        return stack.peek().get();
    }

    /** A plain screen to start from, as the home screen is. */
    private Activity home() {
        // setup takes the activity through create, start and resume, so the starting screen is
        // resumed and can start others the way a real home screen would.
        stack.push(Robolectric.buildActivity(Activity.class).setup());
        return top();
    }

    /** Starts the activity that the top one asked for, as the system does. */
    private <T extends Activity> T follow(Class<T> expected) {
        idle();
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(top()).getNextStartedActivity();
        // Fails with both class names when the top screen started some other activity than the one
        // the test expects.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        // Pause the old screen, then create, start and resume the new one, then stop the old one:
        // the order the system uses when one activity opens another.
        below.pause();
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        below.stop();
        stack.push(controller);
        // Lets the new screen's posted work, such as list queries and first layout, run before the
        // test reads it.
        idle();
        return controller.get();
    }

    /** The top activity has finished: it goes, and the one below comes back with its result. */
    private void back() {
        idle();
        Activity gone = top();
        // back never finishes anything itself, so a save or delete that left its screen open fails
        // here, naming that screen.
        assertTrue(gone.getClass().getSimpleName() + " is still open", gone.isFinishing());
        stack.pop().pause().stop().destroy();
        ActivityController<? extends Activity> under = stack.peek();
        // Hands the finished screen's start intent, result code and result data to the screen
        // below, the way onActivityResult gets them after a return.
        shadowOf(under.get()).receiveResult(gone.getIntent(), shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
        // restart then resume brings the stopped screen back to the foreground, so screens that
        // refresh on return show the new data.
        under.restart().resume();
        idle();
    }

    private static void menu(Toolbar toolbar, int itemId) {
        // performIdentifierAction returns false when no enabled item has that id, so a missing or
        // hidden action fails the test here instead of passing silently.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** The save item of an add/edit screen: the entry is written and the screen goes. */
    private void save(Toolbar toolbar) {
        // The following back asserts that the form finished, so a save that leaves the form open
        // fails there.
        menu(toolbar, R.id.save_entry);
        back();
    }

    private static void entryMenu(Activity detail, int itemId) {
        // Uses the first Toolbar found depth-first under the decor view, which is the detail
        // screen's entry menu.
        menu(find(detail.getWindow().getDecorView(), Toolbar.class), itemId);
    }

    /** Deletes the entry of a detail screen, confirmed, and comes back to the list. */
    private void delete(Activity detail) {
        // The latest dialog is taken to be the delete confirmation, and its positive button
        // confirms the delete.
        entryMenu(detail, R.id.delete_entry);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        back();
    }

    private static void add(EntriesActivity log) {
        // The list screen reacts by starting its add screen, which the caller then picks up with
        // follow.
        find(log.binding.coordinatorLayout, FloatingActionButton.class).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        // Checks a view before its children, depth-first, so a matching container wins over its
        // matching descendants; returns null when nothing under view matches.
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The cards of a list screen, laid out. */
    private static RecyclerView cards(EntriesActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        // Measures and lays out the list at a fixed 1080 by 8000 pixels so that the adapter's rows
        // become child views; getChildAt(0) is then the top card, and rows past 8000 pixels are
        // not attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static String shown(Activity activity) {
        // Every text on the screen, including the toolbar's, joined as texts joins them.
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View card) {
        StringBuilder all = new StringBuilder();
        // Appends each TextView's text followed by '|', depth-first, and includes hidden views. A
        // card showing "Strong" and "2:00" gives "Strong|2:00|", so a search for "|2:00|" matches
        // only a whole text that is not the first one.
        if (card instanceof TextView) {
            all.append(((TextView) card).getText()).append('|');
        } else if (card instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) card).getChildCount(); i++) {
                all.append(texts(((ViewGroup) card).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The layout a screen sets as its content is the first child of the content frame. The
        // generic cast is unchecked, so asking for the wrong binding type fails with a
        // ClassCastException at the caller.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Moves a picker by steps items with the arrow key, frame by frame until it has settled. */
    private static void step(HorizontalPicker picker, int steps) {
        for (int i = 0; i < steps; i++) {
            // Each right-arrow press moves the picker by one item.
            picker.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            // One hundred frames of 16 ms each, about 1.6 s of looper time per step, each followed
            // by computeScroll, so the scroll animation runs to its end before the next press.
            for (int frame = 0; frame < 100; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                picker.computeScroll();
            }
        }
        idle();
    }

    /** Scrolls the weight ruler of the add-weight screen and saves what it shows. */
    private String pickAndSaveWeight(AppCompatActivity add, int dx) {
        // The weight form is the fragment in root_fragment on both the add-weight and the
        // choose-weight screens.
        FragmentAddWeightBinding picker = DataBindingUtil.getBinding(
                add.getSupportFragmentManager().findFragmentById(R.id.root_fragment).getView());
        // The ruler is the picker's first child; scrolling it by dx pixels moves the selected
        // weight.
        RecyclerView ruler = (RecyclerView) picker.weightPicker.getChildAt(0);
        ruler.scrollBy(dx, 0);
        idle();
        // The shown value is read before the button is pressed, so the caller can compare what the
        // user saw with what gets saved. The caller still has to call back to leave the screen.
        String shown = picker.selectedPoundsText.getText().toString();
        picker.secondaryButton.performClick();
        return shown;
    }

    @Test
    public void weightChosenOnThePickerIsSavedListedShownEditedAndDeleted() {
        Navigator.openWeightLog(home());
        WeightLogActivity log = follow(WeightLogActivity.class);
        // Rows already stored count in this baseline, so later counts are compared against it and
        // not against zero.
        int before = cards(log).getAdapter().getItemCount();

        add(log);
        String first = pickAndSaveWeight(follow(AddEditWeightEntryActivity.class), 300);
        // The 300-pixel scroll has to change the value from the one the picker first shows.
        assertNotEquals("125", first);
        back();
        add(log);
        String second = pickAndSaveWeight(follow(AddEditWeightEntryActivity.class), -600);
        back();

        // newest first, as the list's query sorts
        RecyclerView list = cards(log);
        assertEquals(before + 2, list.getAdapter().getItemCount());
        // The second weight saved is the newest, so it is the top card.
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains(second + " lbs"));
        assertTrue(texts(list.getChildAt(1)), texts(list.getChildAt(1)).contains(first + " lbs"));

        // The second card is the first weight saved.
        list.getChildAt(1).performClick();
        WeightEntryActivity detail = follow(WeightEntryActivity.class);
        CollapsingToolbarLayout title = find(detail.getWindow().getDecorView(), CollapsingToolbarLayout.class);
        // The detail screen shows the weight with " lbs" as its collapsing toolbar title.
        assertEquals(first + " lbs", title.getTitle().toString());

        // Edits from the detail screen; after back the same title view shows the new weight, so
        // the detail screen refreshes itself on return.
        entryMenu(detail, R.id.edit_entry);
        String edited = pickAndSaveWeight(follow(AddEditWeightEntryActivity.class), 150);
        back();
        assertEquals(edited + " lbs", title.getTitle().toString());
        // Editing changes the entry and adds none, so the list still holds both new rows.
        assertEquals(before + 2, cards(log).getAdapter().getItemCount());

        // Deleting returns to the detail screen's caller, the list, which now holds one row fewer,
        // with the second weight at the top.
        delete(detail);
        list = cards(log);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains(second + " lbs"));
    }

    @Test
    public void babyMeasurementIsSavedAndShownInItsUnitsAndACancelledWeightPickerChangesNothing() {
        // born 100 days ago: the measurement shows the baby's age, 3 months
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.DAY_OF_MONTH, -100);
        Realm.getDefaultInstance().a(realm -> realm.where(Profile.class).b().setBirthDate(birth.getTime()));
        Navigator.openBabyMeasurements(home());
        // Opens the baby measurements list from the starting screen.
        BabyMeasurementsActivity log = follow(BabyMeasurementsActivity.class);
        int before = cards(log).getAdapter().getItemCount();
        add(log);
        AddEditBabyMeasurementsEntryActivity add = follow(AddEditBabyMeasurementsEntryActivity.class);
        ActivityAddBabyMeasurementsBinding form = binding(add);

        // the weight comes from the chooser screen, in pounds and ounces
        ((View) form.weightText.getParent()).performClick();
        // Tapping the row that holds the weight text opens the choose-weight screen; a 200-pixel
        // scroll and its save button send the weight back.
        String chosen = pickAndSaveWeight(follow(ChooseWeightActivity.class), 200);
        back();
        String weight = form.weightText.getText().toString();
        // The chosen pounds lead the text, which reads as "<pounds> pounds <n> ounces".
        assertTrue(weight, weight.startsWith(chosen + " pounds ") && weight.endsWith(" ounces"));
        ((View) form.weightText.getParent()).performClick();
        // Opens the chooser again and scrolls 400 pixels, but leaves with the primary button; the
        // unchanged text below shows that this cancels.
        FragmentAddWeightBinding picker = DataBindingUtil.getBinding(follow(ChooseWeightActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.root_fragment).getView());
        ((RecyclerView) picker.weightPicker.getChildAt(0)).scrollBy(400, 0);
        picker.primaryButton.performClick();
        back();
        assertEquals(weight, form.weightText.getText().toString());

        // The checks below read 20.0 and 14.0 inches after 19 and 13 steps, and one more height
        // step gives 21.0, so each step is one inch.
        step(form.heightPicker, 19);
        step(form.headCircumferencePicker, 13);
        save(form.toolbar);

        RecyclerView list = cards(log);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // The new measurement is the top card.
        list.getChildAt(0).performClick();
        BabyMeasurementsEntryActivity detail = follow(BabyMeasurementsEntryActivity.class);
        String shown = shown(detail);
        // The bars around each value make the check match one whole shown text, not part of a
        // longer one.
        assertTrue(shown, shown.contains("|" + weight + "|"));
        assertTrue(shown, shown.contains("|20.0 inches|"));
        assertTrue(shown, shown.contains("|14.0 inches|"));
        TextView months = ((ActivityBabyMeasurementsEntryBinding) binding(detail)).monthsText;
        // For a birth 100 days back, the age line is visible and reads "3 months".
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals("3 months", months.getText().toString());

        entryMenu(detail, R.id.edit_entry);
        AddEditBabyMeasurementsEntryActivity edit = follow(AddEditBabyMeasurementsEntryActivity.class);
        // The edit form gets its binding anew, because this is a new instance of the add/edit
        // screen.
        step(((ActivityAddBabyMeasurementsBinding) binding(edit)).heightPicker, 1);
        save(((ActivityAddBabyMeasurementsBinding) binding(edit)).toolbar);
        // The detail screen shows the edited height on return, without being reopened.
        assertTrue(shown(detail).contains("|21.0 inches|"));

        delete(detail);
        assertEquals(before, cards(log).getAdapter().getItemCount());
    }

    @Test
    public void contractionTimedFromStartToStopIsSavedWithItsDurationAndIntensity() throws InterruptedException {
        // The due date picked 100 days ahead; the week badge is the one kick counts show.
        Calendar dueDate = Calendar.getInstance();
        dueDate.add(Calendar.DAY_OF_MONTH, 100);
        Realm.getDefaultInstance().a(realm -> realm.where(Profile.class).b().setDueDate(dueDate.getTime()));
        // The badge text is expected to be one less than the week getGestationalWeekOnDay gives
        // for the due date.
        String week = "Week " + (PregnancyUtil.getGestationalWeekOnDay(dueDate.getTime()) - 1);
        Navigator.openContractions(home());
        ContractionsActivity log = follow(ContractionsActivity.class);
        int before = cards(log).getAdapter().getItemCount();
        add(log);
        AddEditContractionsEntryActivity add = follow(AddEditContractionsEntryActivity.class);
        ActivityAddContractionsEntryBinding form = binding(add);
        // Save is hidden while no contraction has been timed.
        assertFalse(form.toolbar.getMenu().findItem(R.id.save_entry).isVisible());

        // The floating button starts the timer here; the second tap below stops it.
        form.floatingActionButton.performClick();
        // Both real time and the looper clock move on by about a second before the screen is
        // recreated, and by as much again after.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // leaving the app and coming back: the timer goes on from its saved state
        stack.peek().recreate();
        // recreate swaps in a new activity instance, so the binding has to be fetched again from
        // the top screen; the old form belongs to the destroyed instance.
        form = binding(top());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.floatingActionButton.performClick();
        // The status text read right after stopping is the duration the card and the stored entry
        // must show.
        String timed = form.statusText.getText().toString();
        // Progress 3 is shown as "Strong" on the card and stored as intensity 3.
        form.slider.setProgress(3);
        // Once timing has stopped, save is offered.
        assertTrue(form.toolbar.getMenu().findItem(R.id.save_entry).isVisible());
        save(form.toolbar);

        RecyclerView list = cards(log);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        String card = texts(list.getChildAt(0));
        // The new card shows the intensity label, the timed duration and the week badge.
        assertTrue(card, card.contains("Strong|") && card.contains("Duration: " + timed + "|") && card.contains(week + "|"));
        Realm realm = Realm.getDefaultInstance();
        ContractionsEntry saved = realm.where(ContractionsEntry.class).a("mEntryDate", Sort.DESCENDING).c();
        // With about 2.1 s of real time gone and two looper seconds, the stored duration must
        // reach 2000.
        assertTrue(saved.getDurationSeconds() >= 2000);
        // formatMinutesSeconds of the stored duration must give the text shown when the timer
        // stopped, so display and storage agree.
        assertEquals(timed, DateFormatter.formatMinutesSeconds(saved.getDurationSeconds()));
        assertEquals(Integer.valueOf(3), saved.getIntensity2());
        realm.close();

        list.getChildAt(0).performClick();
        ContractionsEntryActivity detail = follow(ContractionsEntryActivity.class);
        assertTrue(shown(detail).contains("|" + week + "|"));
        entryMenu(detail, R.id.edit_entry);
        ActivityAddContractionsEntryBinding edit = binding(follow(AddEditContractionsEntryActivity.class));
        // Slider progress 0 is shown as "Very mild" on the detail screen.
        edit.slider.setProgress(0);
        save(edit.toolbar);
        assertTrue(shown(detail).contains("|Very mild|"));

        delete(detail);
        assertEquals(before, cards(log).getAdapter().getItemCount());
    }

    /** Opens the duration picker of the feeding screen, sets minutes and seconds, and presses a button. */
    private static void pickDuration(ActivityAddFeedingLogEntryBinding form, int minutes, int seconds, int button) {
        // The first child of the duration row opens the minutes and seconds dialog.
        form.durationRow.getChildAt(0).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_minutes)).setSelection(minutes);
        ((Spinner) dialog.findViewById(R.id.spinner_seconds)).setSelection(seconds);
        // The positive button takes the chosen spinner positions and the negative one discards
        // them; the spinner positions map straight to minutes and seconds, so 12 and 30 read
        // "12:30".
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void feedingEntryWithTypeAndDurationIsListedAndACancelledDurationPickerChangesNothing() {
        Navigator.openFeedingLog(home());
        FeedingLogActivity log = follow(FeedingLogActivity.class);
        int before = cards(log).getAdapter().getItemCount();
        add(log);
        ActivityAddFeedingLogEntryBinding form = binding(follow(AddEditFeedingEntryActivity.class));

        // The first option shows the duration row and is listed as "Left breast".
        form.option1Button.performClick();
        assertEquals(View.VISIBLE, form.durationRow.getVisibility());
        pickDuration(form, 12, 30, DialogInterface.BUTTON_POSITIVE);
        assertEquals("12:30", form.durationLabel.getText().toString());
        // A cancelled pick of 3:00 leaves the earlier 12:30.
        pickDuration(form, 3, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("12:30", form.durationLabel.getText().toString());
        save(form.toolbar);

        RecyclerView list = cards(log);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        String card = texts(list.getChildAt(0));
        // The card shows the type and the duration as whole texts.
        assertTrue(card, card.contains("Left breast|") && card.contains("|12:30|"));

        list.getChildAt(0).performClick();
        FeedingEntryActivity detail = follow(FeedingEntryActivity.class);
        entryMenu(detail, R.id.edit_entry);
        ActivityAddFeedingLogEntryBinding edit = binding(follow(AddEditFeedingEntryActivity.class));
        // The third option is shown as "Bottle" once saved.
        edit.option3Button.performClick();
        save(edit.toolbar);
        assertTrue(shown(detail), shown(detail).contains("|Bottle|"));

        delete(detail);
        assertEquals(before, cards(log).getAdapter().getItemCount());
    }
}
