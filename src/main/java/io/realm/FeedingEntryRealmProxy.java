/*
 * Makes a stored FeedingEntry record behave as a FeedingEntry object: getters and setters read and
 * write the columns of the row held in proxyState, using column positions that
 * FeedingEntryColumnInfo resolves once by field name. The static methods manage the table.
 * createTable builds the seven columns, and validateTable checks an existing file against them and
 * returns the column info. copyOrUpdate, copy and update move an object's values into a Realm,
 * sharing one cache so that repeated or looping references map to one result. createDetachedCopy
 * goes the other way, into plain objects, limited by depth. Every accessor makes the same call on
 * proxyState before touching the row.
 */
package io.realm;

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

public class FeedingEntryRealmProxy extends com.rallezo.cc.model.FeedingEntry
	implements RealmObjectProxy, FeedingEntryRealmProxyInterface {

	/**
	 * Holds the position of each field's column in the FeedingEntry table, resolved once from the
	 * file path and table, so accessors can address columns by index.
	 */
	static final class FeedingEntryColumnInfo extends ColumnInfo {

		public final long idIndex;
		public final long typeIndex;
		public final long durationIndex;
		public final long ouncesFedIndex;
		public final long notesIndex;
		public final long entryDateIndex;
		public final long profileIndex;

		FeedingEntryColumnInfo(String path, Table table) {
			// Sized for the seven fields; each resolved index is also stored under its field name,
			// and the finished map is passed to a at the end.
			final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
			this.idIndex = a(path, table, "FeedingEntry", "mId");
			indicesMap.put("mId", this.idIndex);
			this.typeIndex = a(path, table, "FeedingEntry", "mType");
			indicesMap.put("mType", this.typeIndex);
			this.durationIndex = a(path, table, "FeedingEntry", "mDuration");
			indicesMap.put("mDuration", this.durationIndex);
			this.ouncesFedIndex = a(path, table, "FeedingEntry", "mOuncesFed");
			indicesMap.put("mOuncesFed", this.ouncesFedIndex);
			this.notesIndex = a(path, table, "FeedingEntry", "mNotes");
			indicesMap.put("mNotes", this.notesIndex);
			this.entryDateIndex = a(path, table, "FeedingEntry", "mEntryDate");
			indicesMap.put("mEntryDate", this.entryDateIndex);
			this.profileIndex = a(path, table, "FeedingEntry", "mProfile");
			indicesMap.put("mProfile", this.profileIndex);

			a(indicesMap);
		}
	}

	/**
	 * Cast once in the constructor; every getter and setter reads its column index from here.
	 */
	private final FeedingEntryRealmProxy.FeedingEntryColumnInfo columnInfo;
	/**
	 * Ties this proxy to its Realm and row; z exposes it, and setProfile, copyOrUpdate, hashCode
	 * and equals read other proxies' state through it.
	 */
	private final ProxyState proxyState;

	/**
	 * Stored names of the seven fields, in the same order createTable adds their columns; wrapped
	 * unmodifiable so callers cannot change it.
	 */
	private static final List<String> fieldNames;
	static {
		List<String> names = new ArrayList<String>();
		names.add("mId");
		names.add("mType");
		names.add("mDuration");
		names.add("mOuncesFed");
		names.add("mNotes");
		names.add("mEntryDate");
		names.add("mProfile");
		fieldNames = Collections.unmodifiableList(names);
	}

	/**
	 * Throws ClassCastException if given a ColumnInfo of another class. The Realm and row are
	 * attached to the state afterwards, as copyOrUpdate does by passing both to it.
	 */
	FeedingEntryRealmProxy(ColumnInfo columnInfo) {
		this.columnInfo = (FeedingEntryColumnInfo) columnInfo;
		this.proxyState = new ProxyState(com.rallezo.cc.model.FeedingEntry.class, this);
	}

	@Override
	@SuppressWarnings("cast")
	public String getId() {
		// Unlike the numeric getters, there is no test before the read; whatever the row returns
		// for the String column is handed back.
		proxyState.a().f();
		return (java.lang.String) proxyState.b().h(columnInfo.idIndex);
	}

	@Override
	public void setId(String value) {
		proxyState.a().f();
		// A null value takes a separate call on the row and returns early, because the typed write
		// below takes the value itself; every scalar setter follows this pattern.
		if (value == null) {
			proxyState.b().o(columnInfo.idIndex);
			return;
		}
		proxyState.b().a(columnInfo.idIndex, value);
	}

	@Override
	@SuppressWarnings("cast")
	public Integer getType() {
		proxyState.a().f();
		// The test comes first because the numeric read yields a primitive, which cannot carry
		// null; when the test reports true the getter returns null instead of a number.
		if (proxyState.b().n(columnInfo.typeIndex)) {
			return null;
		}
		// Narrowed by the cast to int to match setType, which writes value.intValue(); getDuration
		// casts to long instead.
		return (int) proxyState.b().c(columnInfo.typeIndex);
	}

	@Override
	public void setType(Integer value) {
		proxyState.a().f();
		if (value == null) {
			proxyState.b().o(columnInfo.typeIndex);
			return;
		}
		proxyState.b().a(columnInfo.typeIndex, value.intValue());
	}

	@Override
	@SuppressWarnings("cast")
	public Long getDuration() {
		proxyState.a().f();
		if (proxyState.b().n(columnInfo.durationIndex)) {
			return null;
		}
		return (long) proxyState.b().c(columnInfo.durationIndex);
	}

	@Override
	public void setDuration(Long value) {
		proxyState.a().f();
		if (value == null) {
			proxyState.b().o(columnInfo.durationIndex);
			return;
		}
		proxyState.b().a(columnInfo.durationIndex, value.longValue());
	}

	@Override
	@SuppressWarnings("cast")
	public Integer getOuncesFed() {
		proxyState.a().f();
		if (proxyState.b().n(columnInfo.ouncesFedIndex)) {
			return null;
		}
		// Same narrowing to int as getType, matching setOuncesFed.
		return (int) proxyState.b().c(columnInfo.ouncesFedIndex);
	}

	@Override
	public void setOuncesFed(Integer value) {
		proxyState.a().f();
		if (value == null) {
			proxyState.b().o(columnInfo.ouncesFedIndex);
			return;
		}
		proxyState.b().a(columnInfo.ouncesFedIndex, value.intValue());
	}

	@Override
	@SuppressWarnings("cast")
	public String getNotes() {
		proxyState.a().f();
		return (java.lang.String) proxyState.b().h(columnInfo.notesIndex);
	}

	@Override
	public void setNotes(String value) {
		proxyState.a().f();
		if (value == null) {
			proxyState.b().o(columnInfo.notesIndex);
			return;
		}
		proxyState.b().a(columnInfo.notesIndex, value);
	}

	@Override
	@SuppressWarnings("cast")
	public Date getEntryDate() {
		proxyState.a().f();
		if (proxyState.b().n(columnInfo.entryDateIndex)) {
			return null;
		}
		// Dates use their own read call after the same null test, and the result is cast back to
		// java.util.Date.
		return (java.util.Date) proxyState.b().g(columnInfo.entryDateIndex);
	}

	@Override
	public void setEntryDate(Date value) {
		proxyState.a().f();
		if (value == null) {
			proxyState.b().o(columnInfo.entryDateIndex);
			return;
        }
        proxyState.b().a(columnInfo.entryDateIndex, value);
	}

	@Override
	public com.rallezo.cc.model.Profile getProfile() {
		proxyState.a().f();
		// A link column has its own test, k, rather than the n used for scalar columns; when it
		// reports true there is no Profile to return.
		if (proxyState.b().k(columnInfo.profileIndex)) {
			return null;
		}
		// Otherwise the Realm builds a Profile object from the value j reads in the link column.
		return proxyState.a().a(com.rallezo.cc.model.Profile.class, proxyState.b().j(columnInfo.profileIndex));
	}

	@Override
	public void setProfile(com.rallezo.cc.model.Profile value) {
		proxyState.a().f();
		if (value == null) {
			// Clearing a link uses m, not the o used by the scalar setters.
			proxyState.b().m(columnInfo.profileIndex);
			return;
		}
		// Links can only point at objects that RealmObject.b accepts; any other object throws
		// before the row changes.
		if (!RealmObject.b(value)) {
			throw new IllegalArgumentException("'value' is not a valid managed object.");
		}
		// Reference comparison: the target must share this proxy's own Realm instance, not merely
		// an equal one.
		if (((RealmObjectProxy) value).z().a() != proxyState.a()) {
			throw new IllegalArgumentException("'value' belongs to a different Realm.");
		}
		// Stores the target's row value, the same c() value that hashCode and equals use to tell
		// rows apart.
		proxyState.b().b(columnInfo.profileIndex, ((RealmObjectProxy) value).z().b().c());
	}

	/**
	 * Returns the FeedingEntry table, building it only when the transaction has none; an existing
	 * table comes back without any column checks, which are left to validateTable.
	 */
	public static Table createTable(ImplicitTransaction transaction) {
		if (!transaction.a("class_FeedingEntry")) {
			Table table = transaction.b("class_FeedingEntry");
			// Column order here matches fieldNames, and every scalar column is added with the same
			// true flag.
			table.a(RealmFieldType.STRING, "mId", true);
			table.a(RealmFieldType.INTEGER, "mType", true);
			table.a(RealmFieldType.INTEGER, "mDuration", true);
			table.a(RealmFieldType.INTEGER, "mOuncesFed", true);
			table.a(RealmFieldType.STRING, "mNotes", true);
			table.a(RealmFieldType.DATE, "mEntryDate", true);
			// The link column needs its target table to exist, so Profile's table is created first
			// when it is missing.
			if (!transaction.a("class_Profile")) {
				ProfileRealmProxy.createTable(transaction);
			}
			table.a(RealmFieldType.OBJECT, "mProfile", transaction.b("class_Profile"));
			// These two calls on mId run only for a new table; validateTable later requires mId to
			// be the primary key and to carry an index.
			table.i(table.a("mId"));
			table.b("mId");
			return table;
		}
		return transaction.b("class_FeedingEntry");
	}

	/**
	 * Throws RealmMigrationNeededException, carrying the file path, at the first mismatch. Fields
	 * are checked in stored order, each for presence, then type, then null support.
	 */
	public static FeedingEntryRealmProxy.FeedingEntryColumnInfo validateTable(
		ImplicitTransaction transaction) {
		if (!transaction.a("class_FeedingEntry")) {
			throw new RealmMigrationNeededException(transaction.f(),
				"The 'FeedingEntry' class is missing from the schema for this Realm.");
		}
		Table table = transaction.b("class_FeedingEntry");
		// An exact count: a file with 8 columns fails here, even with all seven fields present,
		// before any name is checked.
		if (table.b() != 7) {
			throw new RealmMigrationNeededException(transaction.f(),
				"Field count does not match - expected 7 but was " + table.b());
		}
		Map<String,RealmFieldType> columnTypes = new HashMap<String,RealmFieldType>();
		// Because the count was just shown to be 7, these indices 0 to 6 cover every column.
		for (long i = 0; i < 7; i++) {
			columnTypes.put(table.b(i), table.c(i));
		}

		// Built before the per-field checks so the null-support checks below can address columns
		// by index.
		final FeedingEntryRealmProxy.FeedingEntryColumnInfo columnInfo =
			new FeedingEntryRealmProxy.FeedingEntryColumnInfo(transaction.f(), table);

		if (!columnTypes.containsKey("mId")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'String' for field 'mId' in existing Realm file.");
		}
		// Per the message, mId must support null values even though it is the primary key,
		// matching its boxed String field.
		if (!table.a(columnInfo.idIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
		}
		// The value d() returns must equal mId's column position, and j must accept that column;
		// the messages call these the primary key and index rules.
		if (table.d() != table.a("mId")) {
			throw new RealmMigrationNeededException(transaction.f(),"Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
		}
		if (!table.j(table.a("mId"))) {
			throw new RealmMigrationNeededException(transaction.f(),"Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
		}
		if (!columnTypes.containsKey("mType")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mType") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'Integer' for field 'mType' in existing Realm file.");
		}
		// The numeric fields are boxed, so each of their INTEGER columns must support null as
		// well.
		if (!table.a(columnInfo.typeIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"Field 'mType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mType' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mDuration")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mDuration") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'Long' for field 'mDuration' in existing Realm file.");
		}
		if (!table.a(columnInfo.durationIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"Field 'mDuration' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mDuration' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mOuncesFed")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mOuncesFed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mOuncesFed") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'Integer' for field 'mOuncesFed' in existing Realm file.");
		}
		if (!table.a(columnInfo.ouncesFedIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"Field 'mOuncesFed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mOuncesFed' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mNotes")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mNotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mNotes") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'String' for field 'mNotes' in existing Realm file.");
		}
		// mNotes and mEntryDate must support null too, like every scalar field checked here.
		if (!table.a(columnInfo.notesIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"Field 'mNotes' is required. Either set @Required to field 'mNotes' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEntryDate")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mEntryDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEntryDate") != RealmFieldType.DATE) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'Date' for field 'mEntryDate' in existing Realm file.");
		}
		if (!table.a(columnInfo.entryDateIndex)) {
			throw new RealmMigrationNeededException(transaction.f(),"Field 'mEntryDate' is required. Either set @Required to field 'mEntryDate' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mProfile")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing field 'mProfile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		// Link fields get more than a type check: Profile's table must exist, and a(profileTable)
		// must accept it as the target of this link.
		if (columnTypes.get("mProfile") != RealmFieldType.OBJECT) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid type 'Profile' for field 'mProfile'");
		}
		if (!transaction.a("class_Profile")) {
			throw new RealmMigrationNeededException(transaction.f(),"Missing class 'class_Profile' for field 'mProfile'");
		}
		Table profileTable = transaction.b("class_Profile");
		if (!table.f(columnInfo.profileIndex).a(profileTable)) {
			throw new RealmMigrationNeededException(transaction.f(),"Invalid RealmObject for field 'mProfile': '" + table.f(columnInfo.profileIndex).j() + "' expected - was '" + profileTable.j() + "'");
		}

		return columnInfo;
	}

	/**
	 * The stored table name used by createTable and validateTable.
	 */
	public static String getTableName() {
		return "class_FeedingEntry";
	}

	/**
	 * Returns a managed FeedingEntry for object. That is the object itself if it is already in
	 * this Realm's file, or an earlier result from cache. With update true it is the existing row
	 * with the same id, updated in place; otherwise a new copy.
	 */
	public static com.rallezo.cc.model.FeedingEntry copyOrUpdate(Realm realm, com.rallezo.cc.model.FeedingEntry
														   object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		// Per the message, objects from a Realm instance on another thread are refused; the c
		// fields of the two Realms must be equal.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().c != realm.c) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// An object in a Realm with the same path g() is returned uncopied; comparing paths with
		// equals lets another instance of the same file match.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).z().a() != null && ((RealmObjectProxy)object).z().a().g().equals(realm.g())) {
			return object;
		}
		// The cache maps originals to their managed results, so an object reached twice, or
		// reached again through Profile, gives the result made the first time.
		com.rallezo.cc.model.FeedingEntry realmObject = (com.rallezo.cc.model.FeedingEntry)cache.get(object);
		if (realmObject != null) {
			return realmObject;

		} else {
			// Starts as the caller's flag and drops to false when no row has this id, so update
			// true with id a1 absent from the table ends in copy.
			boolean canUpdate = update;
			if (canUpdate) {
				Table table = realm.c(com.rallezo.cc.model.FeedingEntry.class);
				long pkColumnIndex = table.d();
				String value = ((FeedingEntryRealmProxyInterface) object).getId();
				long rowIndex;
				// A null id is looked up through l, since the lookup below takes a String value.
				if (value == null) {
					rowIndex = table.l(pkColumnIndex);
				} else {
					rowIndex = table.a(pkColumnIndex, value);
				}
				// -1 means no row. Otherwise a proxy is bound to this Realm and that row and
				// cached before update runs, so nested references find it.
				if (rowIndex != -1L) {
					realmObject = new FeedingEntryRealmProxy(realm.f.a(com.rallezo.cc.model.FeedingEntry.class));
					((RealmObjectProxy) realmObject).z().a(realm);
					((RealmObjectProxy)realmObject).z().a(table.g(rowIndex));
					cache.put(object, (RealmObjectProxy) realmObject);
				} else {
					canUpdate = false;
				}
			}

			if (canUpdate) {
				return update(realm, realmObject, object, cache);
			} else {
				return copy(realm, object, update, cache);
			}
		}
	}

	/**
	 * Creates a new row keyed by newObject's id through realm.a and caches it before copying any
	 * field, so a Profile that leads back to this entry reuses the new row.
	 */
	public static com.rallezo.cc.model.FeedingEntry copy(Realm realm, com.rallezo.cc.model.FeedingEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
		RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(newObject);
		if (realmObject != null) {
			return (com.rallezo.cc.model.FeedingEntry)realmObject;
		} else {
			com.rallezo.cc.model.FeedingEntry realmObject1 = realm.a(com.rallezo.cc.model.FeedingEntry.class, ((FeedingEntryRealmProxyInterface) newObject).getId());
			cache.put(newObject, (RealmObjectProxy) realmObject1);
			((FeedingEntryRealmProxyInterface) realmObject1).setId(((FeedingEntryRealmProxyInterface) newObject).getId());
			((FeedingEntryRealmProxyInterface) realmObject1).setType(((FeedingEntryRealmProxyInterface) newObject).getType());
			((FeedingEntryRealmProxyInterface) realmObject1).setDuration(((FeedingEntryRealmProxyInterface) newObject).getDuration());
			((FeedingEntryRealmProxyInterface) realmObject1).setOuncesFed(((FeedingEntryRealmProxyInterface) newObject).getOuncesFed());
			((FeedingEntryRealmProxyInterface) realmObject1).setNotes(((FeedingEntryRealmProxyInterface) newObject).getNotes());
			((FeedingEntryRealmProxyInterface) realmObject1).setEntryDate(((FeedingEntryRealmProxyInterface) newObject).getEntryDate());

			// The linked Profile is reused from cache if already handled in this pass, otherwise
			// copied or updated with the same update flag; a null link is written as null.
			com.rallezo.cc.model.Profile profileObj = ((FeedingEntryRealmProxyInterface) newObject).getProfile();
			if (profileObj != null) {
				com.rallezo.cc.model.Profile cacheprofile = (com.rallezo.cc.model.Profile) cache.get(profileObj);
				if (cacheprofile != null) {
					((FeedingEntryRealmProxyInterface) realmObject1).setProfile(cacheprofile);
		        } else {
			        ((FeedingEntryRealmProxyInterface) realmObject1).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, update, cache));
				}
			} else {
				((FeedingEntryRealmProxyInterface) realmObject1).setProfile(null);
			}
			return realmObject1;
		}
	}

	/**
	 * Builds a plain FeedingEntry from a managed one, following the Profile link for up to
	 * maxDepth levels; cache maps each managed object to its plain copy and the depth at which it
	 * was made.
	 */
	public static com.rallezo.cc.model.FeedingEntry createDetachedCopy(com.rallezo.cc.model.FeedingEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		 // A FeedingEntry reached past maxDepth, or a null one, becomes null in the copy.
		 if (currentDepth > maxDepth || realmObject == null) {
			 return null;
		 }
		 com.rallezo.cc.model.FeedingEntry unmanagedObject;
		 CacheData<RealmModel> cachedObject = (CacheData)cache.get(realmObject);
		 if (cachedObject != null) {
		 	// Reuse cached object or recreate it because it was encountered at a lower depth.
		 	if (currentDepth >= cachedObject.a) {
		 		return (com.rallezo.cc.model.FeedingEntry)cachedObject.b;
		 	} else {
		 		unmanagedObject = ( com.rallezo.cc.model.FeedingEntry)cachedObject.b;
		 		cachedObject.a = currentDepth;
		 	}
		 } else {
		 	// First visit: cached before the fields are set, so a path that leads back to this
		 	// entry finds it.
		 	unmanagedObject = new  com.rallezo.cc.model.FeedingEntry();
		 	cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		 }
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setId(((FeedingEntryRealmProxyInterface) realmObject).getId());
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setType(((FeedingEntryRealmProxyInterface) realmObject).getType());
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setDuration(((FeedingEntryRealmProxyInterface) realmObject).getDuration());
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setOuncesFed(((FeedingEntryRealmProxyInterface) realmObject).getOuncesFed());
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setNotes(((FeedingEntryRealmProxyInterface) realmObject).getNotes());
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setEntryDate(((FeedingEntryRealmProxyInterface) realmObject).getEntryDate());

				 // Deep copy of profile
				 ((FeedingEntryRealmProxyInterface) unmanagedObject).setProfile(ProfileRealmProxy.createDetachedCopy(((FeedingEntryRealmProxyInterface) realmObject).getProfile(), currentDepth + 1, maxDepth, cache));

			return unmanagedObject;
		}

	/**
	 * Overwrites the fields of an existing managed row with newObject's values; the id is left
	 * alone because the row was found by that id.
	 */
	static com.rallezo.cc.model.FeedingEntry update(Realm realm, com.rallezo.cc.model.FeedingEntry realmObject, com.rallezo.cc.model.FeedingEntry
						 newObject, Map<RealmModel, RealmObjectProxy> cache) {
		((FeedingEntryRealmProxyInterface) realmObject).setType(((FeedingEntryRealmProxyInterface) newObject).getType());
		((FeedingEntryRealmProxyInterface) realmObject).setDuration(((FeedingEntryRealmProxyInterface) newObject).getDuration());
		((FeedingEntryRealmProxyInterface) realmObject).setOuncesFed(((FeedingEntryRealmProxyInterface) newObject).getOuncesFed());
		((FeedingEntryRealmProxyInterface) realmObject).setNotes(((FeedingEntryRealmProxyInterface) newObject).getNotes());
		((FeedingEntryRealmProxyInterface) realmObject).setEntryDate(((FeedingEntryRealmProxyInterface) newObject).getEntryDate());
		// Unlike copy, the Profile is always passed on with update true, since this path runs only
		// when updating.
		com.rallezo.cc.model.Profile profileObj = ((FeedingEntryRealmProxyInterface) newObject).getProfile();
		if (profileObj != null) {
			com.rallezo.cc.model.Profile cacheprofile = (com.rallezo.cc.model.Profile) cache.get(profileObj);
			if (cacheprofile != null) {
				((FeedingEntryRealmProxyInterface) realmObject).setProfile(cacheprofile);
			} else {
				((FeedingEntryRealmProxyInterface) realmObject).setProfile(ProfileRealmProxy.copyOrUpdate(realm, profileObj, true, cache));
			}
		} else {
			((FeedingEntryRealmProxyInterface) realmObject).setProfile(null);
		}
		return realmObject;
	}

    /**
     * Values appear in stored-name order, with null printed as null, and the link shows only the
     * word Profile. Example: FeedingEntry = [{mId:a1},{mType:null},…].
     */
    @Override
    public String toString() {
        // An object that RealmObject.b rejects is not read at all, since every getter goes to its
        // row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeedingEntry = [");
				stringBuilder.append("{mId:");
						stringBuilder.append(getId() != null ? getId() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mType:");
						stringBuilder.append(getType() != null ? getType() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mDuration:");
						stringBuilder.append(getDuration() != null ? getDuration() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mOuncesFed:");
						stringBuilder.append(getOuncesFed() != null ? getOuncesFed() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mNotes:");
						stringBuilder.append(getNotes() != null ? getNotes() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mEntryDate:");
						stringBuilder.append(getEntryDate() != null ? getEntryDate() : "null");
				stringBuilder.append("}");
				stringBuilder.append(",");
				stringBuilder.append("{mProfile:");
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
     * Combines the Realm path, table name and row value, the same three things equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XOR of its halves. Row 5 gives 5 ^ 0 = 5, and
        // (1L << 32) + 5 gives 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain FeedingEntry never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        FeedingEntryRealmProxy aFeedingEntry = (FeedingEntryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aFeedingEntry.proxyState.a().g();
        // A null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aFeedingEntry.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with the same file and table still differ if their row values differ.
        if (proxyState.b().c() != aFeedingEntry.proxyState.b().c()) return false;

        return true;
    }

}
