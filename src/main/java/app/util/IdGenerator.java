package app.util;

import common.random.RandomSource;

/**
 * Random suffix for ids made from the current time.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static int next() {
        return RandomSource.INSTANCE.next();
    }
}
