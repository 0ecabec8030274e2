/*
 * Binds the JournalEntry model to a six-column Realm table named class_JournalEntry. createTable
 * builds that table, and validateTable checks an existing one and returns the column indices that
 * the constructor stores for every accessor. Each getter and setter reads or writes one column of
 * the row held in proxyState, and nulls go through a separate call. copyOrUpdate, copy and update
 * move an entry into a Realm using mId as the primary key and an identity cache, so a shared
 * Profile is copied once. createDetachedCopy goes the other way under a depth limit, and hashCode
 * and equals use the same three proxyState values.
 */
package io.realm;

import com.rallezo.cc.model.JournalEntry;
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

public class JournalEntryRealmProxy extends JournalEntry
        implements RealmObjectProxy, JournalEntryRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved against a concrete table, so accessors
     * never look a column up by name.
     */
    static final class JournalEntryColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long titleIndex;
        public final long bodyIndex;
        public final long photoUriIndex;
        public final long entryDateIndex;
        public final long profileIndex;

        /**
         * Resolves the six fields in the order createTable adds them, and records each index both
         * in its own field and in indicesMap. That map is passed on as a whole once all six
         * entries are in it.
         */
        JournalEntryColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = a(path, table, "JournalEntry", "mId");
            indicesMap.put("mId", this.idIndex);

            this.titleIndex = a(path, table, "JournalEntry", "mTitle");
            indicesMap.put("mTitle", this.titleIndex);

            this.bodyIndex = a(path, table, "JournalEntry", "mBody");
            indicesMap.put("mBody", this.bodyIndex);

            this.photoUriIndex = a(path, table, "JournalEntry", "mPhotoUri");
            indicesMap.put("mPhotoUri", this.photoUriIndex);

            this.entryDateIndex = a(path, table, "JournalEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.entryDateIndex);

            this.profileIndex = a(path, table, "JournalEntry", "mProfile");
            indicesMap.put("mProfile", this.profileIndex);

            a(indicesMap);
        }
    }

    /**
     * Set once from the ColumnInfo given to the constructor, which in this file comes from
     * realm.f.a(JournalEntry.class). Every accessor indexes its column through it.
     */
    private final JournalEntryColumnInfo columnInfo;
    /**
     * Shared with copyOrUpdate and ProfileRealmProxy through z(). copyOrUpdate fills it after
     * construction with realm and row, so accessors must not run before that.
     */
    private final ProxyState proxyState;

    /**
     * The cast throws ClassCastException if given any ColumnInfo other than a
     * JournalEntryColumnInfo.
     */
    JournalEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (JournalEntryColumnInfo) columnInfo;
        proxyState = new ProxyState(JournalEntry.class, this);
    }

    @Override
    public String getId() {
        // Each accessor makes this same proxyState.a().f() call before it touches the column.
        proxyState.a().f();
        return proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        proxyState.a().f();
        // A null string goes to o() rather than a(index, value), so a null title, body, photo URI
        // or id is stored as a column null, not as text.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
        } else {
            proxyState.b().a(columnInfo.idIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.titleIndex);
        } else {
            proxyState.b().a(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String getBody() {
        proxyState.a().f();
        return proxyState.b().h(columnInfo.bodyIndex);
    }

    @Override
    public void setBody(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.bodyIndex);
        } else {
            proxyState.b().a(columnInfo.bodyIndex, value);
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
    public Date getEntryDate() {
        proxyState.a().f();
        // The n() check runs first so that a null column yields null instead of a cast result from
        // g().
        if (proxyState.b().n(columnInfo.entryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().g(columnInfo.entryDateIndex);
    }

    @Override
    public void setEntryDate(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.entryDateIndex);
        } else {
            proxyState.b().a(columnInfo.entryDateIndex, value);
        }
    }

    @Override
    public Profile getProfile() {
        proxyState.a().f();
        // A false result from k() leads to a lookup of a Profile through proxyState.a() using the
        // value j() returns for the link column.
        if (proxyState.b().k(columnInfo.profileIndex)) {
            return null;
        }
        return proxyState.a().a(com.rallezo.cc.model.Profile.class, proxyState.b().j(columnInfo.profileIndex));
    }

    @Override
    public void setProfile(Profile value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().m(columnInfo.profileIndex);
        } else {
            // Only objects that pass RealmObject.b are accepted, so a plain new Profile() throws
            // here instead of being linked. Such objects should be passed to copyOrUpdate first.
            if (!RealmObject.b(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares the Profile's proxyState.a() with this entry's by reference, and rejects a
            // Profile that is not tied to the same instance.
            if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the Profile's row value c(), the same value hashCode and equals use as
            // rowIndex.
            proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy) value).z().b().c());
        }
    }

    /**
     * Returns the existing table when transaction.a reports it. Otherwise it adds the columns in
     * the same order as JournalEntryColumnInfo and FIELD_NAMES: four strings, a date and an object
     * link, with true passed for each of the first five.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_JournalEntry")) {
            Table table = transaction.b("class_JournalEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.STRING, "mTitle", true);
            table.a(RealmFieldType.STRING, "mBody", true);
            table.a(RealmFieldType.STRING, "mPhotoUri", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The Profile table is set up first because the mProfile column is built with
            // transaction.b("class_Profile") as its target.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            // After the columns exist, mId gets i() and b() calls. validateTable later requires
            // these as a search index and as the primary key (table.d()).
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_JournalEntry");
    }

    /**
     * Checks are ordered so each message names the first mismatch: table presence, exact column
     * count, then per field its presence, type and nullability, with extra primary key and index
     * checks for mId and a target check for mProfile.
     */
    public static JournalEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_JournalEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'JournalEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_JournalEntry");
        final long columnCount = table.b();
        // An extra column fails just as a missing one does. For example, a table with a seventh
        // column reports "expected 6 but was 7".
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 6 but was " + columnCount);
        }
        // Builds a name-to-type map from every column, so the field checks below do not depend on
        // column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the name checks so that the nullability tests can use its indices. A field
        // missing from the table is still reported by the containsKey check that follows.
        final JournalEntryColumnInfo columnInfo = new JournalEntryColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // For mId and the other string and date fields, a false table.a(index) aborts with the
        // matching @Required or @PrimaryKey message.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's primary key column, table.d(), must be exactly the mId column, not just any
        // column.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mTitle")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mTitle' in existing Realm file.");
        }
        // mTitle, mBody, mPhotoUri and mEntryDate each repeat the presence, type and
        // table.a(index) checks used for mId, without the primary key and index steps.
        if (!table.a(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mTitle' is required. Either set @Required to field 'mTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mBody")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mBody' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBody") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mBody' in existing Realm file.");
        }
        if (!table.a(columnInfo.bodyIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mBody' is required. Either set @Required to field 'mBody' or migrate using RealmObjectSchema.setNullable().");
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
        // The link needs three checks: column type OBJECT, the class_Profile table present, and
        // the column's target table passing a(profileTable). Otherwise the error reports both
        // table names j() returns.
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        if (!transaction.a("class_Profile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Profile' for field 'mProfile'");
        }
        Table profileTable = transaction.b("class_Profile");
        if (!table.f(columnInfo.profileIndex).a(profileTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.profileIndex).j() + "' expected - was '" + profileTable.j() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_JournalEntry";
    }

    /**
     * Lists the six persisted fields in column order and is wrapped as unmodifiable once the
     * static block fills it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mTitle");
        fieldNames.add("mBody");
        fieldNames.add("mPhotoUri");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns a JournalEntry tied to realm for object. Depending on the checks below, that is
     * object itself, the cached copy, the updated existing row with the same mId, or a newly
     * created row.
     */
    public static JournalEntry copyOrUpdate(Realm realm, JournalEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when object's proxyState.a() is non-null and its c differs from realm.c.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When object's a().g() equals realm.g(), the same value hashCode treats as realmName,
        // object is returned unchanged and nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps each source object to its result, so a second visit to the same entry
        // during one copy returns the first result instead of creating a duplicate.
        JournalEntry realmObject = (JournalEntry)cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            boolean canUpdate = update;
            JournalEntryRealmProxy realmObjectCopy = null;
            if (canUpdate) {
                Table table = realm.c(JournalEntry.class);
                long pkColumnIndex = table.d();
                String value = ((JournalEntryRealmProxyInterface)object).getId();
                long rowIndex;
                // A null id is looked up with l() and a non-null one with a(pkColumnIndex, value).
                // Either way a miss gives -1.
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key
                if (rowIndex != -1L) {
                    // The proxy for the existing row is cached before update runs, so a Profile
                    // that leads back to this entry during the update finds it rather than copying
                    // it again.
                    realmObjectCopy = new JournalEntryRealmProxy(realm.f.a(JournalEntry.class));
                    realmObjectCopy.z().a(realm);
                    realmObjectCopy.z().a(table.g(rowIndex));
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } else {
                    // No row has this id, so update mode falls back to copy, which then creates
                    // the row.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObjectCopy, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies every field into it, with the Profile
     * copied recursively.
     */
    public static JournalEntry copy(Realm realm, JournalEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JournalEntry) cachedRealmObject;
        } else {
            // The id is passed at creation time, as well as being set again on the next lines.
            JournalEntry realmObject = realm.a(JournalEntry.class, ((JournalEntryRealmProxyInterface) newObject).getId());
            // Cached before any field is copied, so recursion through
            // ProfileRealmProxy.copyOrUpdate that reaches this entry again gets this object back.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((JournalEntryRealmProxyInterface) realmObject).setId(((JournalEntryRealmProxyInterface) newObject).getId());
            ((JournalEntryRealmProxyInterface) realmObject).setTitle(((JournalEntryRealmProxyInterface) newObject).getTitle());
            ((JournalEntryRealmProxyInterface) realmObject).setBody(((JournalEntryRealmProxyInterface) newObject).getBody());
            ((JournalEntryRealmProxyInterface) realmObject).setPhotoUri(((JournalEntryRealmProxyInterface) newObject).getPhotoUri());
            ((JournalEntryRealmProxyInterface) realmObject).setEntryDate(((JournalEntryRealmProxyInterface) newObject).getEntryDate());
            // A Profile already in the cache is reused. Any other Profile is copied with the
            // caller's update flag, and a null Profile clears the link.
            Profile mProfileObj = ((JournalEntryRealmProxyInterface) newObject).getProfile();
            if (mProfileObj != null) {
                Profile cacheProfile = (Profile) cache.get(mProfileObj);
                if (cacheProfile != null) {
                    ((JournalEntryRealmProxyInterface) realmObject).setProfile(cacheProfile);
                } else {
                    ((JournalEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
                }
            } else {
                ((JournalEntryRealmProxyInterface) realmObject).setProfile(null);
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain JournalEntry from a stored one, following links only while currentDepth stays
     * at or below maxDepth. For example, with maxDepth 0 the copy has all five values but a null
     * Profile, because the Profile is requested at depth 1.
     */
    public static JournalEntry createDetachedCopy(JournalEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both a null source and a depth beyond the limit give null, which is also how a too-deep
        // Profile ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JournalEntry standaloneObject;
        if (cachedObject != null) {
            // Cached entries track the shallowest depth so far in a. For example, an entry first
            // reached at depth 2 with maxDepth 2 got a null Profile. If it is met again at depth
            // 0, 0 < 2, so its fields are copied again with room to include the Profile.
            if (currentDepth >= cachedObject.a) {
                return (JournalEntry) cachedObject.b;
            } else {
                // The same plain object b is kept, so earlier references to it see the fuller
                // copy, and a is lowered to the current depth.
                standaloneObject = (JournalEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new JournalEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((JournalEntryRealmProxyInterface) standaloneObject).setId(((JournalEntryRealmProxyInterface) realmObject).getId());
        ((JournalEntryRealmProxyInterface) standaloneObject).setTitle(((JournalEntryRealmProxyInterface) realmObject).getTitle());
        ((JournalEntryRealmProxyInterface) standaloneObject).setBody(((JournalEntryRealmProxyInterface) realmObject).getBody());
        ((JournalEntryRealmProxyInterface) standaloneObject).setPhotoUri(((JournalEntryRealmProxyInterface) realmObject).getPhotoUri());
        ((JournalEntryRealmProxyInterface) standaloneObject).setEntryDate(((JournalEntryRealmProxyInterface) realmObject).getEntryDate());

        // Deep copy of mProfile
        ((JournalEntryRealmProxyInterface) standaloneObject).setProfile(ProfileRealmProxy.createDetachedCopy(((JournalEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));
        // Returned even when it came from the cache, because all fields above were rewritten with
        // the depth now allowed.
        return standaloneObject;
    }

    /**
     * Overwrites the fields of an existing row from newObject, except the id, which already
     * matches because copyOrUpdate found the row by it.
     */
    static JournalEntry update(Realm realm, JournalEntry realmObject, JournalEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((JournalEntryRealmProxyInterface) realmObject).setTitle(((JournalEntryRealmProxyInterface) newObject).getTitle());
        ((JournalEntryRealmProxyInterface) realmObject).setBody(((JournalEntryRealmProxyInterface) newObject).getBody());
        ((JournalEntryRealmProxyInterface) realmObject).setPhotoUri(((JournalEntryRealmProxyInterface) newObject).getPhotoUri());
        ((JournalEntryRealmProxyInterface) realmObject).setEntryDate(((JournalEntryRealmProxyInterface) newObject).getEntryDate());
        // Unlike copy, an uncached Profile always goes to copyOrUpdate with update true, so its
        // existing row is refreshed too.
        Profile mProfileObj = ((JournalEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cacheProfile = (Profile) cache.get(mProfileObj);
            if (cacheProfile != null) {
                ((JournalEntryRealmProxyInterface) realmObject).setProfile(cacheProfile);
            } else {
                ((JournalEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((JournalEntryRealmProxyInterface) realmObject).setProfile(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.b is described as "Invalid object" without reading any
        // column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JournalEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBody:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPhotoUri:");
        stringBuilder.append(getPhotoUri() != null ? getPhotoUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // Only the word Profile or null is written for the link, so the text never includes the
        // Profile's own fields. For example: JournalEntry =
        // [{mId:a1},{mTitle:null},...,{mProfile:Profile}].
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState z() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: g(), the table name from j(), and the row
     * value c(). Equal proxies therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int. For example, rowIndex 5 gives 5 ^ 0 = 5, and
        // null names add 0 instead of throwing.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a plain JournalEntry is never equal to a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        JournalEntryRealmProxy aJournalEntry = (JournalEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aJournalEntry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aJournalEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once both names match, entries are equal only if they point to the same row value c(),
        // whatever their field contents.
        if (proxyState.b().c() != aJournalEntry.proxyState.b().c()) return false;

        return true;
    }
}
