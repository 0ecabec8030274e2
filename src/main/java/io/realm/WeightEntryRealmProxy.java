/*
 * Maps WeightEntry's four fields (mId, mWeightLbs, mEntryDate, mProfile) onto columns of the
 * class_WeightEntry table and reads or writes them through a ProxyState. That state is given a
 * Realm and a row before the accessors are used, as copyOrUpdate shows. createTable builds the
 * table, creating class_Profile first when it is missing. validateTable checks an existing table
 * field by field and returns the column indices that every accessor uses. copyOrUpdate either
 * updates a row found by mId or inserts a new one through copy, and both paths share an identity
 * cache so each source object is copied once. createDetachedCopy works in the other direction,
 * building plain WeightEntry objects down to a depth limit.
 */
package io.realm;

import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.WeightEntry;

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

public class WeightEntryRealmProxy extends WeightEntry
    implements RealmObjectProxy, WeightEntryRealmProxyInterface {

    /**
     * Holds one column index per field, each resolved by field name against the given table, so
     * the indices follow the table's actual layout rather than a fixed order.
     */
    static final class WeightEntryColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long weightLbsIndex;
        public final long entryDateIndex;
        public final long profileIndex;

        WeightEntryColumnInfo(String path, Table table) {
            // Sized for the four fields; the filled name-to-index map is handed to the inherited
            // a(Map) once all four lookups are done.
            final Map<String, Long> indices = new HashMap<String, Long>(4);
            this.idIndex = a(path, table, "WeightEntry", "mId");
            indices.put("mId", this.idIndex);
            this.weightLbsIndex = a(path, table, "WeightEntry", "mWeightLbs");
            indices.put("mWeightLbs", this.weightLbsIndex);
            this.entryDateIndex = a(path, table, "WeightEntry", "mEntryDate");
            indices.put("mEntryDate", this.entryDateIndex);
            this.profileIndex = a(path, table, "WeightEntry", "mProfile");
            indices.put("mProfile", this.profileIndex);

            a(indices);
        }
    }

    /**
     * Cast from the constructor argument, so passing any other ColumnInfo subclass fails there
     * with ClassCastException.
     */
    private final WeightEntryColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * The four persisted names in the order createTable adds the columns, wrapped unmodifiable so
     * no caller can change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mWeightLbs");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an unbound proxy; its ProxyState still needs a Realm and row before any getter or
     * setter can read data.
     */
    WeightEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (WeightEntryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<WeightEntry>(WeightEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Every accessor makes this same call on proxyState.a() before touching the row; unlike
        // the other getters, the id read has no separate null branch.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        proxyState.a().f();
        // Null takes a separate row call instead of the string write, so clearing and setting stay
        // distinct paths.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getWeightLbs() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.weightLbsIndex)) {
            return null;
        }
        // The stored long is narrowed with (int), so a value outside int range wraps; 4294967297
        // would read back as 1.
        return (int) proxyState.b().c(columnInfo.weightLbsIndex);
    }

    @Override
    public void setWeightLbs(Integer value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.weightLbsIndex);
            return;
        }
        // Null has already returned above, so unboxing cannot throw here; the int is widened to
        // long for storage.
        proxyState.b().a(columnInfo.weightLbsIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getEntryDate() {
        proxyState.a().f();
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
            return;
        }
        proxyState.b().a(columnInfo.entryDateIndex, (Date) value);
    }

    @Override
    public Profile getProfile() {
        proxyState.a().f();
        // The link column uses its own pair of row calls: if the first reports true the result is
        // null, otherwise the second's result is turned into a Profile through proxyState.a().
        if (proxyState.b().k(columnInfo.profileIndex)) {
            return null;
        }
        return proxyState.a().a(Profile.class, proxyState.b().j(columnInfo.profileIndex));
    }

    @Override
    public void setProfile(Profile value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().m(columnInfo.profileIndex);
            return;
        }
        // A non-null Profile must pass RealmObject.b and be attached to the very same object as
        // this proxy (identity compare), so a plain Profile cannot be linked directly; the copy
        // paths first pass it through ProfileRealmProxy.copyOrUpdate.
        if (!(RealmObject.b(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy) value).z().b().c());
    }

    /**
     * Returns an existing class_WeightEntry table unchanged without inspecting its columns;
     * checking an existing layout is validateTable's job.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_WeightEntry")) {
            Table table = transaction.b("class_WeightEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.INTEGER, "mWeightLbs", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The mProfile link column is built against the class_Profile table, so that table has
            // to exist before the link can be added.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_WeightEntry");
    }

    /**
     * Checks run in a fixed order: the table exists, the column count, then presence, type and
     * nullability per field, plus primary key and index for mId and the link target for mProfile.
     * The first mismatch throws RealmMigrationNeededException with transaction.f().
     */
    public static WeightEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_WeightEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'WeightEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_WeightEntry");
        // A table with five columns fails here even when all four expected fields are present.
        if (table.b() != 4) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 4 but was " + table.b());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Types are keyed by column name, so later checks depend on names rather than on column
        // positions.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, because the nullability and link checks below use the
        // indices it resolves by name.
        final WeightEntryColumnInfo columnInfo = new WeightEntryColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // mId must be the table's primary-key column, not just any column.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mWeightLbs")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mWeightLbs' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWeightLbs") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Integer' for field 'mWeightLbs' in existing Realm file.");
        }
        if (!table.a(columnInfo.weightLbsIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mWeightLbs' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mWeightLbs' or migrate using RealmObjectSchema.setNullable().");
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
        // The link check needs class_Profile to exist and the column's target table to match it.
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
        return "class_WeightEntry";
    }

    public static WeightEntry copyOrUpdate(Realm realm, WeightEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Per the message, rejects proxies whose Realm instance belongs to another thread; the
        // test compares field c of the two Realm instances.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).z().a() != null && ((RealmObjectProxy) object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm: nothing to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).z().a() != null && ((RealmObjectProxy) object).z().a().g().equals(realm.g())) {
            return object;
        }
        // A hit means this source object was already copied in this operation, for example when
        // two objects reach the same entry.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (WeightEntry) cachedProxy;
        }
        WeightEntry realmObject = null;
        boolean canUpdate = update;
        // With update, the row is found by mId, and a null id goes through a separate lookup; -1
        // means no row, so canUpdate drops to false and the object is inserted through copy
        // instead.
        if (canUpdate) {
            Table table = realm.c(WeightEntry.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            String value = ((WeightEntryRealmProxyInterface) object).getId();
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // A proxy is bound to the found row and cached before updateCopy runs, so any path
                // leading back to this object reuses it instead of recursing.
                realmObject = new WeightEntryRealmProxy(realm.f.a(WeightEntry.class));
                ((RealmObjectProxy) realmObject).z().a(realm);
                ((RealmObjectProxy) realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateCopy(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a new row keyed by the source's id and then copies each field across; the Profile is
     * copied with the same update flag the caller passed.
     */
    public static WeightEntry copy(Realm realm, WeightEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeightEntry) cachedRealmObject;
        } else {
            WeightEntry realmObject = realm.a(WeightEntry.class, ((WeightEntryRealmProxyInterface) newObject).getId());
            // The cache is filled before the Profile is copied, so a path leading back to
            // newObject gets this row instead of looping.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((WeightEntryRealmProxyInterface) realmObject).setId(((WeightEntryRealmProxyInterface) newObject).getId());
            ((WeightEntryRealmProxyInterface) realmObject).setWeightLbs(((WeightEntryRealmProxyInterface) newObject).getWeightLbs());
            ((WeightEntryRealmProxyInterface) realmObject).setEntryDate(((WeightEntryRealmProxyInterface) newObject).getEntryDate());

            Profile mProfileObj = ((WeightEntryRealmProxyInterface) newObject).getProfile();
            if (mProfileObj != null) {
                Profile cachemProfile = (Profile) cache.get(mProfileObj);
                if (cachemProfile != null) {
                    ((WeightEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
                } else {
                    ((WeightEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
                }
            } else {
                ((WeightEntryRealmProxyInterface) realmObject).setProfile(null);
            }
            return realmObject;
        }
    }

    /**
     * Depth limits recursion: with maxDepth 1, the entry at depth 0 and its Profile at depth 1 are
     * copied, while anything the Profile reaches at depth 2 becomes null.
     */
    public static WeightEntry createDetachedCopy(WeightEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        WeightEntry unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WeightEntry) cachedObject.b;
            } else {
                unmanagedObject = (WeightEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new WeightEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((WeightEntryRealmProxyInterface) unmanagedObject).setId(((WeightEntryRealmProxyInterface) realmObject).getId());
        ((WeightEntryRealmProxyInterface) unmanagedObject).setWeightLbs(((WeightEntryRealmProxyInterface) realmObject).getWeightLbs());
        ((WeightEntryRealmProxyInterface) unmanagedObject).setEntryDate(((WeightEntryRealmProxyInterface) realmObject).getEntryDate());

        // Deep copy of mProfile
        ((WeightEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((WeightEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites weight, date and link on a row already found by mId, so the id is not written
     * again; the Profile is always copied with update set to true.
     */
    static WeightEntry updateCopy(Realm realm, WeightEntry realmObject, WeightEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((WeightEntryRealmProxyInterface) realmObject).setWeightLbs(((WeightEntryRealmProxyInterface) newObject).getWeightLbs());
        ((WeightEntryRealmProxyInterface) realmObject).setEntryDate(((WeightEntryRealmProxyInterface) newObject).getEntryDate());
        Profile mProfileObj = ((WeightEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((WeightEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
            } else {
                ((WeightEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((WeightEntryRealmProxyInterface) realmObject).setProfile(null);
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Failing RealmObject.b returns a fixed placeholder rather than reading columns.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeightEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWeightLbs:");
        stringBuilder.append(getWeightLbs() != null ? getWeightLbs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // Prints only the type name for the link, so no Profile fields are read and no recursion
        // follows.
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
     * Hashes the same three values that equals compares (proxyState.a().g(), table name and row
     * index) using the usual 17/31 scheme. The long index is folded as rowIndex ^ (rowIndex >>>
     * 32), so index 5 contributes 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain WeightEntry never equals a proxy, even when their field
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        WeightEntryRealmProxy aWeightEntry = (WeightEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aWeightEntry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.b().b().j();
        String otherTableName = aWeightEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aWeightEntry.proxyState.b().c()) return false;

        return true;
    }

}
