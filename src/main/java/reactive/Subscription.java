/*
 * Cancellation handle layered over rx.Subscription, implemented by Subscriber and
 * Scheduler.Worker.
 */
package reactive;

public interface Subscription extends rx.Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
