/*
 * Abstract source of Workers that run actions immediately or after a delay, plus the drift
 * tolerance that PeriodicAction uses.
 */
package reactive;

import rx.functions.Action0;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /**
     * Read in minutes from the system property, default 15, so the default is 900,000,000,000
     * nanoseconds.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15).longValue());

    public abstract Worker createWorker();

    public abstract static class Worker implements Subscription {
        public abstract Subscription schedule(Action0 action);

        public abstract Subscription scheduleDelayed(Action0 action, long delay, TimeUnit unit);
    }
}
