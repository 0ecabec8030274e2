/*
 * Binds the KickCountEntry model to a stored table, where each getter and setter reads or writes
 * one column of the row held in proxyState after first calling proxyState.a().f(). createTable
 * builds the five-column table and creates the linked Profile and Kick tables when they are
 * absent. validateTable checks an existing table against the same columns, types and mId key
 * setup, and returns the column info that the constructor needs. copyOrUpdate either updates the
 * row already stored under the same mId (through a) or inserts a new one (through b), sharing one
 * cache map across the recursive copies of linked objects. createDetachedCopy goes the other way
 * and builds plain KickCountEntry objects down to a depth limit.
 */
package io.realm;

import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.Profile;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the model class, so code typed against KickCountEntry can receive this proxy, whose
 * overridden accessors go to the stored row instead of plain fields.
 */
public class KickCountEntryRealmProxy extends KickCountEntry
    implements RealmObjectProxy, KickCountEntryRealmProxyInterface {

    /**
     * Holds one long per column, each looked up by field name in the given table when constructed:
     * a for mId, b for mEntryDate, c for mDuration, d for mProfile and e for mKicks. Every
     * accessor passes the matching field to the row calls.
     */
    static final class KickCountEntryColumnInfo extends ColumnInfo {
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;

        KickCountEntryColumnInfo(String path, Table table) {
            // The map receives the same five name-to-value pairs and is handed to a(indicesMap)
            // only after all five lookups are done; its initial capacity of 5 matches the field
            // count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.a = a(path, table, "KickCountEntry", "mId");
            indicesMap.put("mId", this.a);
            
            this.b = a(path, table, "KickCountEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.b);
            
            this.c = a(path, table, "KickCountEntry", "mDuration");
            indicesMap.put("mDuration", this.c);
            
            this.d = a(path, table, "KickCountEntry", "mProfile");
            indicesMap.put("mProfile", this.d);
            
            this.e = a(path, table, "KickCountEntry", "mKicks");
            indicesMap.put("mKicks", this.e);
            
            a(indicesMap);
        }
    }

    /**
     * The order matches the columns created in createTable and the five columns that
     * validateTable requires.
     */
    private static final List<String> fieldNames;
    /**
     * Supplied by the caller as a plain ColumnInfo and cast in the constructor, so passing any
     * other ColumnInfo subclass fails there with ClassCastException.
     */
    private final KickCountEntryColumnInfo columnInfo;
    /**
     * Per-object state; copyOrUpdate hands it the Realm and the row from table.g(rowIndex) through
     * z(), and every accessor reaches the stored data through its b().
     */
    private final ProxyState<KickCountEntry> proxyState;
    /**
     * Built on the first getMKicks() call and reused afterwards, so repeated calls return the same
     * RealmList instance.
     */
    private RealmList<Kick> kicks2;

    static {
        // Built once when the class loads and wrapped as unmodifiable, so callers cannot reorder
        // or change the five names.
        List<String> names = new ArrayList<String>();
        names.add("mId");
        names.add("mEntryDate");
        names.add("mDuration");
        names.add("mProfile");
        names.add("mKicks");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * copyOrUpdate attaches the Realm and the row through z() right after calling this
     * constructor, before any accessor runs.
     */
    KickCountEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (KickCountEntryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<KickCountEntry>(KickCountEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMId() {
        // Each getter and setter calls proxyState.a().f() first, so this call runs on every
        // access, reads as well as writes.
        proxyState.a().f();
        // Unlike the Date and Long getters, this one has no n check before the read; it returns
        // whatever h yields for column a.
        return (java.lang.String) proxyState.b().h(columnInfo.a);
    }

    @Override
    public void setMId(String value) {
        proxyState.a().f();
        // A null id goes through o on column a instead of being passed to a with a null value.
        if (value == null) {
            proxyState.b().o(columnInfo.a);
        } else {
            proxyState.b().a(columnInfo.a, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getMEntryDate() {
        proxyState.a().f();
        // n is checked first, so a null cell returns null instead of being read through g and
        // cast.
        return proxyState.b().n(columnInfo.b)
                ? null
                : (java.util.Date) proxyState.b().g(columnInfo.b);
    }

    @Override
    public void setMEntryDate(Date value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.b);
        } else {
            proxyState.b().a(columnInfo.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getMDuration() {
        proxyState.a().f();
        // Returns null when n reports a null cell; otherwise the value from c for column c is
        // returned as a Long.
        return proxyState.b().n(columnInfo.c)
                ? null
                : (java.lang.Long) proxyState.b().c(columnInfo.c);
    }

    @Override
    public void setMDuration(Long value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.c);
        } else {
            // longValue would throw NullPointerException on null, which is why null takes the o
            // branch above.
            proxyState.b().a(columnInfo.c, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Profile getMProfile() {
        proxyState.a().f();
        // When k reports true for the mProfile column, null is returned without building a
        // Profile. Otherwise the row's j value for that column is passed with Profile.class to
        // proxyState.a().a to obtain the linked object.
        if (proxyState.b().k(columnInfo.d)) {
            return null;
        }
        return (Profile) proxyState.a().a(Profile.class, proxyState.b().j(columnInfo.d));
    }

    @Override
    public void setMProfile(Profile value) {
        proxyState.a().f();
        if (value == null) {
            // Null goes through m and returns before the managed-object checks, so null is always
            // accepted.
            proxyState.b().m(columnInfo.d);
            return;
        }
        // Only a managed Profile from this same Realm instance, compared by reference, can be
        // linked; a standalone Profile must first go through copyOrUpdate, as the methods a and b
        // do.
        if (!(RealmObject.b(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the linked object's row value c() in the mProfile column.
        proxyState.b().b(columnInfo.d, ((RealmObjectProxy) value).z().b().c());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Kick> getMKicks() {
        proxyState.a().f();
        if (kicks2 != null) {
            return kicks2;
        } else {
            // Built from the mKicks column's LinkView and this proxy's Realm; the methods a and b
            // later append to this same list.
            LinkView linkView = proxyState.b().l(columnInfo.e);
            kicks2 = new RealmList<Kick>(Kick.class, linkView, proxyState.a());
            return kicks2;
        }
    }

    @Override
    public void setMKicks(RealmList<Kick> value) {
        proxyState.a().f();
        // The LinkView is fetched fresh rather than taken from kicks2, and links.a() runs before
        // the null check, so it runs for a null argument too.
        LinkView links = proxyState.b().l(columnInfo.e);
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time and each row value c() is appended through b; an
        // element that fails a check throws after the earlier elements were already appended.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).z().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).z().b().c());
        }
    }

    /**
     * When transaction.a reports class_KickCountEntry present, the existing table is returned
     * untouched; otherwise the five columns are added in the same order as fieldNames.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_KickCountEntry")) {
            Table table = transaction.b("class_KickCountEntry");
            // The three scalar columns pass true as their third argument; validateTable later
            // requires table.a to be true for each of them.
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            table.a(RealmFieldType.INTEGER, "mDuration", true);
            // The OBJECT and LIST columns take their target table as an argument, so the Profile
            // and Kick tables are created first if missing.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            if (!transaction.a("class_Kick")) {
                KickRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.LIST, "mKicks", transaction.b("class_Kick"));
            // mId must end up as the primary-key column with a search index, which is what
            // validateTable checks for.
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_KickCountEntry");
    }

    /**
     * Each failed check throws RealmMigrationNeededException with transaction.f() as its first
     * argument. The checks run in a fixed order, so only the first mismatch is reported.
     */
    public static KickCountEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_KickCountEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'KickCountEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_KickCountEntry");
        // The count must be exactly 5, so an extra column fails here even when the five expected
        // ones are all correct.
        if (table.b() != 5) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 5 but was " + table.b());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name from table.b(i) to its type from table.c(i); the containsKey and
        // type checks below read from this map.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built at this point because the table.a checks below need its column values.
        final KickCountEntryColumnInfo columnInfo = new KickCountEntryColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.d() must equal mId's column and table.j must hold for it, which matches the i and
        // b calls at the end of createTable.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mEntryDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mProfile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        // For a link the column type alone is not enough: the Profile table must exist and table.f
        // on the mProfile column must match it through a, so a link to any other class fails.
        if (!transaction.a("class_Profile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Profile' for field 'mProfile'");
        }
        Table table_1 = transaction.b("class_Profile");
        if (!table.f(columnInfo.d).a(table_1)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.d).j() + "' expected - was '" + table_1.j() + "'");
        }
        if (!columnTypes.containsKey("mKicks")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mKicks'");
        }
        if (columnTypes.get("mKicks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Kick' for field 'mKicks'");
        }
        if (!transaction.a("class_Kick")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Kick' for field 'mKicks'");
        }
        Table table_2 = transaction.b("class_Kick");
        // The same target check as for mProfile, applied to the Kick table for the list column.
        if (!table.f(columnInfo.e).a(table_2)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmList type for field 'mKicks': '" + table.f(columnInfo.e).j() + "' expected - was '" + table_2.j() + "'");
        }
        return columnInfo;
    }

    /**
     * The same name that createTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_KickCountEntry";
    }

    public static KickCountEntry copyOrUpdate(Realm realm, KickCountEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects an object already attached to a Realm whose c field differs from realm.c; the
        // error text ties that field to the owning thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same g() value is returned as it is, with
        // no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps each source object to the proxy already produced during this copy, so an
        // object reached twice through links is copied once and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KickCountEntry) cachedRealmObject;
        }
        KickCountEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(KickCountEntry.class);
            long pkColumnIndex = table.d();
            String value = ((KickCountEntryRealmProxyInterface) object).getMId();
            long rowIndex;
            // A null mId is looked up with l and a non-null one with a; both give a row value that
            // is compared with -1 below.
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists
            if (rowIndex != -1L) {
                // For an existing row, a fresh proxy is bound to the Realm and to the row from
                // table.g(rowIndex), then cached before a copies fields into it, so links back to
                // this object resolve to this proxy.
                realmObject = new KickCountEntryRealmProxy(realm.f.a(KickCountEntry.class));
                ((RealmObjectProxy)realmObject).z().a(realm);
                ((RealmObjectProxy)realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No stored row has this id, so the object is inserted through b as a new row even
                // though update was requested; update is still passed on for linked objects.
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
     * Creates a new row keyed by the source's mId through realm.a, then copies every field; the
     * linked Profile and Kicks are taken from the cache or copied recursively with the same update
     * flag.
     */
    public static KickCountEntry b(Realm realm, KickCountEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KickCountEntry) cachedRealmObject;
        } else {
            KickCountEntry realmObject = realm.a(KickCountEntry.class, ((KickCountEntryRealmProxyInterface) newObject).getMId());
            // The entry is cached before its links are copied, so a Profile or Kick that links
            // back to it gets this row instead of starting another copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((KickCountEntryRealmProxyInterface) realmObject).setMId(((KickCountEntryRealmProxyInterface) newObject).getMId());
    
            ((KickCountEntryRealmProxyInterface) realmObject).setMEntryDate(((KickCountEntryRealmProxyInterface) newObject).getMEntryDate());
    
            ((KickCountEntryRealmProxyInterface) realmObject).setMDuration(((KickCountEntryRealmProxyInterface) newObject).getMDuration());
    
            Profile mProfileObj = ((KickCountEntryRealmProxyInterface) newObject).getMProfile();
            if (mProfileObj != null) {
                Profile cachemProfile = (Profile) cache.get(mProfileObj);
                if (cachemProfile != null) {
                    ((KickCountEntryRealmProxyInterface) realmObject).setMProfile(cachemProfile);
                } else {
                    ((KickCountEntryRealmProxyInterface) realmObject).setMProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
                }
            } else {
                ((KickCountEntryRealmProxyInterface) realmObject).setMProfile((Profile) null);
            }
    
            // Items are appended in source order; an item seen before resolves through the cache
            // to the same proxy, so duplicates in the source stay duplicates.
            RealmList<Kick> mKicksList = ((KickCountEntryRealmProxyInterface) newObject).getMKicks();
            if (mKicksList != null) {
                RealmList<Kick> mKicksRealmList = ((KickCountEntryRealmProxyInterface) realmObject).getMKicks();
                for (int i = 0; i < mKicksList.size(); i++) {
                    Kick mKicksItem = (Kick) cache.get(mKicksList.b(i));
                    if (mKicksItem != null) {
                        mKicksRealmList.a(mKicksItem);
                    } else {
                        mKicksRealmList.a(KickRealmProxy.copyOrUpdate(realm, mKicksList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns null past maxDepth or for null input. For example, with maxDepth 0 the entry keeps
     * mId, mEntryDate and mDuration, gets mKicks set to null, and its Profile copy is requested at
     * depth 1, past the limit.
     */
    public static KickCountEntry createDetachedCopy(KickCountEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        KickCountEntry standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An earlier copy made at the same or a shallower depth already has at least as
                // many levels filled, so it is returned as it is.
                return (KickCountEntry) cachedObject.b;
            } else {
                // The recorded depth drops to currentDepth and the fields below are refilled, so
                // links that were cut off at the deeper visit are copied now.
                standaloneObject = (KickCountEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new KickCountEntry();
            // Cached before its fields are copied, so a cycle that leads back to this entry at a
            // deeper level returns this same object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((KickCountEntryRealmProxyInterface) standaloneObject).setMId(((KickCountEntryRealmProxyInterface) realmObject).getMId());
        ((KickCountEntryRealmProxyInterface) standaloneObject).setMEntryDate(((KickCountEntryRealmProxyInterface) realmObject).getMEntryDate());
        ((KickCountEntryRealmProxyInterface) standaloneObject).setMDuration(((KickCountEntryRealmProxyInterface) realmObject).getMDuration());

        // Deep copy of mProfile
        ((KickCountEntryRealmProxyInterface) standaloneObject).setMProfile(ProfileRealmProxy.createDetachedCopy(((KickCountEntryRealmProxyInterface) realmObject).getMProfile(), currentDepth + 1, maxDepth, cache));

        // At the depth limit mKicks becomes null rather than an empty list, while the Profile is
        // still passed on at currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((KickCountEntryRealmProxyInterface) standaloneObject).setMKicks((RealmList<Kick>) null);
        } else {
            RealmList<Kick> managedmKicksList = ((KickCountEntryRealmProxyInterface) realmObject).getMKicks();
            RealmList<Kick> standalonemKicksList = new RealmList<Kick>();
            ((KickCountEntryRealmProxyInterface) standaloneObject).setMKicks(standalonemKicksList);
            int nextDepth = currentDepth + 1;
            int size = managedmKicksList.size();
            for (int i = 0; i < size; i++) {
                Kick item = KickRealmProxy.createDetachedCopy(managedmKicksList.b(i), nextDepth, maxDepth, cache);
                standalonemKicksList.a(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites every field except mId of an existing row, which already matches the source's id,
     * and always passes true as the update flag for linked objects.
     */
    static KickCountEntry a(Realm realm, KickCountEntry realmObject, KickCountEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((KickCountEntryRealmProxyInterface) realmObject).setMEntryDate(((KickCountEntryRealmProxyInterface) newObject).getMEntryDate());
        ((KickCountEntryRealmProxyInterface) realmObject).setMDuration(((KickCountEntryRealmProxyInterface) newObject).getMDuration());
        Profile mProfileObj = ((KickCountEntryRealmProxyInterface) newObject).getMProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((KickCountEntryRealmProxyInterface) realmObject).setMProfile(cachemProfile);
            } else {
                ((KickCountEntryRealmProxyInterface) realmObject).setMProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((KickCountEntryRealmProxyInterface) realmObject).setMProfile((Profile) null);
        }
        RealmList<Kick> mKicksList = ((KickCountEntryRealmProxyInterface) newObject).getMKicks();
        RealmList<Kick> mKicksRealmList = ((KickCountEntryRealmProxyInterface) realmObject).getMKicks();
        // Unlike in b, the target list is cleared first and before the null check, so the result
        // holds exactly the source's items and a null source list leaves it empty.
        mKicksRealmList.clear();
        if (mKicksList != null) {
            for (int i = 0; i < mKicksList.size(); i++) {
                Kick mKicksItem = (Kick) cache.get(mKicksList.b(i));
                if (mKicksItem != null) {
                    mKicksRealmList.a(mKicksItem);
                } else {
                    mKicksRealmList.a(KickRealmProxy.copyOrUpdate(realm, mKicksList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.b rejects prints as "Invalid object" and none of its columns
        // are read.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KickCountEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getMId() != null ? getMId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getMEntryDate() != null ? getMEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDuration:");
        stringBuilder.append(getMDuration() != null ? getMDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // The Profile is shown only as the word Profile or null, and the kick list only by its
        // size, so printing does not walk any linked objects.
        stringBuilder.append(getMProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mKicks:");
        stringBuilder.append("RealmList<Kick>[").append(getMKicks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the copy methods and other proxies reach this state; setMProfile and setMKicks compare
     * its a() with their own Realm.
     */
    @Override
    public ProxyState z() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm's g() value, the table name and the row value c() with the 17/31
        // pattern. The long row value is folded to an int by XORing its high and low 32 bits, so
        // row 5 contributes 5.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long index = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality uses the same three values as hashCode: Realm g() value, table name and row
        // value c(). Stored field values are not compared, so two proxies on the same row are
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        KickCountEntryRealmProxy aKickCountEntry = (KickCountEntryRealmProxy)o;

        String realmName = proxyState.a().g();
        String otherRealmName = aKickCountEntry.proxyState.a().g();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aKickCountEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aKickCountEntry.proxyState.b().c()) return false;

        return true;
    }

}
