/*
 * Static helpers around android.text.BoringLayout that measure text, build a layout through
 * BoringLayoutFactory and read the fallback line spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoringLayoutCompat {

    public static final BoringLayoutCompat INSTANCE = new BoringLayoutCompat();

    @JvmStatic
    @DoNotInline
    @NotNull
    public static final BoringLayout createBoringLayout(@NotNull CharSequence text, @NotNull TextPaint paint, int width, @NotNull Layout.Alignment alignment, float spacingMult, float spacingAfter, @NotNull BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, @Nullable TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The factory takes the arguments in a different order: ellipsize and ellipsizedWidth come
        // before fallbackLineSpacing.
        return BoringLayoutFactory.create(text, paint, width, alignment, spacingMult, spacingAfter, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    @JvmStatic
    @DoNotInline
    @Nullable
    public static final BoringLayout.Metrics getBoringMetrics(@NotNull CharSequence text, @NotNull TextPaint paint, @NotNull TextDirectionHeuristic textDir) {
        // Returns null when the text cannot use a BoringLayout. Passing true turns on fallback
        // line spacing for the measurement. Passing null as the metrics makes the platform
        // allocate a new Metrics object.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    @JvmStatic
    @DoNotInline
    public static final boolean isFallbackLineSpacing(@NotNull BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }
}
