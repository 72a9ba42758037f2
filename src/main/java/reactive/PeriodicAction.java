/*
 * Runs an action and then reschedules itself on a worker, spacing runs by interval nanoseconds of
 * wall-clock time, until the SerialSubscription is unsubscribed.
 */
package reactive;

import rx.functions.Action0;
import rx.subscriptions.SerialSubscription;

import java.util.concurrent.TimeUnit;

public class PeriodicAction implements Action0 {
    public final Action0 action;
    public final Scheduler.Worker worker;
    public final SerialSubscription subscriptions;
    public final long initialDelay;
    public final long period;
    public long lastNanos;
    public final long interval;
    public long nextDelay;
    public long count;

    public PeriodicAction(Scheduler.Worker worker, long initialDelay, long period, Action0 action, SerialSubscription subscriptions, long interval) {
        this.worker = worker;
        this.initialDelay = initialDelay;
        this.period = period;
        this.action = action;
        this.subscriptions = subscriptions;
        this.interval = interval;
        this.lastNanos = initialDelay;
        this.nextDelay = period;
    }

    @Override
    public void call() {
        // The action runs before the check, so unsubscribing stops only the rescheduling.
        this.action.call();
        if (!this.subscriptions.isUnsubscribed()) {
            long nextTick;
            long now = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
            if (now + Scheduler.DRIFT_TOLERANCE_NANOS < this.lastNanos || now >= (this.lastNanos + this.interval) + Scheduler.DRIFT_TOLERANCE_NANOS) {
                // the clock drifted too far: restart the schedule from now
                long interval = this.interval;
                long nextNanos = now + interval;
                // Example: interval 100, count 2 and now 5000 give nextNanos 5100 and nextDelay
                // 4800, so the next regular tick is 4800 + 100 × 4 = 5200.
                long delay = nextNanos - (interval * (this.count + 1));
                this.nextDelay = delay;
                nextTick = nextNanos;
            } else {
                // With no drift, ticks stay on a fixed grid of nextDelay plus whole intervals, not
                // now plus interval.
                nextTick = this.nextDelay + (this.interval * (this.count + 1));
            }
            this.count++;
            this.lastNanos = now;
            // set replaces the subscription of the previously scheduled run, and the delay is the
            // target tick minus now.
            this.subscriptions.set(this.worker.scheduleDelayed(this, nextTick - now, TimeUnit.NANOSECONDS));
        }
    }
}
