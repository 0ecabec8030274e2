/*
 * Maps DoctorEntry objects onto rows of the class_DoctorEntry table in a Realm database. initTable
 * creates that table with ten columns and mId as its key column, and validateTable checks an
 * existing table against the same shape before returning a DoctorEntryColumnInfo of column
 * indices. Each proxy instance pairs such a column info with a ProxyState, through which its
 * accessors read and write a single row. copyOrUpdate, copy and updateEntry move data from any
 * DoctorEntry into managed rows, reusing a row found by mId when updating, while
 * createDetachedCopy goes the other way into plain DoctorEntry objects down to a depth limit. All
 * of these hand the mProfile link to ProfileRealmProxy and share a cache map so that each source
 * object yields one result per pass.
 */
package io.realm;

import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.model.Profile;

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

/**
 * Each getter and setter is tied to a column by its index field: getId/setId use mId,
 * getNameValue/setName use mName, getPhoneNumberValue/setPhoneNumber use mPhoneNumber,
 * getEmailValue/setEmail use mEmail, getAddress/setAddress use mAddress,
 * getWebsiteValue/setWebsiteValue use mWebsite, getNotes/setNotes use mNotes,
 * getPhotoUri/setPhotoUri use mPhotoUri, getCreatedAtValue/setCreatedAtValue use mEntryDate, and
 * getProfile/setProfile use mProfile.
 */
