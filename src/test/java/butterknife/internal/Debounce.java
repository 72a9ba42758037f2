package butterknife.internal;

import org.junit.rules.ExternalResource;

/**
 * The click debouncer of the view bindings is shared by all clicks and re-opens through a post to
 * the main looper; a test that ends right after a click leaves it shut for the next test. This
 * rule opens it before each test.
 */
public final class Debounce extends ExternalResource {

    @Override
    protected void before() {
        DebouncingOnClickListener.enabled = true;
    }
}
