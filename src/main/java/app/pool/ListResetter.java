package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Empties a list before it goes back to its pool.
 */
public class ListResetter implements FactoryPools.Resetter<Object> {
    /**
     * Anything but a List throws ClassCastException.
     */
    @Override
    public void reset(@NonNull Object object) {
        ((List<?>) object).clear();
    }

}
