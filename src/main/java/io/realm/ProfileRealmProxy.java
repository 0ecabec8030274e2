/*
 * Maps the Profile model onto rows of a table named "class_Profile" that has eight columns: five
 * String and three Date. ProfileRealmProxy subclasses Profile and routes every getter and setter
 * through proxyState, using column indexes that ProfileColumnInfo resolves by field name. The
 * static methods do the rest: createTable builds the table, validateTable checks an existing table
 * against the eight expected columns, copyOrUpdate, copy and update move plain Profile objects in,
 * and createDetachedCopy builds standalone copies out. The copy methods share an identity cache
 * map, so a source object already in the map is answered from it instead of being copied again.
 */
package io.realm;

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
 * Instances are built only through the package-private constructor from a ColumnInfo, and every
 * overridden accessor reads and writes through proxyState rather than calling super.
 */
public class ProfileRealmProxy extends Profile
    implements RealmObjectProxy, ProfileRealmProxyInterface {

    /**
     * Holds the column index of each of the eight Profile fields for one table. Each index is
     * resolved once by name, so the accessors can use a plain long per field.
     */
    static final class ProfileColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nameIndex;
        public final long babyNameIndex;
        public final long photoUriIndex;
        public final long babyPhotoUriIndex;
        public final long birthDateIndex;
        public final long dueDateIndex;
        public final long lastCycleDateIndex;

        /**
         * Each index is resolved from the field's stored name ("mId" and so on, not the getter
         * name) and put into indicesMap under that same name. The map goes to a(indicesMap) only
         * after all eight are filled, so a new field needs both lines here, a column in
         * createTable and checks in validateTable.
         */
        ProfileColumnInfo(String path, Table table) {
            final Map<String,Long> indicesMap = new HashMap<String,Long>(8);
            this.idIndex = a(path, table, "Profile", "mId");
            indicesMap.put("mId", Long.valueOf(this.idIndex));
            this.nameIndex = a(path, table, "Profile", "mName");
            indicesMap.put("mName", Long.valueOf(this.nameIndex));
            this.babyNameIndex = a(path, table, "Profile", "mBabyName");
            indicesMap.put("mBabyName", Long.valueOf(this.babyNameIndex));
            this.photoUriIndex = a(path, table, "Profile", "mPhotoUri");
            indicesMap.put("mPhotoUri", Long.valueOf(this.photoUriIndex));
            this.babyPhotoUriIndex = a(path, table, "Profile", "mBabyPhotoUri");
            indicesMap.put("mBabyPhotoUri", Long.valueOf(this.babyPhotoUriIndex));
            this.birthDateIndex = a(path, table, "Profile", "mBirthDate");
            indicesMap.put("mBirthDate", Long.valueOf(this.birthDateIndex));
            this.dueDateIndex = a(path, table, "Profile", "mDueDate");
            indicesMap.put("mDueDate", Long.valueOf(this.dueDateIndex));
            this.lastCycleDateIndex = a(path, table, "Profile", "mLastCycleDate");
            indicesMap.put("mLastCycleDate", Long.valueOf(this.lastCycleDateIndex));

            a(indicesMap);
        }
    }

    /**
     * Stored names of the eight fields, in the same order as the columns created in createTable
     * and checked in validateTable. The list is wrapped unmodifiable, so holders of it cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("mBabyName");
        fieldNames.add("mPhotoUri");
        fieldNames.add("mBabyPhotoUri");
        fieldNames.add("mBirthDate");
        fieldNames.add("mDueDate");
        fieldNames.add("mLastCycleDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Cast once in the constructor, so a ColumnInfo of any other subclass fails there with
     * ClassCastException rather than on the first field access.
     */
    private final ProfileColumnInfo columnInfo;
    /**
     * copyOrUpdate binds a realm and a row into this state through z() right after constructing a
     * proxy.
     */
    private final ProxyState proxyState;

    /**
     * Receives the ColumnInfo for Profile, as copyOrUpdate does with realm.f.a(Profile.class); the
     * realm and row are attached afterwards through z().
     */
    ProfileRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProfileColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Profile>(Profile.class, this);
    }

    @Override
    public String getId() {
        // Every accessor makes this call on proxyState.a() before touching its column, so whatever
        // it enforces applies to reads and writes alike.
        proxyState.a().f();
        // The String getters return the value read from the row directly, with no separate null
        // test of the kind the Date getters make.
        return proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        proxyState.a().f();
        // Null and non-null values take different calls on the row: null goes to o with only the
        // column index, anything else goes to a with the value. Every setter here uses the same
        // split.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
        } else {
            proxyState.b().a(columnInfo.idIndex, value);
        }
    }

    @Override
    public String getName() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getBabyName() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.babyNameIndex);
    }

    @Override
    public void setBabyName(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.babyNameIndex);
        } else {
            proxyState.b().a(columnInfo.babyNameIndex, value);
        }
    }

    @Override
    public String getPhotoUri() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.photoUriIndex);
    }

    @Override
    public void setPhotoUri(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.photoUriIndex);
        } else {
            proxyState.b().a(columnInfo.photoUriIndex, value);
        }
    }

    @Override
    public String getBabyPhotoUri() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.babyPhotoUriIndex);
    }

    @Override
    public void setBabyPhotoUri(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.babyPhotoUriIndex);
        } else {
            proxyState.b().a(columnInfo.babyPhotoUriIndex, value);
        }
    }

    @Override
    public Date getBirthDate() {
        proxyState.a().f();
        // The Date getters first test the column with n and return null when it reports true; only
        // otherwise is the value read with g.
        if (proxyState.b().n(columnInfo.birthDateIndex)) {
            return null;
        }
        return proxyState.b().g(columnInfo.birthDateIndex);
    }

    @Override
    public void setBirthDate(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.birthDateIndex);
        } else {
            proxyState.b().a(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public Date getDueDate() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.dueDateIndex)) {
            return null;
        }
        return proxyState.b().g(columnInfo.dueDateIndex);
    }

    @Override
    public void setDueDate(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.dueDateIndex);
        } else {
            proxyState.b().a(columnInfo.dueDateIndex, value);
        }
    }

    @Override
    public Date getLastCycleDate() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.lastCycleDateIndex)) {
            return null;
        }
        return proxyState.b().g(columnInfo.lastCycleDateIndex);
    }

    @Override
    public void setLastCycleDate(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.lastCycleDateIndex);
        } else {
            proxyState.b().a(columnInfo.lastCycleDateIndex, value);
        }
    }

    /**
     * Returns the "class_Profile" table and creates it with its eight columns only when
     * transaction.a reports it absent. An existing table is returned untouched, with no column
     * checks; validateTable does those.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_Profile")) {
            Table table = transaction.b("class_Profile");
            // Adds five String columns, then three Date columns, each with the flag true. The
            // names must match the keys used by ProfileColumnInfo and validateTable.
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.STRING, "mName", true);
            table.a(RealmFieldType.STRING, "mBabyName", true);
            table.a(RealmFieldType.STRING, "mPhotoUri", true);
            table.a(RealmFieldType.STRING, "mBabyPhotoUri", true);
            table.a(RealmFieldType.DATE, "mBirthDate", true);
            table.a(RealmFieldType.DATE, "mDueDate", true);
            table.a(RealmFieldType.DATE, "mLastCycleDate", true);
            // Once the columns exist, mId receives two more calls, matching the two extra mId
            // checks in validateTable (the primary key and index messages there).
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_Profile");
    }

    /**
     * Accepts a table only if it exists, has exactly eight columns, and each expected name maps to
     * the expected type and passes the per-column check. Any failure throws
     * RealmMigrationNeededException with a message naming the field, and the first failing check
     * in field order is the one reported. On success the resolved ProfileColumnInfo is returned.
     */
    public static ProfileColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_Profile")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'Profile' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Profile");
        // The count check runs first, so a table with a ninth column fails here even if all eight
        // expected fields are intact; a count of 9 gives "expected 8 but was 9".
        if (table.b() != 8) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 8 but was " + table.b());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a map from the String and RealmFieldType read at each position from 0 to 7, keyed
        // by the String.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built from the same table; the per-column checks below pass its resolved indexes, such
        // as columnInfo.idIndex, to table.a.
        final ProfileColumnInfo columnInfo = new ProfileColumnInfo(transaction.f(), table);

        // Each field goes through the same sequence: the name is present in columnTypes, its type
        // equals the expected RealmFieldType, and then table.a is checked on its resolved index.
        // Only mId adds the two checks that follow.
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compares the enum constant with !=, so a name that is present but has any other type,
        // DATE for instance, fails with this message.
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.d() must equal the index that table.a returns for "mId"; otherwise the primary-key
        // message below is thrown.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("mBabyName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mBabyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBabyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mBabyName' in existing Realm file.");
        }
        if (!table.a(columnInfo.babyNameIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mBabyName' is required. Either set @Required to field 'mBabyName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mPhotoUri")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mPhotoUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPhotoUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mPhotoUri' in existing Realm file.");
        }
        if (!table.a(columnInfo.photoUriIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mPhotoUri' is required. Either set @Required to field 'mPhotoUri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mBabyPhotoUri")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mBabyPhotoUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBabyPhotoUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mBabyPhotoUri' in existing Realm file.");
        }
        if (!table.a(columnInfo.babyPhotoUriIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mBabyPhotoUri' is required. Either set @Required to field 'mBabyPhotoUri' or migrate using RealmObjectSchema.setNullable().");
        }
        // From here the three Date fields follow the same pattern, checked against
        // RealmFieldType.DATE instead of STRING.
        if (!columnTypes.containsKey("mBirthDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mBirthDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBirthDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mBirthDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.birthDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mBirthDate' is required. Either set @Required to field 'mBirthDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mDueDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mDueDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDueDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mDueDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.dueDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mDueDate' is required. Either set @Required to field 'mDueDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mLastCycleDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mLastCycleDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLastCycleDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mLastCycleDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.lastCycleDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mLastCycleDate' is required. Either set @Required to field 'mLastCycleDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching here means all eight fields passed; the columnInfo built above is returned to
        // the caller.
        return columnInfo;
    }

    /**
     * Same literal as in createTable and validateTable; changing one without the others would
     * point them at different tables.
     */
    public static String getTableName() {
        return "class_Profile";
    }

    /**
     * Turns a Profile into one bound to realm. An object already bound to a realm with the same
     * g() is returned as is, and a cached one is reused. Otherwise, when update is true and a row
     * with the same id exists, update overwrites that row; in every other case copy creates a new
     * row. Example: with update true and getId "p1" found at row 4, the result is a proxy on row 4
     * with its other seven fields replaced.
     */
    @SuppressWarnings("cast")
    public static Profile copyOrUpdate(Realm realm, Profile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Runs before the shortcut below, so an object from a realm whose c differs from realm.c
        // is rejected even if its g() matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // The cache is keyed by the source object; a hit returns the earlier result without
        // touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        } else {
            Profile realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Profile.class);
                long pkColumnIndex = table.d();
                // The lookup key is the source's id; a null id takes a separate lookup through
                // table.l instead of table.a with a value.
                String value = ((ProfileRealmProxyInterface) object).getId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // A result of -1L clears canUpdate, sending control to copy with update still
                // passed on as true.
                if (rowIndex != -1L) {
                    // bind a new proxy to the existing row with the same primary key
                    realmObject = new ProfileRealmProxy(realm.f.a(Profile.class));
                    ((RealmObjectProxy) realmObject).z().a(realm);
                    ((RealmObjectProxy) realmObject).z().a(table.g(rowIndex));
                    // Cached before update writes the fields, so the same source object met again
                    // in this cache maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            // canUpdate is still true here only when a matching row was found above, so update
            // always receives a bound realmObject.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row through realm.a keyed by the source's id, caches it, then copies all eight
     * fields across. A source already in the cache gets its earlier copy back instead of a second
     * row.
     */
    public static Profile copy(Realm realm, Profile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Profile) realmObject;
        } else {
            // The id goes to realm.a when the row is created and is then written again by the
            // first setter below.
            Profile createdObject = realm.a(Profile.class, ((ProfileRealmProxyInterface) newObject).getId());
            // Put into the cache before the fields are copied, so a lookup of the same source
            // during the copy finds this object.
            cache.put(newObject, (RealmObjectProxy) createdObject);
            ((ProfileRealmProxyInterface) createdObject).setId(((ProfileRealmProxyInterface) newObject).getId());
            ((ProfileRealmProxyInterface) createdObject).setName(((ProfileRealmProxyInterface) newObject).getName());
            ((ProfileRealmProxyInterface) createdObject).setBabyName(((ProfileRealmProxyInterface) newObject).getBabyName());
            ((ProfileRealmProxyInterface) createdObject).setPhotoUri(((ProfileRealmProxyInterface) newObject).getPhotoUri());
            ((ProfileRealmProxyInterface) createdObject).setBabyPhotoUri(((ProfileRealmProxyInterface) newObject).getBabyPhotoUri());
            ((ProfileRealmProxyInterface) createdObject).setBirthDate(((ProfileRealmProxyInterface) newObject).getBirthDate());
            ((ProfileRealmProxyInterface) createdObject).setDueDate(((ProfileRealmProxyInterface) newObject).getDueDate());
            ((ProfileRealmProxyInterface) createdObject).setLastCycleDate(((ProfileRealmProxyInterface) newObject).getLastCycleDate());
            return createdObject;
        }
    }

    /**
     * Builds a standalone Profile from a bound one, copying all eight fields through the getters.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, for
     * example, only a call at depth 0 copies.
     */
    public static Profile createDetachedCopy(Profile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Profile standaloneObject;
        // On the first visit, creates the standalone object and records it together with the depth
        // it was met at.
        if (cachedObject == null) {
            standaloneObject = new Profile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // If the recorded depth is no deeper than now, the earlier copy is returned as is. If
            // it is deeper, the copy is reused, its recorded depth is lowered and its fields are
            // copied again below. Example: recorded 2 and now 1, so the record becomes 1 and the
            // fields are recopied.
            if (currentDepth >= cachedObject.a) {
                return (Profile) cachedObject.b;
            } else {
                standaloneObject = (Profile) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ProfileRealmProxyInterface) standaloneObject).setId(((ProfileRealmProxyInterface) realmObject).getId());
        ((ProfileRealmProxyInterface) standaloneObject).setName(((ProfileRealmProxyInterface) realmObject).getName());
        ((ProfileRealmProxyInterface) standaloneObject).setBabyName(((ProfileRealmProxyInterface) realmObject).getBabyName());
        ((ProfileRealmProxyInterface) standaloneObject).setPhotoUri(((ProfileRealmProxyInterface) realmObject).getPhotoUri());
        ((ProfileRealmProxyInterface) standaloneObject).setBabyPhotoUri(((ProfileRealmProxyInterface) realmObject).getBabyPhotoUri());
        ((ProfileRealmProxyInterface) standaloneObject).setBirthDate(((ProfileRealmProxyInterface) realmObject).getBirthDate());
        ((ProfileRealmProxyInterface) standaloneObject).setDueDate(((ProfileRealmProxyInterface) realmObject).getDueDate());
        ((ProfileRealmProxyInterface) standaloneObject).setLastCycleDate(((ProfileRealmProxyInterface) realmObject).getLastCycleDate());
        return standaloneObject;
    }

    /**
     * Overwrites the seven non-id fields of the already bound realmObject with newObject's values.
     * The id is left alone because copyOrUpdate found the row by that id. Returns the same
     * realmObject.
     */
    static Profile update(Realm realm, Profile realmObject, Profile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProfileRealmProxyInterface) realmObject).setName(((ProfileRealmProxyInterface) newObject).getName());
        ((ProfileRealmProxyInterface) realmObject).setBabyName(((ProfileRealmProxyInterface) newObject).getBabyName());
        ((ProfileRealmProxyInterface) realmObject).setPhotoUri(((ProfileRealmProxyInterface) newObject).getPhotoUri());
        ((ProfileRealmProxyInterface) realmObject).setBabyPhotoUri(((ProfileRealmProxyInterface) newObject).getBabyPhotoUri());
        ((ProfileRealmProxyInterface) realmObject).setBirthDate(((ProfileRealmProxyInterface) newObject).getBirthDate());
        ((ProfileRealmProxyInterface) realmObject).setDueDate(((ProfileRealmProxyInterface) newObject).getDueDate());
        ((ProfileRealmProxyInterface) realmObject).setLastCycleDate(((ProfileRealmProxyInterface) newObject).getLastCycleDate());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, the fixed text is returned and no getter runs.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Output has the shape Profile = [{mId:p1},{mName:null},...,{mLastCycleDate:...}], with a
        // literal "null" for null values and each Date printed by its toString.
        StringBuilder stringBuilder = new StringBuilder("Profile = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBabyName:");
        stringBuilder.append(getBabyName() != null ? getBabyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPhotoUri:");
        stringBuilder.append(getPhotoUri() != null ? getPhotoUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBabyPhotoUri:");
        stringBuilder.append(getBabyPhotoUri() != null ? getBabyPhotoUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBirthDate:");
        stringBuilder.append(getBirthDate() != null ? getBirthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDueDate:");
        stringBuilder.append(getDueDate() != null ? getDueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLastCycleDate:");
        stringBuilder.append(getLastCycleDate() != null ? getLastCycleDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static copy code above reaches other objects' state through this
     * method.
     */
    @Override
    public ProxyState z() {
        return proxyState;
    }

    /**
     * Combines the string from proxyState.a().g(), the table's name string and the row value from
     * c() with the usual 17/31 scheme. These are the same three values equals compares, so equal
     * proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row into an int by XOR with its upper half: a row of 5 contributes 5,
        // and a row of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are ProfileRealmProxy and their realm string, table
     * name and row value all match; the Profile field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProfileRealmProxy aProfile = (ProfileRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aProfile.proxyState.a().g();
        // Null-aware comparison: two null strings count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aProfile.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aProfile.proxyState.b().c()) return false;

        return true;
    }

}
