/*
 * Measures text with one Android Paint and finds a size that fits a box by lowering the text size
 * one unit at a time, first for width and then for height. The shrink methods change the Paint's
 * size for good, while measureFitTextSize restores the starting size before it returns.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

import javax.annotation.Nonnull;

public class AndroidTextMeasurer implements TextMeasurer {

	public final Paint paint;

	public AndroidTextMeasurer(TextPaint tp) {
		paint = PaintHelper.createPaintFromTextPaint(tp);
	}

	public AndroidTextMeasurer(float textSize) {
		paint = PaintHelper.createPaintFromTextSize(textSize);
	}

	public final void shrinkToFitHeight(float maxHeight, float minTextSize) {
		while (true) {
			// Stops once the size reaches the floor, so the last step can land up to one unit
			// below minTextSize.
			if (paint.getTextSize() <= minTextSize || measureTextHeight() <= maxHeight) {
				break;
			}
			paint.setTextSize(paint.getTextSize() - 1);
		}
	}

	public final void shrinkToFitWidth(float maxWidth, float minTextSize, String text) {
		while (true) {
			if (paint.getTextSize() <= minTextSize || measureTextWidth(text) <= maxWidth) {
				break;
			}
			paint.setTextSize(paint.getTextSize() - 1);
		}
	}

	@Override
	public float measureFitTextSize(String text, float maxWidth, float maxHeight, float minSizeScale, SizeF size) {
		if (minSizeScale < 0 || minSizeScale > 1) {
			throw new IllegalArgumentException("minScaleFactor must be between 0 and 1");
		}
		float startTextSize = paint.getTextSize();
		// With size 14 and scale 0.55 the floor is 7.7; if nothing fits, shrinking stops at 7 and
		// the clamp below lifts the result back to 7.7.
		float minTextSize = startTextSize * minSizeScale;
		shrinkToFitWidth(maxWidth, minTextSize, text);
		shrinkToFitHeight(maxHeight, minTextSize);
		paint.setTextSize(Math.max(minTextSize, paint.getTextSize()));
		if (size != null) {
			size.setWidth(measureTextWidth(text));
			size.setHeight(measureTextHeight());
		}
		float result = paint.getTextSize();
		paint.setTextSize(startTextSize);
		return result;
	}

	@Override
	public float measureTextHeight() {
		// Height depends only on the font metrics, not on any text: ascent is negative, so
		// negating it and adding descent gives the full line height.
		return Math.abs(-paint.getFontMetrics().ascent + paint.getFontMetrics().descent);
	}

	@Override
	public float measureTextWidth(@Nonnull String text) {
		return paint.measureText(text);
	}
}
