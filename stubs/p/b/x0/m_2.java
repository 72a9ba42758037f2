// Stand-in for Realm's RealmObjectProxy under the optimizer's name p.b.x0.m_2 (not the real library).
package p.b.x0;

public interface m_2 extends io.realm.internal.RealmObjectProxy {
}
