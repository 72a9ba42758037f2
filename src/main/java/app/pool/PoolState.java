package app.pool;

/**
 * State a pooled object carries, so the pool can record whether it is out or back in the pool.
 */
public abstract class PoolState {

    /**
     * released is true while the object sits in its pool and false once it has been acquired.
     */
    public static final class Default extends PoolState {
        public volatile boolean released;
    }
}
