/*
 * Builds object pools that reuse released instances and create new ones through a factory when the
 * pool is empty. create wraps a thread-safe androidx SynchronizedPool of the given size in a
 * FactoryPool with a resetter that does nothing. FactoryPool flags Poolable instances as released
 * or not through their PoolState and runs the resetter before handing an instance back to the
 * inner pool.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Creates pools that build new instances with a factory and reset released ones.
 */
public final class FactoryPools {

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
        // The double cast lets the one shared Resetter<Object> serve as a Resetter<T>; it works
        // for any T because its reset ignores the argument.
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean release(@NonNull T instance) {
            // Any Poolable must return a PoolState.Default from getState, since both release and
            // acquire cast to it.
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getState()).released = true;
            }
            // The flag and reset are applied before the inner pool decides; when that pool is full
            // it returns false and the instance is dropped, already reset.
            resetter.reset(instance);
            return pool.release(instance);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty inner pool falls back to the factory, so acquire returns null only if the
            // factory does.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    new StringBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            if (result instanceof Poolable) {
                ((PoolState.Default) ((Poolable) result).getState()).released = false;
            }
            return result;
        }
    }

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };


    public interface Poolable {
        @NonNull
        PoolState getState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }
}
