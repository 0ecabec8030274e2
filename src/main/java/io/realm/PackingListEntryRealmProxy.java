/*
 * Backs PackingListEntry objects with table rows: every getter and setter first calls i.a().f(),
 * then reads or writes through i.b() using a column value taken from h. Static helpers build the
 * class_PackingListEntry table, creating class_Profile first when it is absent. Another helper
 * checks an existing table against the seven expected fields and throws
 * RealmMigrationNeededException on the first mismatch. copyOrUpdate brings an object into a realm:
 * it looks up the row by mId, then goes to a to overwrite that row or to b to create one, and both
 * share an identity cache so an object reached twice maps to one managed copy. createDetachedCopy
 * goes the other way, building unmanaged objects down to a depth limit.
 */
package io.realm;

import com.rallezo.cc.model.PackingListEntry;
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
 * RealmProxy for {@link PackingListEntry} object
 */
public class PackingListEntryRealmProxy extends PackingListEntry
    implements RealmObjectProxy, PackingListEntryRealmProxyInterface {

    /**
     * Holds the long looked up for each of the seven field names, so accessors pick their column
     * without searching by name at each call.
     */
    static final class PackingListEntryColumnInfo extends ColumnInfo {

        /**
         * Filled in declaration order: a for mId, b for mTitle, c for mNotes, d for mIsPacked, e
         * for mFor, f for mProfile and g for mEntryDate; the same letters are read off h
         * everywhere else in the proxy.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;

        /**
         * Each of the seven names is looked up in the table at path and stored twice, in its final
         * field and in indicesMap. The map is created with room for exactly those seven entries
         * and is passed to a(indicesMap) only after all of them are filled.
         */
        PackingListEntryColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.a = a(path, table, "PackingListEntry", "mId");
            indicesMap.put("mId", this.a);
            this.b = a(path, table, "PackingListEntry", "mTitle");
            indicesMap.put("mTitle", this.b);
            this.c = a(path, table, "PackingListEntry", "mNotes");
            indicesMap.put("mNotes", this.c);
            this.d = a(path, table, "PackingListEntry", "mIsPacked");
            indicesMap.put("mIsPacked", this.d);
            this.e = a(path, table, "PackingListEntry", "mFor");
            indicesMap.put("mFor", this.e);
            this.f = a(path, table, "PackingListEntry", "mProfile");
            indicesMap.put("mProfile", this.f);
            this.g = a(path, table, "PackingListEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.g);

            a(indicesMap);
        }
    }

    /**
     * Field names in the same order as the columns made by createTable; wrapping the list with
     * unmodifiableList stops callers from adding or removing names.
     */
    private static final List<String> j;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mTitle");
        fieldNames.add("mNotes");
        fieldNames.add("mIsPacked");
        fieldNames.add("mFor");
        fieldNames.add("mProfile");
        fieldNames.add("mEntryDate");
        j = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column values for this proxy's table; the constructor casts the ColumnInfo it receives, so a
     * ColumnInfo of any other type fails there with ClassCastException.
     */
    private final PackingListEntryColumnInfo h;
    /**
     * Proxy state returned by z(); copyOrUpdate sets the realm and the row on it right after
     * construction.
     */
    private final ProxyState<PackingListEntry> i;

    /**
     * The new proxy holds no realm or row yet; copyOrUpdate sets both through z() before the
     * object is handed out.
     */
    PackingListEntryRealmProxy(ColumnInfo columnInfo) {
        this.h = (PackingListEntryColumnInfo) columnInfo;
        this.i = new ProxyState<PackingListEntry>(PackingListEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // This call comes before any row access here and in every other accessor, so it runs ahead
        // of each read and each write.
        i.a().f();
        return (java.lang.String) i.b().h(h.a);
    }

    @Override
    public void setId(String value) {
        i.a().f();
        // A null value takes its own call, o(h.a), instead of a(h.a, value); setTitle, setNotes,
        // setPacked, setFor and setEntryDate split the same way.
        if (value == null) {
            i.b().o(h.a);
        } else {
            i.b().a(h.a, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        i.a().f();
        return (java.lang.String) i.b().h(h.b);
    }

    @Override
    public void setTitle(String value) {
        i.a().f();
        if (value == null) {
            i.b().o(h.b);
        } else {
            i.b().a(h.b, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotes() {
        i.a().f();
        return (java.lang.String) i.b().h(h.c);
    }

    @Override
    public void setNotes(String value) {
        i.a().f();
        if (value == null) {
            i.b().o(h.c);
        } else {
            i.b().a(h.c, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getPacked() {
        i.a().f();
        // The n test runs before the value is read, so a stored null returns null rather than
        // passing through the (boolean) cast into the Boolean result.
        if (i.b().n(h.d)) {
            return null;
        }
        return (boolean) i.b().d(h.d);
    }

    @Override
    public void setPacked(Boolean value) {
        i.a().f();
        // The Boolean is unboxed only on the non-null branch, so passing null never throws
        // NullPointerException here.
        if (value == null) {
            i.b().o(h.d);
        } else {
            i.b().a(h.d, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getFor() {
        i.a().f();
        if (i.b().n(h.e)) {
            return null;
        }
        // The value from c(h.e) is narrowed with (int); an Integer written by setFor, for example
        // 3 stored as 3L, reads back as 3.
        return (int) i.b().c(h.e);
    }

    @Override
    public void setFor(Integer value) {
        i.a().f();
        if (value == null) {
            i.b().o(h.e);
        } else {
            // The Integer is widened to long, so every value written here reads back unchanged
            // through getFor().
            i.b().a(h.e, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Profile getProfile() {
        i.a().f();
        // A link uses k for its empty test and j to get the target, unlike the n test used by the
        // other nullable fields; when k is true the result is null.
        if (i.b().k(h.f)) {
            return null;
        }
        return i.a().a(Profile.class, i.b().j(h.f));
    }

    @Override
    public void setProfile(Profile value) {
        i.a().f();
        // A null Profile clears the link with m(h.f) and returns early, skipping the checks below.
        if (value == null) {
            i.b().m(h.f);
            return;
        }
        // Only a value for which RealmObject.b returns true, and whose proxy state holds the very
        // same realm instance as this proxy (compared by reference), can be linked; anything else
        // throws IllegalArgumentException.
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).z().a() != i.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores c() of the target's row, the same value hashCode and equals treat as the row
        // index, so the link points at the row, not at the Java object.
        i.b().b(h.f, ((RealmObjectProxy) value).z().b().c());
    }

    @Override
    @SuppressWarnings("cast")
    public Date getEntryDate() {
        i.a().f();
        if (i.b().n(h.g)) {
            // A null date returns null before g(h.g) is read and cast to Date.
            return null;
        }
        return (java.util.Date) i.b().g(h.g);
    }

    @Override
    public void setEntryDate(Date value) {
        i.a().f();
        if (value == null) {
            i.b().o(h.g);
        } else {
            i.b().a(h.g, (java.util.Date) value);
        }
    }

    /**
     * Returns the existing table unchanged when class_PackingListEntry is present, so calling it
     * twice adds no columns. Otherwise it adds the seven columns in the same order as the
     * ColumnInfo lookups and the list in j.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_PackingListEntry")) {
            Table table = transaction.b("class_PackingListEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.STRING, "mTitle", true);
            table.a(RealmFieldType.STRING, "mNotes", true);
            table.a(RealmFieldType.BOOLEAN, "mIsPacked", true);
            table.a(RealmFieldType.INTEGER, "mFor", true);
            // class_Profile has to exist before the mProfile column is added, since that column is
            // created with transaction.b("class_Profile") as its target.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_PackingListEntry");
    }

    /**
     * Checks run in a fixed order: table present, exactly seven columns, then for each field its
     * presence, its type and a table.a(column) test whose failure message speaks of null values.
     * mId also needs table.d() to equal its column and table.j() to hold for it, and mProfile
     * needs a matching Profile table. The first failure throws RealmMigrationNeededException
     * carrying transaction.f(). On success the ColumnInfo is returned for building proxies.
     */
    public static PackingListEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_PackingListEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'PackingListEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_PackingListEntry");
        // A missing or extra column fails here before any name is checked; a file with an eighth
        // column reports "expected 7 but was 8".
        if (table.b() != 7) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 7 but was " + table.b());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records name and type for columns 0 to 6, so later checks go by name whatever the column
        // order. The counter i shadows the field i only inside this loop.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks because the table.a(...) tests need its column values;
        // its constructor therefore looks up all seven names before the containsKey checks below
        // can report a missing one.
        final PackingListEntryColumnInfo columnInfo = new PackingListEntryColumnInfo(transaction.f(), table);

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
        if (!columnTypes.containsKey("mTitle")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mTitle' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mTitle' is required. Either set @Required to field 'mTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mNotes")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mNotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mNotes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mNotes' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mNotes' is required. Either set @Required to field 'mNotes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mIsPacked")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mIsPacked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mIsPacked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Boolean' for field 'mIsPacked' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mIsPacked' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mIsPacked' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mFor")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mFor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Integer' for field 'mFor' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mFor' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mFor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mProfile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        // The link target class must exist, and table.f(columnInfo.f).a(profileTable) must hold;
        // on failure the message shows the j() name of each table.
        if (!transaction.a("class_Profile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Profile' for field 'mProfile'");
        }
        Table profileTable = transaction.b("class_Profile");
        if (!table.f(columnInfo.f).a(profileTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.f).j() + "' expected - was '" + profileTable.j() + "'");
        }
        if (!columnTypes.containsKey("mEntryDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The same literal appears in createTable and validateTable, so a change must be made in all
     * three places.
     */
    public static String getTableName() {
        return "class_PackingListEntry";
    }

    /**
     * Steps run in order: reject an object from another thread, return an object already in this
     * realm as is, return a cached copy, then update the row found by mId or insert a new one.
     */
    public static PackingListEntry copyOrUpdate(Realm realm, PackingListEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose realm has a different c from the target realm's c is rejected; the
        // message ties this to objects held by Realm instances on other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm has a g() equal to this realm's g() is already stored there and is
        // returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // A cache hit returns the copy made earlier in this call tree, so an object reached twice
        // is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackingListEntry) cachedRealmObject;
        }
        PackingListEntryRealmProxy realmObject = null;
        // Starts as update and is cleared when no row has the object's mId, so update=true with a
        // new id falls through to the insert path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(PackingListEntry.class);
            long pkColumnIndex = table.d();
            String value = ((PackingListEntryRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is searched with l(pkColumnIndex), a non-null one with a(pkColumnIndex,
            // value).
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key
            if (rowIndex != -1L) {
                // The new proxy is bound to the realm and to row g(rowIndex) and cached before a
                // copies any field, so a reference back to this object during the copy resolves to
                // this proxy.
                realmObject = new PackingListEntryRealmProxy(realm.f.a(PackingListEntry.class));
                ((RealmObjectProxy) realmObject).z().a(realm);
                ((RealmObjectProxy) realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        // The update path overwrites the found row through a; the insert path creates a row
        // through b, still passing update so a linked Profile is copied in the same mode.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Makes the row through realm.a with the source's id and caches it before copying fields, so a
     * repeat visit during the Profile copy returns it; then every field, including mId, is copied
     * from newObject.
     */
    public static PackingListEntry b(Realm realm, PackingListEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        PackingListEntry realmObject = (PackingListEntry) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            realmObject = realm.a(PackingListEntry.class, ((PackingListEntryRealmProxyInterface) newObject).getId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PackingListEntryRealmProxyInterface) realmObject).setId(((PackingListEntryRealmProxyInterface) newObject).getId());
            ((PackingListEntryRealmProxyInterface) realmObject).setTitle(((PackingListEntryRealmProxyInterface) newObject).getTitle());
            ((PackingListEntryRealmProxyInterface) realmObject).setNotes(((PackingListEntryRealmProxyInterface) newObject).getNotes());
            ((PackingListEntryRealmProxyInterface) realmObject).setPacked(((PackingListEntryRealmProxyInterface) newObject).getPacked());
            ((PackingListEntryRealmProxyInterface) realmObject).setFor(((PackingListEntryRealmProxyInterface) newObject).getFor());
            // A Profile that already has a managed copy in the cache reuses it; otherwise it goes
            // through ProfileRealmProxy.copyOrUpdate, and a null Profile clears the link
            // explicitly.
            Profile profileObj = ((PackingListEntryRealmProxyInterface) newObject).getProfile();
            if (profileObj != null) {
                Profile cacheprofile = (Profile) cache.get(profileObj);
                if (cacheprofile != null) {
                    ((PackingListEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
                } else {
                    ((PackingListEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, update, cache));
                }
            } else {
                ((PackingListEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
            }
            ((PackingListEntryRealmProxyInterface) realmObject).setEntryDate(((PackingListEntryRealmProxyInterface) newObject).getEntryDate());
            return realmObject;
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0 the
     * entry's own fields are copied, while its Profile is requested at depth 1, which is past the
     * limit.
     */
    public static PackingListEntry createDetachedCopy(PackingListEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        PackingListEntry unmanagedObject = null;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A copy first made at the same or a shallower depth is returned unchanged.
                // Reached at a shallower depth, the copy is refilled and its depth lowered: first
                // seen at depth 2 with maxDepth 2, its Profile at 3 was cut off, but seen again at
                // 0 the Profile is copied at depth 1.
                if (currentDepth >= cachedObject.a) {
                    return (PackingListEntry) cachedObject.b;
                } else {
                    unmanagedObject = (PackingListEntry) cachedObject.b; // Reuse the cached object, now reached at a lower depth.
                    cachedObject.a = currentDepth;
                }
            } else {
                // Cached before any field is copied, so a repeat visit during the recursion at
                // equal or greater depth returns this same object instead of copying again.
                unmanagedObject = new PackingListEntry();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setId(((PackingListEntryRealmProxyInterface) realmObject).getId());
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setTitle(((PackingListEntryRealmProxyInterface) realmObject).getTitle());
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setNotes(((PackingListEntryRealmProxyInterface) realmObject).getNotes());
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setPacked(((PackingListEntryRealmProxyInterface) realmObject).getPacked());
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setFor(((PackingListEntryRealmProxyInterface) realmObject).getFor());

            // Deep copy of mProfile
            ((PackingListEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((PackingListEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));

            ((PackingListEntryRealmProxyInterface) unmanagedObject).setEntryDate(((PackingListEntryRealmProxyInterface) realmObject).getEntryDate());
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every field except mId on an existing managed row from newObject; mId is skipped
     * because the row was found by it. Linked Profiles are always copied with update true,
     * whatever mode the caller passed to copyOrUpdate.
     */
    static PackingListEntry a(Realm realm, PackingListEntry realmObject, PackingListEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PackingListEntryRealmProxyInterface) realmObject).setTitle(((PackingListEntryRealmProxyInterface) newObject).getTitle());
        ((PackingListEntryRealmProxyInterface) realmObject).setNotes(((PackingListEntryRealmProxyInterface) newObject).getNotes());
        ((PackingListEntryRealmProxyInterface) realmObject).setPacked(((PackingListEntryRealmProxyInterface) newObject).getPacked());
        ((PackingListEntryRealmProxyInterface) realmObject).setFor(((PackingListEntryRealmProxyInterface) newObject).getFor());
        Profile profileObj = ((PackingListEntryRealmProxyInterface) newObject).getProfile();
        if (profileObj != null) {
            Profile cacheprofile = (Profile) cache.get(profileObj);
            if (cacheprofile != null) {
                ((PackingListEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
            } else {
                ((PackingListEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, true, cache));
            }
        } else {
            ((PackingListEntryRealmProxyInterface) realmObject).setProfile((Profile) null);
        }
        ((PackingListEntryRealmProxyInterface) realmObject).setEntryDate(((PackingListEntryRealmProxyInterface) newObject).getEntryDate());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.b is false prints "Invalid object" without reading any
        // field.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Each field prints as {name:value} in schema order, for example PackingListEntry =
        // [{mId:x},{mTitle:null},...]. mProfile shows only "Profile" or "null", never the linked
        // object's fields.
        StringBuilder stringBuilder = new StringBuilder("PackingListEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNotes:");
        stringBuilder.append(getNotes() != null ? getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsPacked:");
        stringBuilder.append(getPacked() != null ? getPacked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFor:");
        stringBuilder.append(getFor() != null ? getFor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code this proxy's state; copyOrUpdate and setProfile read another object's realm
     * and row through it.
     */
    @Override
    public ProxyState z() {
        return i;
    }

    /**
     * Combines the realm's g(), the table's j() name and the row's c() with the 17 and 31 scheme,
     * the same three values equals compares, so equal proxies hash alike. The long row value is
     * folded to int by XOR of its halves, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = i.a().g();
        String tableName = i.b().b().j();
        long rowIndex = i.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * After the identity and exact-class tests, compares realm g(), table name and row c(); two
     * distinct proxy objects for the same row in the same realm are equal, and a null name on both
     * sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PackingListEntryRealmProxy aPackingListEntry = (PackingListEntryRealmProxy)o;

        String path = i.a().g();
        String otherPath = aPackingListEntry.i.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = i.b().b().j();
        String otherTableName = aPackingListEntry.i.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.b().c() != aPackingListEntry.i.b().c()) return false;

        return true;
    }

}
