// Stand-in for Realm's io.realm.ProxyState: the realm and row behind one managed object.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private Row row;

    /** Every proxy names itself and its model class; the state needs only the realm and row. */
    public ProxyState(Class<E> clazz, E model) {
    }

    public BaseRealm a() {
        return realm;
    }

    public Row b() {
        return row;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(Row row) {
        this.row = row;
    }
}
