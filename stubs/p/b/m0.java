// Stand-in for Realm's RealmResults under the optimizer's name p.b.m0 (not the real library); the work
// is in p.b.y.
package p.b;

import io.realm.RealmResults;
import io.realm.internal.OsResults;

public class m0<E> extends RealmResults<E> {
    public m0(a realm, OsResults results, Class<E> cls) {
        super(realm, results, cls);
    }
}
