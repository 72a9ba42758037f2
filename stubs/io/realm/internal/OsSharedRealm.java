// Stand-in for Realm's io.realm.internal.OsSharedRealm (not the real library): the open file behind a
// Realm instance; its transactions are the stand-in's.
package io.realm.internal;

public class OsSharedRealm {

    /** VersionID; g is the latest version. */
    public static final class a {
        public static final a g = new a();
    }

    private final p.b.a realm;
    private final long nativePtr;

    public OsSharedRealm(p.b.a realm) {
        this.realm = realm;
        this.nativePtr = ObjectStore.handle(this);
    }

    public ObjectStore store() {
        return realm.store;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }
}
