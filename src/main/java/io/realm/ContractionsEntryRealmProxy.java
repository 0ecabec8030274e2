/*
 * Binds a ContractionsEntry to a stored row. The getters and setters read and write five columns
 * through the ProxyState g, using the column values held in the nested ColumnInfo f, and each of
 * them starts with the same g.a().f() call. Static helpers handle the table itself: createTable
 * builds it, and validateTable checks an existing one and returns the column info. copyOrUpdate, b
 * and a copy plain objects into a Realm and share one cache map, so a source object met again
 * reuses its first copy. createDetachedCopy goes the other way and builds plain copies down to a
 * depth limit.
 */
package io.realm;

import com.rallezo.cc.model.ContractionsEntry;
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
 * Instances are created with their ColumnInfo and get their Realm and row later through z(), as
 * copyOrUpdate does. Equality and hashing go by where the row lives, not by its field values.
 */
public class ContractionsEntryRealmProxy extends ContractionsEntry
    implements RealmObjectProxy, ContractionsEntryRealmProxyInterface {

    /**
     * Holds, in fields a to e, the value ColumnInfo.a finds for each field in a fixed order: mId,
     * mIntensity, mDuration, mEntryDate, mProfile.
     */
    static final class ContractionsEntryColumnInfo extends ColumnInfo {

        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;

        /**
         * Does each of the five lookups and also puts its result into a map keyed by field name,
         * then passes that map to the inherited a(Map), so the fields and the map always hold the
         * same values; the capacity of 5 matches the five put calls.
         */
        ContractionsEntryColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.a = a(path, table, "ContractionsEntry", "mId");
            indicesMap.put("mId", this.a);

            this.b = a(path, table, "ContractionsEntry", "mIntensity");
            indicesMap.put("mIntensity", this.b);

            this.c = a(path, table, "ContractionsEntry", "mDuration");
            indicesMap.put("mDuration", this.c);

            this.d = a(path, table, "ContractionsEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.d);

            this.e = a(path, table, "ContractionsEntry", "mProfile");
            indicesMap.put("mProfile", this.e);

            a(indicesMap);
        }
    }

    /**
     * Column values for this type, cast from the constructor's ColumnInfo; every getter and setter
     * takes its column from here.
     */
    private final ContractionsEntryColumnInfo f;
    /**
     * Per-instance state returned by z(); copyOrUpdate attaches the Realm and the row to it after
     * construction.
     */
    private final ProxyState g;
    /**
     * Unmodifiable list of the five field names, in the same order as the columns in
     * ContractionsEntryColumnInfo.
     */
    private static final List<String> h;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mIntensity");
        fieldNames.add("mDuration");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        h = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Passing any ColumnInfo other than a ContractionsEntryColumnInfo fails here with
     * ClassCastException.
     */
    ContractionsEntryRealmProxy(ColumnInfo columnInfo) {
        this.f = (ContractionsEntryColumnInfo) columnInfo;
        this.g = new ProxyState(ContractionsEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        g.a().f();
        return (java.lang.String) g.b().h(f.a);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getIntensity() {
        g.a().f();
        if (g.b().n(f.b)) {
            return null;
        }
        // The null check through n comes first, and the value is then narrowed to int. Values
        // written by setIntensity come from an Integer, so they read back unchanged; for example,
        // 7 is written as 7L and read back as 7.
        return (int) g.b().c(f.b);
    }

    @Override
    @SuppressWarnings("cast")
    public Long getDuration() {
        g.a().f();
        if (g.b().n(f.c)) {
            return null;
        }
        return (long) g.b().c(f.c);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getEntryDate() {
        g.a().f();
        if (g.b().n(f.d)) {
            return null;
        }
        return (java.util.Date) g.b().g(f.d);
    }

    /**
     * The link column is tested with k rather than n, and a present link becomes a Profile that
     * g.a().a builds from the value j returns for that column.
     */
    @Override
    public Profile getProfile() {
        g.a().f();
        if (g.b().k(f.e)) {
            return null;
        }
        return g.a().a(Profile.class, g.b().j(f.e));
    }

    @Override
    public void setId(String value) {
        g.a().f();
        // Null clears the cell through o instead of writing a value, and the other setters for
        // plain columns follow the same rule.
        if (value == null) {
            g.b().o(f.a);
            return;
        }
        g.b().a(f.a, value);
    }

    @Override
    public void setIntensity(Integer value) {
        g.a().f();
        if (value == null) {
            g.b().o(f.b);
            return;
        }
        // Widened to long for the write, and setDuration applies the same cast to its Long.
        g.b().a(f.b, (long) value);
    }

    @Override
    public void setDuration(Long value) {
        g.a().f();
        if (value == null) {
            g.b().o(f.c);
            return;
        }
        g.b().a(f.c, (long) value);
    }

    @Override
    public void setEntryDate(Date value) {
        g.a().f();
        if (value == null) {
            g.b().o(f.d);
            return;
        }
        g.b().a(f.d, value);
    }

    /**
     * Null empties the link with m. A non-null Profile must pass RealmObject.b, and its own
     * ProxyState must report the same g.a() instance as this one; otherwise
     * IllegalArgumentException is thrown and nothing is written. Only then does the link store c()
     * of the Profile's row.
     */
    @Override
    public void setProfile(Profile value) {
        g.a().f();
        if (value == null) {
            g.b().m(f.e);
            return;
        }
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != g.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        g.b().b(f.e, ((RealmObjectProxy)value).z().b().c());
    }

    /**
     * When class_ContractionsEntry already exists it is returned untouched, and columns are added
     * only to a newly made table.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_ContractionsEntry")) {
            Table table = transaction.b("class_ContractionsEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.INTEGER, "mIntensity", true);
            table.a(RealmFieldType.INTEGER, "mDuration", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The OBJECT column names class_Profile as its target, so that table is created first
            // when it is absent.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            // validateTable later requires that table.d() equal mId's column index and that
            // table.j hold for it, so these two mId calls must stay in step with those checks.
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_ContractionsEntry");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each throwing
     * RealmMigrationNeededException with the path from transaction.f(). The order is: table
     * present, exactly 5 columns, then for each field its presence, its type and table.a, plus key
     * and index checks for mId and a link-target check for mProfile.
     */
    public static ContractionsEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.a("class_ContractionsEntry")) {
            Table table = transaction.b("class_ContractionsEntry");
            final long columnCount = table.b();
            // Counting comes first, so a table with six columns fails here even when all five
            // expected names are present.
            if (columnCount != 5) {
                throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 5 but was " + columnCount);
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Only columns 0 to 4 are read. If two of them share a name, the map keeps one entry,
            // and an expected field then fails below as missing.
            for (long i = 0; i < 5; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the per-field checks so that their table.a calls can use its column
            // values.
            final ContractionsEntryColumnInfo columnInfo = new ContractionsEntryColumnInfo(transaction.f(), table);

            if (!columnTypes.containsKey("mId")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
            }
            if (!table.a(columnInfo.a)) {
                throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (table.d() != table.a("mId")) {
                throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.j(table.a("mId"))) {
                throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }

            if (!columnTypes.containsKey("mIntensity")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mIntensity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mIntensity") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Integer' for field 'mIntensity' in existing Realm file.");
            }
            if (!table.a(columnInfo.b)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'mIntensity' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mIntensity' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mDuration")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mDuration") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Long' for field 'mDuration' in existing Realm file.");
            }
            if (!table.a(columnInfo.c)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'mDuration' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mDuration' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mEntryDate")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
            }
            if (!table.a(columnInfo.d)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mProfile")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
            }
            // The link target must exist and table.f(columnInfo.e).a must accept it; the error
            // message names both tables through j().
            if (!transaction.a("class_Profile")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Profile' for field 'mProfile'");
            }
            Table profileTable = transaction.b("class_Profile");
            if (!table.f(columnInfo.e).a(profileTable)) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.e).j() + "' expected - was '" + profileTable.j() + "'");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.f(), "The 'ContractionsEntry' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_ContractionsEntry";
    }

    /**
     * A source already in cache returns its earlier copy. With update true, the source id is
     * looked up with l when it is null and with a otherwise. A hit binds a fresh proxy to that row
     * and lets a overwrite the other fields. A miss, or update false, goes to b, which creates a
     * new row.
     */
    @SuppressWarnings("cast")
    public static ContractionsEntry copyOrUpdate(Realm realm, ContractionsEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy tied to a Realm whose c differs from realm.c is rejected. One whose Realm
        // reports the same g() as realm is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        ContractionsEntry realmObject = (ContractionsEntry) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            ContractionsEntryRealmProxy realmObjectCopy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(ContractionsEntry.class);
                long pkColumnIndex = table.d();
                String value = ((ContractionsEntryRealmProxyInterface) object).getId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex != -1L) {
                    realmObjectCopy = new ContractionsEntryRealmProxy(realm.f.a(ContractionsEntry.class));
                    ((RealmObjectProxy)realmObjectCopy).z().a(realm);
                    ((RealmObjectProxy)realmObjectCopy).z().a(table.g(rowIndex));
                    // Cached before a() runs, so a nested copy that reaches this source again gets
                    // this proxy instead of starting a second copy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObjectCopy, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source id through realm.a and then copies each field; setId writes
     * that same id again. For the Profile, a cached copy is reused, otherwise it is copied with
     * the same update flag, and a null source Profile leaves the link empty.
     */
    public static ContractionsEntry b(Realm realm, ContractionsEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        ContractionsEntry realmObject = (ContractionsEntry) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            realmObject = (ContractionsEntry) realm.a(ContractionsEntry.class, ((ContractionsEntryRealmProxyInterface)newObject).getId());
            // Caching before the fields are copied means a path that leads back to this source
            // through its Profile resolves to this new object rather than copying again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ContractionsEntryRealmProxyInterface) realmObject).setId(((ContractionsEntryRealmProxyInterface)newObject).getId());
            ((ContractionsEntryRealmProxyInterface) realmObject).setIntensity(((ContractionsEntryRealmProxyInterface)newObject).getIntensity());
            ((ContractionsEntryRealmProxyInterface) realmObject).setDuration(((ContractionsEntryRealmProxyInterface)newObject).getDuration());
            ((ContractionsEntryRealmProxyInterface) realmObject).setEntryDate(((ContractionsEntryRealmProxyInterface)newObject).getEntryDate());

            Profile profileObj = ((ContractionsEntryRealmProxyInterface)newObject).getProfile();
            if (profileObj != null) {
                Profile cachepprofile = (Profile) cache.get(profileObj);
                if (cachepprofile != null) {
                    ((ContractionsEntryRealmProxyInterface) realmObject).setProfile(cachepprofile);
                } else {
                    ((ContractionsEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, update, cache));
                }
            } else {
                ((ContractionsEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
            }
            return realmObject;
        }
    }

    /**
     * Returns null for null input or past maxDepth; for example, currentDepth 2 with maxDepth 1
     * gives null. Otherwise the four plain fields are copied, and the Profile is copied through
     * ProfileRealmProxy.createDetachedCopy one level deeper.
     */
    public static ContractionsEntry createDetachedCopy(ContractionsEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContractionsEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ContractionsEntry) cachedObject.b;
            } else {
                // The same instance is refilled below and recorded at the shallower depth, so its
                // Profile is copied again with more depth left.
                unmanagedObject = (ContractionsEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new ContractionsEntry();
            // Stored in the cache before the Profile copy, so a path that leads back to this entry
            // gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ContractionsEntryRealmProxyInterface) unmanagedObject).setId(((ContractionsEntryRealmProxyInterface) realmObject).getId());
        ((ContractionsEntryRealmProxyInterface) unmanagedObject).setIntensity(((ContractionsEntryRealmProxyInterface) realmObject).getIntensity());
        ((ContractionsEntryRealmProxyInterface) unmanagedObject).setDuration(((ContractionsEntryRealmProxyInterface) realmObject).getDuration());
        ((ContractionsEntryRealmProxyInterface) unmanagedObject).setEntryDate(((ContractionsEntryRealmProxyInterface) realmObject).getEntryDate());

        // Deep copy of profile
        ((ContractionsEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((ContractionsEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the id, which is what found the row. A Profile not yet in
     * cache is always copied with update true, since this method runs only when copyOrUpdate is
     * updating.
     */
    static ContractionsEntry a(Realm realm, ContractionsEntry realmObject, ContractionsEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ContractionsEntryRealmProxyInterface) realmObject).setIntensity(((ContractionsEntryRealmProxyInterface) newObject).getIntensity());
        ((ContractionsEntryRealmProxyInterface) realmObject).setDuration(((ContractionsEntryRealmProxyInterface) newObject).getDuration());
        ((ContractionsEntryRealmProxyInterface) realmObject).setEntryDate(((ContractionsEntryRealmProxyInterface) newObject).getEntryDate());
        Profile profileObj = ((ContractionsEntryRealmProxyInterface) newObject).getProfile();
        if (profileObj != null) {
            Profile cacheprofile = (Profile) cache.get(profileObj);
            if (cacheprofile != null) {
                ((ContractionsEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
            } else {
                ((ContractionsEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, true, cache));
            }
        } else {
            ((ContractionsEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns early before any getter reads the row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractionsEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIntensity:");
        stringBuilder.append(getIntensity() != null ? getIntensity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDuration:");
        stringBuilder.append(getDuration() != null ? getDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // The Profile is shown only as the word Profile, so the text never walks into linked
        // objects. An entry with id e1 and nothing else set prints ContractionsEntry =
        // [{mId:e1},{mIntensity:null},{mDuration:null},{mEntryDate:null},{mProfile:null}].
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState z() {
        return g;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so equal proxies always get equal
        // codes.
        String realmName = g.a().g();
        String tableName = g.b().b().j();
        long currentRow = g.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row into an int by xor of its high and low halves; row 5 adds 5, and row
        // 2^32 adds 1.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Only another ContractionsEntryRealmProxy can match, never a plain ContractionsEntry. Two
     * distinct proxies with the same path, table name and row are equal, and a null name on both
     * sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContractionsEntryRealmProxy aContractionsEntry = (ContractionsEntryRealmProxy)o;

        String path = g.a().g();
        String otherPath = aContractionsEntry.g.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = g.b().b().j();
        String otherTableName = aContractionsEntry.g.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (g.b().c() != aContractionsEntry.g.b().c()) return false;

        return true;
    }


}
