/*
 * Provides a shared BaseContext singleton built with a null argument.
 */
package unnamed;

public final class EmptyContext extends BaseContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    public EmptyContext() {
        super(null);
    }
}
