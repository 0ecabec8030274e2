/*
 * Reads a legacy SQLite file into the app's model objects, one table at a time. A caller builds
 * the helper with a MigrationConfiguration, calls setProfile so that new entries can be tied to a
 * profile, and then calls the load methods. Each load method queries a whole table and walks its
 * rows. For each row it calls the matching read method, which pulls columns by name through the
 * shared typed getters. Columns that hold option keys are turned into display text through
 * getClassOption, which runs its own query on the option table that has the same mboid. The date
 * getters handle bad data in two ways: some fall back to the current time, while getNullableDate
 * returns null.
 */
package com.rallezo.cc.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.WeightEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Reads the legacy database file through the column and table ids in the migration configuration,
 * and turns each table's rows into app model entries. Table names are built as a fixed prefix plus
 * the configured mboid, so they must match the names used when the file was written.
 */
public class SQLiteMigrationHelper extends SQLiteOpenHelper {
    /**
     * Source of every table suffix and column name used below. A wrong mboid or column name here
     * does not throw. The getters just find no column and fall back to null or the current time.
     */
    private MigrationConfiguration configuration;
    /**
     * Stored only by setProfile and passed to each read method through setProfile2. Entries read
     * before setProfile is called get whatever value is held at that moment, which is null if it
     * was never set.
     */
    private Profile profile;

    /**
     * Database name and version are fixed. SQLiteOpenHelper opens the file lazily on the first
     * getReadableDatabase call in a load method, and it runs onCreate only if the file does not
     * exist yet.
     */
    public SQLiteMigrationHelper(Context context, MigrationConfiguration migrationConfiguration) {
        super(context, "Smart_Online_Database", null, 1);
        this.configuration = migrationConfiguration;
    }

    /**
     * Must be called before any load method whose entries should carry the profile, because each
     * read method copies this field when it builds an entry.
     */
    public void setProfile(Profile p) {
        this.profile = p;
    }

    /**
     * The profile table uses the prefix list_data_table_mboid_ with the lowercase mboid field,
     * unlike the flex_module_ tables, which use mboId. Every column is TEXT, so loadProfile parses
     * the dates from strings.
     */
    private String buildProfileTableSql() {
        String sql = "CREATE TABLE " + "list_data_table_mboid_" + this.configuration.profile.profile.mboid + " (_id INTEGER PRIMARY KEY," + this.configuration.profile.profile.columns.name.name + " TEXT," + this.configuration.profile.profile.columns.babyName.name + " TEXT," + this.configuration.profile.profile.columns.dueDate.name + " TEXT," + this.configuration.profile.profile.columns.lastCycleDate.name + " TEXT," + this.configuration.profile.profile.columns.birthDate.name + " TEXT )";
        return sql;
    }

    /**
     * Weight is stored as TEXT, which is why readWeightEntry parses it with getIntegerValue rather
     * than reading an int directly.
     */
    private String buildWeightTableSql() {
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.weight.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.weight.columns.date.name + " TEXT," + this.configuration.features.weight.columns.weight.name + " TEXT," + this.configuration.features.weight.columns.week.name + " TEXT," + this.configuration.features.weight.columns.photo.name + " TEXT )";
        return sql;
    }

    private String buildJournalTableSql() {
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.journal.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.journal.columns.date.name + " TEXT," + this.configuration.features.journal.columns.title.name + " TEXT," + this.configuration.features.journal.columns.entry.name + " TEXT," + this.configuration.features.journal.columns.photo.name + " TEXT )";
        return sql;
    }

    private String buildPackingListTableSql() {
        // Status and subject hold option keys rather than display text. readPackingListEntry
        // resolves them through getClassOption.
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.packingList.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.packingList.columns.item.name + " TEXT," + this.configuration.features.packingList.columns.notes.name + " TEXT," + this.configuration.features.packingList.columns.status.name + " TEXT," + this.configuration.features.packingList.columns.subject.name + " TEXT )";
        return sql;
    }

    private String buildBabyMeasurementsTableSql() {
        // This is the only table with typed columns: age is INTEGER and the measurements are REAL.
        // They match the getInteger and getFloat calls in readBabyMeasurementsEntry.
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.baby.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.baby.columns.age.name + " INTEGER," + this.configuration.features.baby.columns.weight.name + " REAL," + this.configuration.features.baby.columns.length.name + " REAL," + this.configuration.features.baby.columns.headCircumference.name + " REAL," + this.configuration.features.baby.columns.date.name + " TEXT," + this.configuration.features.baby.columns.photo.name + " TEXT )";
        return sql;
    }

