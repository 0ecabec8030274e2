// Stand-in for Realm's io.realm.RealmQuery: equality conditions on the columns of one model
// class, read as live results, sorted live results or the first match.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.c(clazz);
    }

    /** Keeps the objects whose string field equals the value (null matches null). */
    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, RealmFieldType.STRING, value);
    }

    /** Keeps the objects whose boolean field equals the value. */
    public RealmQuery<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, RealmFieldType.BOOLEAN, value);
    }

    private RealmQuery<E> equalTo(String fieldName, RealmFieldType type, Object value) {
        realm.f();
        long columnIndex = columnIndex(fieldName);
        if (table.c(columnIndex) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is of type " + table.c(columnIndex) + ", not " + type + ".");
        }
        columns.add(columnIndex);
        values.add(value);
        return this;
    }

    /** All matches, kept up to date with the store. */
    public RealmResults<E> a() {
        realm.f();
        return new RealmResults<E>(realm, clazz, this, -1, null);
    }

    /** All matches ordered by the field, kept up to date with the store. */
    public RealmResults<E> a(String fieldName, Sort sortOrder) {
        realm.f();
        return new RealmResults<E>(realm, clazz, this, columnIndex(fieldName), sortOrder);
    }

    /** The first match, or null. */
    public E b() {
        realm.f();
        List<Row> rows = find(-1, null);
        return rows.isEmpty() ? null : realm.newObject(clazz, rows.get(0));
    }

    /** The column of a field, through the class's column positions. */
    private long columnIndex(String fieldName) {
        Long columnIndex = realm.f.a(clazz).getIndicesMap().get(fieldName);
        if (columnIndex == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
        }
        return columnIndex;
    }

    /** The matching rows in table order, or ordered by the column, nulls first when ascending. */
    List<Row> find(final long sortColumn, final Sort sortOrder) {
        realm.group.awaitWrites();
        List<Row> matches = new ArrayList<Row>();
        for (Row row : table.rows()) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        if (sortColumn >= 0) {
            Collections.sort(matches, new Comparator<Row>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(Row lhs, Row rhs) {
                    Comparable<Object> left = (Comparable<Object>) cell(lhs, sortColumn);
                    Comparable<Object> right = (Comparable<Object>) cell(rhs, sortColumn);
                    int order = left == null ? (right == null ? 0 : -1) : (right == null ? 1 : left.compareTo(right));
                    return sortOrder == Sort.DESCENDING ? -order : order;
                }
            });
        }
        return matches;
    }

    private boolean matches(Row row) {
        for (int i = 0; i < columns.size(); i++) {
            Object cell = cell(row, columns.get(i));
            Object value = values.get(i);
            if (value == null ? cell != null : !value.equals(cell)) {
                return false;
            }
        }
        return true;
    }

    private Object cell(Row row, long columnIndex) {
        if (row.n(columnIndex)) {
            return null;
        }
        switch (table.c(columnIndex)) {
            case STRING:
                return row.h(columnIndex);
            case BOOLEAN:
                return row.d(columnIndex);
            case INTEGER:
                return row.c(columnIndex);
            case FLOAT:
                return row.e(columnIndex);
            case DATE:
                return row.g(columnIndex);
            default:
                throw new IllegalArgumentException("Links cannot be compared: " + table.b(columnIndex));
        }
    }
}
