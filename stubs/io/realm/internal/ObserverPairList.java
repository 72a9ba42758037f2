// Stand-in for Realm's io.realm.internal.ObserverPairList (not the real library): the change
// listeners registered on a collection, called one by one.
package io.realm.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    public static class ObserverPair<T, S> {
        public final T observer;
        public final S listener;

        public ObserverPair(T observer, S listener) {
            this.observer = observer;
            this.listener = listener;
        }
    }

    public interface Callback<T extends ObserverPair> {
        void onCalled(T pair, Object observer);
    }

    final List<T> pairs = new CopyOnWriteArrayList<>();

    /** foreach: calls the callback for every registered listener. */
    @SuppressWarnings("unchecked")
    public void b(Callback callback) {
        for (T pair : pairs) {
            callback.onCalled(pair, pair.observer);
        }
    }
}
