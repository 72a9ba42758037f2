// Stand-in for Realm's BaseRealm under the optimizer's name p.b.a (not the real library): one open
// instance of a realm file. Objects it hands out are remembered (weakly); on commit, the ones changed
// since they were read are written back, as Realm's live objects would be.
package p.b;

import android.content.Context;

import io.realm.RealmSchema;
import io.realm.internal.ObjectStore;
import io.realm.internal.OsSharedRealm;

import java.io.Closeable;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class a implements Closeable {
    /** applicationContext, set by Realm.init */
    public static Context l;

    private static final class Managed {
        final WeakReference<j0> object;
        HashMap<String, Object> row;

        Managed(j0 object, HashMap<String, Object> row) {
            this.object = new WeakReference<>(object);
            this.row = row;
        }
    }

    public final e0 configuration;
    public final ObjectStore store;
    public final RealmSchema n = new RealmSchema();
    public final OsSharedRealm i_2;
    private boolean closed;
    private final List<Managed> managed = new ArrayList<>();

    protected a(e0 configuration) {
        this.configuration = configuration;
        this.store = ObjectStore.acquire(new File(configuration.c_3), configuration.schemaVersion, configuration.migration);
        this.i_2 = new OsSharedRealm(this);
    }

    /** checkIfValid */
    public void d() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** checkAllowQueriesOnUiThread */
    public void a() {
        d();
    }

    /** isClosed */
    public boolean t() {
        return closed;
    }

    /** refresh: sees the file again if another instance or a restore changed it. */
    public void E() {
        d();
        store.reloadIfChanged();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // As with Realm's per-thread instance count, only the last open instance ends a pending
        // transaction; closing another one leaves it to its owner.
        if (store.inTransaction() && store.isLastInstance()) {
            store.cancel();
        }
        closed = true;
        store.release();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void beginTransaction() {
        d();
        store.begin();
    }

    public void commitTransaction() {
        d();
        synchronized (managed) {
            for (Iterator<Managed> it = managed.iterator(); it.hasNext(); ) {
                Managed m = it.next();
                j0 object = m.object.get();
                if (object == null || object.realm$owner != this) {
                    it.remove();
                    continue;
                }
                HashMap<String, Object> now = store.encode(object, null, false);
                if (!now.equals(m.row) && store.contains(object.realm$ref)) {
                    object.realm$ref = store.write(object, new IdentityHashMap<Object, ObjectStore.Ref>());
                    m.row = store.encode(object, null, false);
                }
            }
        }
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    /** Objects for stored rows, tied to this realm. */
    @SuppressWarnings("unchecked")
    public <E> List<E> objects(List<ObjectStore.Ref> refs, Class<E> cls) {
        List<E> list = new ArrayList<>(refs.size());
        Map<ObjectStore.Ref, Object> built = new HashMap<>();
        for (ObjectStore.Ref ref : refs) {
            Object o = store.materialize(ref, built);
            if (o != null) {
                list.add((E) o);
            }
        }
        synchronized (managed) {
            if (managed.size() > 2000) {
                for (Iterator<Managed> it = managed.iterator(); it.hasNext(); ) {
                    if (it.next().object.get() == null) {
                        it.remove();
                    }
                }
            }
            for (Map.Entry<ObjectStore.Ref, Object> e : built.entrySet()) {
                if (e.getValue() instanceof j0) {
                    track((j0) e.getValue(), e.getKey());
                }
            }
        }
        return list;
    }

    public void track(j0 object, ObjectStore.Ref ref) {
        object.realm$owner = this;
        object.realm$ref = ref;
        synchronized (managed) {
            managed.add(new Managed(object, store.encode(object, null, false)));
        }
    }

    void delete(j0 object) {
        d();
        store.delete(object.realm$ref);
        object.realm$owner = null;
    }
}
