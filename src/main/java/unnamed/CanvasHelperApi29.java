/*
 * Groups Canvas calls that first appeared in Android API level 29 behind a stateless singleton,
 * with each platform call in its own method. DoNotInline stops these methods from being inlined
 * into callers, which keeps references to the newer Canvas methods out of code that may run on
 * older devices. Callers are expected to check the API level before calling any of them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class CanvasHelperApi29 {
    /**
     * Single shared instance; the class keeps no fields.
     */
    public static final CanvasHelperApi29 INSTANCE = new CanvasHelperApi29();

    @DoNotInline
    public final void enableZ(@NotNull Canvas canvas) {
        // Pair with disableZ: between the two calls, render nodes drawn on this canvas are ordered
        // by their elevation and Z translation, and their shadows are drawn.
        canvas.enableZ();
    }

    @DoNotInline
    public final void disableZ(@NotNull Canvas canvas) {
        canvas.disableZ();
    }

    @DoNotInline
    public final void drawRenderNode(@NotNull Canvas canvas, @NotNull RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * start and end pick the characters to draw, while contextStart and contextEnd bound the text
     * used for shaping, so the context must enclose the range (for example, drawing 2 to 5 within
     * a context of 0 to 10); isRtl sets the run direction.
     */
    @DoNotInline
    public final void drawTextRun(
            @NotNull Canvas canvas,
            @NotNull MeasuredText measuredText,
            int start,
            int end,
            int contextStart,
            int contextEnd,
            float x,
            float y,
            boolean isRtl,
            @NotNull Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * Draws the region between the outer and inner rounded rectangles; each pair of radii gives
     * the x and y corner radius of its own rectangle.
     */
    @DoNotInline
    public final void drawDoubleRoundRect(
            @NotNull Canvas canvas,
            @NotNull RectF outer,
            float outerRx,
            float outerRy,
            @NotNull RectF inner,
            float innerRx,
            float innerRy,
            @NotNull Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
    }

    /**
     * Per-corner variant: each array holds eight values, an x and a y radius for each of the four
     * corners.
     */
    @DoNotInline
    public final void drawDoubleRoundRectArrays(
            @NotNull Canvas canvas,
            @NotNull RectF outer,
            @NotNull float[] outerRadii,
            @NotNull RectF inner,
            @NotNull float[] innerRadii,
            @NotNull Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    /**
     * Fills the clip with the int ARGB color, combined through blendMode instead of the default
     * source-over.
     */
    @DoNotInline
    public final void drawColorWithBlendMode(
            @NotNull Canvas canvas,
            int color,
            @NotNull BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * The long is a packed color that can carry a color space other than sRGB, which the int ARGB
     * form cannot.
     */
    @DoNotInline
    public final void drawColorLong(@NotNull Canvas canvas, long color) {
        canvas.drawColor(color);
    }

    /**
     * Same as the long color form, but combined through the given blend mode.
     */
    @DoNotInline
    public final void drawColorLongWithBlendMode(
            @NotNull Canvas canvas,
            long color,
            @NotNull BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }
}