    private String buildFeedingTableSql() {
        // Creates a single dateTime column. readFeedingEntry can also read separate date and time
        // columns when the configuration has no dateTime column.
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.feedingLog.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.feedingLog.columns.dateTime.name + " TEXT," + this.configuration.features.feedingLog.columns.method.name + " TEXT," + this.configuration.features.feedingLog.columns.duration.name + " TEXT," + this.configuration.features.feedingLog.columns.timeUnit.name + " TEXT," + this.configuration.features.feedingLog.columns.amount.name + " TEXT," + this.configuration.features.feedingLog.columns.notes.name + " TEXT )";
        return sql;
    }

    private String buildImmunizationTableSql() {
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.immunizations.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.immunizations.columns.dateGiven.name + " TEXT," + this.configuration.features.immunizations.columns.status.name + " TEXT," + this.configuration.features.immunizations.columns.doctorName.name + " TEXT," + this.configuration.features.immunizations.columns.notes.name + " TEXT," + this.configuration.features.immunizations.columns.dateToGive.name + " TEXT," + this.configuration.features.immunizations.columns.type.name + " TEXT )";
        return sql;
    }

    private String buildAppointmentTableSql() {
        // Patient type holds an option key, which readAppointmentEntry resolves to "Mom" or
        // another value through getClassOption.
        String sql = "CREATE TABLE " + "flex_module_" + this.configuration.features.appointments.mboId + " (_id INTEGER PRIMARY KEY," + this.configuration.features.appointments.columns.title.name + " TEXT," + this.configuration.features.appointments.columns.description.name + " TEXT," + this.configuration.features.appointments.columns.dateTime.name + " TEXT," + this.configuration.features.appointments.columns.doctorName.name + " TEXT," + this.configuration.features.appointments.columns.locationName.name + " TEXT," + this.configuration.features.appointments.columns.address.name + " TEXT," + this.configuration.features.appointments.columns.notes.name + " TEXT," + this.configuration.features.appointments.columns.patientName.name + " TEXT," + this.configuration.features.appointments.columns.patientType.name + " TEXT )";
        return sql;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates all eight tables when the file is new, so that each load query on a fresh file
        // finds its table and returns zero rows.
        db.execSQL(buildProfileTableSql());
        db.execSQL(buildWeightTableSql());
        db.execSQL(buildJournalTableSql());
        db.execSQL(buildPackingListTableSql());
        db.execSQL(buildBabyMeasurementsTableSql());
        db.execSQL(buildFeedingTableSql());
        db.execSQL(buildImmunizationTableSql());
        db.execSQL(buildAppointmentTableSql());
    }

    /**
     * The version is pinned at 1, so there is no schema change to apply.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
    }

    /**
     * Overridden with an empty body because the default SQLiteOpenHelper.onDowngrade throws. This
     * lets a file that carries a higher version still be opened and read.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns null when the profile table is empty. Otherwise it reads only the first row.
     * moveToNext moves the cursor from its start position of -1 to row 0, and any further rows are
     * ignored.
     */
    public Profile loadProfile() {
        Cursor cursor = getReadableDatabase().query("list_data_table_mboid_" + this.configuration.profile.profile.mboid, null, null, null, null, null, null);
        Profile profile = null;
        if (cursor.getCount() != 0) {
            profile = new Profile();
            cursor.moveToNext();
            String firstName = getString(cursor, this.configuration.profile.profile.columns.name.name);
            String babyName = getString(cursor, this.configuration.profile.profile.columns.babyName.name);
            // A missing or unparsable due date becomes the current time. A missing last cycle
            // date stays null instead.
            Date dueDate = getDate(cursor, this.configuration.profile.profile.columns.dueDate.name);
            Date lastCycleDate = getNullableDate(cursor, this.configuration.profile.profile.columns.lastCycleDate.name);
            profile.setFirstName(firstName);
            profile.setBabyFirstName(babyName);
            profile.setDueDate(dueDate);
            profile.setLastCycleDate(lastCycleDate);
        }
        // The cursor is closed on both the empty path and the filled path before the method
        // returns.
        closeCursor(cursor);
        return profile;
    }

