package app.drive.task;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import q.l.h;
import q.m.g;
import q.m.i;

public final class DinotesStorage
{
    public static final DinotesStorage INSTANCE;

    public static final File dinotesDir;

    public static final ArrayList<String> storagePermissions;

    // Quotes a value for a CSV field, doubling the quotes inside it
    public static final String quoteCsvField(String data) {
        // res, built with the \R pattern and a space, is returned only when no quoting is needed.
        String res = new q.m.c("\\R").a(data, " ");
        int count = 0;
        // A comma, double quote or apostrophe in the value forces quoting.
        if (g.a(data, ",", false, 2) || g.a(data, "\"", false, 2) || g.a(data, "'", false, 2)) {
            q.l.b parts = g.i(data, new String[]{"\""}, 0, false, 0, 2);
            h sequence = new h<>(parts, new i(data));
            StringBuilder builder = new StringBuilder();
            builder.append("");
            Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                Object part = iterator.next();
                // Two quote characters go between consecutive parts, so a"b comes out as "a""b"
                // once wrapped.
                if (++count > 1) {
                    builder.append("\"\"");
                }
                d.l.e.t.e.d(builder, part, null);
            }
            builder.append("");
            return "\"" + builder.toString() + "\"";
        }

        return res;
    }

    static {
        INSTANCE = null;
        // Files live in a Dinotes folder inside the public Downloads directory.
        dinotesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Dinotes");
        storagePermissions = new ArrayList<>(new q.e.c(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, true));
    }
}
