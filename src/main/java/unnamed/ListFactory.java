package unnamed;

import java.util.List;

/**
 * Builds lists for Kotlin callers that hand them to Java APIs taking an Iterable, such as
 * Observable.merge.
 */
public final class ListFactory {
    private ListFactory() {}

    /**
     * Returns a read-only list of the given items, in order.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ListUtils.listOf(items);
    }
}
