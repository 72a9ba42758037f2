// Stand-in for Realm's io.realm.RealmList (not the real library): a plain list of linked objects,
// stored as links when its owner is stored.
package io.realm;

public class RealmList<E> extends p.b.f0<E> {
}
