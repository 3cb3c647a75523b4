/*
 * Gives an ExitTransition fixed TransitionData: the constructor passes null to the base class, and
 * the data getter returns the stored value.
 */
package unnamed;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.TransitionData;

import org.jetbrains.annotations.NotNull;

public final class DataExitTransition extends ExitTransition {
    public final TransitionData data;

    public DataExitTransition(@NotNull TransitionData data) {
        super(null);
        this.data = data;
    }

    @Override
    public TransitionData getData$animation_release() {
        return this.data;
    }
}
