package butterknife.internal;

/**
 * The click debouncer of the view bindings is shared by all clicks and re-opens through a post to
 * the main looper; a test that ends right after a click leaves it shut for the next test.
 */
public final class Debounce {

    private Debounce() {
    }

    public static void reopen() {
        DebouncingOnClickListener.enabled = true;
    }
}
