/*
 * Stand-in for the tracking library's server settings (not served). GlobalApp sets the maker's
 * fixed address here; on this machine the system property `dinotes.server.url` (default: the
 * local replacement server, http://127.0.0.1:8765/) takes its place, so no run calls that address.
 */
package tracking.server;

public final class ServerConfig {
    public static boolean enabled;
    public static String baseUrl;

    private ServerConfig() {
    }

    public static String url() {
        return System.getProperty("dinotes.server.url", "http://127.0.0.1:8765/");
    }
}
