// Stand-in for Realm's io.realm.internal.TableQuery (not the real library): the query condition tree
// (AND within a group, OR between branches, nested groups) that the stand-in evaluates on stored rows.
package io.realm.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;

public class TableQuery {

    /** One condition on a stored row. */
    public interface Condition {
        boolean test(ObjectStore store, HashMap<String, Object> row);
    }

    /** Conditions of one group: a list of OR branches, each an AND of conditions. */
    static final class Group implements Condition {
        final List<List<Condition>> branches = new ArrayList<>();

        Group() {
            branches.add(new ArrayList<>());
        }

        @Override
        public boolean test(ObjectStore store, HashMap<String, Object> row) {
            for (List<Condition> branch : branches) {
                boolean all = true;
                for (Condition c : branch) {
                    if (!c.test(store, row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The tree behind a query handle. */
    public static final class Tree {
        public final String cls;
        final Group root = new Group();
        final Deque<Group> open = new ArrayDeque<>();

        Tree(String cls) {
            this.cls = cls;
            open.push(root);
        }

        public void add(Condition c) {
            List<List<Condition>> branches = open.peek().branches;
            branches.get(branches.size() - 1).add(c);
        }

        public boolean test(ObjectStore store, HashMap<String, Object> row) {
            return root.test(store, row);
        }
    }

    public final Table b;
    public final long f;
    public boolean g = true;

    /**
     * The context argument is ignored here, whereas Realm's TableQuery registers itself with the
     * NativeContext so that its native query gets freed.
     */
    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.b = table;
        this.f = nativeQueryPtr;
    }

    public Tree tree() {
        return (Tree) ObjectStore.fromHandle(f);
    }

    /** validateQuery */
    public void a() {
        if (!g) {
            if (tree().open.size() != 1) {
                throw new UnsupportedOperationException("Missing a closing endGroup()");
            }
            g = true;
        }
    }

    public void nativeGroup(long ptr) {
        Tree t = (Tree) ObjectStore.fromHandle(ptr);
        Group group = new Group();
        t.add(group);
        t.open.push(group);
    }

    public void nativeEndGroup(long ptr) {
        Tree t = (Tree) ObjectStore.fromHandle(ptr);
        if (t.open.size() <= 1) {
            throw new UnsupportedOperationException("Unbalanced endGroup()");
        }
        t.open.pop();
    }

    public void nativeOr(long ptr) {
        Tree t = (Tree) ObjectStore.fromHandle(ptr);
        t.open.peek().branches.add(new ArrayList<>());
    }

    /** lessThan(field, value) with the field given by column keys (see p.b.x0.s.c). */
    public void nativeLess(long ptr, long[] columnKeys, long[] tablePtrs, final long value) {
        final String path = (String) ObjectStore.fromHandle(columnKeys[0]);
        ((Tree) ObjectStore.fromHandle(ptr)).add(new Condition() {
            @Override
            public boolean test(ObjectStore store, HashMap<String, Object> row) {
                for (Object v : store.valuesAt(row, path)) {
                    if (v != null && ObjectStore.compare(v, value) < 0) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    static long newTree(String cls) {
        return ObjectStore.handle(new Tree(cls));
    }
}
