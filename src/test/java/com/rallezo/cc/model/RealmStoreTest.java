/*
 * Tests the app's model store, with the realm field set before each test and closed after it,
 * while the running App performs setup and seeding as a real launch would. The helpers save and
 * find wrap the write path and the lookup by the mId field. The case table from everyModel drives
 * one save, read, update and delete cycle for each model class. Other tests cover profile seeding
 * across two starts, sort order of kept results as rows are added, a list of kicks stored with its
 * entry, immunization seeding with a change listener, refusal of objects from another thread, and
 * rollback of a failed transaction.
 */
package com.rallezo.cc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.App;
import com.rallezo.cc.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The data store as the app drives it: the real App sets up Realm and seeds it on each start.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    /**
     * Set anew before each test and closed after it; every helper reads through this field, so
     * reassigning it inside a test redirects all of them.
     */
    private Realm realm;

    @Before
    public void initRealm() {
        realm = Realm.l();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /** Another start of the app: App.onCreate sets up Realm again and seeds the profile. */
    private void seedProfile() {
        App.getInstance().onCreate();
    }

    /** AddEditRealmModelActivity.saveEntry: copyToRealmOrUpdate inside a transaction. */
    private <E extends RealmModel> E save(final E entry) {
        // The value produced inside the transaction callback cannot be returned from it directly,
        // so it is carried out through an AtomicReference, and callers get what the call inside
        // the transaction returned rather than the argument they passed.
        final AtomicReference<E> saved = new AtomicReference<>();
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                saved.set(realm.b(entry));
            }
        });
        return saved.get();
    }

    /** ModelActivity.getEntry. */
    private <E extends RealmModel> E find(Class<E> modelClass, String id) {
        // Lookup is by the mId field while the cases pass each entry's getUuid value, so these
        // tests rely on mId holding the uuid for every model class.
        return realm.b(modelClass).a("mId", id).b();
    }

    @Test
    public void profileIsSeededOnceAndEntriesLinkToIt() {
        seedProfile();
        final Profile seeded = realm.b(Profile.class).b();
        // The seeded profile has a null uuid, unlike entries built with new, whose uuid the
        // per-model cases read before saving.
        assertNull(seeded.getUuid());
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The stored profile's name is changed so that a later reseed that created a
                // second row or overwrote this one fails the checks below.
                seeded.setFirstName("Ada");
            }
        });
        // A second start builds its configuration again and finds the same store.
        initRealm();
        seedProfile();

        // One profile after two starts shows that seeding is skipped when a profile exists, and
        // the edited first name surviving shows the row was not overwritten.
        assertEquals(1, realm.b(Profile.class).a().size());
        Profile profile = realm.b(Profile.class).b();
        assertEquals("Ada", profile.getFirstName());

        WeightEntry entry = new WeightEntry();
        entry.setWeight(150);
        entry.setProfile2(profile);
        WeightEntry saved = save(entry);

        // Saving an entry linked to the profile must not add a second profile row, and the saved
        // entry's link must compare equal to the stored profile.
        assertEquals(1, realm.b(Profile.class).a().size());
        assertEquals(profile, saved.getProfile2());
    }

    /**
     * Typed setter and getter for one field of a model, so one generic routine can write and read
     * a different field for each model class.
     */
    private interface Field<E> {
        void set(E entry, Object value);

        Object get(E entry);
    }

    /**
     * One model under test: a new entry, the id it is found by, and two values for one field,
     * first written at save and second at update; they must differ or the update check proves
     * nothing.
     */
    private static final class Case<E extends RealmModel> {
        final E entry;
        final String id;
        final Field<E> field;
        final Object first;
        final Object second;

        Case(E entry, String id, Object first, Object second, Field<E> field) {
            this.entry = entry;
            this.id = id;
            this.field = field;
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Builds one case per model class from a newly constructed entry whose uuid is read before any
     * save. Each value must be boxed to the type the setter casts to, for example 60L for a Long
     * duration and 7.5f for a Float weight; a mismatched literal would throw ClassCastException
     * inside set.
     */
    private static List<Case<?>> everyModel() {
        List<Case<?>> cases = new ArrayList<>();
        AppointmentEntry appointment = new AppointmentEntry();
        cases.add(new Case<>(appointment, appointment.getUuid(), "Checkup", "Scan", new Field<AppointmentEntry>() {
            public void set(AppointmentEntry e, Object v) { e.setTitle((String) v); }
            public Object get(AppointmentEntry e) { return e.getTitle(); }
        }));
        BabyMeasurementsEntry measurements = new BabyMeasurementsEntry();
        cases.add(new Case<>(measurements, measurements.getUuid(), 7.5f, 8.25f, new Field<BabyMeasurementsEntry>() {
            public void set(BabyMeasurementsEntry e, Object v) { e.setWeight((Float) v); }
            public Object get(BabyMeasurementsEntry e) { return e.getWeight(); }
        }));
        ContractionsEntry contractions = new ContractionsEntry();
        cases.add(new Case<>(contractions, contractions.getUuid(), 60L, 90L, new Field<ContractionsEntry>() {
            public void set(ContractionsEntry e, Object v) { e.setDurationSeconds((Long) v); }
            public Object get(ContractionsEntry e) { return e.getDurationSeconds(); }
        }));
        DoctorEntry doctor = new DoctorEntry();
        cases.add(new Case<>(doctor, doctor.getUuid(), "Dr. Ames", "Dr. Bell", new Field<DoctorEntry>() {
            public void set(DoctorEntry e, Object v) { e.setName2((String) v); }
            public Object get(DoctorEntry e) { return e.getName(); }
        }));
        FeedingEntry feeding = new FeedingEntry();
        cases.add(new Case<>(feeding, feeding.getUuid(), 4, 6, new Field<FeedingEntry>() {
            public void set(FeedingEntry e, Object v) { e.setType((Integer) v); }
            public Object get(FeedingEntry e) { return e.getType(); }
        }));
        ImmunizationEntry immunization = new ImmunizationEntry();
        cases.add(new Case<>(immunization, immunization.getUuid(), true, false, new Field<ImmunizationEntry>() {
            public void set(ImmunizationEntry e, Object v) { e.setRecommended((Boolean) v); }
            public Object get(ImmunizationEntry e) { return e.isRecommended(); }
        }));
        JournalEntry journal = new JournalEntry();
        cases.add(new Case<>(journal, journal.getUuid(), "First kick", "Hiccups", new Field<JournalEntry>() {
            public void set(JournalEntry e, Object v) { e.setTitle2((String) v); }
            public Object get(JournalEntry e) { return e.getTitle2(); }
        }));
        KickCountEntry kicks = new KickCountEntry();
        cases.add(new Case<>(kicks, kicks.getUuid(), 600L, 900L, new Field<KickCountEntry>() {
            public void set(KickCountEntry e, Object v) { e.setSessionDuration((Long) v); }
            public Object get(KickCountEntry e) { return e.getSessionDuration(); }
        }));
        PackingListEntry packing = new PackingListEntry();
        cases.add(new Case<>(packing, packing.getUuid(), "Socks", "Blanket", new Field<PackingListEntry>() {
            public void set(PackingListEntry e, Object v) { e.setName((String) v); }
            public Object get(PackingListEntry e) { return e.getName(); }
        }));
        Profile profile = new Profile();
        cases.add(new Case<>(profile, profile.getUuid(), "Ada", "Grace", new Field<Profile>() {
            public void set(Profile e, Object v) { e.setFirstName((String) v); }
            public Object get(Profile e) { return e.getFirstName(); }
        }));
        WeightEntry weight = new WeightEntry();
        cases.add(new Case<>(weight, weight.getUuid(), 140, 142, new Field<WeightEntry>() {
            public void set(WeightEntry e, Object v) { e.setWeight((Integer) v); }
            public Object get(WeightEntry e) { return e.getWeight(); }
        }));
        return cases;
    }

    @Test
    public void everyModelIsSavedReadBackByIdUpdatedInPlaceAndDeleted() {
        // The cases run in order on one shared realm; each deletes its own row at the end, and
        // counts are measured relative to rows already present.
        for (Case<?> c : everyModel()) {
            saveUpdateDelete(c);
        }
    }

    private <E extends RealmModel> void saveUpdateDelete(Case<E> c) {
        // The entry was built with new, so getClass gives the model class used for the queries;
        // the cast is unchecked.
        Class<E> modelClass = (Class<E>) c.entry.getClass();
        // The simple class name is the message of every assertion, so a failure names the model
        // that broke.
        String name = modelClass.getSimpleName();
        // Counted before saving, so seeded or leftover rows of the same class do not disturb the
        // check that the update added no row.
        int before = realm.b(modelClass).a().size();
        c.field.set(c.entry, c.first);
        save(c.entry);

        E stored = find(modelClass, c.id);
        assertNotNull(name, stored);
        assertEquals(name, c.first, c.field.get(stored));

        // AddEditRealmModelActivity edits an unmanaged copy, then saves it over the stored row.
        E editable = realm.c(stored);
        assertFalse(name, RealmObject.b(editable));
        c.field.set(editable, c.second);
        save(editable);
        // Example: with before = 0, one save and one update must leave exactly 1 row; a second
        // insert would show as 2.
        assertEquals(name, before + 1, realm.b(modelClass).a().size());
        // stored was read before the update and is checked without a new query, so it must reflect
        // the committed change.
        assertEquals(name, c.second, c.field.get(stored));

        // ModelActivity's delete.
        final RealmObject entry = (RealmObject) find(modelClass, c.id);
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                entry.A();
            }
        });
        // Lookup by the same id must return null, so each case leaves no row of its class behind
        // for later ones.
        assertNull(name, find(modelClass, c.id));
        assertFalse(name, RealmObject.b(stored));
    }

    /**
     * Unsaved journal entry whose entry date is the given number of milliseconds since the epoch;
     * no other field is set.
     */
    private JournalEntry journalOn(long time) {
        JournalEntry entry = new JournalEntry();
        entry.setEntryDate(new Date(time));
        return entry;
    }

    @Test
    public void entriesSortByEntryDateBothWaysAndResultsFollowCommits() {
        // Saved out of order (2000, 1000, 3000) so that insertion order and date order differ.
        save(journalOn(2000));
        save(journalOn(1000));
        save(journalOn(3000));

        // Both results are kept and checked again after a later save, without a new query.
        RealmResults<JournalEntry> newestFirst = realm.b(JournalEntry.class).a("mEntryDate", Sort.DESCENDING);
        RealmResults<JournalEntry> oldestFirst = realm.b(JournalEntry.class).a("mEntryDate", Sort.ASCENDING);
        assertEquals(3000, newestFirst.c().getCreatedAt().getTime());
        assertEquals(1000, newestFirst.get(2).getCreatedAt().getTime());
        assertEquals(1000, oldestFirst.c().getCreatedAt().getTime());

        // A fourth, newest entry at 4000 must show up in both kept results: 4 rows, first in the
        // descending list and at index 3 in the ascending one.
        save(journalOn(4000));
        assertEquals(4, newestFirst.size());
        assertEquals(4000, newestFirst.c().getCreatedAt().getTime());
        assertEquals(4000, oldestFirst.get(3).getCreatedAt().getTime());
    }

    @Test
    public void kickCountEntryKeepsItsKicksThroughARoundTrip() {
        KickCountEntry entry = new KickCountEntry();
        // Kicks at times 10, 20 and 30, so index 1 holds 20.
        for (long time = 10; time <= 30; time += 10) {
            Kick kick = new Kick();
            kick.setKickTime(time);
            entry.addKick(kick);
        }
        save(entry);

        KickCountEntry stored = find(KickCountEntry.class, entry.getUuid());
        assertEquals(3, stored.getKickCount());
        assertEquals(Long.valueOf(20), stored.getKicks().get(1).getKickTime());
        // Counting Kick rows directly checks that the three kicks were stored along with their
        // entry.
        assertEquals(3, realm.b(Kick.class).a().size());

        // AddEditKickEntryActivity restarts a count on its unmanaged copy: the saved list is replaced.
        KickCountEntry editable = realm.c(stored);
        assertEquals(3, editable.getKickCount());
        // Clearing and then adding one kick on the copy must leave the stored entry with only that
        // kick at 99, not the old three plus one.
        editable.clearKicks();
        Kick only = new Kick();
        only.setKickTime(99L);
        editable.addKick(only);
        save(editable);
        assertEquals(1, stored.getKickCount());
        assertEquals(Long.valueOf(99), stored.getKicks().get(0).getKickTime());
    }

    @Test
    public void seededImmunizationsAreFoundAsRecommendedAndListenersHearTheCommit() throws Exception {
        final List<Realm> changes = new ArrayList<>();
        // Each onChange call appends its realm to changes, which must be non-empty after seeding
        // has committed and the looper has been idled.
        realm.c(new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm element) {
                changes.add(element);
            }
        });
        App.getInstance().seedImmunizations();
        // Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each round,
        // and stops as soon as any immunization row exists.
        for (int i = 0; i < 500 && realm.b(ImmunizationEntry.class).a().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets a change notification still queued on the main looper run before
        // changes is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(changes.isEmpty());
        // The expected schedule is parsed from the same raw resource, so the checks follow its
        // contents instead of fixed numbers.
        List<ImmunizationEntry> schedule = LoganSquare.parseList(App.getInstance().getResources()
                .openRawResource(R.raw.recommended_immunizations), ImmunizationEntry.class);

        // ImmunizationsFragment's two lists.
        RealmResults<ImmunizationEntry> recommended = realm.b(ImmunizationEntry.class).a("mIsRecommended", true).a();
        // All seeded rows must be marked recommended, the first two must match the resource in
        // order, and no row may be unmarked.
        assertEquals(schedule.size(), recommended.size());
        assertEquals(schedule.get(0).getName(), recommended.get(0).getName());
        assertEquals(schedule.get(1).getWhenToGive(), recommended.get(1).getWhenToGive());
        assertEquals(0, realm.b(ImmunizationEntry.class).a("mIsRecommended", false).a("mEntryDate", Sort.DESCENDING).size());

        // A second start finds them and seeds nothing.
        App.getInstance().seedImmunizations();
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged count after seeding again shows that seeding is skipped once immunizations
        // exist.
        assertEquals(schedule.size(), realm.b(ImmunizationEntry.class).a().size());
    }

    @Test
    public void objectsOfAnotherThreadsRealmAreRefused() throws Exception {
        seedProfile();
        final AtomicReference<Profile> fromOtherThread = new AtomicReference<>();
        // The profile is read on a separate thread and passed back through an AtomicReference;
        // join makes sure it is set before use.
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                fromOtherThread.set(Realm.l().b(Profile.class).b());
            }
        });
        other.start();
        other.join();

        // Using that object in a write on this thread must throw IllegalArgumentException with a
        // message that mentions other threads.
        try {
            realm.a(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.b(fromOtherThread.get());
                }
            });
            fail("copied an object of another thread's Realm");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("other threads"));
        }
        // Even a plain getter on the object from the other thread must throw
        // IllegalStateException.
        try {
            fromOtherThread.get().getFirstName();
            fail("read an object of another thread's Realm");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aFailedTransactionLeavesNothingAndWritesNeedOne() {
        // The entry is saved nowhere else, so its uuid can be found only if the failing
        // transaction's write was kept.
        final WeightEntry entry = new WeightEntry();
        try {
            realm.a(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.b(entry);
                    throw new IllegalStateException("finish failed");
                }
            });
            fail();
        } catch (IllegalStateException expected) {
        }
        // The exception thrown after the write leaves the transaction call, and the write is
        // rolled back, so the lookup by uuid finds nothing.
        assertNull(find(WeightEntry.class, entry.getUuid()));

        seedProfile();
        // Setting a field on a stored profile outside any transaction must throw
        // IllegalStateException.
        try {
            realm.b(Profile.class).b().setFirstName("Ada");
            fail("wrote outside a transaction");
        } catch (IllegalStateException expected) {
        }
    }
}
