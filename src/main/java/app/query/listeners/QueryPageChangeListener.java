/*
 * Callback bound to a QueryFragment; its single method only reads the fragment's viewInitialized
 * flag into a local.
 */
package app.query.listeners;

import com.lorneza.dinotes.ui.fragment.demo_query.QueryFragment;

public final class QueryPageChangeListener implements d.f.a.a.a_2 {

    public final QueryFragment fragment;

    public QueryPageChangeListener(QueryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(int p) {
        boolean viewInitialized = fragment.viewInitialized;
    }
}
