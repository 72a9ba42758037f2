package app.viewmodel;

import com.lorneza.dinotes.model.Hisory;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * Trims Hisory entries on the realm given to the constructor. That realm need not be the one
 * passed to a().
 */
public final class DeleteOldHistoryAction implements p.b.a0.a {
    public final p.b.a0 realm;

    public DeleteOldHistoryAction(p.b.a0 historyRealm) {
        this.realm = historyRealm;
    }

    @Override
    public final void a(p.b.a0 transactionRealm) {
        // Queries and removals below go through historyRealm, not transactionRealm.
        p.b.a0 historyRealm = this.realm;
        historyRealm.d();
        // query all history entries and load the results right away
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery tableQuery;
        if (!p.b.h0.class.isAssignableFrom(Hisory.class)) {
            tableQuery = null;
        } else {
            Table table = historyRealm.n.e(Hisory.class).c_3;
            long nativeWhere = table.nativeWhere(table.b);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        historyRealm.d();
        historyRealm.a();
        OsSharedRealm sharedRealm = historyRealm.i_2;
        int resultsMode = OsResults.m;
        tableQuery.a();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, ordering.b);
        OsResults results = new OsResults(sharedRealm, tableQuery.b, nativeCreateResults);
        p.b.m0 histories = new p.b.m0<>(historyRealm, results, Hisory.class);
        histories.b.d();
        OsResults osResults = histories.h;
        boolean loaded = osResults.i;
        // Unloaded results are evaluated right away. The flag is checked again, so only one
        // listener gets added.
        if (!loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.b, false);
            p.b.x0.d_2 listener = new p.b.x0.d_2();
            if (!osResults.i) {
                osResults.i = true;
                osResults.k.b(new ObservableCollection.a(listener));
            }
        }
        // trim the history once it holds more than 30 entries
        if (histories.size() > 30) {
            // The cutoff size - 15 is taken once from the starting size, and entries are removed
            // from the highest index down so lower indices stay put. Example: 40 entries remove the
            // first 25. Lists of 30 or fewer are left alone.
            int size = histories.size();
            for (int i = size - 16; i >= 0; i--) {
                ((Hisory) histories.get(i)).deleteFromRealm();
            }
        }
    }
}
