package reactive.subscriptions;

import reactive.Subscription;

/**
 * Shared subscriptions of the reactive package.
 */
public final class Subscriptions {
    /**
     * Already unsubscribed; unsubscribing it again does nothing.
     */
    public static final Subscription UNSUBSCRIBED = new Subscription() {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    };

    private Subscriptions() {
    }
}
