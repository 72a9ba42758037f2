// Stand-in for Realm's io.realm.Sort (not the real library); p.b.p0 is the optimizer's name for it.
package io.realm;

public enum Sort implements p.b.p0 {
    ASCENDING, DESCENDING
}
