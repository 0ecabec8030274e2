// Stand-in for Realm's io.realm.internal.Table: one table of the in-memory store, with typed
// nullable columns, an optional primary key and search index, links to other tables, and rows
// addressed by their position.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Table {

    private static final long NO_MATCH = -1;
    private static final long NO_PRIMARY_KEY = -2;

    static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table target;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    final ImplicitTransaction group;
    private final String name;
    final List<Column> columns = new ArrayList<Column>();
    final List<Row> rows = new ArrayList<Row>();
    private long primaryKey = NO_PRIMARY_KEY;

    Table(ImplicitTransaction group, String name) {
        this.group = group;
        this.name = name;
    }

    /** Adds a column of a plain type. */
    public long a(RealmFieldType type, String columnName, boolean nullable) {
        if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Column '" + columnName + "' links to another table: give the table.");
        }
        return addColumn(new Column(columnName, type, nullable, null));
    }

    /** Adds an object link or a link list column pointing at the target table. */
    public long a(RealmFieldType type, String columnName, Table target) {
        if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Column '" + columnName + "' of type " + type + " cannot link to a table.");
        }
        return addColumn(new Column(columnName, type, type == RealmFieldType.OBJECT, target));
    }

    private long addColumn(Column column) {
        synchronized (group) {
            if (a(column.name) != NO_MATCH) {
                throw new IllegalArgumentException("Table " + name + " already has a column '" + column.name + "'.");
            }
            columns.add(column);
            for (Row row : rows) {
                row.addCell(column);
            }
            return columns.size() - 1;
        }
    }

    /** The position of the named column, or -1. */
    public long a(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** Whether the column accepts null. */
    public boolean a(long columnIndex) {
        return column(columnIndex).nullable;
    }

    /** Whether the other table has the same name and columns, so a link to it fits this one. */
    public boolean a(Table other) {
        if (other == null || !name.equals(other.name) || columns.size() != other.columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            Column mine = columns.get(i);
            Column theirs = other.columns.get(i);
            if (!mine.name.equals(theirs.name) || mine.type != theirs.type || mine.nullable != theirs.nullable) {
                return false;
            }
        }
        return true;
    }

    /** The position of the first row whose string column holds the value, or -1. */
    public long a(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long b() {
        return columns.size();
    }

    public String b(long columnIndex) {
        return column(columnIndex).name;
    }

    /** Makes the named column the primary key; an empty name leaves the table without one. */
    public void b(String columnName) {
        if (columnName == null || columnName.isEmpty()) {
            primaryKey = NO_PRIMARY_KEY;
            return;
        }
        long columnIndex = a(columnName);
        if (columnIndex == NO_MATCH) {
            throw new IllegalArgumentException("Table " + name + " has no column '" + columnName + "' to be its primary key.");
        }
        primaryKey = columnIndex;
    }

    public RealmFieldType c(long columnIndex) {
        return column(columnIndex).type;
    }

    /** The position of the primary key column, or -2 when there is none. */
    public long d() {
        return primaryKey;
    }

    public Table f(long columnIndex) {
        return column(columnIndex).target;
    }

    public Row g(long rowIndex) {
        synchronized (group) {
            return rows.get((int) rowIndex);
        }
    }

    /** Adds a search index to the column. */
    public void i(long columnIndex) {
        column(columnIndex).indexed = true;
    }

    public boolean j(long columnIndex) {
        return column(columnIndex).indexed;
    }

    public String j() {
        return name;
    }

    /** The position of the first row whose column is null, or -1. */
    public long l(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    Column column(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columns.size()) {
            throw new IllegalArgumentException("Table " + name + " has no column " + columnIndex + ".");
        }
        return columns.get((int) columnIndex);
    }

    private long findFirst(long columnIndex, Object value) {
        synchronized (group) {
            for (int i = 0; i < rows.size(); i++) {
                Object cell = rows.get(i).get(columnIndex);
                if (value == null ? cell == null : value.equals(cell)) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    /** The rows as they stand now, for a query to walk. */
    public List<Row> rows() {
        synchronized (group) {
            return new ArrayList<Row>(rows);
        }
    }

    /** Adds a row of default values; a primary key gets its default too and must still be free. */
    public Row addEmptyRow() {
        synchronized (group) {
            group.changed();
            Row row = new Row(this);
            if (primaryKey != NO_PRIMARY_KEY) {
                checkPrimaryKeyFree(row.get(primaryKey), null);
            }
            rows.add(row);
            return row;
        }
    }

    /** Adds a row holding the given primary key value, which no other row may hold. */
    public Row addRowWithPrimaryKey(Object primaryKeyValue) {
        synchronized (group) {
            if (primaryKey == NO_PRIMARY_KEY) {
                throw new IllegalArgumentException("Table " + name + " has no primary key.");
            }
            group.changed();
            Row row = new Row(this);
            row.set(primaryKey, primaryKeyValue);
            rows.add(row);
            return row;
        }
    }

    /** Removes the row; links to it from any table are cleared. */
    void removeRow(Row row) {
        synchronized (group) {
            group.changed();
            rows.remove(row);
            row.attached = false;
            for (Table table : group.tables()) {
                for (int i = 0; i < table.columns.size(); i++) {
                    if (table.columns.get(i).target == this) {
                        for (Row other : table.rows) {
                            other.unlink(i, row);
                        }
                    }
                }
            }
        }
    }

    void checkPrimaryKeyFree(Object value, Row self) {
        for (Row row : rows) {
            Object cell = row.get(primaryKey);
            if (row != self && (value == null ? cell == null : value.equals(cell))) {
                throw new IllegalArgumentException("Table " + name + " already holds a row with primary key " + value + ".");
            }
        }
    }

    static Object defaultValue(Column column) {
        if (column.nullable) {
            return null;
        }
        switch (column.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return false;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            case DATE:
                return new Date(0);
            default:
                return null;
        }
    }
}
