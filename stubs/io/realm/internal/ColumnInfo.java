// Stand-in for Realm's io.realm.internal.ColumnInfo: the column positions of one model class,
// looked up by name in its table.
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.Map;

public abstract class ColumnInfo {

    private Map<String, Long> indicesMap = Collections.emptyMap();

    /** The position of the named column; a column the table lacks means the file needs migrating. */
    protected final long a(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.a(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' is missing from table " + table.j() + " of class " + className + ".");
        }
        return columnIndex;
    }

    /** Keeps the positions by field name. */
    protected final void a(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(indicesMap);
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }
}
