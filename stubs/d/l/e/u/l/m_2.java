package d.l.e.u.l;

/**
 * Stand-in for Remote Config's value lookup (under the optimizer's name): c = the activated
 * values, d_5 = the defaults the app gave; b(cache) = the values a cache holds (null when none);
 * a(key, values) = tell the value listeners a key was read (the stand-in has none).
 */
public final class m_2 {
    public f c;
    public f d_5;

    public static f b(f cache) {
        return cache;
    }

    public void a(String key, f values) {
    }
}
