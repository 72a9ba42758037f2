package d.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the billing client's connection to the billing service: b = lock, f = ended,
 * g = the setup listener. The stand-in client has no remote service, so nothing binds to it.
 */
public final class s_2 implements ServiceConnection {
    public final Object b = new Object();
    public boolean f;
    public e g;
    public final d_2 client;

    public s_2(d_2 client, e listener) {
        this.client = client;
        this.g = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (b) {
            if (g != null && !f) {
                g.b();
            }
        }
    }
}
