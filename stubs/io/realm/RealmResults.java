// Stand-in for Realm's io.realm.RealmResults: the live answer to a query. It is worked out again
// whenever the store has changed since it was last read, and its change listeners are told after
// each commit.
package io.realm;

import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private final long sortColumn;
    private final Sort sortOrder;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>>();
    private List<Row> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query, long sortColumn, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.sortColumn = sortColumn;
        this.sortOrder = sortOrder;
    }

    private List<Row> rows() {
        realm.f();
        long current = realm.group.getVersion();
        if (rows == null || version != current) {
            rows = query.find(sortColumn, sortOrder);
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return realm.newObject(clazz, rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** The first object; there must be one. */
    public E c() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("There are no results.");
        }
        return get(0);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.checkCanListen();
        // A null listener is added here, unlike Realm, which throws IllegalArgumentException.
        listeners.add(listener);
        realm.observedResults.add(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.f();
        // Removing a null listener passes here, unlike Realm, which throws
        // IllegalArgumentException.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.observedResults.remove(this);
        }
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
