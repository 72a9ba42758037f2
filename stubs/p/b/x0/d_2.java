// Stand-in for Realm's empty "first load" change set under the optimizer's name p.b.x0.d_2 (not the
// real library).
package p.b.x0;

public class d_2 extends io.realm.internal.OsCollectionChangeSet {
}
