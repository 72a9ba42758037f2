package app.main.core.util.storage;

import java.io.File;

/**
 * File checks for the app's storage.
 */
public final class StorageHelper {
    private StorageHelper() {
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }
}