    /**
     * All seven list loaders follow the same pattern: query every column of every row, then loop
     * with moveToNext. An empty table gives an empty list rather than null. The null check means a
     * read method could skip a row by returning null.
     */
    public ArrayList<WeightEntry> loadWeightEntries() {
        ArrayList<WeightEntry> weightEntries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.weight.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                WeightEntry entry = readWeightEntry(cursor);
                if (entry != null) {
                    weightEntries.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return weightEntries;
    }

    /**
     * The date falls back to the current time when the cell is missing or unparsable. The weight
     * text goes through getIntegerValue. For example, "72" sets 72, while "72.5" or an empty cell
     * gives null, and the entry's weight is left at its default.
     */
    public WeightEntry readWeightEntry(Cursor cursor) {
        WeightEntry entry = new WeightEntry();
        entry.setProfile2(this.profile);
        Date date = getDate(cursor, this.configuration.features.weight.columns.date.name);
        Integer weight = getIntegerValue(cursor, this.configuration.features.weight.columns.weight.name);
        String unused_c = getString(cursor, this.configuration.features.weight.columns.week.name);
        String unused_d = getString(cursor, this.configuration.features.weight.columns.photo.name);
        entry.setDate(date);
        if (weight != null) {
            entry.setWeight(weight);
        }
        return entry;
    }

    public ArrayList<JournalEntry> loadJournalEntries() {
        ArrayList<JournalEntry> journalEntries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.journal.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                JournalEntry entry = readJournalEntry(cursor);
                if (entry != null) {
                    journalEntries.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return journalEntries;
    }

    /**
     * A direct mapping. Text columns that are absent come through as null, and a bad date becomes
     * the current time through getDate.
     */
    public JournalEntry readJournalEntry(Cursor cursor) {
        JournalEntry entry = new JournalEntry();
        entry.setProfile2(this.profile);
        Date created_at = getDate(cursor, this.configuration.features.journal.columns.date.name);
        String title = getString(cursor, this.configuration.features.journal.columns.title.name);
        String body = getString(cursor, this.configuration.features.journal.columns.entry.name);
        String photo = getString(cursor, this.configuration.features.journal.columns.photo.name);
        entry.setDate(created_at);
        entry.setTitle2(title);
        entry.setBody2(body);
        entry.setPhotoPath(photo);
        return entry;
    }

    public ArrayList<PackingListEntry> loadPackingListEntries() {
        ArrayList<PackingListEntry> packingListEntries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.packingList.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                PackingListEntry packingListEntry = readPackingListEntry(cursor);
                if (packingListEntry != null) {
                    packingListEntries.add(packingListEntry);
                }
            }
        }
        closeCursor(cursor);
        return packingListEntries;
    }

    /**
     * Both option lookups return null when the key cell is null. In that case packed is false and
     * forWho becomes 0.
     */
    public PackingListEntry readPackingListEntry(Cursor cursor) {
        PackingListEntry entry = new PackingListEntry();
        entry.setProfile2(this.profile);
        String name = getString(cursor, this.configuration.features.packingList.columns.item.name);
        String notes = getString(cursor, this.configuration.features.packingList.columns.notes.name);
        String packed_id = getString(cursor, this.configuration.features.packingList.columns.status.name);
        String forWho_id = getString(cursor, this.configuration.features.packingList.columns.subject.name);
        // Packed and forWho are stored as option keys and resolved through the option table of
        // this same mboid.
        String packed = getClassOption(this.configuration.features.packingList.mboId, packed_id);
        String forWho = getClassOption(this.configuration.features.packingList.mboId, forWho_id);
        entry.setName(name);
        entry.setNotes4(notes);
        // Only the exact option text "Have it!" counts as packed. "have it!" or any other text
        // gives false.
        entry.setPacked2("Have it!".equals(packed));
        Integer mom_baby_id = 1;
        // The match ignores case and accepts any text containing "mom". For example, "Mom" or
        // "Mommy" gives 0, "Baby" gives 1, and a missing option also gives 0.
        if (forWho == null || forWho.toLowerCase().contains("Mom".toLowerCase())) {
            mom_baby_id = 0;
        }
        entry.setForWho(mom_baby_id);
        return entry;
    }

