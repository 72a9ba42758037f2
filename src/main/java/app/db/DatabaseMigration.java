/*
 * Implements g0 with an a method that ignores its realm and both version numbers and does nothing.
 * All instances are equal, and all share the ListenerKey class hash code.
 */
package app.db;

import p.b.g0;
import p.b.k_2;

public final class DatabaseMigration extends Object implements g0 {

    public DatabaseMigration() {
        super();
    }

    @Override
    public void a(k_2 realm, long oldVersion, long newVersion) {
    }

    @Override
    public boolean equals(Object obj) {
        return (obj != null && obj instanceof DatabaseMigration);
    }

    @Override
    public int hashCode() {
        return DatabaseMigration.ListenerKey.class.hashCode();
    }

    public static final class ListenerKey extends Object {

        public ListenerKey() {
            super();
        }


    }
}
