/*
 * Tests kick counting through the ScreenStack rule. Kicks are spaced by real sleeps of 1.1 s
 * because each kick stores an offset in milliseconds from the session's clock. The assertions
 * check that consecutive offsets are at least 1100 ms apart. Sessions are rebuilt mid-way with
 * recreate, which returns a new activity whose binding must be fetched again. That checks that
 * kicks and the session duration survive the rebuild. The last test writes an entry to the store
 * directly, then continues and deletes it through its detail screen.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;

import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.databinding.ActivityAddKickEntryBinding;
import com.rallezo.cc.databinding.ActivityEntriesBinding;
import com.rallezo.cc.databinding.ActivityKickEntryBinding;
import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.util.DateFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Kick counting: a timed session of kicks saved as one entry, its detail, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class KickCountsTest {

    /**
     * The rule owns the screens and the store handle that the tests query.
     */
    @Rule
    public final ScreenStack screens = new ScreenStack();

    /**
     * Collects each kick's stored offset in list order, so recorded and stored kicks can be
     * compared as lists.
     */
    private static List<Long> offsets(List<Kick> kicks) {
        List<Long> offsets = new ArrayList<>();
        for (Kick kick : kicks) {
            offsets.add(kick.getKickTime());
        }
        return offsets;
    }

    /** One kick a little more than a second after the last, so each shows its own time. */
    private void kick(ActivityAddKickEntryBinding counter) throws InterruptedException {
        // 1100 ms keeps consecutive offsets apart by more than a second, which the offset checks
        // rely on.
        Thread.sleep(1100);
        screens.tap(counter.saveButton);
    }

    /**
     * Gathers the texts of every row of the detail's kick list; rows are taken by index up to the
     * adapter's count.
     */
    private List<String> shownTimes(KickCountEntryActivity detail) {
        RecyclerView kicks = ((ActivityKickEntryBinding) ScreenStack.binding(detail)).kicksRecyclerView;
        List<String> times = new ArrayList<>();
        for (int i = 0; i < kicks.getAdapter().getItemCount(); i++) {
            times.addAll(ScreenStack.texts(ScreenStack.row(kicks, i)));
        }
        return times;
    }

    @Test
    public void aSessionOfKicksIsSavedAsOneEntryWithItsOffsetsShownOnItsDetail()
            throws InterruptedException {
        KickCountsActivity list = screens.start(KickCountsActivity.createIntent(App.getInstance()));
        // The list's floating action button opens a new session screen.
        screens.tap(ScreenStack.find(list.findViewById(android.R.id.content), FloatingActionButton.class));
        AddEditKickEntryActivity session = screens.follow();
        ActivityAddKickEntryBinding counter = ScreenStack.binding(session);
        // A tap on this button before the undo image has been tapped records no kick.
        screens.tap(counter.saveButton);
        assertEquals(0, session.getEditableEntry().getKickCount());

        screens.tap(counter.undoImage);
        kick(counter);
        kick(counter);
        // The rebuild falls between the second and third kick. The third offset must still be at
        // least 1100 ms after the second, so the session's clock carries over.
        session = screens.recreate();
        counter = ScreenStack.binding(session);
        kick(counter);
        List<Long> recorded = offsets(session.getEditableEntry().getKicks());
        assertEquals(3, recorded.size());
        // With sleeps of 1100 ms, offsets run at least 1100, 2200 and 3300 ms from the session's
        // start.
        assertTrue(recorded.toString(), recorded.get(0) >= 1100 && recorded.get(1) >= recorded.get(0) + 1100
                && recorded.get(2) >= recorded.get(1) + 1100);
        screens.menu(counter.toolbar, R.id.save_entry);

        assertTrue(session.isFinishing());
        // The whole session is saved as a single entry.
        assertEquals(1, screens.realm().b(KickCountEntry.class).a().size());
        KickCountEntry stored = screens.realm().b(KickCountEntry.class).b();
        // The stored entry holds the same offsets, in the same order, as the session did.
        assertEquals(recorded, offsets(stored.getKicks()));
        RecyclerView cards = ((ActivityEntriesBinding) ScreenStack.binding(list)).recyclerView;
        assertEquals(1, cards.getAdapter().getItemCount());

        screens.tap(ScreenStack.row(cards, 0));
        KickCountEntryActivity detail = screens.follow();
        List<String> times = shownTimes(detail);
        for (Long offset : recorded) {
            // Each offset must appear on the detail in the minutes-and-seconds form of
            // DateFormatter.
            assertTrue(times.toString(), times.contains(DateFormatter.formatMinutesSeconds(offset)));
        }
    }

    @Test
    public void aStoppedOrResetSessionKeepsItsDurationWhenTheScreenIsRebuilt() throws InterruptedException {
        KickCountsActivity list = screens.start(KickCountsActivity.createIntent(App.getInstance()));
        screens.tap(ScreenStack.find(list.findViewById(android.R.id.content), FloatingActionButton.class));
        AddEditKickEntryActivity session = screens.follow();
        ActivityAddKickEntryBinding counter = ScreenStack.binding(session);
        screens.tap(counter.undoImage);
        kick(counter);
        // the label's next tick, so the entry holds the time the session ran
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The duration read right after this tap must stay fixed from here on.
        screens.tap(counter.incrementButton);
        long stopped = session.getEditableEntry().getSessionDuration();

        // More than a second passes, so a still-running clock would give a different duration
        // after the rebuild.
        Thread.sleep(1100);
        session = screens.recreate();
        assertEquals(stopped, (long) session.getEditableEntry().getSessionDuration());

        // After the decrement button, the rebuilt session's duration must read 0.
        screens.tap(ScreenStack.<ActivityAddKickEntryBinding>binding(session).decrementButton);
        Thread.sleep(1100);
        session = screens.recreate();
        assertEquals(0L, (long) session.getEditableEntry().getSessionDuration());
    }

    @Test
    public void anEntryIsContinuedThenDeleted() throws InterruptedException {
        // The entry has one kick at 4000 ms and a duration of 5000 ms, so a continued session must
        // start counting from 5000.
        KickCountEntry entry = new KickCountEntry();
        Kick first = new Kick();
        first.setKickTime(4000L);
        entry.addKick(first);
        entry.setSessionDuration(5000L);
        // begin, copy to the store, commit
        screens.realm().c();
        screens.realm().b(entry);
        screens.realm().d();
        // The detail screen is opened by the entry's UUID.
        KickCountEntryActivity detail =
                screens.start(KickCountEntryActivity.newIntent(App.getInstance(), entry.getUuid()));

        screens.menu(((ActivityKickEntryBinding) ScreenStack.binding(detail)).toolbar, R.id.edit_entry);
        AddEditKickEntryActivity session = screens.follow();
        ActivityAddKickEntryBinding counter = ScreenStack.binding(session);
        screens.tap(counter.undoImage);
        kick(counter);
        long resumed = session.getEditableEntry().getKicks().get(1).getKickTime();
        // With a 1100 ms sleep, the new kick lands at 5000 + 1100 = 6100 ms or later. That shows
        // the clock resumed from the stored duration and not from zero or from the last kick at
        // 4000.
        assertTrue(String.valueOf(resumed), resumed >= 5000 + 1100);
        screens.menu(counter.toolbar, R.id.save_entry);

        // Saving returns to the same detail instance, not a new one.
        assertEquals(detail, screens.current());
        assertEquals(2, screens.realm().b(KickCountEntry.class).b().getKickCount());
        // The detail already shows the new kick without being reopened.
        assertTrue(shownTimes(detail).contains(DateFormatter.formatMinutesSeconds(resumed)));

        screens.menu(((ActivityKickEntryBinding) ScreenStack.binding(detail)).toolbar, R.id.delete_entry);
        // The delete needs the dialog's confirmation before the entry is removed.
        screens.confirm();
        assertTrue(detail.isFinishing());
        // After the delete, no KickCountEntry remains in the store.
        assertEquals(0, screens.realm().b(KickCountEntry.class).a().size());
    }
}
