// Stand-in for Realm's io.realm.RealmConfiguration (not the real library): the work is in p.b.e0;
// this adds the builder the Kotlin files call.
package io.realm;

import java.io.File;

import p.b.e0;
import p.b.g0;

public class RealmConfiguration extends e0 {

    RealmConfiguration(File directory, String fileName, long schemaVersion, g0 migration) {
        super(directory, fileName, schemaVersion, migration);
    }

    public static class Builder {
        private final e0.a builder = new e0.a(p.b.a.l);

        public Builder name(String fileName) {
            if (fileName == null || fileName.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            builder.b = fileName;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            builder.b(schemaVersion);
            return this;
        }

        public Builder migration(g0 migration) {
            builder.d_5 = migration;
            return this;
        }

        /** Writes on the UI thread are always allowed here. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** The stand-in's file holds no free space to compact. */
        public Builder compactOnLaunch() {
            return this;
        }

        public RealmConfiguration build() {
            e0 built = builder.a();
            File file = new File(built.c_3);
            return new RealmConfiguration(file.getParentFile(), file.getName(), built.schemaVersion, built.migration);
        }
    }
}
