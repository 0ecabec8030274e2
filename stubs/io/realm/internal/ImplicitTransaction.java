// Stand-in for Realm's io.realm.internal.ImplicitTransaction: the group of tables of one in-memory
// store (one store per configuration path, kept for the process's life), with its write lock,
// the undo record of the open write transaction and a count of changes.
package io.realm.internal;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Rows of each table and cells of each row as they stood when the write transaction began. */
    private Map<Table, List<Row>> rowsBefore;
    private Map<Row, Object[]> cellsBefore;
    private long version;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    /** Whether the table exists. */
    public synchronized boolean a(String tableName) {
        return tables.containsKey(tableName);
    }

    /** The table of that name, created empty when absent. */
    public synchronized Table b(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            table = new Table(this, tableName);
            tables.put(tableName, table);
        }
        return table;
    }

    /** The path of the store. */
    public String f() {
        return path;
    }

    synchronized List<Table> tables() {
        return new ArrayList<Table>(tables.values());
    }

    /** Counts every change, so live results know when to look again. */
    public synchronized long getVersion() {
        return version;
    }

    public boolean isInWriteTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** A reader waits until another thread's write transaction is committed or cancelled. */
    public void awaitWrites() {
        if (!writeLock.isHeldByCurrentThread()) {
            writeLock.lock();
            writeLock.unlock();
        }
    }

    /** Waits for any other thread's write transaction, then records the state to undo to. */
    public void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("A write transaction is already open on this thread.");
        }
        writeLock.lock();
        synchronized (this) {
            rowsBefore = new IdentityHashMap<Table, List<Row>>();
            cellsBefore = new IdentityHashMap<Row, Object[]>();
            for (Table table : tables.values()) {
                rowsBefore.put(table, new ArrayList<Row>(table.rows));
                for (Row row : table.rows) {
                    cellsBefore.put(row, row.copyCells());
                }
            }
        }
    }

    public void commitWrite() {
        checkWritable();
        synchronized (this) {
            rowsBefore = null;
            cellsBefore = null;
            version++;
        }
        writeLock.unlock();
    }

    /** Puts every table back as it stood at beginWrite; rows added since are detached. */
    public void cancelWrite() {
        checkWritable();
        synchronized (this) {
            for (Table table : tables.values()) {
                List<Row> before = rowsBefore.get(table);
                for (Row row : table.rows) {
                    row.attached = false;
                }
                table.rows.clear();
                if (before != null) {
                    table.rows.addAll(before);
                }
            }
            for (Map.Entry<Row, Object[]> entry : cellsBefore.entrySet()) {
                entry.getKey().restoreCells(entry.getValue());
                entry.getKey().attached = true;
            }
            rowsBefore = null;
            cellsBefore = null;
            version++;
        }
        writeLock.unlock();
    }

    /** Called under this group's monitor before each change of a row. */
    void changed() {
        checkWritable();
        version++;
    }

    private void checkWritable() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Stored objects can only be changed inside a write transaction.");
        }
    }
}
