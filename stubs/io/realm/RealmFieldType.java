// Stand-in for Realm's io.realm.RealmFieldType (not the real library).
package io.realm;

public enum RealmFieldType {
    INTEGER
}
