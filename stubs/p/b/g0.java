// Stand-in for Realm's RealmMigration under the optimizer's name p.b.g0 (not the real library):
// called when a realm file's schema version is older than its configuration's.
package p.b;

public interface g0 {
    /** migrate(realm, oldVersion, newVersion) */
    void a(k_2 realm, long oldVersion, long newVersion);
}
