// Stand-in for Realm's io.realm.RealmObject: the base class of the stored models.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** Whether the object is managed by an open Realm and its row still exists. */
    public static <E extends RealmModel> boolean b(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        ProxyState proxyState = ((RealmObjectProxy) object).z();
        return proxyState.a() != null && !proxyState.a().isClosed()
                && proxyState.b() != null && proxyState.b().isAttached();
    }

    /** Deletes this managed object's row, inside a write transaction. */
    public final void A() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("This object is not managed by Realm, so there is nothing to delete.");
        }
        ProxyState proxyState = ((RealmObjectProxy) this).z();
        proxyState.a().f();
        proxyState.b().remove();
    }
}
