/*
 * Receives values, completion and errors, and tracks demand. request stores the count until a
 * Producer is attached and forwards it afterwards. setProducer hands the stored count to the
 * producer, or passes the producer up to the parent when nothing was requested.
 */
package reactive;

import common.util.DataUtils;
import rx.internal.util.SubscriptionList;

public abstract class Subscriber<T> implements Subscription {
    public final Subscriber<?> parent;
    public final SubscriptionList subscriptions;
    public Producer producer;
    /**
     * Long.MIN_VALUE means nothing has been requested yet. Any other value is the running total,
     * capped at Long.MAX_VALUE.
     */
    public long requested;

    public Subscriber() {
        this(null, false);
    }

    public Subscriber(Subscriber<?> parent, boolean shareSubscriptions) {
        this.requested = Long.MIN_VALUE;
        this.parent = parent;
        // When the list is shared, unsubscribing this subscriber also unsubscribes the parent and
        // every other subscriber using that list.
        this.subscriptions = (!shareSubscriptions || parent == null) ? new SubscriptionList() : parent.subscriptions;
    }

    public abstract void onCompleted();

    public abstract void onError(Throwable error);

    public abstract void onNext(T value);

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }

    public void onStart() {
    }

    public final void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException(DataUtils.concat("number requested cannot be negative: ", n));
        }
        Producer producerToRequestFrom;
        synchronized (this) {
            producerToRequestFrom = this.producer;
            if (producerToRequestFrom == null) {
                long current = this.requested;
                if (current == Long.MIN_VALUE) {
                    this.requested = n;
                } else if (current + n < 0) {
                    this.requested = Long.MAX_VALUE;
                } else {
                    this.requested = current + n;
                }
                return;
            }
        }
        // The producer is called after the lock is released, so this monitor is not held while it
        // runs.
        producerToRequestFrom.request(n);
    }

    public void setProducer(Producer producer) {
        long toRequest;
        synchronized (this) {
            toRequest = this.requested;
            this.producer = producer;
        }
        // With no request made yet, a parent takes the producer instead. With no parent, the
        // producer is asked for Long.MAX_VALUE.
        if (this.parent != null && toRequest == Long.MIN_VALUE) {
            this.parent.setProducer(producer);
        } else if (toRequest == Long.MIN_VALUE) {
            producer.request(Long.MAX_VALUE);
        } else {
            producer.request(toRequest);
        }
    }
}
