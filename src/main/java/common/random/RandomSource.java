package common.random;

import kotlin.random.Random;

/**
 * The default random source; next() gives a random int.
 */
public enum RandomSource {
    INSTANCE;

    public int next() {
        return Random.Default.nextInt();
    }
}
