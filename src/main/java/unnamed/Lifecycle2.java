package unnamed;

/**
 * Start and stop hooks. The interface sets no ordering or repeat rules.
 */
public interface Lifecycle2 {
    void start();

    void stop();
}
