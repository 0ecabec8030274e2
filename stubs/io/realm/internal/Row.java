// Stand-in for Realm's io.realm.internal.Row: one row of a table, read and written cell by cell
// by the generated proxies.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Row {

    private final Table table;
    private Object[] cells;
    /** False once the row is deleted, or its adding transaction cancelled. */
    boolean attached = true;

    Row(Table table) {
        this.table = table;
        this.cells = new Object[table.columns.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = initialCell(table.columns.get(i));
        }
    }

    private Object initialCell(Table.Column column) {
        return column.type == RealmFieldType.LIST ? new LinkView(this, column.target) : Table.defaultValue(column);
    }

    void addCell(Table.Column column) {
        cells = Arrays.copyOf(cells, cells.length + 1);
        cells[cells.length - 1] = initialCell(column);
    }

    public boolean isAttached() {
        return attached;
    }

    public Table b() {
        return table;
    }

    /** The row's position in its table. */
    public long c() {
        synchronized (table.group) {
            checkAttached();
            return table.rows.indexOf(this);
        }
    }

    public long c(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : (Long) value;
    }

    public boolean d(long columnIndex) {
        Object value = get(columnIndex);
        return value != null && (Boolean) value;
    }

    public float e(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : (Float) value;
    }

    public Date g(long columnIndex) {
        Date value = (Date) get(columnIndex);
        return value == null ? null : new Date(value.getTime());
    }

    public String h(long columnIndex) {
        return (String) get(columnIndex);
    }

    /** The position of the linked row. */
    public long j(long columnIndex) {
        Row target = (Row) get(columnIndex);
        return target == null ? -1 : target.c();
    }

    /** Whether the link is empty. */
    public boolean k(long columnIndex) {
        return get(columnIndex) == null;
    }

    public LinkView l(long columnIndex) {
        return (LinkView) get(columnIndex);
    }

    /** Empties the link. */
    public void m(long columnIndex) {
        set(columnIndex, null);
    }

    public boolean n(long columnIndex) {
        return get(columnIndex) == null;
    }

    /** Sets the cell to null; a column that does not accept null refuses. */
    public void o(long columnIndex) {
        set(columnIndex, null);
    }

    public void a(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, float value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public void a(long columnIndex, Date value) {
        set(columnIndex, value == null ? null : new Date(value.getTime()));
    }

    /** Links the cell to the row at that position of the column's target table. */
    public void b(long columnIndex, long targetRowIndex) {
        set(columnIndex, table.column(columnIndex).target.g(targetRowIndex));
    }

    /** Deletes the row from its table. */
    public void remove() {
        checkAttached();
        table.removeRow(this);
    }

    Object get(long columnIndex) {
        synchronized (table.group) {
            checkAttached();
            table.column(columnIndex);
            return cells[(int) columnIndex];
        }
    }

    void set(long columnIndex, Object value) {
        synchronized (table.group) {
            checkAttached();
            Table.Column column = table.column(columnIndex);
            if (value == null && !column.nullable) {
                throw new IllegalArgumentException("Field '" + column.name + "' of " + table.j() + " does not accept null.");
            }
            if (columnIndex == table.d()) {
                table.checkPrimaryKeyFree(value, this);
            }
            table.group.changed();
            cells[(int) columnIndex] = value;
        }
    }

    /** Removes every link from this row to the deleted row. */
    void unlink(int columnIndex, Row deleted) {
        Object cell = cells[columnIndex];
        if (cell == deleted) {
            cells[columnIndex] = null;
        } else if (cell instanceof LinkView) {
            ((LinkView) cell).removeAll(deleted);
        }
    }

    /** A copy of the cells, link lists as plain lists of rows. */
    Object[] copyCells() {
        Object[] copy = cells.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] instanceof LinkView) {
                copy[i] = new ArrayList<Row>(((LinkView) copy[i]).rows);
            }
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restoreCells(Object[] saved) {
        for (int i = 0; i < saved.length; i++) {
            if (cells[i] instanceof LinkView) {
                LinkView links = (LinkView) cells[i];
                links.rows.clear();
                links.rows.addAll((List<Row>) saved[i]);
            } else {
                cells[i] = saved[i];
            }
        }
    }

    void checkAttached() {
        if (!attached) {
            throw new IllegalStateException("This object was deleted, or its transaction cancelled: it can no longer be used.");
        }
    }

    void checkWritable() {
        table.group.changed();
    }
}
