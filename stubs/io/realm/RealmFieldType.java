// Stand-in for Realm's io.realm.RealmFieldType: the type of a table column.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, FLOAT, DOUBLE, DATE, OBJECT, LIST
}
