// Stand-in for Realm's io.realm.RealmObject (not the real library); the work is in p.b.j0.
package io.realm;

public abstract class RealmObject extends p.b.j0 {
}
