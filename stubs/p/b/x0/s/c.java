// Stand-in for Realm's field-path column keys under the optimizer's name p.b.x0.s.c (not the real
// library): d() holds the key the stand-in's native query calls resolve back to the field path.
package p.b.x0.s;

import io.realm.internal.ObjectStore;

public class c {
    private final long[] columnKeys;

    public c(String fieldPath) {
        this.columnKeys = new long[]{ObjectStore.handle(fieldPath)};
    }

    public long[] d() {
        return columnKeys;
    }

    public long[] e() {
        return new long[columnKeys.length];
    }
}
