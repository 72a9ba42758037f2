// Stand-in for Realm's Realm class under the optimizer's name p.b.a0 (not the real library): every
// Realm instance is an a0; the work is in io.realm.Realm, these are the one-letter names it is
// called by.
package p.b;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

public class a0 extends Realm {

    /** Realm.Transaction under the optimizer's name: a(realm) = execute(realm). */
    public interface a extends Realm.Transaction {
        void a(a0 realm);

        @Override
        default void execute(Realm realm) {
            a((a0) realm);
        }
    }

    public a0(e0 configuration) {
        super(configuration);
    }

    /** getDefaultInstance */
    public static a0 q0() {
        return getDefaultInstance();
    }

    /** init(context, userAgent) */
    public static void r0(Context context, String userAgent) {
        init(context);
    }

    /** setDefaultConfiguration */
    public static void s0(e0 configuration) {
        setDefaultConfiguration(configuration);
    }

    /** executeTransaction */
    public void p0(Realm.Transaction transaction) {
        executeTransaction(transaction);
    }

    /** copyToRealmOrUpdate */
    public <E extends RealmModel> E j0(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** copyFromRealm(list) */
    public <E> List<E> Y(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    /** copyFromRealm(object) */
    public <E> E S(E object) {
        return copyFromRealm(object);
    }

    /** createObject(class, primaryKey) */
    public <E> E m0(Class<E> cls, Object primaryKey) {
        return createObject(cls, primaryKey);
    }
}
