/*
 * Interface pairing a start call with a stop call; it enforces no order.
 */
package unnamed;

public interface StartStopLifecycle {
    void start();

    void stop();
}
