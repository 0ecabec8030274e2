// Stand-in for Realm's io.realm.BaseRealm: one thread's open view of a store, the part that the
// generated proxies reach through their ProxyState.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRealm implements Closeable {

    /** The id of the thread that opened this instance. */
    final long c;
    /** Column positions of every model class. */
    final RealmSchema f;
    final RealmConfiguration configuration;
    final ImplicitTransaction group;
    /** Where change listeners and asynchronous transaction callbacks run: this thread's looper. */
    final Handler handler;
    boolean closed;
    private final List<RealmChangeListener> listeners = new CopyOnWriteArrayList<RealmChangeListener>();
    /** Results with change listeners, by identity: results with equal contents are still two. */
    final Set<RealmResults<?>> observedResults = Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>());

    BaseRealm(RealmConfiguration configuration, ImplicitTransaction group, RealmSchema schema) {
        this.c = Thread.currentThread().getId();
        this.f = schema;
        this.configuration = configuration;
        this.group = group;
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    /** Refuses use once closed, or from a thread other than the one that opened this instance. */
    public void f() {
        if (closed) {
            throw new IllegalStateException("This Realm instance is closed and can no longer be used.");
        }
        if (c != Thread.currentThread().getId()) {
            throw new IllegalStateException("This Realm instance, and the objects read through it, belong to the thread that opened it.");
        }
    }

    /** The path of the store. */
    public String g() {
        return configuration.getPath();
    }

    /** The object of that class stored at that row position. */
    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex) {
        return newObject(clazz, table(clazz).g(rowIndex));
    }

    /** Stops telling the listener about commits. */
    public void b(RealmChangeListener listener) {
        f();
        listeners.remove(listener);
    }

    void addListener(RealmChangeListener listener) {
        checkCanListen();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void checkCanListen() {
        f();
        if (handler == null) {
            throw new IllegalStateException("Change listeners need a thread with a Looper.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && group.isInWriteTransaction();
    }

    Table table(Class<? extends RealmModel> clazz) {
        return group.b(configuration.getMediator().getTableName(clazz));
    }

    <E extends RealmModel> E newObject(Class<E> clazz, Row row) {
        E object = configuration.getMediator().newInstance(clazz, f.a(clazz));
        ((RealmObjectProxy) object).z().a(this);
        ((RealmObjectProxy) object).z().a(row);
        return object;
    }

    /** Runs on this instance's looper after a commit of its store. */
    @SuppressWarnings("unchecked")
    void notifyListeners() {
        if (closed) {
            return;
        }
        for (RealmChangeListener listener : listeners) {
            listener.onChange(this);
        }
        for (RealmResults<?> results : new ArrayList<RealmResults<?>>(observedResults)) {
            results.notifyListeners();
        }
    }
}
