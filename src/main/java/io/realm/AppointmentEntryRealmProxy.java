/*
 * Backs AppointmentEntry with a stored table row: each getter and setter of the proxy reads or
 * writes one column of the row held by proxyState, at the column position kept in an
 * AppointmentEntryColumnInfo. validateTable resolves those positions and hands them back.
 * createTable creates the class_AppointmentEntry table with its twelve columns, creating the
 * Profile table first when needed. validateTable checks an existing table field by field and
 * throws RealmMigrationNeededException on the first mismatch. copyOrUpdate, copy and update move
 * an entry and its linked Profile into a Realm through a shared identity cache, while
 * createDetachedCopy builds plain copies up to a depth limit. equals and hashCode identify a proxy
 * by its Realm's g() string, its table name and its row index, not by field values.
 */
package io.realm;

import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.Profile;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentEntryRealmProxy extends AppointmentEntry
        implements AppointmentEntryRealmProxyInterface, RealmObjectProxy {

    /**
     * String columns get no null test before reading: the value from h(idIndex) is returned as is.
     * The Date and Integer getters below differ, since they test n(index) first and return null
     * themselves.
     */
    @Override
    public String getId() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.idIndex);
    }

    /**
     * Every setter has the same shape: the proxyState.a().f() call, then a null value goes to
     * o(index) and returns early, so the typed a(index, value) write never receives null.
     */
    @Override
    public void setId(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * When n(appointmentDateIndex) is true the method returns null without calling g, so g is only
     * reached for a column that fails that test.
     */
    @Override
    public Date getAppointmentDateValue() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.appointmentDateIndex)) {
            return null;
        }
        return proxyState.b().g(columnInfo.appointmentDateIndex);
    }

    @Override
    public void setAppointmentDateValue(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.appointmentDateIndex);
            return;
        }
        proxyState.b().a(columnInfo.appointmentDateIndex, value);
    }

    @Override
    public Integer getTypeValue() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.typeIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so a value written through another path outside int
        // range wraps; for example 4294967297 (2^32 + 1) reads back as 1. setTypeValue only
        // writes int values, so what it stores reads back unchanged.
        return (int) proxyState.b().c(columnInfo.typeIndex);
    }

    /**
     * intValue() runs only after the null branch, so a null Integer never reaches the unboxing and
     * cannot throw NullPointerException here.
     */
    @Override
    public void setTypeValue(Integer value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.typeIndex);
            return;
        }
        proxyState.b().a(columnInfo.typeIndex, value.intValue());
    }

    /**
     * The title accessors map to the mName column through nameIndex, so copy, update and toString
     * move and print this value under mName.
     */
    @Override
    public String getTitleValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.nameIndex);
    }

    @Override
    public void setTitleValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.nameIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    @Override
    public String getDescriptionValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescriptionValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.descriptionIndex);
            return;
        }
        proxyState.b().a(columnInfo.descriptionIndex, value);
    }

    @Override
    public String getPatientNameValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.patientNameIndex);
    }

    @Override
    public void setPatientNameValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.patientNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.patientNameIndex, value);
    }

    @Override
    public String getDoctorNameValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.doctorNameIndex);
    }

    @Override
    public void setDoctorNameValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.doctorNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.doctorNameIndex, value);
    }

    @Override
    public String getLocationNameValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.locationNameIndex);
    }

    @Override
    public void setLocationNameValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.locationNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.locationNameIndex, value);
    }

    @Override
    public String getAddressValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.addressIndex);
    }

    @Override
    public void setAddressValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.addressIndex);
            return;
        }
        proxyState.b().a(columnInfo.addressIndex, value);
    }

    @Override
    public String getNotesValue() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.notesIndex);
    }

    @Override
    public void setNotesValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.notesIndex);
            return;
        }
        proxyState.b().a(columnInfo.notesIndex, value);
    }

    /**
     * The created-at accessors use the mEntryDate column through entryDateIndex, with the same
     * null handling as the appointment date.
     */
    @Override
    public Date getCreatedAtValue() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.entryDateIndex)) {
            return null;
        }
        return proxyState.b().g(columnInfo.entryDateIndex);
    }

    @Override
    public void setCreatedAtValue(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.entryDateIndex);
            return;
        }
        proxyState.b().a(columnInfo.entryDateIndex, value);
    }

    /**
     * Returns null when k(profileIndex) is true. Otherwise the value from j(profileIndex) is
     * passed with Profile.class to proxyState.a().a, and whatever that returns is the Profile for
     * this entry.
     */
    @Override
    public Profile getProfile() {
        proxyState.a().f();
        if (proxyState.b().k(columnInfo.profileIndex)) {
            return null;
        }
        return proxyState.a().a(Profile.class, proxyState.b().j(columnInfo.profileIndex));
    }

    /**
     * A null value goes to m(profileIndex) and returns. Any other value must pass RealmObject.b
     * and must hold, through z().a(), the very same instance that this proxy's proxyState.a()
     * returns. That test uses != on references, so two distinct instances fail it even if equal in
     * every other way. Only then is the target's z().b().c() written into the link column. copy
     * and update pass here only cached objects or results of ProfileRealmProxy.copyOrUpdate.
     */
    @Override
    public void setProfile(Profile value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().m(columnInfo.profileIndex);
            return;
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy) value).z().b().c());
    }

    /**
     * Holds the resolved position of each of the twelve AppointmentEntry columns, one final long
     * per field, fixed once the constructor finishes.
     */
    static final class AppointmentEntryColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long appointmentDateIndex;
        public final long typeIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long patientNameIndex;
        public final long doctorNameIndex;
        public final long locationNameIndex;
        public final long addressIndex;
        public final long notesIndex;
        public final long entryDateIndex;
        public final long profileIndex;

        /**
         * Resolves each field by name through a(path, table, "AppointmentEntry", name), keeps the
         * result both in its own field and in indicesMap under the same name, then hands the
         * filled map to a(indicesMap). Adding a persisted field means adding a matching field,
         * lookup and map entry here, in step with createTable and validateTable.
         */
        AppointmentEntryColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);

            this.idIndex = a(path, table, "AppointmentEntry", "mId");
            indicesMap.put("mId", idIndex);

            this.appointmentDateIndex = a(path, table, "AppointmentEntry", "mAppointmentDate");
            indicesMap.put("mAppointmentDate", appointmentDateIndex);

            this.typeIndex = a(path, table, "AppointmentEntry", "mType");
            indicesMap.put("mType", typeIndex);

            this.nameIndex = a(path, table, "AppointmentEntry", "mName");
            indicesMap.put("mName", nameIndex);

            this.descriptionIndex = a(path, table, "AppointmentEntry", "mDescription");
            indicesMap.put("mDescription", descriptionIndex);

            this.patientNameIndex = a(path, table, "AppointmentEntry", "mPatientName");
            indicesMap.put("mPatientName", patientNameIndex);

            this.doctorNameIndex = a(path, table, "AppointmentEntry", "mDoctorName");
            indicesMap.put("mDoctorName", doctorNameIndex);

            this.locationNameIndex = a(path, table, "AppointmentEntry", "mLocationName");
            indicesMap.put("mLocationName", locationNameIndex);

            this.addressIndex = a(path, table, "AppointmentEntry", "mAddress");
            indicesMap.put("mAddress", addressIndex);

            this.notesIndex = a(path, table, "AppointmentEntry", "mNotes");
            indicesMap.put("mNotes", notesIndex);

            this.entryDateIndex = a(path, table, "AppointmentEntry", "mEntryDate");
            indicesMap.put("mEntryDate", entryDateIndex);

            this.profileIndex = a(path, table, "AppointmentEntry", "mProfile");
            indicesMap.put("mProfile", profileIndex);

            a(indicesMap);
        }
    }

    /**
     * columnInfo is supplied at construction and only read afterwards. proxyState is created per
     * proxy and is what z() exposes to the copy helpers and to setProfile on other proxies.
     */
    private final AppointmentEntryColumnInfo columnInfo;
    private final ProxyState proxyState;

    /**
     * The twelve persisted field names, in the same order as the columns added by createTable and
     * the fields of AppointmentEntryColumnInfo, wrapped so the list cannot be changed through this
     * reference.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("mId");
        names.add("mAppointmentDate");
        names.add("mType");
        names.add("mName");
        names.add("mDescription");
        names.add("mPatientName");
        names.add("mDoctorName");
        names.add("mLocationName");
        names.add("mAddress");
        names.add("mNotes");
        names.add("mEntryDate");
        names.add("mProfile");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * The cast requires an AppointmentEntryColumnInfo, so any other ColumnInfo subtype throws
     * ClassCastException here. The ProxyState starts with only the model class and this proxy.
     * copyOrUpdate attaches realm and then table.g(rowIndex) afterwards, through z().a.
     */
    AppointmentEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AppointmentEntryColumnInfo) columnInfo;
        this.proxyState = new ProxyState(AppointmentEntry.class, this);
    }

    /**
     * Adds columns only when transaction.a("class_AppointmentEntry") is false. An existing table
     * is returned untouched, with no column check; that check belongs to validateTable.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        Table table;
        if (!transaction.a("class_AppointmentEntry")) {
            table = transaction.b("class_AppointmentEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.DATE, "mAppointmentDate", true);
            table.a(RealmFieldType.INTEGER, "mType", true);
            table.a(RealmFieldType.STRING, "mName", true);
            table.a(RealmFieldType.STRING, "mDescription", true);
            table.a(RealmFieldType.STRING, "mPatientName", true);
            table.a(RealmFieldType.STRING, "mDoctorName", true);
            table.a(RealmFieldType.STRING, "mLocationName", true);
            table.a(RealmFieldType.STRING, "mAddress", true);
            table.a(RealmFieldType.STRING, "mNotes", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The mProfile link column is added with the class_Profile table as its target, so
            // that table is created first when absent, using the same transaction.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            // validateTable later requires d() to equal a("mId") and j(a("mId")) to be true for
            // this table, so these two calls on mId run once all columns exist.
            table.i(table.a("mId"));
            table.b("mId");
        } else {
            table = transaction.b("class_AppointmentEntry");
        }
        return table;
    }

    /**
     * Checks run in a fixed order, and the first failure throws RealmMigrationNeededException with
     * transaction.f() as its first argument. The table must exist and hold exactly 12 columns, and
     * then each field is checked for presence, type and the table.a(index) test. For example, a
     * table with all twelve expected fields plus one more fails at the count check with "expected
     * 12 but was 13". Only a table that passes every check yields the column info.
     */
    public static AppointmentEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_AppointmentEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'AppointmentEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_AppointmentEntry");
        if (table.b() != 12) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 12 but was " + table.b());
        }
        // Maps each of the first twelve columns' names, from b(i), to its type, from c(i), so the
        // field checks below work by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 12; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before any field is confirmed present, so its name lookups run
        // on the table as found; a missing field reaches its own message below only if this
        // constructor returns normally.
        final AppointmentEntryColumnInfo columnInfo = new AppointmentEntryColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // mId gets two checks beyond those every field has: it must be the column d() reports, and
        // j must hold for its index.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("mAppointmentDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mAppointmentDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAppointmentDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mAppointmentDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.appointmentDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mAppointmentDate' is required. Either set @Required to field 'mAppointmentDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mType")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Integer' for field 'mType' in existing Realm file.");
        }
        if (!table.a(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mName' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mDescription")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mDescription' in existing Realm file.");
        }
        if (!table.a(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mDescription' is required. Either set @Required to field 'mDescription' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mPatientName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mPatientName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPatientName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mPatientName' in existing Realm file.");
        }
        if (!table.a(columnInfo.patientNameIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mPatientName' is required. Either set @Required to field 'mPatientName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mDoctorName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mDoctorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDoctorName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mDoctorName' in existing Realm file.");
        }
        if (!table.a(columnInfo.doctorNameIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mDoctorName' is required. Either set @Required to field 'mDoctorName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mLocationName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mLocationName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLocationName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mLocationName' in existing Realm file.");
        }
        if (!table.a(columnInfo.locationNameIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mLocationName' is required. Either set @Required to field 'mLocationName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mAddress")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mAddress' in existing Realm file.");
        }
        if (!table.a(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mAddress' is required. Either set @Required to field 'mAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mNotes")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mNotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mNotes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mNotes' in existing Realm file.");
        }
        if (!table.a(columnInfo.notesIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mNotes' is required. Either set @Required to field 'mNotes' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mEntryDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.entryDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mProfile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        // The link column is checked last. class_Profile must exist, and
        // f(profileIndex).a(profileTable) must be true; otherwise the message quotes j() of both
        // tables.
        if (!transaction.a("class_Profile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Profile' for field 'mProfile'");
        }
        Table profileTable = transaction.b("class_Profile");
        if (!table.f(columnInfo.profileIndex).a(profileTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.profileIndex).j() + "' expected - was '" + profileTable.j() + "'");
        }

        return columnInfo;
    }

    /**
     * The same literal that createTable and validateTable pass to the transaction.
     */
    public static String getTableName() {
        return "class_AppointmentEntry";
    }

    /**
     * Returns an entry bound to realm in three early ways, then a fourth. A proxy whose a()
     * differs from realm in its c field is refused. A proxy whose a().g() equals realm.g() is
     * returned unchanged. An entry already in cache returns its mapped proxy. Otherwise, with
     * update true, the primary key column is searched for getId(): a null id goes through
     * l(pkColumnIndex), any other through a(pkColumnIndex, value).
     */
    public static AppointmentEntry copyOrUpdate(Realm realm, AppointmentEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The c check comes before the g() shortcut, so a proxy whose c differs from realm.c
        // throws even when its g() matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppointmentEntry) cachedRealmObject;
        }
        AppointmentEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(AppointmentEntry.class);
            // validateTable requires d() to be the mId column, so this search looks up rows by id.
            long pkColumnIndex = table.d();
            String value = ((AppointmentEntryRealmProxyInterface) object).getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A result of -1 means no row was found, so canUpdate drops to false and the entry is
            // inserted by copy. copy still receives the caller's update flag. For example, update
            // true with an id absent from the table gives rowIndex -1, and copy(realm, object,
            // true, cache) runs, so the linked Profile is still copied or updated with true.
            if (rowIndex != -1L) {
                // The proxy is bound to realm and to table.g(rowIndex), then put in cache under
                // the source object before update runs, so any later lookup of that source during
                // the same copy gets this proxy.
                realmObject = new AppointmentEntryRealmProxy(realm.f.a(AppointmentEntry.class));
                ((RealmObjectProxy)realmObject).z().a(realm);
                ((RealmObjectProxy)realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the stored object through realm.a with the source's id, then copies every field onto
     * it, id included. A source already in cache returns its mapped object and nothing is written.
     */
    public static AppointmentEntry copy(Realm realm, AppointmentEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppointmentEntry) cachedRealmObject;
        } else {
            AppointmentEntry realmObject = realm.a(AppointmentEntry.class, ((AppointmentEntryRealmProxyInterface) newObject).getId());
            // The new object is cached before its fields and link are written. If copying the
            // Profile leads back to this same source, cache.get then finds this object instead of
            // creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AppointmentEntryRealmProxyInterface) realmObject).setId(((AppointmentEntryRealmProxyInterface) newObject).getId());
            ((AppointmentEntryRealmProxyInterface) realmObject).setAppointmentDateValue(((AppointmentEntryRealmProxyInterface) newObject).getAppointmentDateValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setTypeValue(((AppointmentEntryRealmProxyInterface) newObject).getTypeValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setTitleValue(((AppointmentEntryRealmProxyInterface) newObject).getTitleValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setDescriptionValue(((AppointmentEntryRealmProxyInterface) newObject).getDescriptionValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setPatientNameValue(((AppointmentEntryRealmProxyInterface) newObject).getPatientNameValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setDoctorNameValue(((AppointmentEntryRealmProxyInterface) newObject).getDoctorNameValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setLocationNameValue(((AppointmentEntryRealmProxyInterface) newObject).getLocationNameValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setAddressValue(((AppointmentEntryRealmProxyInterface) newObject).getAddressValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setNotesValue(((AppointmentEntryRealmProxyInterface) newObject).getNotesValue());
            ((AppointmentEntryRealmProxyInterface) realmObject).setCreatedAtValue(((AppointmentEntryRealmProxyInterface) newObject).getCreatedAtValue());

            // The link is resolved through cache first and then through
            // ProfileRealmProxy.copyOrUpdate with the same update flag; a null profile leaves the
            // link cleared through setProfile(null).
            Profile mProfileObj = ((AppointmentEntryRealmProxyInterface) newObject).getProfile();
            if (mProfileObj != null) {
                Profile cachemProfile = (Profile) cache.get(mProfileObj);
                if (cachemProfile != null) {
                    ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
                } else {
                    ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
                }
            } else {
                ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(null);
            }
            return realmObject;
        }
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. cache maps each source
     * to a CacheData built from the depth and the copy, so one source yields one detached object
     * however often it is reached.
     */
    public static AppointmentEntry createDetachedCopy(AppointmentEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppointmentEntry standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AppointmentEntry) cachedObject.b;
            } else {
                // Example with maxDepth 2: a source first reached at depth 2 gets a null profile,
                // because the profile call runs at depth 3. Reached again at depth 1, 1 is below
                // the stored 2, so the same instance is refilled, its stored depth becomes 1, and
                // the profile is now copied at depth 2.
                standaloneObject = (AppointmentEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are filled. If the Profile copy reaches
            // this same source again at a greater depth, the cached instance is returned.
            standaloneObject = new AppointmentEntry();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setId(((AppointmentEntryRealmProxyInterface) realmObject).getId());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setAppointmentDateValue(((AppointmentEntryRealmProxyInterface) realmObject).getAppointmentDateValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setTypeValue(((AppointmentEntryRealmProxyInterface) realmObject).getTypeValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setTitleValue(((AppointmentEntryRealmProxyInterface) realmObject).getTitleValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setDescriptionValue(((AppointmentEntryRealmProxyInterface) realmObject).getDescriptionValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setPatientNameValue(((AppointmentEntryRealmProxyInterface) realmObject).getPatientNameValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setDoctorNameValue(((AppointmentEntryRealmProxyInterface) realmObject).getDoctorNameValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setLocationNameValue(((AppointmentEntryRealmProxyInterface) realmObject).getLocationNameValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setAddressValue(((AppointmentEntryRealmProxyInterface) realmObject).getAddressValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setNotesValue(((AppointmentEntryRealmProxyInterface) realmObject).getNotesValue());
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setCreatedAtValue(((AppointmentEntryRealmProxyInterface) realmObject).getCreatedAtValue());

        // Deep copy of mProfile
        ((AppointmentEntryRealmProxyInterface) standaloneObject).setProfile(ProfileRealmProxy.createDetachedCopy(((AppointmentEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Overwrites every field of an already stored entry from newObject except mId. copyOrUpdate
     * found this row by that key, so the key stays as it is. The linked Profile goes through cache
     * and then ProfileRealmProxy.copyOrUpdate with update fixed to true, whatever flag
     * copyOrUpdate received; a null profile clears the link.
     */
    static AppointmentEntry update(Realm realm, AppointmentEntry realmObject, AppointmentEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AppointmentEntryRealmProxyInterface) realmObject).setAppointmentDateValue(((AppointmentEntryRealmProxyInterface) newObject).getAppointmentDateValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setTypeValue(((AppointmentEntryRealmProxyInterface) newObject).getTypeValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setTitleValue(((AppointmentEntryRealmProxyInterface) newObject).getTitleValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setDescriptionValue(((AppointmentEntryRealmProxyInterface) newObject).getDescriptionValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setPatientNameValue(((AppointmentEntryRealmProxyInterface) newObject).getPatientNameValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setDoctorNameValue(((AppointmentEntryRealmProxyInterface) newObject).getDoctorNameValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setLocationNameValue(((AppointmentEntryRealmProxyInterface) newObject).getLocationNameValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setAddressValue(((AppointmentEntryRealmProxyInterface) newObject).getAddressValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setNotesValue(((AppointmentEntryRealmProxyInterface) newObject).getNotesValue());
        ((AppointmentEntryRealmProxyInterface) realmObject).setCreatedAtValue(((AppointmentEntryRealmProxyInterface) newObject).getCreatedAtValue());
        Profile mProfileObj = ((AppointmentEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
            } else {
                ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((AppointmentEntryRealmProxyInterface) realmObject).setProfile(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, before any getter runs.
     * Otherwise each value is printed under its stored field name, so the title shows as mName and
     * the created-at date as mEntryDate. The Profile link prints only the word Profile or null and
     * is not expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        return "AppointmentEntry = [" +
                "{mId:" + (getId() != null ? getId() : "null") + "}" +
                "," +
                "{mAppointmentDate:" + (getAppointmentDateValue() != null ? getAppointmentDateValue() : "null") + "}" +
                "," +
                "{mType:" + (getTypeValue() != null ? getTypeValue() : "null") + "}" +
                "," +
                "{mName:" + (getTitleValue() != null ? getTitleValue() : "null") + "}" +
                "," +
                "{mDescription:" + (getDescriptionValue() != null ? getDescriptionValue() : "null") + "}" +
                "," +
                "{mPatientName:" + (getPatientNameValue() != null ? getPatientNameValue() : "null") + "}" +
                "," +
                "{mDoctorName:" + (getDoctorNameValue() != null ? getDoctorNameValue() : "null") + "}" +
                "," +
                "{mLocationName:" + (getLocationNameValue() != null ? getLocationNameValue() : "null") + "}" +
                "," +
                "{mAddress:" + (getAddressValue() != null ? getAddressValue() : "null") + "}" +
                "," +
                "{mNotes:" + (getNotesValue() != null ? getNotesValue() : "null") + "}" +
                "," +
                "{mEntryDate:" + (getCreatedAtValue() != null ? getCreatedAtValue() : "null") + "}" +
                "," +
                "{mProfile:" + (getProfile() != null ? "Profile" : "null") + "}" +
                "]";
    }

    /**
     * copyOrUpdate binds a new proxy through this state, and setProfile reads it from another
     * proxy to compare instances and take the row index.
     */
    @Override
    public ProxyState z() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike, and folds
     * the row index to 32 bits with rowIndex ^ (rowIndex >>> 32). Example: with both strings null
     * and rowIndex 5, the result is 17*31*31*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another AppointmentEntryRealmProxy can be equal, because getClass() must match, so a
     * plain AppointmentEntry never equals a proxy. Two proxies are equal when their Realms' g()
     * strings, their b().j() table names and their b().c() row indexes all match. Two null strings
     * count as equal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppointmentEntryRealmProxy aAppointmentEntry = (AppointmentEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aAppointmentEntry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aAppointmentEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aAppointmentEntry.proxyState.b().c()) return false;

        return true;
    }

}
