package app.backup.restore;

public final class LogFailureListener implements d.l.b.b.m.d_2 {
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final LogFailureListener INSTANCE = new LogFailureListener();

    @Override
    public final void d(Exception e) {
        e.getMessage();
    }
}
