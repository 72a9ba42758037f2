// Stand-in for Realm's io.realm.RealmSchema (not the real library): the tables of a realm, one per
// model class.
package io.realm;

import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<?>, p.b.l0> schemas = new HashMap<>();

    /** getSchemaForClass */
    public synchronized p.b.l0 e(Class<?> cls) {
        p.b.l0 schema = schemas.get(cls);
        if (schema == null) {
            schema = new p.b.l0(new Table(cls.getName()));
            schemas.put(cls, schema);
        }
        return schema;
    }
}
