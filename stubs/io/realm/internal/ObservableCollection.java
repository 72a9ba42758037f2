// Stand-in for Realm's io.realm.internal.ObservableCollection (not the real library): delivers a
// change set to the change listeners of a collection.
package io.realm.internal;

public interface ObservableCollection {

    interface ChangeListener {
        void onChange(Object collection, OsCollectionChangeSet changes);
    }

    /** The callback that hands one change set to each registered listener. */
    final class a implements ObserverPairList.Callback<ObserverPairList.ObserverPair> {
        private final OsCollectionChangeSet changeSet;

        public a(OsCollectionChangeSet changeSet) {
            this.changeSet = changeSet;
        }

        @Override
        public void onCalled(ObserverPairList.ObserverPair pair, Object observer) {
            ((ChangeListener) pair.listener).onChange(observer, changeSet);
        }
    }
}
