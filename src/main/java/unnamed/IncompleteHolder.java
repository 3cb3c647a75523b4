/*
 * Wraps one kotlinx.coroutines Incomplete in a final field set once by the constructor.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

import org.jetbrains.annotations.NotNull;

public final class IncompleteHolder {
    public final Incomplete incomplete;

    public IncompleteHolder(@NotNull Incomplete incomplete) {
        this.incomplete = incomplete;
    }
}
