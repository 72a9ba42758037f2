package app.entry.listeners;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Moves handling of each list emission into a coroutine.
 */
public final class EntryListObserver<T> implements Observer {

    public final EntryFragment fragment;

    public EntryListObserver(EntryFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object it) {

        ArrayList list = (ArrayList) it;

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each emission launches a new EntryListUpdateCoroutine in the fragment's
        // LifecycleCoroutineScope instead of doing the work inline.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EntryListUpdateCoroutine(this, list, null));
    }
}
