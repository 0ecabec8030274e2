// Stand-in for Realm's io.realm.RealmChangeListener: told, on its Realm's looper, after a write
// transaction of the same store has been committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
