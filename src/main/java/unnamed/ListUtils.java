package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers for Java callers.
 */
public final class ListUtils {
    private ListUtils() {}

    /**
     * Returns a read-only list of the given items, in order.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        if (items == null || items.length == 0) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }
}
