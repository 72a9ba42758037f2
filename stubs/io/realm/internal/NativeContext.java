// Stand-in for Realm's io.realm.internal.NativeContext (not the real library): nothing native here.
package io.realm.internal;

public final class NativeContext {
    public static final NativeContext INSTANCE = new NativeContext();
}
