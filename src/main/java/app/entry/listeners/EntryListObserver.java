/*
 * Responds to a new entry list by passing the fragment's lifecycle scope, the main dispatcher and
 * a fresh EntryListUpdateCoroutine holding the list to V. The coroutine's invokeSuspend holds the
 * actual UI updates.
 */
package app.entry.listeners;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class EntryListObserver<T> implements Observer {

    public final EntryFragment fragment;

    public EntryListObserver(EntryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object it) {

        // The observed value must be an ArrayList; any other type fails at this cast.
        ArrayList list = (ArrayList) it;

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        d.l.e.t.e.V(coroutineScope, Dispatchers.getMain(), null, new EntryListUpdateCoroutine(this, list, null), 2, null);
    }
}
