// Stand-in for Realm's native storage engine (not the real library): keeps the model objects of one
// realm file as rows per model class (fields read by reflection, links as references) and writes
// them to the file the RealmConfiguration names, so a copy of that file is a full backup.
package io.realm.internal;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import p.b.g0;
import p.b.k_2;

public final class ObjectStore {

    /** A link to a stored object: model class name and key. */
    public static final class Ref implements Serializable {
        private static final long serialVersionUID = 1L;
        public final String cls;
        public final Object key;

        public Ref(String cls, Object key) {
            this.cls = cls;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Ref && ((Ref) o).cls.equals(cls) && Objects.equals(((Ref) o).key, key);
        }

        @Override
        public int hashCode() {
            return cls.hashCode() * 31 + Objects.hashCode(key);
        }
    }

    // ---- native-pointer handles used by the inlined Table/TableQuery/OsResults calls ----
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    private static long nextHandle = 1;

    public static synchronized long handle(Object o) {
        long h = nextHandle++;
        HANDLES.put(h, o);
        return h;
    }

    public static Object fromHandle(long h) {
        return HANDLES.get(h);
    }

    // ---- open stores, one per file ----
    private static final Map<String, ObjectStore> OPEN = new HashMap<>();

    public static ObjectStore acquire(File file, long schemaVersion, g0 migration) {
        String path = file.getAbsolutePath();
        ObjectStore store;
        synchronized (OPEN) {
            store = OPEN.get(path);
            if (store == null) {
                store = new ObjectStore(file);
                OPEN.put(path, store);
            }
            store.refCount++;
        }
        store.openWith(schemaVersion, migration);
        return store;
    }

    public void release() {
        synchronized (OPEN) {
            if (--refCount <= 0) {
                OPEN.remove(file.getAbsolutePath());
            }
        }
    }

    /** True when one instance alone holds the store open. */
    public boolean isLastInstance() {
        synchronized (OPEN) {
            return refCount <= 1;
        }
    }

    public final File file;
    private int refCount;
    private long version = -1;
    private long stampModified = -1, stampLength = -1;
    private HashMap<String, LinkedHashMap<Object, HashMap<String, Object>>> tables = new HashMap<>();
    private HashMap<String, LinkedHashMap<Object, HashMap<String, Object>>> rollback;
    private long nextKey = 1;
    public final ReentrantLock writeLock = new ReentrantLock();

    private ObjectStore(File file) {
        this.file = file;
    }

    private synchronized void openWith(long schemaVersion, g0 migration) {
        reloadIfChanged();
        // Unlike Realm, a stored version higher than the requested one is not rejected here, and a
        // lower one without a migration is not refused either: the version is simply raised and
        // the file saved, where Realm would throw.
        if (version < schemaVersion || !file.exists()) {
            long old = version < 0 ? schemaVersion : version;
            if (version >= 0 && migration != null) {
                migration.a(new k_2(), old, schemaVersion);
            }
            version = schemaVersion;
            save();
        }
    }

