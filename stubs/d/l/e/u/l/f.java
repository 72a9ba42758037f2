package d.l.e.u.l;

import org.json.JSONObject;

/**
 * Stand-in for Remote Config's container of values (under the optimizer's name): b = the values.
 */
public final class f {
    public final JSONObject b;

    public f(JSONObject values) {
        this.b = values;
    }
}
