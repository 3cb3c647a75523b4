/*
 * Declares one operation that queues an object for a subscriber method.
 */
package unnamed;

public interface EventQueue {

    void enqueue(SubscriberMethod subscriberMethod, Object o);

}
