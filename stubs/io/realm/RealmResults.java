// Stand-in for Realm's io.realm.RealmResults (not the real library); the work is in p.b.y.
package io.realm;

public class RealmResults<E> extends p.b.y<E> {
    protected RealmResults(p.b.a realm, io.realm.internal.OsResults results, Class<E> cls) {
        super(realm, results, cls);
    }
}
