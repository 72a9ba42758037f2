/*
 * Static helper that returns File.exists() for the given file.
 */
package app.util.file;

import java.io.File;

public class FileUtils {
    public static boolean fileExists(File file) {
        return file.exists();
    }
}
