package d.l.e.l.f.f;

/**
 * Stand-in for Crashlytics' core (under the optimizer's name): field b = its data-collection
 * switch. Records nothing.
 */
public final class w_2 {
    public final c0 b;

    public w_2(d.l.e.c app) {
        this.b = new c0(app);
    }
}
