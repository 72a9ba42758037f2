// Stand-in for Realm's RealmConfiguration under the optimizer's name p.b.e0 (not the real library):
// names the realm file (c_3 = its path under the app's files dir), schema version and migration.
// io.realm.RealmConfiguration extends it.
package p.b;

import android.content.Context;

import java.io.File;

public class e0 {
    public final String c_3;
    public final long schemaVersion;
    public final g0 migration;

    protected e0(File directory, String fileName, long schemaVersion, g0 migration) {
        this.c_3 = new File(directory, fileName).getAbsolutePath();
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    /** RealmConfiguration.Builder */
    public static class a {
        final File directory;
        public String b = "default.realm";
        long schemaVersion;
        public g0 d_5;
        public boolean k;
        public i i;

        public a(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        /** schemaVersion */
        public a b(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** build */
        public e0 a() {
            return new e0(directory, b, schemaVersion, d_5);
        }
    }
}
