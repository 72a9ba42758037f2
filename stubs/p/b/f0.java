// Stand-in for Realm's RealmList under the optimizer's name p.b.f0 (not the real library): a plain
// list; io.realm.RealmList extends it.
package p.b;

import java.util.ArrayList;

public class f0<E> extends ArrayList<E> {
}
