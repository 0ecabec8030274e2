/*
 * Maps the BabyMeasurementsEntry model onto a Realm table row. Every getter and setter on a
 * managed instance goes through proxyState to that row, using column indices resolved once into
 * BabyMeasurementsEntryColumnInfo. createTable sets up the table's seven columns, creating the
 * Profile table first if it is absent. validateTable checks an existing file against the same
 * seven fields and throws RealmMigrationNeededException on the first mismatch. copyOrUpdate, copy
 * and copyFieldValues move a source object's values into a Realm, looking up an existing row by
 * getId() when update is true. createDetachedCopy goes the other way, up to a depth limit, and an
 * identity cache passed through each call tree keeps a source object, including a linked Profile,
 * from being copied twice.
 */
package io.realm;

import com.rallezo.cc.model.BabyMeasurementsEntry;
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
 * Instances are built only through the package-private constructor. proxyState binds each instance
 * to its Realm and row, and every accessor reads that state on each call, so nothing is held in
 * the Java fields of the model class.
 */
@SuppressWarnings("all")
public class BabyMeasurementsEntryRealmProxy extends com.rallezo.cc.model.BabyMeasurementsEntry
    implements RealmObjectProxy, BabyMeasurementsEntryRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, resolved from the table once. The
     * accessors then index straight into the row instead of looking columns up by name on every
     * call.
     */
    static final class BabyMeasurementsEntryColumnInfo extends ColumnInfo {
        
        public final long idIndex;
        public final long weightLbsIndex;
        public final long heightInchesIndex;
        public final long headCircumferenceInchesIndex;
        public final long photoUriIndex;
        public final long entryDateIndex;
        public final long profileIndex;
        
        BabyMeasurementsEntryColumnInfo(String path, Table table) {
            // Sized for the seven fields. The keys are the model field names such as mId, not the
            // getter names, and must match the names used in createTable.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.idIndex = a(path, table, "BabyMeasurementsEntry", "mId");
            indicesMap.put("mId", this.idIndex);
            this.weightLbsIndex = a(path, table, "BabyMeasurementsEntry", "mWeightLbs");
            indicesMap.put("mWeightLbs", this.weightLbsIndex);
            this.heightInchesIndex = a(path, table, "BabyMeasurementsEntry", "mHeightInches");
            indicesMap.put("mHeightInches", this.heightInchesIndex);
            this.headCircumferenceInchesIndex = a(path, table, "BabyMeasurementsEntry", "mHeadCircumferenceInches");
            indicesMap.put("mHeadCircumferenceInches", this.headCircumferenceInchesIndex);
            this.photoUriIndex = a(path, table, "BabyMeasurementsEntry", "mPhotoUri");
            indicesMap.put("mPhotoUri", this.photoUriIndex);
            this.entryDateIndex = a(path, table, "BabyMeasurementsEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.entryDateIndex);
            this.profileIndex = a(path, table, "BabyMeasurementsEntry", "mProfile");
            indicesMap.put("mProfile", this.profileIndex);
            
            // Runs only after all seven indices are stored, so the map handed to the base class is
            // complete.
            a(indicesMap);
        }
    }

    private final BabyMeasurementsEntryColumnInfo columnInfo;
    private final ProxyState<com.rallezo.cc.model.BabyMeasurementsEntry> proxyState;
    /**
     * Same order as the columns in createTable and the puts in the column info. It is wrapped
     * unmodifiable so a caller cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mWeightLbs");
        fieldNames.add("mHeightInches");
        fieldNames.add("mHeadCircumferenceInches");
        fieldNames.add("mPhotoUri");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo must be a BabyMeasurementsEntryColumnInfo or the cast throws
     * ClassCastException. copyOrUpdate passes the one from realm.f.a(BabyMeasurementsEntry.class).
     */
    BabyMeasurementsEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (BabyMeasurementsEntryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.rallezo.cc.model.BabyMeasurementsEntry>(com.rallezo.cc.model.BabyMeasurementsEntry.class, this);
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        // Every accessor starts with this same proxyState.a().f() call before it touches the row.
        proxyState.a().f();
        // String columns skip the separate null check that the Float and Date getters make. The
        // value from h is cast and returned as it is.
        return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        proxyState.a().f();
        // A null value takes the o call on the column instead of the typed write. Every scalar
        // setter here splits the same way.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
            return;
        }
        proxyState.b().a(columnInfo.idIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Float getWeightLbs() {
        proxyState.a().f();
        // Checked before reading, so a column for which n reports true yields null instead of a
        // boxed Float from e.
        if (proxyState.b().n(columnInfo.weightLbsIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.b().e(columnInfo.weightLbsIndex);
    }

    @Override
    public void setWeightLbs(Float value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.weightLbsIndex);
            return;
        }
        proxyState.b().a(columnInfo.weightLbsIndex, (Float) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Float getHeightInches() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.heightInchesIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.b().e(columnInfo.heightInchesIndex);
    }

    @Override
    public void setHeightInches(Float value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.heightInchesIndex);
            return;
        }
        proxyState.b().a(columnInfo.heightInchesIndex, (Float) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Float getHeadCircumferenceInches() {
        proxyState.a().f();
        if (proxyState.b().n(columnInfo.headCircumferenceInchesIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.b().e(columnInfo.headCircumferenceInchesIndex);
    }

    @Override
    public void setHeadCircumferenceInches(Float value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.headCircumferenceInchesIndex);
            return;
        }
        proxyState.b().a(columnInfo.headCircumferenceInchesIndex, (Float) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getPhotoUri() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.photoUriIndex);
    }

    @Override
    public void setPhotoUri(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.photoUriIndex);
            return;
        }
        proxyState.b().a(columnInfo.photoUriIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public Profile getProfile() {
        proxyState.a().f();
        // A link column is tested with k rather than the n used for scalars. When k reports true,
        // no Profile is built.
        if (proxyState.b().k(columnInfo.profileIndex)) {
            return null;
        }
        return (com.rallezo.cc.model.Profile) proxyState.a().a(com.rallezo.cc.model.Profile.class, proxyState.b().j(columnInfo.profileIndex));
    }

    @Override
    public void setProfile(Profile value) {
        proxyState.a().f();
        if (value == null) {
            // Clearing the link uses m, not the o call the scalar setters use for null.
            proxyState.b().m(columnInfo.profileIndex);
            return;
        }
        // Only a Profile that passes RealmObject.b is accepted. Anything else throws before the
        // link column is written.
        if (!(RealmObject.b(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is a reference comparison. The Profile must come from this exact Realm instance as
        // proxyState.a() returns it; a separate instance on the same file still throws.
        if (((RealmObjectProxy)value).z().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the Profile proxy's c() value, the same value that hashCode and equals treat as
        // the row.
        proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy)value).z().b().c());
    }

    public static Table createTable(ImplicitTransaction transaction) {
        // The table is built only when the a check on its name fails. Otherwise the existing table
        // is returned untouched, so calling this twice does not add columns twice.
        if (!transaction.a("class_BabyMeasurementsEntry")) {
            Table table = transaction.b("class_BabyMeasurementsEntry");
            // All seven columns get true as the third argument. The types and order here are what
            // validateTable expects: STRING, three FLOAT, STRING, DATE, then OBJECT.
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.FLOAT, "mWeightLbs", true);
            table.a(RealmFieldType.FLOAT, "mHeightInches", true);
            table.a(RealmFieldType.FLOAT, "mHeadCircumferenceInches", true);
            table.a(RealmFieldType.STRING, "mPhotoUri", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            // These two calls on mId run only for a newly built table. The existing-table branch
            // returns without them, and validateTable is where their absence shows up.
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_BabyMeasurementsEntry");
    }

    public static BabyMeasurementsEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_BabyMeasurementsEntry")) {
            // The missing table is reported before any column work, because every later step reads
            // from this table.
            throw new RealmMigrationNeededException(transaction.f(), "The 'BabyMeasurementsEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_BabyMeasurementsEntry");
        // Exactly seven columns are required. A file with one field added or removed fails here,
        // before any per-field check.
        if (table.b() != 7) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 7 but was " + table.b());
        }
        Map<String,RealmFieldType> columnTypes = new HashMap<String,RealmFieldType>();
        // The loop bound of 7 is safe only because of the count check above. It maps each column's
        // name from b(i) to its type from c(i).
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, so the nullability checks below can use its indices.
        final BabyMeasurementsEntryColumnInfo columnInfo = new BabyMeasurementsEntryColumnInfo(transaction.f(), table);
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's d() value must be the mId column. copyOrUpdate reads this same d() as
        // pkColumnIndex.
        if (table.d() != table.a("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.j(table.a("mId"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining scalar field follows the same pattern: it must be present, have the
        // expected type, and pass the a check on its column.
        if (!columnTypes.containsKey("mWeightLbs")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mWeightLbs' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWeightLbs") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Float' for field 'mWeightLbs' in existing Realm file.");
        }
        if (!table.a(columnInfo.weightLbsIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mWeightLbs' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mWeightLbs' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mHeightInches")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mHeightInches' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mHeightInches") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Float' for field 'mHeightInches' in existing Realm file.");
        }
        if (!table.a(columnInfo.heightInchesIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mHeightInches' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mHeightInches' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mHeadCircumferenceInches")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mHeadCircumferenceInches' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mHeadCircumferenceInches") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Float' for field 'mHeadCircumferenceInches' in existing Realm file.");
        }
        if (!table.a(columnInfo.headCircumferenceInchesIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mHeadCircumferenceInches' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mHeadCircumferenceInches' or migrate using RealmObjectSchema.setNullable().");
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
        if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Profile' for field 'mProfile'");
        }
        // The link target is checked last. The Profile table must exist, and the mProfile column's
        // target must pass the a comparison with it. Otherwise the message reports both tables' j
        // names.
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
        return "class_BabyMeasurementsEntry";
    }

    @SuppressWarnings("cast")
    public static BabyMeasurementsEntry copyOrUpdate(Realm realm, BabyMeasurementsEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source object bound to a Realm whose c differs from this realm's c is rejected first.
        // Only after that can a same-path object be returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The source is already managed by a Realm with the same g(), which is the path that
        // equals compares, so the same instance is returned with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // Returns the proxy already made for this source in the current call tree. This keeps a
        // repeated reference to the same object from producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BabyMeasurementsEntry) cachedRealmObject;
        }
        BabyMeasurementsEntry realmObject = null;
        boolean canUpdate = update;
        // Only when update is true is an existing row looked up by getId(). A null id goes through
        // l on the key column and a non-null id through a.
        if (canUpdate) {
            Table table = realm.c(BabyMeasurementsEntry.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            String value = ((BabyMeasurementsEntryRealmProxyInterface) object).getId();
            if (value == null) {
                rowIndex = table.l(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                // Binds a new proxy to the realm and the found row. It is cached before
                // copyFieldValues runs, so nested Profile copies that reach this source get this
                // proxy.
                realmObject = new BabyMeasurementsEntryRealmProxy(realm.f.a(BabyMeasurementsEntry.class));
                ((RealmObjectProxy)realmObject).z().a(realm);
                ((RealmObjectProxy)realmObject).z().a(table.g(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row exists for this id. For example, with update true and id "x" not found,
                // rowIndex is -1, so copy(realm, object, true, cache) creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return copyFieldValues(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row through realm.a with the source's id and caches it at once. It then copies
     * each scalar field and finally resolves the Profile link.
     */
    public static BabyMeasurementsEntry copy(Realm realm, BabyMeasurementsEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BabyMeasurementsEntry) cachedRealmObject;
        }

        // The id is passed when the row is created and set again just below. Later setters write
        // into that row.
        BabyMeasurementsEntry realmObject = realm.a(BabyMeasurementsEntry.class, ((BabyMeasurementsEntryRealmProxyInterface) newObject).getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setId(((BabyMeasurementsEntryRealmProxyInterface) newObject).getId());
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setWeightLbs(((BabyMeasurementsEntryRealmProxyInterface) newObject).getWeightLbs());
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setHeightInches(((BabyMeasurementsEntryRealmProxyInterface) newObject).getHeightInches());
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setHeadCircumferenceInches(((BabyMeasurementsEntryRealmProxyInterface) newObject).getHeadCircumferenceInches());
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setPhotoUri(((BabyMeasurementsEntryRealmProxyInterface) newObject).getPhotoUri());
        ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setEntryDate(((BabyMeasurementsEntryRealmProxyInterface) newObject).getEntryDate());

        // A Profile already copied in this call tree is reused from the cache. Otherwise it goes
        // through ProfileRealmProxy.copyOrUpdate with the caller's update flag, and a null Profile
        // clears the link.
        Profile mProfileObj = ((BabyMeasurementsEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
            } else {
                ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
            }
        } else {
            ((BabyMeasurementsEntryRealmProxyInterface) realmObject).setProfile(null);
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static BabyMeasurementsEntry createDetachedCopy(BabyMeasurementsEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or any depth beyond maxDepth, returns null, so a link past the limit
        // stays null in its parent. For example, with maxDepth 0 this entry's fields are copied,
        // but its Profile is requested at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BabyMeasurementsEntry standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BabyMeasurementsEntry)cachedObject.b;
            } else {
                standaloneObject = (BabyMeasurementsEntry)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // On a first visit, a new plain BabyMeasurementsEntry is cached with its depth before
            // its fields are filled.
            standaloneObject = new BabyMeasurementsEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setId(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getId());
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setWeightLbs(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getWeightLbs());
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setHeightInches(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getHeightInches());
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setHeadCircumferenceInches(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getHeadCircumferenceInches());
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setPhotoUri(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getPhotoUri());
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setEntryDate(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getEntryDate());

        // Profile - recursively copy relationship.
        ((BabyMeasurementsEntryRealmProxyInterface) standaloneObject).setProfile(ProfileRealmProxy.createDetachedCopy(((BabyMeasurementsEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));
        // The result is the plain object filled above, never a proxy.
        return standaloneObject;
    }

    /**
     * Overwrites every field of the managed object except mId, which already matches because the
     * row was found by it. The Profile always goes through copyOrUpdate with update true, whatever
     * flag the caller of copyOrUpdate passed.
     */
    static BabyMeasurementsEntry copyFieldValues(Realm realm, BabyMeasurementsEntry object, BabyMeasurementsEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BabyMeasurementsEntryRealmProxyInterface) object).setWeightLbs(((BabyMeasurementsEntryRealmProxyInterface) newObject).getWeightLbs());
        ((BabyMeasurementsEntryRealmProxyInterface) object).setHeightInches(((BabyMeasurementsEntryRealmProxyInterface) newObject).getHeightInches());
        ((BabyMeasurementsEntryRealmProxyInterface) object).setHeadCircumferenceInches(((BabyMeasurementsEntryRealmProxyInterface) newObject).getHeadCircumferenceInches());
        ((BabyMeasurementsEntryRealmProxyInterface) object).setPhotoUri(((BabyMeasurementsEntryRealmProxyInterface) newObject).getPhotoUri());
        ((BabyMeasurementsEntryRealmProxyInterface) object).setEntryDate(((BabyMeasurementsEntryRealmProxyInterface) newObject).getEntryDate());
        // The Profile link is resolved the same way as in copy: a cache hit is reused, and null
        // clears the link.
        Profile mProfileObj = ((BabyMeasurementsEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((BabyMeasurementsEntryRealmProxyInterface) object).setProfile(cachemProfile);
            } else {
                ((BabyMeasurementsEntryRealmProxyInterface) object).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((BabyMeasurementsEntryRealmProxyInterface) object).setProfile(null);
        }
        // Returns the same managed object it was given, now holding the source's values.
        return object;
    }

    @Override
    public String toString() {
        // A fixed text is returned when RealmObject.b fails, before any getter touches the row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BabyMeasurementsEntry = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWeightLbs:");
        stringBuilder.append(getWeightLbs() != null ? getWeightLbs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mHeightInches:");
        stringBuilder.append(getHeightInches() != null ? getHeightInches() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mHeadCircumferenceInches:");
        stringBuilder.append(getHeadCircumferenceInches() != null ? getHeadCircumferenceInches() : "null");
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
        // The link is printed only as the word Profile or as null, so printing never descends into
        // the linked object. An example output is BabyMeasurementsEntry =
        // [{mId:a},{mWeightLbs:null},...,{mProfile:Profile}].
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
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
        // Combines the realm's g(), the table's j() name and the row's c() value. These are the
        // same three values equals compares, so equal proxies hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long currentRow = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR with its upper 32 bits, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain BabyMeasurementsEntry never equals a proxy
        // even when every field value is the same.
        if (o == null || getClass() != o.getClass()) return false;
        BabyMeasurementsEntryRealmProxy aBabyMeasurementsEntry = (BabyMeasurementsEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aBabyMeasurementsEntry.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aBabyMeasurementsEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same path and table are equal only when they point at the same row
        // value.
        if (proxyState.b().c() != aBabyMeasurementsEntry.proxyState.b().c()) return false;

        return true;
    }

}
