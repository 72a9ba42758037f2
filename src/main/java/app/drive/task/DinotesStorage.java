/*
 * Holds storage constants that are set once in the static initializer: a folder under the public
 * Downloads directory and the read and write external storage permission names. It also provides a
 * helper that quotes values for CSV.
 */
package app.drive.task;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DinotesStorage
{
    public static final DinotesStorage INSTANCE;

    public static final File dinotesDir;

    public static final ArrayList<String> storagePermissions;

    // Quotes a value for a CSV field, doubling the quotes inside it
    public static final String quoteCsvField(String data) {
        // Values that need no quoting come back with every line break sequence replaced by a
        // space, so "a", newline, "b" becomes "a b".
        String res = new Regex("\\R").replace(data, " ");
        int count = 0;
        // Any comma, double quote or single quote selects the quoted form. The data is split at
        // each double quote, and two quote characters go before every piece after the first, so
        // a"b,c yields "a""b,c".
        if (StringsKt.contains(data, ",", false) || StringsKt.contains(data, "\"", false) || StringsKt.contains(data, "'", false)) {
            Sequence<String> parts = StringsKt.splitToSequence(data, new String[]{"\""}, false, 0);
            Sequence<String> sequence = parts;
            StringBuilder builder = new StringBuilder();
            builder.append("");
            Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                Object part = iterator.next();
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
        dinotesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Dinotes");
        storagePermissions = new ArrayList<>(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
    }
}
