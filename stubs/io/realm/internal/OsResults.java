// Stand-in for Realm's io.realm.internal.OsResults (not the real library): the rows a query selects,
// in the order and up to the limit its DescriptorOrdering asks for.
package io.realm.internal;

import io.realm.Sort;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class OsResults {

    /** What a results handle stands for: a query tree and an ordering. */
    static final class Spec {
        final TableQuery.Tree tree;
        final DescriptorOrdering ordering;

        Spec(TableQuery.Tree tree, DescriptorOrdering ordering) {
            this.tree = tree;
            this.ordering = ordering;
        }
    }

    /** Mode of the results (a query's results). */
    public static int m = 0;

    public final OsSharedRealm sharedRealm;
    public final Table table;
    public final long b;
    public boolean i;
    public final ObserverPairList<ObserverPairList.ObserverPair> k = new ObserverPairList<>();

    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        this.sharedRealm = sharedRealm;
        this.table = table;
        this.b = nativePtr;
    }

    public static long nativeCreateResults(long sharedRealmPtr, long queryPtr, long orderingPtr) {
        Object ordering = ObjectStore.fromHandle(orderingPtr);
        return ObjectStore.handle(new Spec((TableQuery.Tree) ObjectStore.fromHandle(queryPtr),
                ordering instanceof DescriptorOrdering ? (DescriptorOrdering) ordering : new DescriptorOrdering()));
    }

    /** Rows are read when the results are first used, so there is nothing to do ahead. */
    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
    }

    /** The keys of the selected rows. */
    public List<ObjectStore.Ref> rows() {
        // Each call scans the whole table, filters and sorts in Java, unlike Realm, where the
        // query runs in the native core.
        final ObjectStore store = sharedRealm.store();
        Spec spec = (Spec) ObjectStore.fromHandle(b);
        List<ObjectStore.Ref> keys = new ArrayList<>();
        final HashMap<ObjectStore.Ref, HashMap<String, Object>> rows = new HashMap<>();
        synchronized (store) {
            for (ObjectStore.Ref ref : store.keys(spec.tree.cls)) {
                HashMap<String, Object> row = store.row(ref);
                if (spec.tree.test(store, row)) {
                    keys.add(ref);
                    rows.put(ref, row);
                }
            }
            for (int s = 0; s < spec.ordering.sortFields.size(); s++) {
                final String[] fields = spec.ordering.sortFields.get(s);
                final Sort[] orders = spec.ordering.sortOrders.get(s);
                Collections.sort(keys, new Comparator<ObjectStore.Ref>() {
                    @Override
                    public int compare(ObjectStore.Ref x, ObjectStore.Ref y) {
                        for (int f = 0; f < fields.length; f++) {
                            List<Object> vx = store.valuesAt(rows.get(x), fields[f]);
                            List<Object> vy = store.valuesAt(rows.get(y), fields[f]);
                            int c = ObjectStore.compare(vx.isEmpty() ? null : vx.get(0), vy.isEmpty() ? null : vy.get(0));
                            if (c != 0) {
                                return orders[f] == Sort.DESCENDING ? -c : c;
                            }
                        }
                        return 0;
                    }
                });
            }
        }
        if (spec.ordering.limit >= 0 && keys.size() > spec.ordering.limit) {
            keys = new ArrayList<>(keys.subList(0, (int) spec.ordering.limit));
        }
        return keys;
    }
}
