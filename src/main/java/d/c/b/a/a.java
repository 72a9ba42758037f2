package d.c.b.a;

import android.support.v4.media.session.MediaSessionCompat;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * The optimizer's outlined helpers: a query on a realm, a string resource of the app context,
 * and string building.
 */
public final class a {

    private a() {
    }

    /** A new query for the class on the realm. */
    public static <E> RealmQuery<E> R(Realm checked, Realm realm, Class<E> clazz) {
        return realm.where(clazz);
    }

    /** String resource of the application context; message names the expression for a null. */
    public static String d(int resId, String message) {
        String text = MediaSessionCompat.b.getResources().getString(resId);
        if (text == null) {
            throw new NullPointerException(message);
        }
        return text;
    }

    public static String v(String first, String second) {
        return first + second;
    }

    public static StringBuilder H(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
