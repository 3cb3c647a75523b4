/*
 * Builds an android.text.BoringLayout for single-line text whose metrics are already known,
 * passing every argument straight to the platform constructor that also accepts
 * useFallbackLineSpacing.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Creates a BoringLayout through the constructor that takes useFallbackLineSpacing.
 */
public abstract class BoringLayoutFactory {
    /**
     * Arguments map one-to-one, in the same order, onto the constructor; metrics is expected to
     * describe this text drawn with this paint, as BoringLayout.isBoring reports it.
     */
    public static BoringLayout create(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment alignment,
            float textSpacingMultiplier,
            float textSpacingAdditional,
            BoringLayout.Metrics metrics,
            boolean includePadding,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            boolean useFallbackLineSpacing
    ) {
        // A new layout is built on every call, and nothing is cached or reused.
        return new BoringLayout(
                text,
                paint,
                outerWidth,
                alignment,
                textSpacingMultiplier,
                textSpacingAdditional,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing
        );
    }
}
