/*
 * Draws charts onto an Android Canvas by implementing ChartGraphics with three Paints: stroke for
 * outlines and lines, fill for shapes, and text. Calls to setColor, setLineWidth and setLineDash
 * change that shared paint state, and it holds for every later draw until changed again. prepare
 * must supply the canvas and size before any draw call. The rectangle methods take a second
 * corner, not a width and height. Reusable Rect, RectF and Path buffers are overwritten by each
 * call that uses them.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.chart.ChartGraphics;
import com.fenvetro.tdmobile.model.chart.ChartPathInfo;
import com.fenvetro.tdmobile.utils.DeviceScreenHelper;

public class AndroidChartGraphics implements ChartGraphics {
    // reused objects to avoid allocations
    public final RectF rectBuffer = new RectF();
    public final Path pathBuffer = new Path();
    public final Rect textBounds = new Rect();
    public final Context context;
    public final Paint strokePaint;
    public final Paint textPaint;
    public final Paint fillPaint;
    /**
     * Comes from DeviceScreenHelper; it scales dash lengths and is reported by getScale.
     */
    public final float density;
    public Path linePath = new Path();
    /** cache of dash effects */
    public SparseArray<DashPathEffect> dashEffectCache = new SparseArray<>();
    /** dashing flag */
    public boolean dashed;
    public Canvas canvas;
    public int width;
    public int height;

    public AndroidChartGraphics(Context context) {
        this(context, true);
    }

    public AndroidChartGraphics(Context context, boolean antiAlias) {
        this.context = context;
        strokePaint = createStrokePaint(antiAlias);
        textPaint = createTextPaint();
        fillPaint = createFillPaint(antiAlias);
        density = DeviceScreenHelper.getDensity(context);
    }

    /**
     * Must run before any drawing method, because those methods all dereference canvas.
     */
    public void prepare(Canvas canvas, int w, int h) {
        this.canvas = canvas;
        this.width = w;
        this.height = h;
    }

    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    @Override
    public void startDraw() {

    }

    @Override
    public void endDraw() {

    }

    @Override
    public void selectFont(int fontType) {
    }

    /**
     * Shrinks the text size in 0.5 steps until the text fits or the size is no longer above 10.
     * Starting at 12, for example, it tries 11.5, 11, 10.5 and 10, then stops even if the text is
     * still too wide. The paint's size is restored, and only the found value is returned.
     */
    public final float fitTextSize(String text, int width) {
        float textSize = textPaint.getTextSize();
        int w = getStringWidth(text);
        float size = textSize;
        while (w > width && size > 10) {
            size -= 0.5F;
            textPaint.setTextSize(size);
            w = getStringWidth(text);
        }
        textPaint.setTextSize(textSize);
        return size;
    }

    @Override
    public void drawString(int x, int y, String text) {
        // Here y is the top of the text. Subtracting the negative ascent moves y down to the
        // baseline that Canvas.drawText expects.
        canvas.drawText(text, x, y - textPaint.getFontMetrics().ascent, textPaint);
    }

    @Override
    public void drawString(int x, int y, int width, int height, String text) {
        float textSize = textPaint.getTextSize();
        float newTextSize = fitTextSize(text, width);
        textPaint.setTextSize(newTextSize);
        drawString(x, y, text);
        textPaint.setTextSize(textSize);
    }

    @Override
    public int getStringWidth(String text) {
        // Measures the ink bounds of this exact string, so leading or trailing spaces add little
        // or nothing.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    @Override
    public int getStringHeight(String text) {
        // Depends only on font metrics, not on the string, so every string at one size gets the
        // same height.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) (fm.bottom - fm.top);
    }

    public int getStringHeight(String text, int width) {
        float textSize = textPaint.getTextSize();
        float newTextSize = fitTextSize(text, width);
        textPaint.setTextSize(newTextSize);
        int height = getStringHeight(text);
        textPaint.setTextSize(textSize);
        return height;
    }

    @Override
    public void drawCircle(int xCenter, int yCenter, int rad) {
        canvas.drawCircle(xCenter, yCenter, rad, strokePaint);
    }

    @Override
    public void fillCircle(int xCenter, int yCenter, int rad) {
        canvas.drawCircle(xCenter, yCenter, rad, fillPaint);
    }

    @Override
    public void drawRect(int x, int y, int width, int height) {
        // Canvas.drawRect reads the last two arguments as the right and bottom coordinates.
        canvas.drawRect(x, y, width, height, strokePaint);
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        // Equal top and bottom would fill nothing, so a line is stroked instead. A bottom above
        // the top is swapped so the fill still appears.
        if (y == height) { // line
            drawLine(x, y, width, height);
        } else if (y < height) {
            canvas.drawRect(x, y, width, height, fillPaint);
        } else {
            canvas.drawRect(x, height, width, y, fillPaint);
        }
    }

    @Override
    public void drawRoundedRect(int x, int y, int w, int h, int r) {
        rectBuffer.set(x, y, w, h);
        canvas.drawRoundRect(rectBuffer, r, r, strokePaint);
    }

    @Override
    public void fillRoundedRect(int x, int y, int w, int h, int r) {
        rectBuffer.set(x, y, w, h);
        canvas.drawRoundRect(rectBuffer, r, r, fillPaint);
    }

    @Override
    public void openLayer(int id, byte alpha) throws IllegalStateException {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void mergeLayer() throws IllegalStateException {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void fillQuadrangle(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
        pathBuffer.rewind();
        pathBuffer.moveTo(x1, y1);
        pathBuffer.lineTo(x2, y2);
        pathBuffer.lineTo(x3, y3);
        pathBuffer.lineTo(x4, y4);
        pathBuffer.lineTo(x1, y1);
        canvas.drawPath(pathBuffer, fillPaint);
    }

    @Override
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        pathBuffer.rewind();
        pathBuffer.moveTo(x1, y1);
        pathBuffer.lineTo(x2, y2);
        pathBuffer.lineTo(x3, y3);
        pathBuffer.lineTo(x1, y1);
        canvas.drawPath(pathBuffer, fillPaint);
    }

    @Override
    public void setColor(int rgb) {
        fillPaint.setColor(rgb);
        strokePaint.setColor(rgb);
        textPaint.setColor(rgb);
    }

    @Override
    public void setColor(int rgb, double opacity) {
        // the computed alpha is used as a mask over the color's own alpha bits
        int alpha = (int) (255.0 * opacity % 256.0);
        // At opacity 0.5 the alpha is 127, so the color is ANDed with 0x7FFFFFFF. Opacity 1.0
        // gives 255 and leaves the color unchanged.
        int color = rgb & ((alpha << 24) | 0x00FFFFFF);
        setColor(color);
    }

    @Override
    public void setLineDash(int dashLength) {
        // Zero removes the dash effect. Positive lengths get equal dash and gap, scaled by
        // density, and each effect is cached per length.
        dashed = dashLength > 0;
        if (dashLength == 0) {
            if (strokePaint.getPathEffect() != null) {
                strokePaint.setPathEffect(null);
            }
        } else {
            DashPathEffect effect = dashEffectCache.get(dashLength);
            if (effect == null) {
                float length = dashLength * density;
                effect = new DashPathEffect(new float[]{length, length}, 0);
                dashEffectCache.put(dashLength, effect);
            }

            strokePaint.setPathEffect(effect);
        }
    }

    @Override
    public void setLineWidth(double v) {
        // Widths below 1dp are raised to 1dp, so a request of 0 still draws a visible line.
        float lineWidth = Math.max((float) v, getMinStrokeWidth());
        strokePaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void setGradient(int color1, int color2) {

    }

    @Override
    public void fillGradientRect(int x, int y, int width, int height) {

    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        // When dashed, the segment goes through the reused linePath and drawPath instead of
        // Canvas.drawLine.
        if (dashed) {
            linePath.rewind();
            linePath.setLastPoint(x1, y1);
            linePath.lineTo(x2, y2);
            canvas.drawPath(linePath, strokePaint);
        } else {
            canvas.drawLine(x1, y1, x2, y2, strokePaint);
        }
    }

    @Override
    public void drawPath(ChartPathInfo chartPathInfo) {
        // An empty x list draws nothing. The y list is read at the same indices, so it needs at
        // least as many entries.
        if (chartPathInfo.getXList().isEmpty()) {
            return;
        }
        final IntListTO xBuffer = chartPathInfo.getXList();
        final IntListTO yBuffer = chartPathInfo.getYList();
        pathBuffer.rewind();
        // Starts at the first point, and the loop still begins at index 0, so the first lineTo
        // returns to that same point.
        pathBuffer.setLastPoint(xBuffer.getInt(0), yBuffer.getInt(0));
        for (int i = 0; i < xBuffer.size(); i++) {
            pathBuffer.lineTo(xBuffer.getInt(i), yBuffer.getInt(i));
        }
        canvas.drawPath(pathBuffer, strokePaint);
    }

    @Override
    public void fillPath(ChartPathInfo chartPathInfo) {
        // The outline is stroked first, then the area under it is filled in separate chunks.
        drawPath(chartPathInfo);
        if (chartPathInfo.getXList().isEmpty()) {
            return;
        }
        final IntListTO xBuffer = chartPathInfo.getXList();
        final IntListTO yBuffer = chartPathInfo.getYList();
        // Each chunk covers up to 128 points, and the next one starts at that chunk's last point
        // so neighbouring fills share an edge. With 300 points the chunks are 0–127, 127–254 and
        // 254–299.
        int start = 0;
        do {
            pathBuffer.rewind();
            // Each chunk drops a vertical edge to graphHeight at both ends, unless the point
            // already lies there. It then closes along graphHeight, which gives a closed shape for
            // the fill.
            if (yBuffer.getInt(start) != chartPathInfo.getGraphHeight()) {
                pathBuffer.moveTo(xBuffer.getInt(start), chartPathInfo.getGraphHeight());
                pathBuffer.lineTo(xBuffer.getInt(start), yBuffer.getInt(start));
            } else {
                pathBuffer.moveTo(xBuffer.getInt(start), yBuffer.getInt(start));
            }
            int end = Math.min(start + 128, xBuffer.size());
            for (int i = start + 1; i < end; i++) {
                pathBuffer.lineTo(xBuffer.getInt(i), yBuffer.getInt(i));
            }
            end--;
            if (yBuffer.getInt(end) != chartPathInfo.getGraphHeight()) {
                pathBuffer.lineTo(xBuffer.getInt(end), chartPathInfo.getGraphHeight());
            }
            pathBuffer.lineTo(xBuffer.getInt(start), chartPathInfo.getGraphHeight());
            canvas.drawPath(pathBuffer, fillPaint);
            start += 127;
        } while (start < xBuffer.size());
    }

    public float getMinStrokeWidth() {
        // One dp converted to pixels; it is the floor for every stroke width.
        return UiUtils.dpToPx(context.getResources(), 1);
    }

    public final Paint createFillPaint(boolean antiAlias) {
        Paint paint = new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        return paint;
    }

    public final Paint createStrokePaint(boolean antiAlias) {
        Paint paint = new Paint(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(getMinStrokeWidth());
        paint.setDither(true);
        return paint;
    }

    public final Paint createTextPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The size, typeface and color come from the Caption style before the fill settings below
        // are applied.
        UiUtils.setTextStyleAttrs(context, paint, R.style.Caption);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        paint.setDither(true);
        return paint;
    }

    public void drawDrawable(Drawable drawable, int x, int y) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Centers the drawable on (x, y) at its intrinsic size. Integer halving drops a pixel for
        // odd sizes, so a width of 25 gives bounds 24 wide.
        int hw = w / 2;
        int hh = h / 2;

        drawable.setBounds(x - hw, y - hh, x + hw, y + hh);
        drawable.draw(canvas);
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
    }

    @Override
    public float getScale() {
        return density;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
