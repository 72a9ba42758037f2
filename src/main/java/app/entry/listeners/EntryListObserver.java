package app.entry.listeners;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import k.a.a.k_2;
import k.a.n0;
import k.a.y;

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

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.a(fragment);
        y dispatcher = n0.a;
        // Each emission launches a new EntryListUpdateCoroutine in the fragment's
        // LifecycleCoroutineScope instead of doing the work inline.
        d.l.e.t.e.V(coroutineScope, k_2.b, null, new EntryListUpdateCoroutine(this, list, null), 2, null);
    }
}
