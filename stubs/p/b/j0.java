// Stand-in for Realm's RealmObject under the optimizer's name p.b.j0 (not the real library): an
// object read from or written to a realm remembers that realm and its key, so it can be deleted and
// its changes inside a transaction are stored on commit. io.realm.RealmObject extends it.
package p.b;

import io.realm.internal.ObjectStore;

public abstract class j0 implements h0 {
    transient a realm$owner;
    transient ObjectStore.Ref realm$ref;

    /** deleteFromRealm */
    public final void deleteFromRealm() {
        if (realm$owner == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$owner.delete(this);
    }
}
