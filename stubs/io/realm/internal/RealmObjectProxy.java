// Stand-in for Realm's io.realm.internal.RealmObjectProxy (not the real library): the stand-in makes
// no proxy subclasses, so model objects never implement it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
