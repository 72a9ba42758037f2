// Stand-in for Realm's io.realm.internal.OsCollectionChangeSet (not the real library): what changed in
// a collection; an empty set means "first load".
package io.realm.internal;

public class OsCollectionChangeSet {
    public boolean isEmpty() {
        return true;
    }
}
