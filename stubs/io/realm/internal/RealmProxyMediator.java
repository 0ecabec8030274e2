// Stand-in for Realm's io.realm.internal.RealmProxyMediator: what the app's generated
// DefaultRealmModuleMediator implements, telling the store which model class has which proxy.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction);

    public abstract ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction);

    public abstract String getTableName(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache);

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    /** The model class of a managed or unmanaged object: a proxy's model is its superclass. */
    @SuppressWarnings("unchecked")
    protected static Class<? extends RealmModel> modelClassOf(RealmModel object) {
        Class<? extends RealmModel> clazz = object.getClass();
        return object instanceof RealmObjectProxy ? (Class<? extends RealmModel>) clazz.getSuperclass() : clazz;
    }
}
