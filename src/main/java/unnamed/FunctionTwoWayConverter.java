/*
 * Adapts two function objects into a Compose TwoWayConverter. The first constructor argument maps
 * a value to an AnimationVector and the second maps an AnimationVector back to a value, and the
 * getters return them exactly as given.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FunctionTwoWayConverter implements TwoWayConverter {
    public final Function1 convertFromVector;
    public final Function1 convertToVector;

    @Override
    public Function1 getConvertToVector() {
        return this.convertToVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return this.convertFromVector;
    }

    public FunctionTwoWayConverter(@NotNull Function1<Object, AnimationVector> convertToVector, @NotNull Function1<AnimationVector, Object> convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
