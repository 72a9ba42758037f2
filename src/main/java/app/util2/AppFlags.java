/*
 * Holds one process-wide mutable boolean switch, which starts enabled.
 */
package app.util2;

public class AppFlags {
    public static boolean enabled = true;

}
