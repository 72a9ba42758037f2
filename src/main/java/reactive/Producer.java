/*
 * Receives demand that Subscriber.request and Subscriber.setProducer forward as item counts.
 */
package reactive;

public interface Producer {
    void request(long n);
}
