/*
 * Static helper whose single method returns immediately without doing anything.
 */
package unnamed;

public abstract class NoOpUtils {

    public static void noOp() {
        // NOOP
    }
}
