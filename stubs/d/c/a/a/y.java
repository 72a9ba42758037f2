package d.c.a.a;

/**
 * Stand-in for the billing client's querySkuDetails timeout: reports SERVICE_TIMEOUT.
 */
public final class y implements Runnable {
    public final k_2 listener;

    public y(k_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t_2.m, null);
    }
}
