// Stand-in for Realm's io.realm.Realm (not the real library): opens a realm file, runs transactions,
// stores objects (insert or update by primary key), creates and copies them. Every instance is a
// p.b.a0, the optimizer's name for this class, which adds the one-letter names.
package io.realm;

import android.content.Context;

import io.realm.internal.ObjectStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import p.b.a0;
import p.b.e0;
import p.b.j0;

public class Realm extends p.b.a {
    /** The lock Realm.init and the default configuration are guarded by (read as a0.o). */
    public static final Object o = new Object();
    private static e0 defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    protected Realm(e0 configuration) {
        super(configuration);
    }

    static a0 open(e0 configuration) {
        return new a0(configuration);
    }

    /**
     * Each call opens a new instance here, while real Realm hands back a cached, reference-counted
     * instance for the same thread and configuration.
     */
    public static a0 getDefaultInstance() {
        e0 configuration;
        synchronized (o) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (p.b.a.l == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return open(configuration);
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (o) {
            // One application per process on a device; a host running several (tests) gets the
            // newest one's files dir.
            if (p.b.a.l != app) {
                p.b.a.l = app;
                defaultConfiguration = new e0.a(app).a();
            }
        }
    }

    public static void setDefaultConfiguration(e0 configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (o) {
            defaultConfiguration = configuration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (o) {
            defaultConfiguration = null;
        }
    }

    public <E> RealmQuery<E> where(Class<E> cls) {
        d();
        return new RealmQuery<>(this, cls);
    }

    /** Commits when the transaction returns, rolls back when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /** Stores the object and the objects it links to, by primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        d();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        ObjectStore.Ref ref = store.write(object, new IdentityHashMap<Object, ObjectStore.Ref>());
        @SuppressWarnings("unchecked")
        List<E> stored = objects(Collections.singletonList(ref), (Class<E>) object.getClass());
        return stored.get(0);
    }

    /** Detached copies. */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        d();
        ArrayList<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E copy = (E) ObjectStore.deepCopy(object, done);
            copies.add(copy);
        }
        return copies;
    }

    /** A detached copy. */
    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E object) {
        d();
        return (E) ObjectStore.deepCopy(object, new IdentityHashMap<Object, Object>());
    }

    public <E> E createObject(Class<E> cls, Object primaryKey) {
        d();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        Object object = ObjectStore.newInstance(cls);
        Field pk = ObjectStore.primaryKey(cls);
        // When the class has no primary key field, the given key is silently ignored here; real
        // Realm throws instead.
        if (pk != null) {
            ObjectStore.set(pk, object, primaryKey);
            if (store.contains(store.refOf(object))) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey + " .");
            }
        }
        for (Field f : ObjectStore.fields(cls)) {
            if (io.realm.RealmList.class.isAssignableFrom(f.getType()) && ObjectStore.get(f, object) == null) {
                ObjectStore.set(f, object, new io.realm.RealmList<>());
            }
        }
        ObjectStore.Ref ref = store.write(object, new IdentityHashMap<Object, ObjectStore.Ref>());
        track((j0) object, ref);
        return cls.cast(object);
    }
}
