// Stand-in for Realm's io.realm.Realm: a small in-memory object database. One store per
// configuration lives for the process's life; each thread gets one shared instance of it, counted
// by opens and closes. Writes run in transactions (synchronous, or on a background thread with
// their callbacks posted to the caller's looper); after each commit the listeners of every open
// instance are told on their own loopers.
package io.realm;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Realm extends BaseRealm {

    private static final Map<String, ImplicitTransaction> stores = new HashMap<String, ImplicitTransaction>();
    private static final Map<String, RealmSchema> schemas = new HashMap<String, RealmSchema>();
    private static final Map<String, Map<Long, Realm>> openInstances = new HashMap<String, Map<Long, Realm>>();
    private static final ExecutorService asyncWrites = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "realm-async-writes");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static RealmConfiguration defaultConfiguration;

    private int openCount;

    /** A unit of work run inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmConfiguration configuration, ImplicitTransaction group, RealmSchema schema) {
        super(configuration, group, schema);
    }

    /** Sets the configuration that getDefaultInstance opens. */
    public static void c(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm l() {
        return getDefaultInstance();
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default configuration: call Realm.c(configuration) first.");
        }
        return getInstance(defaultConfiguration);
    }

    /** This thread's instance of the configuration's store; the first open creates the store. */
    static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            String path = configuration.getPath();
            if (!stores.containsKey(path)) {
                ImplicitTransaction group = new ImplicitTransaction(path);
                schemas.put(path, createSchema(configuration.getMediator(), group));
                stores.put(path, group);
                openInstances.put(path, new HashMap<Long, Realm>());
            }
            long threadId = Thread.currentThread().getId();
            Realm realm = openInstances.get(path).get(threadId);
            if (realm == null) {
                realm = new Realm(configuration, stores.get(path), schemas.get(path));
                openInstances.get(path).put(threadId, realm);
            }
            realm.openCount++;
            return realm;
        }
    }

    /** Creates the tables of every model class, then checks them against the proxies. */
    private static RealmSchema createSchema(RealmProxyMediator mediator, ImplicitTransaction group) {
        group.beginWrite();
        try {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediator.createTable(clazz, group);
            }
            group.commitWrite();
        } catch (RuntimeException e) {
            group.cancelWrite();
            throw e;
        }
        RealmSchema schema = new RealmSchema();
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            schema.put(clazz, mediator.validateTable(clazz, group));
        }
        return schema;
    }

    /** Closes this thread's instance once every open has been matched by a close. */
    @Override
    public void close() {
        if (c != Thread.currentThread().getId()) {
            throw new IllegalStateException("A Realm instance can only be closed on the thread that opened it.");
        }
        synchronized (stores) {
            if (closed || --openCount > 0) {
                return;
            }
            if (group.isInWriteTransaction()) {
                group.cancelWrite();
            }
            closed = true;
            openInstances.get(g()).remove(c);
        }
    }

    public <E extends RealmModel> RealmQuery<E> b(Class<E> clazz) {
        return where(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        f();
        return new RealmQuery<E>(this, clazz);
    }

    /** Adds an object of default values; a primary key gets its default value too. */
    public <E extends RealmModel> E a(Class<E> clazz) {
        f();
        return newObject(clazz, c(clazz).addEmptyRow());
    }

    /** Adds an object holding the given primary key value. */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue) {
        f();
        return newObject(clazz, c(clazz).addRowWithPrimaryKey(primaryKeyValue));
    }

    Table c(Class<? extends RealmModel> clazz) {
        return table(clazz);
    }

    /** Copies the object and what it links to into this Realm, updating rows with the same primary key. */
    public <E extends RealmModel> E b(E object) {
        f();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return configuration.getMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /** b(object) for each object, returning the managed objects in the same order. */
    public <E extends RealmModel> List<E> a(Iterable<E> objects) {
        List<E> managed = new ArrayList<E>();
        for (E object : objects) {
            managed.add(b(object));
        }
        return managed;
    }

    /** An unmanaged copy of a managed object and of everything it links to. */
    public <E extends RealmModel> E c(E realmObject) {
        f();
        if (!RealmObject.b(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied out of Realm.");
        }
        return configuration.getMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    /** Begins a write transaction, waiting for any other thread's to end. */
    public void c() {
        f();
        group.beginWrite();
    }

    /** Commits the write transaction and tells every open instance of this store. */
    public void d() {
        f();
        group.commitWrite();
        List<Realm> toNotify;
        synchronized (stores) {
            toNotify = new ArrayList<Realm>(openInstances.get(g()).values());
        }
        for (final Realm realm : toNotify) {
            if (realm.handler != null) {
                realm.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        realm.notifyListeners();
                    }
                });
            }
        }
    }

    void cancelTransaction() {
        f();
        group.cancelWrite();
    }

    /** Runs the transaction here and commits it; if it throws, everything it wrote is undone. */
    public void a(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        c();
        try {
            transaction.execute(this);
            if (isInTransaction()) {
                d();
            }
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread. */
    public void b(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance, then posts onSuccess or
     * onError to this thread's looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        f();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if ((onSuccess != null || onError != null) && handler == null) {
            throw new IllegalStateException("The callbacks of an asynchronous transaction need a thread with a Looper.");
        }
        final RealmConfiguration backgroundConfiguration = configuration;
        asyncWrites.execute(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Realm backgroundRealm = getInstance(backgroundConfiguration);
                try {
                    backgroundRealm.a(transaction);
                } catch (Throwable e) {
                    failure = e;
                } finally {
                    backgroundRealm.close();
                }
                final Throwable error = failure;
                if (error != null && onError == null) {
                    throw new RuntimeException("Asynchronous transaction failed", error);
                }
                if (error != null || onSuccess != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error != null) {
                                onError.onError(error);
                            } else {
                                onSuccess.onSuccess();
                            }
                        }
                    });
                }
            }
        });
    }

    /** Tells the listener, on this thread's looper, after each commit of this store. */
    public void c(RealmChangeListener<Realm> listener) {
        addListener(listener);
    }
}
