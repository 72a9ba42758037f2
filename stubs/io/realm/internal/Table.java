// Stand-in for Realm's io.realm.internal.Table (not the real library): one model class's table in a
// realm file; its "native pointer" is a handle the stand-in's query calls resolve.
package io.realm.internal;

public class Table {
    public final String className;
    public final NativeContext f = NativeContext.INSTANCE;
    public final long b;

    public Table(String className) {
        this.className = className;
        this.b = ObjectStore.handle(this);
    }

    /** where(): a new, empty query on this table. */
    public long nativeWhere(long tablePtr) {
        return TableQuery.newTree(((Table) ObjectStore.fromHandle(tablePtr)).className);
    }
}
