/*
 * Matches class names against a fixed set given at construction. The check is an exact,
 * case-sensitive lookup with no patterns, so duplicates collapse and an empty list matches
 * nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.serialization.ClassNameMatcher;

public final class ClassNameWhitelist implements ClassNameMatcher {

    public final Set names;

    public ClassNameWhitelist(String... names) {
        // The names are copied into a new set that cannot be modified, so changing the caller's
        // array later does not affect matching.
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    @Override
    public boolean matches(String className) {
        return names.contains(className);
    }

}