public class DoctorEntryRealmProxy extends DoctorEntry
        implements RealmObjectProxy, DoctorEntryRealmProxyInterface {

    /**
     * Holds the column index of each of the ten DoctorEntry fields, resolved once by name so that
     * accessors can work with plain long indices. The proxy constructor casts whatever ColumnInfo
     * it receives to this type, and validateTable builds one from the table it has just checked.
     */
    static final class DoctorEntryColumnInfo extends ColumnInfo {

        /**
         * All ten indices are final and set only in the constructor, so an instance stays fixed to
         * the table it was built from.
         */
        public final long idIndex;
        public final long nameIndex;
        public final long phoneNumberIndex;
        public final long emailIndex;
        public final long addressIndex;
        public final long websiteIndex;
        public final long notesIndex;
        public final long photoUriIndex;
        public final long entryDateIndex;
        public final long profileIndex;

        /**
         * Looks up each column in the given table by its field name and keeps the index both in a
         * field and in indicesMap under that same name. The ten pairs are then passed on together
         * in the final a(indicesMap) call. The path and the class name DoctorEntry go along with
         * every lookup.
         */
        DoctorEntryColumnInfo(String path, Table table) {
            // The capacity of 10 equals the number of fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.idIndex = a(path, table, "DoctorEntry", "mId");
            indicesMap.put("mId", this.idIndex);
            this.nameIndex = a(path, table, "DoctorEntry", "mName");
            indicesMap.put("mName", this.nameIndex);
            this.phoneNumberIndex = a(path, table, "DoctorEntry", "mPhoneNumber");
            indicesMap.put("mPhoneNumber", this.phoneNumberIndex);
            this.emailIndex = a(path, table, "DoctorEntry", "mEmail");
            indicesMap.put("mEmail", this.emailIndex);
            this.addressIndex = a(path, table, "DoctorEntry", "mAddress");
            indicesMap.put("mAddress", this.addressIndex);
            this.websiteIndex = a(path, table, "DoctorEntry", "mWebsite");
            indicesMap.put("mWebsite", this.websiteIndex);
            this.notesIndex = a(path, table, "DoctorEntry", "mNotes");
            indicesMap.put("mNotes", this.notesIndex);
            this.photoUriIndex = a(path, table, "DoctorEntry", "mPhotoUri");
            indicesMap.put("mPhotoUri", this.photoUriIndex);
            this.entryDateIndex = a(path, table, "DoctorEntry", "mEntryDate");
            indicesMap.put("mEntryDate", this.entryDateIndex);
            this.profileIndex = a(path, table, "DoctorEntry", "mProfile");
            indicesMap.put("mProfile", this.profileIndex);
            a(indicesMap);
        }
    }

    /**
     * Cast from the constructor argument and never reassigned, so every accessor of this proxy
     * uses the same indices.
     */
    private final DoctorEntryColumnInfo columnInfo;
    /**
     * Created fresh for each proxy. Every accessor reaches its row through proxyState.b().
     * setProfile treats a different proxyState.a() on the value as a sign that the value comes
     * from another Realm.
     */
    private final ProxyState<DoctorEntry> proxyState;
    /**
     * Lists the ten field names in the same order in which initTable adds their columns. The list
     * is wrapped as unmodifiable, so the shared static list cannot be changed through FIELD_NAMES.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("mPhoneNumber");
        fieldNames.add("mEmail");
        fieldNames.add("mAddress");
        fieldNames.add("mWebsite");
        fieldNames.add("mNotes");
        fieldNames.add("mPhotoUri");
        fieldNames.add("mEntryDate");
        fieldNames.add("mProfile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates a new ProxyState. The Realm and the row are attached
     * afterwards: copyOrUpdate does this by passing the realm, and then table.g(rowIndex), to
     * z().a(...). Passing a ColumnInfo of another class throws ClassCastException at the cast.
     */
    DoctorEntryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DoctorEntryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<DoctorEntry>(DoctorEntry.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Like every accessor in this class, the call on proxyState.a() comes before any row
        // access. The string is returned as read, so a stored null comes back as null.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setId(String value) {
        proxyState.a().f();
        // Null and non-null values take different row calls: null goes to o(index) and text goes
        // to a(index, String). Every setter in this class splits the same way.
        if (value == null) {
            proxyState.b().o(columnInfo.idIndex);
        } else {
            proxyState.b().a(columnInfo.idIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNameValue() {
        // Nothing is kept in a field of the proxy, so each call goes through proxyState again and
        // reads the row anew.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setName(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPhoneNumberValue() {
        // Returns the column contents through the same h(index) call as the other string getters.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.phoneNumberIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setPhoneNumber(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.phoneNumberIndex);
        } else {
            proxyState.b().a(columnInfo.phoneNumberIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getEmailValue() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.emailIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setEmail(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.emailIndex);
        } else {
            proxyState.b().a(columnInfo.emailIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAddress() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.addressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setAddress(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.addressIndex);
        } else {
            proxyState.b().a(columnInfo.addressIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getWebsiteValue() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.websiteIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setWebsiteValue(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.websiteIndex);
        } else {
            proxyState.b().a(columnInfo.websiteIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotes() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.notesIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setNotes(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.notesIndex);
        } else {
            proxyState.b().a(columnInfo.notesIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPhotoUri() {
        // Returned as the stored String; nothing here parses it as a URI.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.photoUriIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setPhotoUri(String value) {
        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.photoUriIndex);
        } else {
            proxyState.b().a(columnInfo.photoUriIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCreatedAtValue() {
        proxyState.a().f();
        // Unlike the string getters, this date getter asks n(index) first and returns null early.
        // Only a column that fails that test is read through g(index) and cast to Date.
        if (proxyState.b().n(columnInfo.entryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().g(columnInfo.entryDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setCreatedAtValue(java.util.Date value) {
        proxyState.a().f();
        // A null date goes to o(index), the same call the string setters use for null, and any
        // other date goes to the a(index, Date) overload.
        if (value == null) {
            proxyState.b().o(columnInfo.entryDateIndex);
        } else {
            proxyState.b().a(columnInfo.entryDateIndex, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Profile getProfile() {
        proxyState.a().f();
        // The link column is tested with k(index), and a column that passes yields null. Otherwise
        // j(index) supplies the value that is handed, together with Profile.class, to
        // proxyState.a().a(...), and the result is cast to Profile.
        if (proxyState.b().k(columnInfo.profileIndex)) {
            return null;
        }
        return (com.rallezo.cc.model.Profile) proxyState.a().a(Profile.class, proxyState.b().j(columnInfo.profileIndex));
    }

    @Override
    @SuppressWarnings("cast")
    public void setProfile(Profile value) {
        proxyState.a().f();
        // A null value removes the link through m(index) and returns before either validity check,
        // so clearing the link never throws.
        if (value == null) {
            proxyState.b().m(columnInfo.profileIndex);
            return;
        }
        // Rejects any value for which RealmObject.b returns false, with the message that it is not
        // a valid managed object. Plain Profile objects must therefore be copied in first, as copy
        // and updateEntry do through ProfileRealmProxy.copyOrUpdate.
        if (!RealmObject.b(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compared by reference against this proxy's proxyState.a(). On a mismatch an
        // IllegalArgumentException is thrown and the link is left as it was.
        if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the value's own row value, z().b().c(), which is the value hashCode calls
        // rowIndex, in the link column.
        proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy) value).z().b().c());
    }

    /**
     * When class_DoctorEntry already exists, it is returned as is, without its columns being
     * checked; validateTable does that checking. Otherwise the nine string and date columns are
     * added with true as their third argument, and the mProfile link column is added after them.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_DoctorEntry")) {
            Table table = transaction.b("class_DoctorEntry");
            table.a(RealmFieldType.STRING, "mId", true);
            table.a(RealmFieldType.STRING, "mName", true);
            table.a(RealmFieldType.STRING, "mPhoneNumber", true);
            table.a(RealmFieldType.STRING, "mEmail", true);
            table.a(RealmFieldType.STRING, "mAddress", true);
            table.a(RealmFieldType.STRING, "mWebsite", true);
            table.a(RealmFieldType.STRING, "mNotes", true);
            table.a(RealmFieldType.STRING, "mPhotoUri", true);
            table.a(RealmFieldType.DATE, "mEntryDate", true);
            // The Profile table must exist before the link column can be added, because the next
            // line looks it up by name as the link target.
            if (!transaction.a("class_Profile")) {
                ProfileRealmProxy.createTable(transaction);
            }
            table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
            // These calls on mId come after all columns exist. validateTable later requires
            // table.d() to equal mId's column and j(...) to hold for it.
            table.i(table.a("mId"));
            table.b("mId");
            return table;
        }
        return transaction.b("class_DoctorEntry");
    }

    /**
     * Checks an existing class_DoctorEntry table and throws RealmMigrationNeededException at the
     * first mismatch. The checks cover a missing table, a column count other than 10, a missing
     * name, wrong type or failed table.a(index) for each field, the key and index on mId, and the
     * link target of mProfile. The returned column info comes from the same table that passed all
     * of them.
     */
    public static DoctorEntryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_DoctorEntry")) {
            throw new RealmMigrationNeededException(transaction.f(), "The 'DoctorEntry' class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_DoctorEntry");
        // The count must be exactly 10, so an extra column fails just as a missing one does. For
        // example, a table with an added eleventh column throws "expected 10 but was 11".
        final long columnCount = table.b();
        if (columnCount != 10) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 10 but was " + columnCount);
        }
        // Maps each column name to its type once, so that the per-field checks below are simple
        // map lookups.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, so its name lookups run on a table whose column names
        // have not yet been confirmed.
        final DoctorEntryColumnInfo columnInfo = new DoctorEntryColumnInfo(transaction.f(), table);

        // Each field is checked in a fixed order: present, then of the right type, then
        // table.a(index). The first failure throws, so a table with several problems reports only
        // the earliest one. For example, if mName is missing and mEmail has the wrong type, only
        // mName is reported.
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must be mId itself. table.d() is compared with mId's column index, and
        // copyOrUpdate reads the same table.d() as its pkColumnIndex.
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
        if (!columnTypes.containsKey("mPhoneNumber")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mPhoneNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPhoneNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mPhoneNumber' in existing Realm file.");
        }
        if (!table.a(columnInfo.phoneNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mPhoneNumber' is required. Either set @Required to field 'mPhoneNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mEmail")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mEmail' in existing Realm file.");
        }
        if (!table.a(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mEmail' is required. Either set @Required to field 'mEmail' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mWebsite")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mWebsite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWebsite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mWebsite' in existing Realm file.");
        }
        if (!table.a(columnInfo.websiteIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mWebsite' is required. Either set @Required to field 'mWebsite' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mPhotoUri")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mPhotoUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPhotoUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'mPhotoUri' in existing Realm file.");
        }
        if (!table.a(columnInfo.photoUriIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mPhotoUri' is required. Either set @Required to field 'mPhotoUri' or migrate using RealmObjectSchema.setNullable().");
        }
        // mEntryDate is the only field checked against DATE; every other field except the link
        // must be STRING.
        if (!columnTypes.containsKey("mEntryDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.entryDateIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field follows a different sequence: its type must be OBJECT, the class_Profile
        // table must exist, and the link target table.f(index) must satisfy a(profileTable).
        if (!columnTypes.containsKey("mProfile")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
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

        // Reached only after every check above has passed.
        return columnInfo;
    }

    /**
     * The same name appears as a literal in initTable and validateTable. Changing one copy without
     * the others would make them refer to different tables.
     */
    public static String getTableName() {
        return "class_DoctorEntry";
    }

    /**
     * Returns a managed DoctorEntry for object in realm. Proxies from a Realm with a different c
     * are rejected, an object whose Realm has the same g() is returned unchanged, and a cached
     * result is reused. Otherwise, when update is true and a row with the same mId exists, a proxy
     * bound to that row is overwritten by updateEntry; in every other case copy creates a new row.
     */
    public static DoctorEntry copyOrUpdate(Realm realm, DoctorEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Throws when the object's Realm and this realm differ in field c, which the message ties
        // to other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same g() is returned without copying, so
        // both the cache and the update flag are ignored for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
            return object;
        }
        // The cache maps source objects to their managed results, so an object reached twice in
        // one pass is handled only once.
        DoctorEntry realmObject = (DoctorEntry)cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(DoctorEntry.class);
                // The key column comes from table.d(), the same column that validateTable requires
                // to be mId.
                long pkColumnIndex = table.d();
                // The key value is read with getId(), which reads mId. A null key is looked up
                // with l(), any other key with a(...).
                String value = ((DoctorEntryRealmProxyInterface) object).getId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.l(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // A result of -1 means no match. For example, with update true, a getId() of "d1"
                // and no stored "d1" row, canUpdate becomes false and the call falls through to
                // copy, so an update with a new key still succeeds.
                if (rowIndex != -1L) {
                    // The proxy is put in the cache before updateEntry runs, so any later lookup
                    // of object in the same cache returns this proxy.
                    realmObject = new DoctorEntryRealmProxy(realm.f.a(DoctorEntry.class));
                    ((RealmObjectProxy) realmObject).z().a(realm);
                    ((RealmObjectProxy) realmObject).z().a(table.g(rowIndex));
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            // updateEntry overwrites every field except mId on the row that was found. copy
            // creates a new row and receives the original update flag, so linked Profiles are
            // still copied or updated as the caller asked.
            if (canUpdate) {
                realmObject = updateEntry(realm, realmObject, object, cache);
            } else {
                realmObject = copy(realm, object, update, cache);
            }
            return realmObject;
        }
    }

    /**
     * Creates a new row keyed by getId(), which is the mId value, then fills in every column
     * from newObject.
     */
    public static DoctorEntry copy(Realm realm, DoctorEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cached result means newObject was already copied in this pass; returning it keeps one
        // row per source object.
        DoctorEntry realmObject = (DoctorEntry)cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            realmObject = realm.a(DoctorEntry.class, ((DoctorEntryRealmProxyInterface) newObject).getId());
            // Caching happens before any field or link is copied, so a lookup of newObject in the
            // cache during the Profile copy below returns this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((DoctorEntryRealmProxyInterface) realmObject).setId(((DoctorEntryRealmProxyInterface) newObject).getId());
            ((DoctorEntryRealmProxyInterface) realmObject).setName(((DoctorEntryRealmProxyInterface) newObject).getNameValue());
            ((DoctorEntryRealmProxyInterface) realmObject).setPhoneNumber(((DoctorEntryRealmProxyInterface) newObject).getPhoneNumberValue());
            ((DoctorEntryRealmProxyInterface) realmObject).setEmail(((DoctorEntryRealmProxyInterface) newObject).getEmailValue());
            ((DoctorEntryRealmProxyInterface) realmObject).setAddress(((DoctorEntryRealmProxyInterface) newObject).getAddress());
            ((DoctorEntryRealmProxyInterface) realmObject).setWebsiteValue(((DoctorEntryRealmProxyInterface) newObject).getWebsiteValue());
            ((DoctorEntryRealmProxyInterface) realmObject).setNotes(((DoctorEntryRealmProxyInterface) newObject).getNotes());
            ((DoctorEntryRealmProxyInterface) realmObject).setPhotoUri(((DoctorEntryRealmProxyInterface) newObject).getPhotoUri());
            ((DoctorEntryRealmProxyInterface) realmObject).setCreatedAtValue(((DoctorEntryRealmProxyInterface) newObject).getCreatedAtValue());

            // A Profile already copied in this pass is taken from the cache, so two entries that
            // point at one Profile end up linking to one row. A null Profile clears the link.
            Profile mProfileObj = ((DoctorEntryRealmProxyInterface) newObject).getProfile();
            if (mProfileObj != null) {
                Profile cachemProfile = (Profile) cache.get(mProfileObj);
                if (cachemProfile != null) {
                    ((DoctorEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
                } else {
                    ((DoctorEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, update, cache));
                }
            } else {
                ((DoctorEntryRealmProxyInterface) realmObject).setProfile(null);
            }
            return realmObject;
        }
    }

    /**
     * Builds plain DoctorEntry objects from managed ones. For a null object, or when currentDepth
     * exceeds maxDepth, it returns null. The Profile link is copied with currentDepth + 1, for
     * example 1 for a top-level entry at depth 0.
     */
    public static DoctorEntry createDetachedCopy(DoctorEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<DoctorEntry> cachedObject = (CacheData) cache.get(realmObject);
        DoctorEntry unmanagedObject;
        if (cachedObject != null) {
            // The cache records the shallowest depth at which each object was copied. Met again at
            // the same or a greater depth, the earlier copy is returned as is; met at a smaller
            // depth, the same instance is refilled and its recorded depth lowered. For example,
            // with maxDepth 2, an object first met at depth 2 and then at depth 1 is refilled on
            // the second visit, and 2 is passed on for its Profile.
            if (currentDepth >= cachedObject.a) {
                return (DoctorEntry) cachedObject.b;
            }
            unmanagedObject = (DoctorEntry) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new DoctorEntry();
            // Cached before its fields are set, so a return to realmObject through the Profile
            // link gets this same instance back.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setId(((DoctorEntryRealmProxyInterface) realmObject).getId());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setName(((DoctorEntryRealmProxyInterface) realmObject).getNameValue());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setPhoneNumber(((DoctorEntryRealmProxyInterface) realmObject).getPhoneNumberValue());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setEmail(((DoctorEntryRealmProxyInterface) realmObject).getEmailValue());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setAddress(((DoctorEntryRealmProxyInterface) realmObject).getAddress());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setWebsiteValue(((DoctorEntryRealmProxyInterface) realmObject).getWebsiteValue());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setNotes(((DoctorEntryRealmProxyInterface) realmObject).getNotes());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setPhotoUri(((DoctorEntryRealmProxyInterface) realmObject).getPhotoUri());
        ((DoctorEntryRealmProxyInterface) unmanagedObject).setCreatedAtValue(((DoctorEntryRealmProxyInterface) realmObject).getCreatedAtValue());

        ((DoctorEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((DoctorEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field of realmObject from newObject except mId, which stays as the key the
     * row was found by. Null values in newObject are written as nulls, so an update replaces the
     * stored values rather than merging with them.
     */
    static DoctorEntry updateEntry(Realm realm, DoctorEntry realmObject, DoctorEntry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DoctorEntryRealmProxyInterface) realmObject).setName(((DoctorEntryRealmProxyInterface) newObject).getNameValue());
        ((DoctorEntryRealmProxyInterface) realmObject).setPhoneNumber(((DoctorEntryRealmProxyInterface) newObject).getPhoneNumberValue());
        ((DoctorEntryRealmProxyInterface) realmObject).setEmail(((DoctorEntryRealmProxyInterface) newObject).getEmailValue());
        ((DoctorEntryRealmProxyInterface) realmObject).setAddress(((DoctorEntryRealmProxyInterface) newObject).getAddress());
        ((DoctorEntryRealmProxyInterface) realmObject).setWebsiteValue(((DoctorEntryRealmProxyInterface) newObject).getWebsiteValue());
        ((DoctorEntryRealmProxyInterface) realmObject).setNotes(((DoctorEntryRealmProxyInterface) newObject).getNotes());
        ((DoctorEntryRealmProxyInterface) realmObject).setPhotoUri(((DoctorEntryRealmProxyInterface) newObject).getPhotoUri());
        ((DoctorEntryRealmProxyInterface) realmObject).setCreatedAtValue(((DoctorEntryRealmProxyInterface) newObject).getCreatedAtValue());
        // Resolves the link cache-first, as copy does, except that the flag passed to
        // ProfileRealmProxy.copyOrUpdate is always true.
        Profile mProfileObj = ((DoctorEntryRealmProxyInterface) newObject).getProfile();
        if (mProfileObj != null) {
            Profile cachemProfile = (Profile) cache.get(mProfileObj);
            if (cachemProfile != null) {
                ((DoctorEntryRealmProxyInterface) realmObject).setProfile(cachemProfile);
            } else {
                ((DoctorEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, mProfileObj, true, cache));
            }
        } else {
            ((DoctorEntryRealmProxyInterface) realmObject).setProfile(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false, before any getter runs.
     * Otherwise each getter is called twice per field, once for the null test and once for the
     * value. For an entry with mId d1 and nothing else set, the text begins DoctorEntry =
     * [{mId:d1},{mName:null} and ends {mProfile:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DoctorEntry = [");
        // Each label is followed by the getter that reads that label's column, for example
        // "{mName:" is followed by getNameValue(), which reads nameIndex.
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(getNameValue() != null ? getNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPhoneNumber:");
        stringBuilder.append(getPhoneNumberValue() != null ? getPhoneNumberValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(getEmailValue() != null ? getEmailValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddress:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWebsite:");
        stringBuilder.append(getWebsiteValue() != null ? getWebsiteValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNotes:");
        stringBuilder.append(getNotes() != null ? getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPhotoUri:");
        stringBuilder.append(getPhotoUri() != null ? getPhotoUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEntryDate:");
        stringBuilder.append(getCreatedAtValue() != null ? getCreatedAtValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProfile:");
        // The Profile is shown only as the word Profile or as null, so printing an entry never
        // calls the linked object's own toString.
        stringBuilder.append(getProfile() != null ? "Profile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxy code, such as setProfile and copyOrUpdate here, access to this object's
     * ProxyState.
     */
    @Override
    public ProxyState z() {
        return proxyState;
    }

    /**
     * Hashes the same three parts that equals compares: realmName from g(), the table's j() name
     * and the row's c() value. A null string part adds 0, and the long row value is folded as
     * rowIndex ^ (rowIndex >>> 32), so row 5 adds 5 and the high bits still count for large
     * values.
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
     * Two proxies are equal when they have the same class and match on the g() path, the table's
     * j() name and the row's c() value. Field contents are not compared, so two rows holding
     * identical data are unequal, while two proxies for one row are equal. Because getClass() is
     * used, a plain DoctorEntry never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DoctorEntryRealmProxy aDoctorEntry = (DoctorEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aDoctorEntry.proxyState.a().g();
        // Null-aware comparison: two null paths count as equal, and one null against a non-null
        // path counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aDoctorEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Decides on the row value last, once the path and table name have matched.
        if (proxyState.b().c() != aDoctorEntry.proxyState.b().c()) return false;

        return true;
    }

}
