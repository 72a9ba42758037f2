/*
 * Observer whose onChanged only casts each new value to ArrayList, so a value of any other type
 * throws ClassCastException.
 */
package app.search;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class EmptyListObserver<T> implements Observer {
    public static final EmptyListObserver INSTANCE = new EmptyListObserver();

    @Override
    public void onChanged(Object value) {
        ArrayList it = (ArrayList) value;
    }
}
