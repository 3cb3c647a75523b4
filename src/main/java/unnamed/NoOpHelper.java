/*
 * Abstract holder of one static method whose body is empty.
 */
package unnamed;

public abstract class NoOpHelper {
    public static void noOp() {
    }
}
