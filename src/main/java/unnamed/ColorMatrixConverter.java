/*
 * Copies a ColorMatrixColorFilter's 4x5 matrix into a new platform ColorMatrix and returns its 20
 * floats as a Compose ColorMatrix, whose inline-class form is the bare float array.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class ColorMatrixConverter {
    public static final ColorMatrixConverter INSTANCE = new ColorMatrixConverter();

    @DoNotInline
    @NotNull
    public final float[] toFloatArray(@NotNull ColorMatrixColorFilter filter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        filter.getColorMatrix(colorMatrix);
        return androidx.compose.ui.graphics.ColorMatrix.constructor_impl(colorMatrix.getArray());
    }
}
