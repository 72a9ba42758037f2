package d.c.a.a;

/**
 * Stand-in for the billing client's consume timeout: reports SERVICE_TIMEOUT.
 */
public final class a0 implements Runnable {
    public final i listener;
    public final h params;

    public a0(i listener, h params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(t_2.m, params.a);
    }
}
