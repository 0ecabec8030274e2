/*
 * Dispatches Realm's schema and copy operations for the twelve model classes of the default module
 * to their generated proxy classes. MODEL_CLASSES fixes the set and its order. Each override tests
 * the requested class against those same twelve classes in the same order and calls the matching
 * proxy's static method, or throws the same IllegalArgumentException for any class outside the
 * set. createTable and validateTable forward a caller's transaction, getTableName needs none, and
 * the two copy methods pick their branch from the object they are given.
 */
package io.realm;

import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.WeightEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tells Realm which proxy stands for each model class of DefaultRealmModule, and hands table
 * creation, validation and copying to that proxy's own static methods.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * A LinkedHashSet keeps insertion order, so iteration follows the order the classes are added
     * below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new LinkedHashSet<Class<? extends RealmModel>>();
        modelClasses.add(AppointmentEntry.class);
        modelClasses.add(BabyMeasurementsEntry.class);
        modelClasses.add(ContractionsEntry.class);
        modelClasses.add(DoctorEntry.class);
        modelClasses.add(FeedingEntry.class);
        modelClasses.add(ImmunizationEntry.class);
        modelClasses.add(JournalEntry.class);
        modelClasses.add(Kick.class);
        modelClasses.add(KickCountEntry.class);
        modelClasses.add(PackingListEntry.class);
        modelClasses.add(Profile.class);
        modelClasses.add(WeightEntry.class);
        // Wrapping instead of copying is enough because the backing set is local to this
        // initializer and never escapes it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, so any attempt to add to or remove from it
        // throws UnsupportedOperationException.
        return MODEL_CLASSES;
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        // Matching uses class equality, so only the exact model class hits a branch; any other
        // class, a subclass included, falls through to missingProxy.
        if (clazz.equals(AppointmentEntry.class)) {
            return AppointmentEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return BabyMeasurementsEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(ContractionsEntry.class)) {
            return ContractionsEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(DoctorEntry.class)) {
            // For DoctorEntry the table comes from the proxy's initTable, the one branch here that
            // does not call createTable; a rename in that proxy must be mirrored here.
            return DoctorEntryRealmProxy.initTable(transaction);
        } else if (clazz.equals(FeedingEntry.class)) {
            return FeedingEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return ImmunizationEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(JournalEntry.class)) {
            return JournalEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(Kick.class)) {
            return KickRealmProxy.createTable(transaction);
        } else if (clazz.equals(KickCountEntry.class)) {
            return KickCountEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(PackingListEntry.class)) {
            return PackingListEntryRealmProxy.createTable(transaction);
        } else if (clazz.equals(Profile.class)) {
            return ProfileRealmProxy.createTable(transaction);
        } else if (clazz.equals(WeightEntry.class)) {
            return WeightEntryRealmProxy.createTable(transaction);
        }
        // Reached for every class outside the twelve listed in MODEL_CLASSES.
        throw missingProxy(clazz);
    }

    /**
     * Gives back the proxy's ColumnInfo for the class; newInstance takes a ColumnInfo of this kind
     * when it builds a proxy.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        // Same order and exact-match rule as createTable; the transaction is only forwarded.
        if (clazz.equals(AppointmentEntry.class)) {
            return AppointmentEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return BabyMeasurementsEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ContractionsEntry.class)) {
            return ContractionsEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(DoctorEntry.class)) {
            return DoctorEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(FeedingEntry.class)) {
            return FeedingEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return ImmunizationEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(JournalEntry.class)) {
            return JournalEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Kick.class)) {
            return KickRealmProxy.validateTable(transaction);
        } else if (clazz.equals(KickCountEntry.class)) {
            return KickCountEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(PackingListEntry.class)) {
            return PackingListEntryRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Profile.class)) {
            return ProfileRealmProxy.validateTable(transaction);
        } else if (clazz.equals(WeightEntry.class)) {
            return WeightEntryRealmProxy.validateTable(transaction);
        }
        throw missingProxy(clazz);
    }

    /**
     * Every name comes from a static method of the proxy, so no transaction or instance is
     * involved.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        if (clazz.equals(AppointmentEntry.class)) {
            return AppointmentEntryRealmProxy.getTableName();
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return BabyMeasurementsEntryRealmProxy.getTableName();
        } else if (clazz.equals(ContractionsEntry.class)) {
            return ContractionsEntryRealmProxy.getTableName();
        } else if (clazz.equals(DoctorEntry.class)) {
            return DoctorEntryRealmProxy.getTableName();
        } else if (clazz.equals(FeedingEntry.class)) {
            return FeedingEntryRealmProxy.getTableName();
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return ImmunizationEntryRealmProxy.getTableName();
        } else if (clazz.equals(JournalEntry.class)) {
            return JournalEntryRealmProxy.getTableName();
        } else if (clazz.equals(Kick.class)) {
            return KickRealmProxy.getTableName();
        } else if (clazz.equals(KickCountEntry.class)) {
            return KickCountEntryRealmProxy.getTableName();
        } else if (clazz.equals(PackingListEntry.class)) {
            return PackingListEntryRealmProxy.getTableName();
        } else if (clazz.equals(Profile.class)) {
            return ProfileRealmProxy.getTableName();
        } else if (clazz.equals(WeightEntry.class)) {
            return WeightEntryRealmProxy.getTableName();
        }
        throw missingProxy(clazz);
    }

    /**
     * Builds a proxy object around the column info it is given.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        if (clazz.equals(AppointmentEntry.class)) {
            // clazz.cast checks at run time that the new proxy is assignable to the requested
            // class and throws ClassCastException if it is not.
            return clazz.cast(new AppointmentEntryRealmProxy(columnInfo));
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return clazz.cast(new BabyMeasurementsEntryRealmProxy(columnInfo));
        } else if (clazz.equals(ContractionsEntry.class)) {
            return clazz.cast(new ContractionsEntryRealmProxy(columnInfo));
        } else if (clazz.equals(DoctorEntry.class)) {
            return clazz.cast(new DoctorEntryRealmProxy(columnInfo));
        } else if (clazz.equals(FeedingEntry.class)) {
            return clazz.cast(new FeedingEntryRealmProxy(columnInfo));
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return clazz.cast(new ImmunizationEntryRealmProxy(columnInfo));
        } else if (clazz.equals(JournalEntry.class)) {
            return clazz.cast(new JournalEntryRealmProxy(columnInfo));
        } else if (clazz.equals(Kick.class)) {
            return clazz.cast(new KickRealmProxy(columnInfo));
        } else if (clazz.equals(KickCountEntry.class)) {
            return clazz.cast(new KickCountEntryRealmProxy(columnInfo));
        } else if (clazz.equals(PackingListEntry.class)) {
            return clazz.cast(new PackingListEntryRealmProxy(columnInfo));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(new ProfileRealmProxy(columnInfo));
        } else if (clazz.equals(WeightEntry.class)) {
            return clazz.cast(new WeightEntryRealmProxy(columnInfo));
        }
        throw missingProxy(clazz);
    }

    /**
     * update and the cache map go to the proxy unchanged, so whatever the proxy records in the map
     * is visible to the caller afterwards.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The branch has to come from the object itself because this method takes no class
        // argument.
        Class<? extends RealmModel> clazz = modelClassOf(obj);
        if (clazz.equals(AppointmentEntry.class)) {
            // The downcast matches the branch just tested, and cast retypes the proxy's result as
            // the caller's E.
            return cast(obj, AppointmentEntryRealmProxy.copyOrUpdate(realm, (AppointmentEntry) obj, update, cache));
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return cast(obj, BabyMeasurementsEntryRealmProxy.copyOrUpdate(realm, (BabyMeasurementsEntry) obj, update, cache));
        } else if (clazz.equals(ContractionsEntry.class)) {
            return cast(obj, ContractionsEntryRealmProxy.copyOrUpdate(realm, (ContractionsEntry) obj, update, cache));
        } else if (clazz.equals(DoctorEntry.class)) {
            return cast(obj, DoctorEntryRealmProxy.copyOrUpdate(realm, (DoctorEntry) obj, update, cache));
        } else if (clazz.equals(FeedingEntry.class)) {
            return cast(obj, FeedingEntryRealmProxy.copyOrUpdate(realm, (FeedingEntry) obj, update, cache));
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return cast(obj, ImmunizationEntryRealmProxy.copyOrUpdate(realm, (ImmunizationEntry) obj, update, cache));
        } else if (clazz.equals(JournalEntry.class)) {
            return cast(obj, JournalEntryRealmProxy.copyOrUpdate(realm, (JournalEntry) obj, update, cache));
        } else if (clazz.equals(Kick.class)) {
            return cast(obj, KickRealmProxy.copyOrUpdate(realm, (Kick) obj, update, cache));
        } else if (clazz.equals(KickCountEntry.class)) {
            return cast(obj, KickCountEntryRealmProxy.copyOrUpdate(realm, (KickCountEntry) obj, update, cache));
        } else if (clazz.equals(PackingListEntry.class)) {
            return cast(obj, PackingListEntryRealmProxy.copyOrUpdate(realm, (PackingListEntry) obj, update, cache));
        } else if (clazz.equals(Profile.class)) {
            return cast(obj, ProfileRealmProxy.copyOrUpdate(realm, (Profile) obj, update, cache));
        } else if (clazz.equals(WeightEntry.class)) {
            return cast(obj, WeightEntryRealmProxy.copyOrUpdate(realm, (WeightEntry) obj, update, cache));
        }
        throw missingProxy(clazz);
    }

    /**
     * Every branch passes 0 ahead of maxDepth, so each copy starts from the same depth whatever
     * the model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Chosen with modelClassOf and class equality, as in copyOrUpdate, so an object whose
        // resolved class is outside the twelve ends in missingProxy.
        Class<? extends RealmModel> clazz = modelClassOf(realmObject);
        if (clazz.equals(AppointmentEntry.class)) {
            return cast(realmObject, AppointmentEntryRealmProxy.createDetachedCopy((AppointmentEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BabyMeasurementsEntry.class)) {
            return cast(realmObject, BabyMeasurementsEntryRealmProxy.createDetachedCopy((BabyMeasurementsEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContractionsEntry.class)) {
            return cast(realmObject, ContractionsEntryRealmProxy.createDetachedCopy((ContractionsEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DoctorEntry.class)) {
            return cast(realmObject, DoctorEntryRealmProxy.createDetachedCopy((DoctorEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedingEntry.class)) {
            return cast(realmObject, FeedingEntryRealmProxy.createDetachedCopy((FeedingEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImmunizationEntry.class)) {
            return cast(realmObject, ImmunizationEntryRealmProxy.createDetachedCopy((ImmunizationEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JournalEntry.class)) {
            return cast(realmObject, JournalEntryRealmProxy.createDetachedCopy((JournalEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Kick.class)) {
            return cast(realmObject, KickRealmProxy.createDetachedCopy((Kick) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KickCountEntry.class)) {
            return cast(realmObject, KickCountEntryRealmProxy.createDetachedCopy((KickCountEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackingListEntry.class)) {
            return cast(realmObject, PackingListEntryRealmProxy.createDetachedCopy((PackingListEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Profile.class)) {
            return cast(realmObject, ProfileRealmProxy.createDetachedCopy((Profile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeightEntry.class)) {
            return cast(realmObject, WeightEntryRealmProxy.createDetachedCopy((WeightEntry) realmObject, 0, maxDepth, cache));
        }
        throw missingProxy(clazz);
    }

    /** The copy is of the same model class as the object it was made from. */
    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E cast(E object, RealmModel copy) {
        // Generic types are erased, so this cast checks nothing; a copy of the wrong class would
        // only fail with ClassCastException where the caller uses it as E.
        return (E) copy;
    }

    /**
     * Returns the exception rather than throwing it, so each dispatch method can end with a throw
     * statement the compiler accepts as the last path.
     */
    private static IllegalArgumentException missingProxy(Class<? extends RealmModel> clazz) {
        // Class.toString puts "class " before the name, so the message reads "class " followed by
        // the full class name and then "is not part of the schema for this Realm."
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