    /**
     * Same loop as the other loaders. Each row becomes one BabyMeasurementsEntry, and the photo
     * column is stored as the entry's photo path.
     */
    public ArrayList<BabyMeasurementsEntry> loadBabyMeasurementsEntries() {
        ArrayList<BabyMeasurementsEntry> weightEntries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.baby.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                BabyMeasurementsEntry entry = readBabyMeasurementsEntry(cursor);
                if (entry != null) {
                    weightEntries.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return weightEntries;
    }

    /**
     * Weight, length and head circumference are read through getFloat, which returns null only
     * when the column is absent or the read throws. Length is stored as height.
     */
    public BabyMeasurementsEntry readBabyMeasurementsEntry(Cursor cursor) {
        BabyMeasurementsEntry entry = new BabyMeasurementsEntry();
        entry.setProfile2(this.profile);
        Integer ignored = getInteger(cursor, this.configuration.features.baby.columns.age.name);
        Float weight = getFloat(cursor, this.configuration.features.baby.columns.weight.name);
        Float height = getFloat(cursor, this.configuration.features.baby.columns.length.name);
        Float headCircumference = getFloat(cursor, this.configuration.features.baby.columns.headCircumference.name);
        Date created_at = getDate(cursor, this.configuration.features.baby.columns.date.name);
        String notes = getString(cursor, this.configuration.features.baby.columns.photo.name);
        entry.setWeight(weight);
        entry.setHeight(height);
        entry.setHeadCircumference(headCircumference);
        entry.setCreatedAt(created_at);
        entry.setPhotoPath(notes);
        return entry;
    }

    public ArrayList<FeedingEntry> loadFeedingEntries() {
        ArrayList<FeedingEntry> entries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.feedingLog.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                FeedingEntry entry = readFeedingEntry(cursor);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return entries;
    }

    /**
     * The timestamp comes from one of two layouts. If the configuration names a dateTime column,
     * that column is parsed with DATE_TIME_FORMAT. Otherwise the date column, also parsed with
     * DATE_TIME_FORMAT, and the time column, parsed with TIME_FORMAT, are combined by
     * MigrationUtil.mergeDateAndTime. A missing part reaches the merge as the current time.
     */
    public FeedingEntry readFeedingEntry(Cursor cursor) {
        FeedingEntry entry = new FeedingEntry();
        entry.setProfile2(profile);
        Date created_at = null;
        if (configuration.features.feedingLog.columns.dateTime != null) {
            created_at = getDateTime(cursor, configuration.features.feedingLog.columns.dateTime.name);

        } else {
            Date date = getDateTime(cursor, configuration.features.feedingLog.columns.date.name);
            Date time = getTimestamp(cursor, configuration.features.feedingLog.columns.time.name);
            created_at = MigrationUtil.mergeDateAndTime(date, time);
        }
        String side_id = getString(cursor, configuration.features.feedingLog.columns.method.name);
        String side = getClassOption(configuration.features.feedingLog.mboId, side_id);
        // Duration and amount are stored as text and parsed with getIntegerValue. A value like
        // "2.5" gives null, so ouncesFed becomes null and no duration is set.
        Integer duration = getIntegerValue(cursor, this.configuration.features.feedingLog.columns.duration.name);
        String durationUnit_id = getString(cursor, this.configuration.features.feedingLog.columns.timeUnit.name);
        String durationUnit = getClassOption(this.configuration.features.feedingLog.mboId, durationUnit_id);
        Integer ouncesFed = getIntegerValue(cursor, this.configuration.features.feedingLog.columns.amount.name);
        String notes = getString(cursor, this.configuration.features.feedingLog.columns.notes.name);
        Integer amount = getInteger(cursor, this.configuration.features.feedingLog.columns.amount.name);
        // The default keeps the string switch from receiving null, which would throw a
        // NullPointerException. It also maps a missing option to type 0.
        if (side == null) {
            side = "Right Breast";
        }
        // "Left Breast" gives 1 and "Supplemental" gives 2. "Right Breast" and any text not listed
        // keep 0, because the switch has no default branch.
        int type = 0;
        switch (side) {
            case "Left Breast":
                type = 1;
                break;
            case "Supplemental":
                type = 2;
                break;
        }
        entry.setType(type);
        entry.setCreatedAt(created_at);
        entry.setOuncesFed(ouncesFed);
        if (duration != null) {
            // Converts with TimeUnit to milliseconds. Only the exact unit text "Minutes" counts as
            // minutes. For example, 15 with "Minutes" gives 900000, while 15 with any other or
            // missing unit is taken as seconds and gives 15000.
            Long durationMillis = "Minutes".equals(durationUnit) ? TimeUnit.MINUTES.toMillis(duration) : TimeUnit.SECONDS.toMillis(duration);
            entry.setDurationSeconds(durationMillis);
        }
        entry.setNotes2(notes);
        return entry;
    }

    public ArrayList<ImmunizationEntry> loadImmunizationEntries() {
        ArrayList<ImmunizationEntry> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.immunizations.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ImmunizationEntry entry = readImmunizationEntry(cursor);
                if (entry != null) {
                    items.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return items;
    }

    /**
     * dateGiven uses getNullableDate, so an immunization that has not been given keeps a null date
     * instead of the current time. whenToGive is copied as raw text without parsing.
     */
    public ImmunizationEntry readImmunizationEntry(Cursor cursor) {
        ImmunizationEntry entry = new ImmunizationEntry();
        entry.setProfile2(this.profile);
        String doctorsName = getString(cursor, this.configuration.features.immunizations.columns.doctorName.name);
        Date dateGiven = getNullableDate(cursor, this.configuration.features.immunizations.columns.dateGiven.name);
        String whenToGive = getString(cursor, this.configuration.features.immunizations.columns.dateToGive.name);
        String status_id = getString(cursor, this.configuration.features.immunizations.columns.status.name);
        String name = getString(cursor, this.configuration.features.immunizations.columns.type.name);
        String notes = getString(cursor, this.configuration.features.immunizations.columns.notes.name);
        String status = getClassOption(this.configuration.features.immunizations.mboId, status_id);
        entry.setName(name);
        entry.setWhenToGive(whenToGive);
        entry.setDoctorsName(doctorsName);
        entry.setDateGiven(dateGiven);
        // "Given" gives 1 and any other text gives 0. When there is no status option, the status
        // is not set.
        if (status != null) {
            entry.setStatusOrNull("Given".equals(status) ? 1 : 0);
        }
        entry.setNotes(notes);
        return entry;
    }

    public ArrayList<AppointmentEntry> loadAppointmentEntries() {
        ArrayList<AppointmentEntry> entries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("flex_module_" + this.configuration.features.appointments.mboId, null, null, null, null, null, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppointmentEntry entry = readAppointmentEntry(cursor);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        closeCursor(cursor);
        return entries;
    }

    /**
     * The two date layouts follow readFeedingEntry. Here, though, the separate date column is
     * parsed with getDate, which uses the date-only format, rather than getDateTime.
     */
    public AppointmentEntry readAppointmentEntry(Cursor cursor) {
        AppointmentEntry entry = new AppointmentEntry();
        entry.setProfile2(this.profile);
        String title = getString(cursor, this.configuration.features.appointments.columns.title.name);
        String description = getString(cursor, this.configuration.features.appointments.columns.description.name);
        Date dateTime = null;
        if (configuration.features.appointments.columns.dateTime != null) {
            dateTime = getDateTime(cursor, configuration.features.appointments.columns.dateTime.name);
        } else {
            Date date = getDate(cursor, configuration.features.appointments.columns.date.name);
            Date time = getTimestamp(cursor, configuration.features.appointments.columns.time.name);
            dateTime = MigrationUtil.mergeDateAndTime(date, time);
        }
        String doctorName = getString(cursor, this.configuration.features.appointments.columns.doctorName.name);
        String locationName = getString(cursor, this.configuration.features.appointments.columns.locationName.name);
        String address = getString(cursor, this.configuration.features.appointments.columns.address.name);
        String notes = getString(cursor, this.configuration.features.appointments.columns.notes.name);
        String patientName = getString(cursor, this.configuration.features.appointments.columns.patientName.name);
        String who_id = getString(cursor, this.configuration.features.appointments.columns.patientType.name);
        String who = getClassOption(this.configuration.features.appointments.mboId, who_id);
        entry.setTitle(title);
        entry.setDescription(description);
        entry.setAppointmentDate(dateTime);
        entry.setDoctorName(doctorName);
        entry.setLocationName(locationName);
        entry.setAddress(address);
        entry.setNotes(notes);
        entry.setPatientName(patientName);
        // "Mom" gives 0 and any other option text gives 1. When there is no option, the type
        // is not set at all.
        if (who != null) {
            if ("Mom".equals(who)) {
                entry.setType(0);
            } else {
                entry.setType(1);
            }
        }
        return entry;
    }

    /**
     * Returns null when the cursor has no column with this name, because getColumnIndex then
     * returns -1. A SQL NULL cell also comes back as null from Cursor.getString.
     */
    public String getString(Cursor cursor, String name) {
        String value = null;
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex != -1) {
            value = cursor.getString(columnIndex);
        }
        return value;
    }

    /**
     * Returns null when the column is absent or when getInt throws. Any exception is swallowed, so
     * callers cannot tell a missing column from a failed read.
     */
    public Integer getInteger(Cursor cursor, String name) {
        Integer value = null;
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex != -1) {
            try {
                value = cursor.getInt(columnIndex);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Same pattern as getInteger. It gives null for an absent column or a failed read, and
     * otherwise the cursor's float value.
     */
    public Float getFloat(Cursor cursor, String name) {
        Float value = null;
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex != -1) {
            try {
                value = cursor.getFloat(columnIndex);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Never returns null. An absent column, a NULL cell (parse of null throws and is caught) or
     * text that does not match DATE_FORMAT all give the current time.
     */
    public Date getDate(Cursor cursor, String name) {
        Date date;
        int i = cursor.getColumnIndex(name);
        if (i == -1) {
            date = new Date();
        } else {
            try {
                String createdAtStr = cursor.getString(i);
                date = MigrationUtil.DATE_FORMAT.parse(createdAtStr);
            } catch (Exception e) {
                date = new Date();
            }
        }
        return date;
    }

    /**
     * Parses the same way as getDate with DATE_FORMAT, but any failure leaves null instead of the
     * current time. Use it where an empty date must stay empty.
     */
    public Date getNullableDate(Cursor cursor, String name) {
        Date date = null;
        int i = cursor.getColumnIndex(name);
        if (i != -1) {
            try {
                String createdAtStr = cursor.getString(i);
                date = MigrationUtil.DATE_FORMAT.parse(createdAtStr);
            } catch (Exception e) {
            }
        }
        return date;
    }

    /**
     * Like getDate, but parses with DATE_TIME_FORMAT, so the stored text must carry both a date
     * and a time. Any failure gives the current time.
     */
    public Date getDateTime(Cursor cursor, String name) {
        Date date;
        int i = cursor.getColumnIndex(name);
        if (i == -1) {
            date = new Date();
        } else {
            try {
                String createdAtStr = cursor.getString(i);
                date = MigrationUtil.DATE_TIME_FORMAT.parse(createdAtStr);
            } catch (Exception e) {
                date = new Date();
            }
        }
        return date;
    }

    /**
     * Parses with TIME_FORMAT for the time-only column used in the split date and time layout. An
     * absent, NULL or unparsable cell gives the current time, which is then handed to
     * mergeDateAndTime.
     */
    public Date getTimestamp(Cursor cursor, String name) {
        Date date;
        int i = cursor.getColumnIndex(name);
        if (i == -1) {
            date = new Date();
        } else {
            try {
                String createdAtStr = cursor.getString(i);
                date = MigrationUtil.TIME_FORMAT.parse(createdAtStr);
            } catch (Exception e) {
                date = new Date();
            }
        }
        return date;
    }

    /**
     * Reads the cell as text and parses it as a whole number. For example, "12" gives 12, while
     * "12.0", an empty string or a value past the int range throws inside parseInt and yields
     * null.
     */
    public Integer getIntegerValue(Cursor cursor, String name) {
        Integer value = null;
        String stringValue = getString(cursor, name);
        if (stringValue != null) {
            try {
                value = Integer.parseInt(stringValue);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * The key is used as a column name, and the value is taken from the first row of
     * class_options_table_mboid_ plus referencedId. It returns null when the key is null (no query
     * is run), when the table has no rows, or when no column has that name. It runs one query per
     * call, so every row of a loader can add up to three extra queries.
     */
    public String getClassOption(int referencedId, String key) {
        String value = null;
        if (key != null) {
            Cursor cursor = getReadableDatabase().query("class_options_table_mboid_" + referencedId, null, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = getString(cursor, key);
                closeCursor(cursor);
            } else {
                closeCursor(cursor);
            }
        }
        return value;
    }

    /**
     * Accepts null, so callers can pass a cursor without checking it first.
     */
    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
