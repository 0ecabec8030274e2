/*
 * Keeps a Kick's single nullable Long, mTimeOfKick, in a row of the "class_Kick" table instead of
 * in a Java field. createTable makes that table when it is absent. validateTable checks an
 * existing table and returns the KickColumnInfo whose column index every proxy uses to reach its
 * row through proxyState. copyOrUpdate and b copy a Kick into a Realm, and createDetachedCopy
 * copies one back out. Both directions use caches so that one source object yields one copy.
 * Equality and hashing use the realm path, table name and row index, not the stored value.
 */
package io.realm;

import com.rallezo.cc.model.Kick;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KickRealmProxy extends Kick
    implements RealmObjectProxy, KickRealmProxyInterface {

    /**
     * Looks up the column index for mTimeOfKick once per table, so accessors never look a column
     * up by name.
     */
    static final class KickColumnInfo extends ColumnInfo {

        public final long columnIndex;

        KickColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // The index comes from a(...), given the path, table, class name and field name, and
            // is also stored under the field name in the map handed to a(indicesMap).
            this.columnIndex = a(path, table, "Kick", "mTimeOfKick");
            indicesMap.put("mTimeOfKick", this.columnIndex);
            a(indicesMap);
        }
    }

    /**
     * The constructor casts to KickColumnInfo, so passing any other ColumnInfo subtype fails with
     * ClassCastException at construction.
     */
    private final KickColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * A read-only list of persisted field names, with one entry; add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mTimeOfKick");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    KickRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (KickColumnInfo)columnInfo;
        this.proxyState = new ProxyState<Kick>(Kick.class, this);
    }

    /**
     * Calls f() on proxyState.a() before each read. A null cell gives null; otherwise the stored
     * long is boxed, so a stored 1500 returns Long 1500.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getMTimeOfKick() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.columnIndex)) {
            return null;
        }
        return (long) proxyState.b().c(columnInfo.columnIndex);
    }

    @Override
    public void setMTimeOfKick(Long value) {
        proxyState.a().f();
        // Null must go to o() instead, because the (long) unboxing below would throw
        // NullPointerException on null.
        if (value == null) {
            proxyState.b().o(columnInfo.columnIndex);
            return;
        }
        proxyState.b().a(columnInfo.columnIndex, (long) value);
    }

    /**
     * Only a missing table is built, with one INTEGER column named mTimeOfKick. An existing table
     * is returned untouched, so a mismatched schema is caught only by validateTable.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        Table table;
        if (!transaction.a("class_Kick")) {
            table = transaction.b("class_Kick");
            table.a(RealmFieldType.INTEGER, "mTimeOfKick", true);
            table.b("");
        }
        else {
            table = transaction.b("class_Kick");
        }
        return table;
    }

    /**
     * Checks run in this order: the table exists, it has exactly one column, that column is named
     * mTimeOfKick, it is INTEGER, and it accepts null. The first failure throws
     * RealmMigrationNeededException. For example, a table with two columns fails the count check
     * before any name or type is examined.
     */
    public static KickColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_Kick")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'Kick' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Kick");
        if (table.b() != 1) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 1 but was " + table.b());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The bound of 1 relies on the count check above having passed.
        for (long i = 0; i < 1; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }
        final KickColumnInfo columnInfo = new KickColumnInfo(transaction.f(), table);
        if (!columnTypes.containsKey("mTimeOfKick")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mTimeOfKick' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTimeOfKick") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Long' for field 'mTimeOfKick' in existing Realm file.");
        }
        // Nullability is required because the field is a Long and the setter stores null.
        if (!table.a(columnInfo.columnIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mTimeOfKick' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mTimeOfKick' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Kick";
    }

    public static Kick copyOrUpdate(Realm realm, Kick object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Fails if the object's realm has a different c than this realm, and returns the object
        // unchanged if its realm's g() equals this realm's g().
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).z().a() != null
            && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).z().a() != null
            && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        Kick realmObject = null;
        // A source already copied in this pass returns its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (Kick) cachedRealmObject;
        } else {
            realmObject = b(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates the managed object with realm.a(Kick.class) and copies mTimeOfKick through the
     * interface casts, so a null value stays null.
     */
    public static Kick b(Realm realm, Kick newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Kick realmObject = null;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            realmObject = (Kick) cachedRealmObject;
        } else {
            realmObject = realm.a(Kick.class);
            // The cache entry is registered before the field copy, so a repeated source object
            // maps to this same managed instance.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((KickRealmProxyInterface) realmObject).setMTimeOfKick(((KickRealmProxyInterface) newObject).getMTimeOfKick());
        }
        return realmObject;
    }

    public static Kick createDetachedCopy(Kick realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. For example, with maxDepth 1, a call at
        // depth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Kick unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Kick) cachedObject.b;
            } else {
                unmanagedObject = (Kick) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Kick();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((KickRealmProxyInterface) unmanagedObject).setMTimeOfKick(((KickRealmProxyInterface) realmObject).getMTimeOfKick());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" without reading the field when RealmObject.b(this) is false.
        // Otherwise it gives, for example, "Kick = [{mTimeOfKick:1500}]" or "Kick =
        // [{mTimeOfKick:null}]".
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Kick = [");
        stringBuilder.append("{mTimeOfKick:");
        stringBuilder.append(getMTimeOfKick() != null ? (Object) getMTimeOfKick() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState z() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal proxies hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain Kick never equals a proxy, even when the values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        KickRealmProxy aKick = (KickRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aKick.proxyState.a().g();
        // The comparison is null-tolerant: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aKick.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row of the same table in the same realm are equal, whatever
        // their field values.
        if (proxyState.b().c() != aKick.proxyState.b().c()) return false;

        return true;
    }

}
