// Stand-in for Realm's ordered results (OrderedRealmCollectionImpl) under the optimizer's name p.b.y
// (not the real library): the objects a query selected, read from the realm on first use.
// io.realm.RealmResults and p.b.m0 extend it.
package p.b;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class y<E> extends AbstractList<E> {
    public final a b;
    public final OsResults h;
    private final Class<E> cls;
    private List<E> items;

    public y(a realm, OsResults results, Class<E> cls) {
        this.b = realm;
        this.h = results;
        this.cls = cls;
    }

    private List<E> items() {
        if (items == null) {
            b.d();
            items = b.objects(h.rows(), cls);
        }
        return items;
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** deleteAllFromRealm */
    public boolean d() {
        b.d();
        List<E> all = items();
        for (E item : all) {
            b.delete((j0) item);
        }
        items = new ArrayList<>();
        return !all.isEmpty();
    }
}
