package d.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the billing client's purchases-updated broadcast receiver state: b = registered,
 * c.b = the receiver. The stand-in client reports purchases directly, so it registers no receiver
 * and starts marked as registered (nothing is added to the app's context).
 */
public final class w_2 {
    public boolean b = true;
    public final Holder c = new Holder();

    public static final class Holder {
        public final BroadcastReceiver b = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }
}
