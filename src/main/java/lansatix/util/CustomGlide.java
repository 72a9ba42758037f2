package lansatix.util;

import d.e.a.o.a;

/**
 * Declares no members, so it behaves exactly as its superclass.
 */
public class CustomGlide extends a {
}
