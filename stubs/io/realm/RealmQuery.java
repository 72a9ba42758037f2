// Stand-in for Realm's io.realm.RealmQuery (not the real library): conditions (equality, ranges,
// contains with Case, "in", paths through links and lists such as "listActivities.id"), groups and
// OR (through the TableQuery c), sorting by several fields, limit, max, first and all results.
// The one-letter methods are the optimizer's names of the same calls.
package io.realm;

import io.realm.internal.ObjectStore;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.HashMap;
import java.util.List;

import p.b.m0;
import p.b.p0;

public class RealmQuery<E> {
    public final p.b.a b;
    public final TableQuery c;
    private final Class<E> cls;
    private final DescriptorOrdering ordering = new DescriptorOrdering();

    public RealmQuery(p.b.a realm, Class<E> cls) {
        this.b = realm;
        this.cls = cls;
        Table table = realm.n.e(cls).c_3;
        this.c = new TableQuery(table.f, table, table.nativeWhere(table.b));
    }

    private interface Match {
        boolean test(Object value);
    }

    private RealmQuery<E> where(final String path, final Match match) {
        b.d();
        // Only the first name of a dotted path is checked against the class here, while real Realm
        // rejects an unknown field anywhere along the path.
        ObjectStore.field(cls, path.split("\\.")[0]);
        c.tree().add(new TableQuery.Condition() {
            @Override
            public boolean test(ObjectStore store, HashMap<String, Object> row) {
                for (Object v : store.valuesAt(row, path)) {
                    if (match.test(v)) {
                        return true;
                    }
                }
                return false;
            }
        });
        c.g = false;
        return this;
    }

    private static boolean same(Object value, Object wanted, Case casing) {
        if (value == null || wanted == null) {
            return value == wanted;
        }
        if (value instanceof String && wanted instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) value).equalsIgnoreCase((String) wanted) : value.equals(wanted);
        }
        if (value instanceof Number && wanted instanceof Number) {
            return ObjectStore.compare(value, wanted) == 0;
        }
        return value.equals(wanted);
    }

    /** equalTo(field, value) */
    public RealmQuery<E> e(String field, final Object value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return e(field, value);
    }

    /** equalTo(field, Boolean) */
    public RealmQuery<E> c(String field, Boolean value) {
        return e(field, value);
    }

    /** equalTo(field, String, Case) */
    public RealmQuery<E> d(String field, final String value, final Case casing) {
        return where(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return d(field, value, casing);
    }

    /** contains(field, String, Case) */
    public RealmQuery<E> b(String field, final String value, final Case casing) {
        return where(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase().contains(value.toLowerCase()) : ((String) v).contains(value)));
    }

    /** between(field, from, to), both ends included */
    public RealmQuery<E> a(String field, final long from, final long to) {
        return where(field, v -> v instanceof Number && ((Number) v).longValue() >= from && ((Number) v).longValue() <= to);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return a(field, from, to);
    }

    /** in(field, values) */
    public RealmQuery<E> h(String field, final Long[] values) {
        return where(field, v -> {
            for (Long wanted : values) {
                if (same(v, wanted, Case.SENSITIVE)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> and() {
        b.d();
        return this;
    }

    /** sort(fields, orders) */
    public RealmQuery<E> l(String[] fields, p0[] orders) {
        b.d();
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Sort[] sorts = new Sort[orders.length];
        for (int i = 0; i < orders.length; i++) {
            ObjectStore.field(cls, fields[i].split("\\.")[0]);
            sorts[i] = (Sort) orders[i];
        }
        ordering.sortFields.add(fields.clone());
        ordering.sortOrders.add(sorts);
        return this;
    }

    /** sort(field, order) */
    public RealmQuery<E> k(String field, p0 order) {
        return l(new String[]{field}, new p0[]{order});
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return k(field, order);
    }

    public RealmQuery<E> sort(String[] fields, p0[] orders) {
        return l(fields, orders);
    }

    /** limit */
    public RealmQuery<E> i(long limit) {
        b.d();
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        }
        ordering.limit = limit;
        return this;
    }

    /** max(field): null when nothing matches. */
    public Number j(String field) {
        Number max = null;
        for (Object value : values(field)) {
            // Values that are not numbers are skipped, so a non-numeric field gives null here;
            // real Realm throws IllegalArgumentException for a field of unsupported type.
            if (value instanceof Number && (max == null || ObjectStore.compare(value, max) > 0)) {
                max = (Number) value;
            }
        }
        return max;
    }

    public Number max(String field) {
        return j(field);
    }

    private List<Object> values(String field) {
        b.d();
        ObjectStore.field(cls, field);
        List<ObjectStore.Ref> refs = results(new DescriptorOrdering()).rows();
        List<Object> values = new java.util.ArrayList<>();
        synchronized (b.store) {
            for (ObjectStore.Ref ref : refs) {
                HashMap<String, Object> row = b.store.row(ref);
                if (row != null) {
                    values.add(row.get(field));
                }
            }
        }
        return values;
    }

    private OsResults results(DescriptorOrdering order) {
        b.a();
        c.a();
        long ptr = OsResults.nativeCreateResults(b.i_2.getNativePtr(), c.f, order.b);
        return new OsResults(b.i_2, c.b, ptr);
    }

    /** findAll */
    public m0<E> f() {
        b.d();
        return new m0<>(b, results(ordering), cls);
    }

    public m0<E> findAll() {
        return f();
    }

    /** findFirst: null when nothing matches. */
    public E g() {
        m0<E> all = f();
        return all.isEmpty() ? null : all.get(0);
    }
}
