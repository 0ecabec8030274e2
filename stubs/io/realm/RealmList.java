// Stand-in for Realm's io.realm.RealmList: a list of model objects, either a plain unmanaged list
// or, on a managed object, the row's link list.
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works in one of two modes, chosen by the constructor: without a LinkView it is a plain
 * ArrayList, and with one every call goes to the link view. In that managed mode, get turns the
 * stored row position into an object through the realm. Adding or setting an object that isn't
 * managed first copies it into the realm, updating any row with the same primary key.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanagedList = new ArrayList<E>(Arrays.asList(objects));
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    private boolean isManaged() {
        return view != null;
    }

    public boolean a(E object) {
        return add(object);
    }

    public E b(int location) {
        return get(location);
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.f();
        return realm.a(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.f();
        return view.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        view.insert(location, rowIndexOf(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        E old = get(location);
        view.set(location, rowIndexOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        E old = get(location);
        view.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.f();
        view.a();
        modCount++;
    }

    /** The row of an object of this list's realm; an unmanaged object is copied into it first. */
    private long rowIndexOf(E object) {
        realm.f();
        if (object == null) {
            throw new IllegalArgumentException("A managed RealmList cannot hold null.");
        }
        if (!(object instanceof RealmObjectProxy)) {
            object = ((Realm) realm).b(object);
        }
        ProxyState proxyState = ((RealmObjectProxy) object).z();
        if (proxyState.a() != realm || !RealmObject.b(object)) {
            throw new IllegalArgumentException("Only valid objects of the same Realm instance can be added to this list.");
        }
        return proxyState.b().c();
    }
}
