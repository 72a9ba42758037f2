// Stand-in for Realm's io.realm.RealmModel (not the real library): marks the classes stored in a realm.
package io.realm;

public interface RealmModel {
}
