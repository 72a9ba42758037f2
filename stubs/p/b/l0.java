// Stand-in for Realm's RealmObjectSchema under the optimizer's name p.b.l0 (not the real library).
package p.b;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class l0 {
    public final Table c_3;

    public l0(Table table) {
        this.c_3 = table;
    }

    /** The column keys of a field path, for the inlined native query calls. */
    public p.b.x0.s.c b(String fieldPath, RealmFieldType type) {
        io.realm.internal.ObjectStore.field(io.realm.internal.ObjectStore.modelClass(c_3.className), fieldPath.split("\\.")[0]);
        return new p.b.x0.s.c(fieldPath);
    }
}
