// Stand-in for Realm's RealmCache under the optimizer's name p.b.c0 (not the real library): hands out
// Realm instances for a file path.
package p.b;

import io.realm.internal.OsSharedRealm;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c0 {
    public static final List<WeakReference<c0>> e = new CopyOnWriteArrayList<>();
    private static final Map<String, c0> caches = new HashMap<>();

    public final String path;

    private c0(String path) {
        this.path = path;
    }

    /** getCache(path, createIfNotExist) */
    public static c0 c(String path, boolean createIfNotExist) {
        synchronized (caches) {
            c0 cache = caches.get(path);
            if (cache == null && createIfNotExist) {
                cache = new c0(path);
                caches.put(path, cache);
                e.add(new WeakReference<>(cache));
            }
            return cache;
        }
    }

    /** doCreateRealmOrGetFromCache */
    public <E extends a> E b(e0 configuration, Class<E> realmClass, OsSharedRealm.a version) {
        return realmClass.cast(new a0(configuration));
    }
}
