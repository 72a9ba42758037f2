package d.c.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing client's consume request (run by d_2.d): consumes a purchase the
 * stand-in holds (only a test can have made one) and answers on the main looper, OK or
 * ITEM_NOT_OWNED.
 */
public final class z implements Callable<Void> {
    public final d_2 client;
    public final h params;
    public final i listener;

    public z(d_2 client, h params, i listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final boolean consumed = client.consume(params.a);
        client.post(new Runnable() {
            @Override
            public void run() {
                listener.a(consumed ? t_2.k : t_2.result(8, "Item not owned."), params.a);
            }
        });
        return null;
    }
}
