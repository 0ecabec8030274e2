/*
 * Backs ImmunizationEntry objects with rows of the class_ImmunizationEntry table: each accessor
 * reads or writes one column of the bound row through the ProxyState l, addressing it with a value
 * kept in the ImmunizationEntryColumnInfo k. createTable builds the ten-column table, creating
 * class_Profile first for the link, and validateTable checks an existing table field by field
 * before returning the ColumnInfo a proxy is constructed with. copyOrUpdate, b and a move an
 * outside object into the Realm and share an identity cache, so a source object reached twice
 * becomes one row. createDetachedCopy goes the other way, down to a depth limit. equals and
 * hashCode compare the Realm string, the table name and the row value, not field contents.
 */
package io.realm;

import com.rallezo.cc.model.ImmunizationEntry;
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

/**
 * Instances are made with a ColumnInfo and then bound to a Realm and a row through z(), as
 * copyOrUpdate does. Every getter and setter first calls l.a().f() and only then works on l.b().
 */
public class ImmunizationEntryRealmProxy extends ImmunizationEntry
        implements RealmObjectProxy, ImmunizationEntryRealmProxyInterface {

    /**
     * Fetches and keeps one value for each of the ten fields of a given table; the fields are
     * final, so what a proxy uses to address its columns is fixed for its lifetime.
     */
    static final class ImmunizationEntryColumnInfo extends ColumnInfo {
        /**
         * Each of a through j holds the long returned by the inherited a(path, table, className,
         * fieldName) for one field, in order from mId to mIsRecommended. The accessors pass it as
         * the column argument, so each value must stay paired with the field name it was fetched
         * for.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;
        public final long h;
        public final long i;
        public final long j;

        /**
         * In the shown code only validateTable builds this, and only after the table exists and
         * has exactly ten columns, so every lookup runs against a table that passed the count
         * check.
         */
        ImmunizationEntryColumnInfo(String path, Table table) {
            // Sized for the ten fields, matching the exact column count that
            // validateTable requires.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.a = a(path, table, "ImmunizationEntry", "mId");
            indicesMap.put("mId", this.a);
            this.b = a(path, table, "ImmunizationEntry", "mStatus");
            indicesMap.put("mStatus", this.b);
            this.c = a(path, table, "ImmunizationEntry", "mImmunizationName");
            indicesMap.put("mImmunizationName", this.c);
            this.d = a(path, table, "ImmunizationEntry", "mNotes");
            indicesMap.put("mNotes", this.d);
            this.e = a(path, table, "ImmunizationEntry", "mWhenToGive");
            indicesMap.put("mWhenToGive", this.e);
            this.f = a(path, table, "ImmunizationEntry", "mDateGiven");
            indicesMap.put("mDateGiven", this.f);
            this.g = a(path, table, "ImmunizationEntry", "mDoctorsName");
            indicesMap.put("mDoctorsName", this.g);
            this.h = a(path, table, "ImmunizationEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.h);
            this.i = a(path, table, "ImmunizationEntry", "mProfile");
            indicesMap.put("mProfile", this.i);
            this.j = a(path, table, "ImmunizationEntry", "mIsRecommended");
            indicesMap.put("mIsRecommended", this.j);

            // The map goes to the inherited a(Map) only after all ten entries are in, so that call
            // sees the complete set of names and values.
            a(indicesMap);
        }
    }

    /**
     * Column info shared by all accessors, set once in the constructor by a cast; passing the
     * ColumnInfo of another class fails there with ClassCastException rather than at the first
     * access.
     */
    private final ImmunizationEntryColumnInfo k;
    /**
     * Per-instance state created with this object; copyOrUpdate later gives it the Realm and the
     * row through z(), and every accessor goes through it.
     */
    private final ProxyState l;
    /**
     * Unmodifiable list of the ten field names, in the same order as the columns created in
     * createTable.
     */
    private static final List<String> m;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mStatus");
        fieldNames.add("mImmunizationName");
        fieldNames.add("mNotes");
        fieldNames.add("mWhenToGive");
        fieldNames.add("mDateGiven");
        fieldNames.add("mDoctorsName");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        fieldNames.add("mIsRecommended");
        m = Collections.unmodifiableList(fieldNames);
    }

    ImmunizationEntryRealmProxy(ColumnInfo columnInfo) {
        this.k = (ImmunizationEntryColumnInfo) columnInfo;
        this.l = new ProxyState(ImmunizationEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // This call on l.a() comes before every read or write of the row, so if it throws, the row
        // is not touched.
        l.a().f();
        // The String comes straight from h(k.a) with no null test, unlike the Date getters, which
        // check n first.
        return (java.lang.String) l.b().h(k.a);
    }

    @Override
    public void setId(String value) {
        l.a().f();
        // A null id is stored through o(k.a) rather than the String overload of a. createTable
        // passes true as the third argument for every column whose setter can take this o path.
        if (value == null) {
            l.b().o(k.a);
            return;
        }
        l.b().a(k.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        l.a().f();
        // The value comes back from c as a long and is narrowed by the cast, so a stored value
        // outside the int range loses its high bits: 4294967297 becomes 1.
        return (int) l.b().c(k.b);
    }

    @Override
    public void setStatus(int value) {
        l.a().f();
        l.b().a(k.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getNameValue() {
        l.a().f();
        return (java.lang.String) l.b().h(k.c);
    }

    @Override
    public void setNameValue(String value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.c);
            return;
        }
        l.b().a(k.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotesValue() {
        l.a().f();
        return (java.lang.String) l.b().h(k.d);
    }

    @Override
    public void setNotesValue(String value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.d);
            return;
        }
        l.b().a(k.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getWhenToGiveValue() {
        l.a().f();
        return (java.lang.String) l.b().h(k.e);
    }

    @Override
    public void setWhenToGiveValue(String value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.e);
            return;
        }
        l.b().a(k.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getDateGiven() {
        l.a().f();
        // Date columns are tested with n first and yield null when it is true, so g(k.f) is
        // reached only when n reports false.
        if (l.b().n(k.f)) {
            return null;
        }
        return (java.util.Date) l.b().g(k.f);
    }

    @Override
    public void setDateGiven(Date value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.f);
            return;
        }
        l.b().a(k.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDoctorsNameValue() {
        l.a().f();
        return (java.lang.String) l.b().h(k.g);
    }

    @Override
    public void setDoctorsNameValue(String value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.g);
            return;
        }
        l.b().a(k.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getEntryDate() {
        l.a().f();
        if (l.b().n(k.h)) {
            return null;
        }
        return (java.util.Date) l.b().g(k.h);
    }

    @Override
    public void setEntryDate(Date value) {
        l.a().f();
        if (value == null) {
            l.b().o(k.h);
            return;
        }
        l.b().a(k.h, value);
    }

    @Override
    public Profile getProfile() {
        l.a().f();
        // The link column is tested with k, not n. When k is true no Profile is returned;
        // otherwise j gives the value that l.a().a turns into a Profile.
        if (l.b().k(k.i)) {
            return null;
        }
        return l.a().a(Profile.class, l.b().j(k.i));
    }

    @Override
    public void setProfile(Profile value) {
        l.a().f();
        // A null Profile is written through m(k.i) and returns before either check below, so
        // clearing the link never throws here.
        if (value == null) {
            l.b().m(k.i);
            return;
        }
        // A non-null value must pass two checks: RealmObject.b must accept it, and its ProxyState
        // a() must be the very instance this proxy holds in l.a(). The != compares references, so
        // a distinct but equal instance is rejected.
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != l.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the c() of the value's bound row, the same row value that equals and
        // hashCode read from l.b().c().
        l.b().b(k.i, ((RealmObjectProxy) value).z().b().c());
    }

    @Override
    public boolean isRecommended() {
        l.a().f();
        return (boolean) l.b().d(k.j);
    }

    @Override
    public void setRecommended(boolean value) {
        l.a().f();
        l.b().a(k.j, value);
    }

    /**
     * Leaves an existing table alone: when class_ImmunizationEntry is already present it is
     * returned as is, and its shape is checked only by validateTable.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_ImmunizationEntry")) {
            Table table = transaction.b("class_ImmunizationEntry");
            // Columns are added in the same order as the names in m and the lookups in
            // ImmunizationEntryColumnInfo. The third argument is true for exactly the columns
            // whose setters accept null.
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.INTEGER, "mStatus", false);
            table.a(RealmFieldType.STRING, "mImmunizationName", true);
            table.a(RealmFieldType.STRING, "mNotes", true);
            table.a(RealmFieldType.STRING, "mWhenToGive", true);
            table.a(RealmFieldType.DATE, "mDateGiven", true);
            table.a(RealmFieldType.STRING, "mDoctorsName", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The OBJECT column takes the class_Profile table as its target, so that table must
            // exist before the column is added and is created here if absent.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            table.a(RealmFieldType.BOOLEAN, "mIsRecommended", false);
            // validateTable requires both an index and a primary key on mId, so a table
            // created here must get both.
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_ImmunizationEntry");
    }

    /**
     * Throws RealmMigrationNeededException, carrying sharedRealm.f(), at the first mismatch.
     * Checks run in field order, so a table with several problems reports only the first. On
     * success, the returned ColumnInfo is what the proxy constructor casts into k.
     */
    public static ImmunizationEntryColumnInfo validateTable(ImplicitTransaction sharedRealm) {
        if (!sharedRealm.a("class_ImmunizationEntry")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ImmunizationEntry' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ImmunizationEntry");
        // The count must be exactly 10. A table holding all ten expected fields plus one extra
        // column, 11 in all, fails here before any field is checked.
        final long columnCount = table.b();
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field count does not match - expected 10 but was " + columnCount);
        }

        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name from b(i) to its type from c(i). The checks below look fields up
        // by name, so the order of columns in the file does not affect the type checks.
        for (long i = 0; i < columnCount; ++i) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The ColumnInfo is built before the per-field checks because the nullability tests below
        // pass its values to table.a.
        final ImmunizationEntryColumnInfo columnInfo = new ImmunizationEntryColumnInfo(sharedRealm.f(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column is found by comparing table.d() with the value for mId. copyOrUpdate uses
        // the same d() as the column it searches by id.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'mStatus' in existing Realm file.");
        }
        // For mStatus and mIsRecommended the test is reversed. They are the only two columns
        // createTable adds with false, so a true result from table.a fails validation for them.
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'mStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mImmunizationName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mImmunizationName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mImmunizationName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mImmunizationName' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mImmunizationName' is required. Either set @Required to field 'mImmunizationName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mNotes")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mNotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mNotes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mNotes' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mNotes' is required. Either set @Required to field 'mNotes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mWhenToGive")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mWhenToGive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWhenToGive") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mWhenToGive' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mWhenToGive' is required. Either set @Required to field 'mWhenToGive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mDateGiven")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mDateGiven' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDateGiven") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Date' for field 'mDateGiven' in existing Realm file.");
        }
        if (!table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mDateGiven' is required. Either set @Required to field 'mDateGiven' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mDoctorsName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mDoctorsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDoctorsName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mDoctorsName' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mDoctorsName' is required. Either set @Required to field 'mDoctorsName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mEntryDate")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mProfile")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        // The link target is checked in two steps: class_Profile must exist, and the table that f
        // returns for the mProfile column must pass a(profileTable). The message reports the j()
        // name of each of the two tables.
        if (!sharedRealm.a("class_Profile")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_Profile' for field 'mProfile'");
        }
        Table profileTable = sharedRealm.b("class_Profile");
        if (!table.f(columnInfo.i).a(profileTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.i).j() + "' expected - was '" + profileTable.j() + "'");
        }
        if (!columnTypes.containsKey("mIsRecommended")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mIsRecommended' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mIsRecommended") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'mIsRecommended' in existing Realm file.");
        }
        if (table.a(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mIsRecommended' does support null values in the existing Realm file. Use corresponding boxed type for field 'mIsRecommended' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_ImmunizationEntry";
    }

    /**
     * Returns the object unchanged when it is already bound to a Realm whose g() equals realm.g(),
     * and returns the cached proxy when this copy has already handled it. Otherwise, with update
     * true and a row already holding the same id, that row is overwritten through a. In all
     * remaining cases b creates a new row.
     */
    public static ImmunizationEntry copyOrUpdate(Realm realm, ImmunizationEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).z().a() != null) {
                // The c comparison runs before the g() check, so an object from a Realm whose c
                // differs is rejected even when its g() matches.
                if (((RealmObjectProxy) object).z().a().c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
            if (((RealmObjectProxy) object).z().a() != null) {
                if (((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
                    return object;
                }
            }
        }
        // The cache is keyed by the source object. A hit returns the proxy made earlier in this
        // same copy, which is how two references to one source end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImmunizationEntry) cachedRealmObject;
        }
        ImmunizationEntry realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared when no row has the key, so an update request
        // for a new id falls through to b.
        if (canUpdate) {
            Table table = realm.c(ImmunizationEntry.class);
            long pkColumnIndex = table.d();
            String primaryKeyValue = ((ImmunizationEntryRealmProxyInterface)object).getId();
            long rowIndex;
            // A null id is searched with l on the key column instead of a(column, value); in both
            // cases -1 is taken as no matching row.
            if (primaryKeyValue == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // The found row is wrapped in a fresh proxy, given the Realm and the row from
            // table.g(rowIndex), and cached before a copies any field. Any lookup of object in the
            // shared cache during the Profile copy therefore finds this proxy.
            if (rowIndex != -1L) {
                realmObject = new ImmunizationEntryRealmProxy(realm.f.a(ImmunizationEntry.class));
                ((RealmObjectProxy)realmObject).z().a(realm);
                ((RealmObjectProxy)realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with realm.a and the source id, and records it in the cache before any field
     * is copied. A lookup of newObject in the same cache during the Profile copy therefore returns
     * this object instead of starting another row. The id is then set again through setId,
     * followed by the other fields in column order.
     */
    public static ImmunizationEntry b(Realm realm, ImmunizationEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImmunizationEntry) cachedRealmObject;
        } else {
            ImmunizationEntry realmObject = realm.a(ImmunizationEntry.class, ((ImmunizationEntryRealmProxyInterface)newObject).getId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ImmunizationEntryRealmProxyInterface) realmObject).setId(((ImmunizationEntryRealmProxyInterface) newObject).getId());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setStatus(((ImmunizationEntryRealmProxyInterface) newObject).getStatus());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setNameValue(((ImmunizationEntryRealmProxyInterface) newObject).getNameValue());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setNotesValue(((ImmunizationEntryRealmProxyInterface) newObject).getNotesValue());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setWhenToGiveValue(((ImmunizationEntryRealmProxyInterface) newObject).getWhenToGiveValue());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setDateGiven(((ImmunizationEntryRealmProxyInterface) newObject).getDateGiven());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setDoctorsNameValue(((ImmunizationEntryRealmProxyInterface) newObject).getDoctorsNameValue());
            ((ImmunizationEntryRealmProxyInterface) realmObject).setEntryDate(((ImmunizationEntryRealmProxyInterface) newObject).getEntryDate());

            // A Profile already in the cache is reused; otherwise ProfileRealmProxy.copyOrUpdate
            // copies it with the caller's update flag. A null link is written as null, which
            // clears it.
            Profile profileObj = ((ImmunizationEntryRealmProxyInterface) newObject).getProfile();
            if (profileObj != null) {
                Profile cacheprofile = (Profile) cache.get(profileObj);
                if (cacheprofile != null) {
                    ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
                } else {
                    ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, update, cache));
                }
            } else {
                ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
            }

            ((ImmunizationEntryRealmProxyInterface) realmObject).setRecommended(((ImmunizationEntryRealmProxyInterface) newObject).isRecommended());
            return realmObject;
        }
    }

    /**
     * Builds a plain ImmunizationEntry from a managed one, following the Profile link one level
     * deeper each time. Null is returned once currentDepth exceeds maxDepth, or for a null input.
     * The cache maps each managed object to its copy and to the depth it was copied at.
     */
    public static ImmunizationEntry createDetachedCopy(ImmunizationEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImmunizationEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ImmunizationEntry) cachedObject.b;
            } else
            {
                unmanagedObject = (ImmunizationEntry) cachedObject.b;
                // Example with maxDepth 2: an entry first copied at depth 2 got a null profile,
                // because depth 3 exceeds 2. Reached again at depth 1, the same copy is refilled
                // here and recorded at depth 1, so its profile is now copied at depth 2.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new ImmunizationEntry();
            // The new copy is cached before its fields are filled, so a later lookup of
            // realmObject at the same or a greater depth during the profile copy returns this copy
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setId(((ImmunizationEntryRealmProxyInterface) realmObject).getId());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setStatus(((ImmunizationEntryRealmProxyInterface) realmObject).getStatus());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setNameValue(((ImmunizationEntryRealmProxyInterface) realmObject).getNameValue());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setNotesValue(((ImmunizationEntryRealmProxyInterface) realmObject).getNotesValue());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setWhenToGiveValue(((ImmunizationEntryRealmProxyInterface) realmObject).getWhenToGiveValue());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setDateGiven(((ImmunizationEntryRealmProxyInterface) realmObject).getDateGiven());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setDoctorsNameValue(((ImmunizationEntryRealmProxyInterface) realmObject).getDoctorsNameValue());
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setEntryDate(((ImmunizationEntryRealmProxyInterface) realmObject).getEntryDate());

        // Deep copy of profile
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((ImmunizationEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));
        ((ImmunizationEntryRealmProxyInterface) unmanagedObject).setRecommended(((ImmunizationEntryRealmProxyInterface) realmObject).isRecommended());
        return unmanagedObject;
    }

    /**
     * Overwrites a row that copyOrUpdate already found by its id. Every field except mId is copied
     * from newObject, since the row matched on that value. The Profile copy always passes true,
     * and this method is reached only when update was true.
     */
    static ImmunizationEntry a(Realm realm, ImmunizationEntry realmObject, ImmunizationEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ImmunizationEntryRealmProxyInterface) realmObject).setStatus(((ImmunizationEntryRealmProxyInterface) newObject).getStatus());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setNameValue(((ImmunizationEntryRealmProxyInterface) newObject).getNameValue());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setNotesValue(((ImmunizationEntryRealmProxyInterface) newObject).getNotesValue());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setWhenToGiveValue(((ImmunizationEntryRealmProxyInterface) newObject).getWhenToGiveValue());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setDateGiven(((ImmunizationEntryRealmProxyInterface) newObject).getDateGiven());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setDoctorsNameValue(((ImmunizationEntryRealmProxyInterface) newObject).getDoctorsNameValue());
        ((ImmunizationEntryRealmProxyInterface) realmObject).setEntryDate(((ImmunizationEntryRealmProxyInterface) newObject).getEntryDate());
        Profile profileObj = ((ImmunizationEntryRealmProxyInterface) newObject).getProfile();
        if (profileObj != null) {
            Profile cacheprofile = (Profile) cache.get(profileObj);
            if (cacheprofile != null) {
                ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
            } else {
                ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, true, cache));
            }
        } else {
            ((ImmunizationEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
        }
        ((ImmunizationEntryRealmProxyInterface) realmObject).setRecommended(((ImmunizationEntryRealmProxyInterface) newObject).isRecommended());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.b does not accept prints as Invalid object, and its row is
        // never read.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImmunizationEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatus:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mImmunizationName:");
        stringBuilder.append(getNameValue() != null ? getNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNotes:");
        stringBuilder.append(getNotesValue() != null ? getNotesValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWhenToGive:");
        stringBuilder.append(getWhenToGiveValue() != null ? getWhenToGiveValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDateGiven:");
        stringBuilder.append(getDateGiven() != null ? getDateGiven() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDoctorsName:");
        stringBuilder.append(getDoctorsNameValue() != null ? getDoctorsNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // The link prints only the literal Profile or null, not the linked object's fields, so the
        // output never includes another object's toString.
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsRecommended:");
        stringBuilder.append(isRecommended());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState z() {
        // Exposes this proxy's state. copyOrUpdate uses it to bind a new proxy to a Realm and a
        // row, and setProfile uses it to read another proxy's Realm and row.
        return l;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field values: the Realm's g() string, the table's j() name and the
        // row's c(), combined with the usual 17 and 31 scheme.
        String realmName = l.a().g();
        String tableName = l.b().b().j();
        long rowIndex = l.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded to an int by XOR of its high and low halves. Row 5 gives 5,
        // and 4294967296 (high half 1, low half 0) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two ImmunizationEntryRealmProxy instances can be equal. A plain ImmunizationEntry
        // holding the same values never is, because getClass differs.
        if (o == null || getClass() != o.getClass()) return false;

        ImmunizationEntryRealmProxy aImmunizationEntry = (ImmunizationEntryRealmProxy)o;

        String path = l.a().g();
        String otherPath = aImmunizationEntry.l.a().g();
        // Null-safe comparison of the two g() strings, in which two nulls count as equal; the
        // table names are compared the same way next.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = l.b().b().j();
        String otherTableName = aImmunizationEntry.l.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row values from c() must match exactly. Proxies on the same row of the same table
        // and Realm are therefore equal, which agrees with hashCode.
        if (l.b().c() != aImmunizationEntry.l.b().c()) return false;

        return true;
    }

}
