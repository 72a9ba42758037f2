/*
 * google-http-client's DateTime under the optimizer's name d.l.c.a.d.i (the served class is
 * final, so this holds one). b() = toStringRfc3339(), e.g. 2024-01-31T09:15:00.000Z.
 */
package d.l.c.a.d;

import com.google.api.client.util.DateTime;

public final class i {
    private final DateTime value;

    public i(DateTime value) {
        this.value = value;
    }

    public String b() {
        return value.toStringRfc3339();
    }
}
