// Stand-in for Realm's io.realm.internal.RealmObjectProxy: what every generated proxy is, so the
// store can reach the realm and row behind a managed object.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState z();

    /**
     * One unmanaged copy made by createDetachedCopy, with the smallest depth (a) at which its
     * source (b) was reached.
     */
    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