    /** Reads the file again when something else (a restore) replaced it. */
    public synchronized void reloadIfChanged() {
        if (writeLock.isHeldByCurrentThread() && rollback != null) {
            return;
        }
        if (!file.exists()) {
            if (stampLength >= 0) {
                tables = new HashMap<>();
                version = -1;
                stampLength = stampModified = -1;
            }
            return;
        }
        if (file.lastModified() == stampModified && file.length() == stampLength) {
            return;
        }
        // The file holds Java-serialized maps, not Realm's file format, so a file written by the
        // real library cannot be read here, nor a file from this stub by Realm.
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file))) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                try {
                    return Class.forName(desc.getName(), false, ObjectStore.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return super.resolveClass(desc);
                }
            }
        }) {
            version = in.readLong();
            nextKey = in.readLong();
            @SuppressWarnings("unchecked")
            HashMap<String, LinkedHashMap<Object, HashMap<String, Object>>> read =
                    (HashMap<String, LinkedHashMap<Object, HashMap<String, Object>>>) in.readObject();
            tables = read;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read realm file " + file, e);
        }
        stampModified = file.lastModified();
        stampLength = file.length();
    }

    private synchronized void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeLong(version);
            out.writeLong(nextKey);
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write realm file " + file, e);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IllegalStateException("Cannot replace realm file " + file);
            }
        }
        stampModified = file.lastModified();
        stampLength = file.length();
    }

    // ---- transactions ----
    public void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            reloadIfChanged();
            rollback = new HashMap<>();
            for (Map.Entry<String, LinkedHashMap<Object, HashMap<String, Object>>> t : tables.entrySet()) {
                LinkedHashMap<Object, HashMap<String, Object>> copy = new LinkedHashMap<>();
                for (Map.Entry<Object, HashMap<String, Object>> r : t.getValue().entrySet()) {
                    copy.put(r.getKey(), new HashMap<>(r.getValue()));
                }
                rollback.put(t.getKey(), copy);
            }
        }
    }

    public boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void commit() {
        checkInTransaction();
        try {
            synchronized (this) {
                rollback = null;
                save();
            }
        } finally {
            writeLock.unlock();
        }
    }

    public void cancel() {
        checkInTransaction();
        try {
            synchronized (this) {
                if (rollback != null) {
                    tables = rollback;
                }
                rollback = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- model classes by reflection ----
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Stored fields: not static, transient or @Ignore; with realmGet$ accessors, only those fields. */
    public static List<Field> fields(Class<?> cls) {
        List<Field> cached = FIELDS.get(cls);
        if (cached != null) {
            return cached;
        }
        Set<String> accessors = new HashSet<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("realmGet$") && m.getParameterCount() == 0) {
                accessors.add(m.getName().substring(9));
            }
        }
        List<Field> result = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class && !c.getName().startsWith("io.realm.") && !c.getName().startsWith("p.b."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                    continue;
                }
                if (!accessors.isEmpty() && !accessors.contains(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(cls, result);
        return result;
    }

    /** The @PrimaryKey field, else a field named id, else null. */
    public static Field primaryKey(Class<?> cls) {
        Field byName = null;
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
            if (f.getName().equals("id")) {
                byName = f;
            }
        }
        return byName;
    }

    public static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + cls.getSimpleName());
    }

    public static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Field f, Object o, Object v) {
        try {
            if (v == null && f.getType().isPrimitive()) {
                return;
            }
            if (v instanceof Number && f.getType() != v.getClass()) {
                v = convert((Number) v, f.getType());
            }
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(Number n, Class<?> t) {
        if (t == long.class || t == Long.class) return n.longValue();
        if (t == int.class || t == Integer.class) return n.intValue();
        if (t == short.class || t == Short.class) return n.shortValue();
        if (t == byte.class || t == Byte.class) return n.byteValue();
        if (t == double.class || t == Double.class) return n.doubleValue();
        if (t == float.class || t == Float.class) return n.floatValue();
        return n;
    }

    public static Class<?> modelClass(String name) {
        try {
            return Class.forName(name, false, ObjectStore.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object newInstance(Class<?> cls) {
        try {
            java.lang.reflect.Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    // ---- rows ----
    public synchronized LinkedHashMap<Object, HashMap<String, Object>> table(String cls) {
        LinkedHashMap<Object, HashMap<String, Object>> t = tables.get(cls);
        if (t == null) {
            t = new LinkedHashMap<>();
            tables.put(cls, t);
        }
        return t;
    }

    public synchronized HashMap<String, Object> row(Ref ref) {
        LinkedHashMap<Object, HashMap<String, Object>> t = tables.get(ref.cls);
        return t == null ? null : t.get(ref.key);
    }

    /** Row contents of an object; linked objects become references (and are written first when cascade). */
    public synchronized HashMap<String, Object> encode(Object obj, IdentityHashMap<Object, Ref> written, boolean cascade) {
        HashMap<String, Object> row = new HashMap<>();
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) {
                v = cascade ? write(v, written) : refOf(v);
            } else if (v instanceof List) {
                ArrayList<Ref> refs = new ArrayList<>();
                for (Object item : (List<?>) v) {
                    if (item != null) {
                        refs.add(cascade ? write(item, written) : refOf(item));
                    }
                }
                v = refs;
            }
            row.put(f.getName(), v);
        }
        return row;
    }

    public Ref refOf(Object obj) {
        Field pk = primaryKey(obj.getClass());
        return new Ref(obj.getClass().getName(), pk == null ? null : get(pk, obj));
    }

    /** Inserts or updates the object (by primary key) and every object it links to. */
    public synchronized Ref write(Object obj, IdentityHashMap<Object, Ref> written) {
        checkInTransaction();
        Ref done = written.get(obj);
        if (done != null) {
            return done;
        }
        Field pk = primaryKey(obj.getClass());
        Object key = pk == null ? Long.valueOf(nextKey++) : get(pk, obj);
        Ref ref = new Ref(obj.getClass().getName(), key);
        written.put(obj, ref);
        table(ref.cls).put(key, encode(obj, written, true));
        return ref;
    }

    public synchronized void put(Ref ref, HashMap<String, Object> row) {
        checkInTransaction();
        table(ref.cls).put(ref.key, row);
    }

    public synchronized boolean contains(Ref ref) {
        return row(ref) != null;
    }

    public synchronized void delete(Ref ref) {
        checkInTransaction();
        LinkedHashMap<Object, HashMap<String, Object>> t = tables.get(ref.cls);
        if (t != null) {
            t.remove(ref.key);
        }
    }

    public synchronized List<Ref> keys(String cls) {
        List<Ref> refs = new ArrayList<>();
        LinkedHashMap<Object, HashMap<String, Object>> t = tables.get(cls);
        if (t != null) {
            for (Object k : t.keySet()) {
                refs.add(new Ref(cls, k));
            }
        }
        return refs;
    }

    /** Values at a field path such as "mood.id" or "listActivities.id" (several through a list). */
    public synchronized List<Object> valuesAt(HashMap<String, Object> row, String path) {
        List<HashMap<String, Object>> rows = Collections.singletonList(row);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            List<HashMap<String, Object>> next = new ArrayList<>();
            for (HashMap<String, Object> r : rows) {
                Object v = r.get(parts[i]);
                if (v instanceof Ref) {
                    HashMap<String, Object> linked = row((Ref) v);
                    if (linked != null) next.add(linked);
                } else if (v instanceof List) {
                    for (Object o : (List<?>) v) {
                        HashMap<String, Object> linked = row((Ref) o);
                        if (linked != null) next.add(linked);
                    }
                }
            }
            rows = next;
        }
        List<Object> values = new ArrayList<>();
        for (HashMap<String, Object> r : rows) {
            values.add(r.get(parts[parts.length - 1]));
        }
        return values;
    }

    /** Builds an object of the row's class from the stored row; linked objects are built too. */
    public synchronized Object materialize(Ref ref, Map<Ref, Object> built) {
        Object done = built.get(ref);
        if (done != null) {
            return done;
        }
        HashMap<String, Object> row = row(ref);
        if (row == null) {
            return null;
        }
        Class<?> cls = modelClass(ref.cls);
        Object obj = newInstance(cls);
        built.put(ref, obj);
        for (Field f : fields(cls)) {
            if (!row.containsKey(f.getName())) {
                continue;
            }
            Object v = row.get(f.getName());
            if (v instanceof Ref) {
                v = materialize((Ref) v, built);
            } else if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : (List<?>) v) {
                    Object item = materialize((Ref) o, built);
                    if (item != null) list.add(item);
                }
                v = list;
            }
            set(f, obj, v);
        }
        return obj;
    }

    /** A detached copy of an object and the objects it links to. */
    public static Object deepCopy(Object obj, IdentityHashMap<Object, Object> copies) {
        if (obj == null) {
            return null;
        }
        Object done = copies.get(obj);
        if (done != null) {
            return done;
        }
        Object copy = newInstance(obj.getClass());
        copies.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) {
                v = deepCopy(v, copies);
            } else if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : (List<?>) v) {
                    list.add(o instanceof RealmModel ? deepCopy(o, copies) : o);
                }
                v = list;
            }
            set(f, copy, v);
        }
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
