package common.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * The app's outlined data and string helpers: realm queries, asset streams and the short string
 * builders of messages and labels.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /** A new query for the class on the realm. */
    public static <E> RealmQuery<E> createQuery(Realm checked, Realm realm, Class<E> clazz) {
        return d.c.b.a.a.R(checked, realm, clazz);
    }

    /**
     * Opens an asset; message names the expression for a null. An IOException passes through
     * unchecked, as from the Kotlin caller it was written in.
     */
    public static InputStream openAsset(Context context, String path, String message) {
        InputStream stream;
        try {
            stream = context.getAssets().open(path);
        } catch (IOException e) {
            throw DataUtils.<RuntimeException>sneakyThrow(e);
        }
        if (stream == null) {
            throw new NullPointerException(message);
        }
        return stream;
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static StringBuilder newBuilder(char start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    public static String buildMessage(String text, Object value) {
        return text + value;
    }

    public static String joinWithChar(Object first, char separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String joinWithString(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
