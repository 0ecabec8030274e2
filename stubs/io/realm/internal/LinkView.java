// Stand-in for Realm's io.realm.internal.LinkView: the list of linked rows in one list column of
// one row.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {

    private final Row owner;
    private final Table target;
    final List<Row> rows = new ArrayList<Row>();

    LinkView(Row owner, Table target) {
        this.owner = owner;
        this.target = target;
    }

    /** Removes every link. */
    public void a() {
        synchronized (target.group) {
            owner.checkAttached();
            owner.checkWritable();
            rows.clear();
        }
    }

    /** Appends a link to the target table's row at that position. */
    public void b(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    /** Puts a link to the target table's row at that position into the list at the location. */
    public void insert(int location, long targetRowIndex) {
        synchronized (target.group) {
            rows.add(location, linkable(targetRowIndex));
        }
    }

    public int size() {
        synchronized (target.group) {
            owner.checkAttached();
            return rows.size();
        }
    }

    /** The target table's position of the row linked at that place in the list. */
    public long getTargetRowIndex(int location) {
        synchronized (target.group) {
            owner.checkAttached();
            return rows.get(location).c();
        }
    }

    public void remove(int location) {
        synchronized (target.group) {
            owner.checkAttached();
            owner.checkWritable();
            rows.remove(location);
        }
    }

    public void set(int location, long targetRowIndex) {
        synchronized (target.group) {
            rows.set(location, linkable(targetRowIndex));
        }
    }

    /** The target row to link to, once this list may be changed. */
    private Row linkable(long targetRowIndex) {
        owner.checkAttached();
        Row row = target.g(targetRowIndex);
        owner.checkWritable();
        return row;
    }

    void removeAll(Row deleted) {
        while (rows.remove(deleted)) {
            // every link to the deleted row goes
        }
    }
}
