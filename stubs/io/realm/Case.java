// Stand-in for Realm's io.realm.Case (not the real library); p.b.f is the optimizer's name for it.
package io.realm;

public enum Case implements p.b.f {
    SENSITIVE, INSENSITIVE
}
