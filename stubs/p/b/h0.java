// Stand-in for Realm's RealmModel under the optimizer's name p.b.h0 (not the real library).
package p.b;

public interface h0 extends io.realm.RealmModel {
}
