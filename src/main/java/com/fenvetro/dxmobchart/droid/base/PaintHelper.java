/*
 * Converts the chart's own text, fill and line paint descriptions into Android Paint objects, with
 * small helpers for paint arrays, hex color parts and choosing a paint by trend. Each create
 * method builds a new Paint; alignment, cap and path effects are set only when the description
 * provides them.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.SumPathEffect;
import android.graphics.Typeface;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TrendType;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.CornerPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class PaintHelper {

	public static Paint createPaintFromTextPaint(TextPaint chartPaint) {
		return createPaintFromTextPaint(chartPaint, Typeface.DEFAULT);
	}

	public static Paint createPaintFromTextPaint(TextPaint chartPaint, Typeface typeface) {
		Paint paint = new Paint();
		TextPaint.TextStyle styleEnum = chartPaint.getTextStyle();
		// A null style, or one not matched below, keeps NORMAL.
		int style = Typeface.NORMAL;
		if (styleEnum != null) {
			switch (styleEnum) {
				case BOLD:
					style = Typeface.BOLD;
					break;
				case BOLD_ITALIC:
					style = Typeface.BOLD_ITALIC;
					break;
				case ITALIC:
					style = Typeface.ITALIC;
					break;
			}
		}
		// Typeface.create derives the styled variant from the base typeface passed in, which is
		// Typeface.DEFAULT for the one-argument overload.
		paint.setTypeface(Typeface.create(typeface, style));
		paint.setTextSize(chartPaint.getTextSize());
		paint.setAntiAlias(chartPaint.isAntiAlias());
		paint.setColor(chartPaint.getColor().toIntColor());
		TextPaint.TextAlign alignEnum = chartPaint.getTextAlign();
		// Alignment is set only when given; a constant not mapped below throws RuntimeException.
		if (alignEnum != null) {
			Paint.Align align;
			switch (alignEnum) {
				case LEFT:
					align = Paint.Align.LEFT;
					break;
				case RIGHT:
					align = Paint.Align.RIGHT;
					break;
				case CENTER:
					align = Paint.Align.CENTER;
					break;
				default:
					throw new RuntimeException("Wrong TextAlign enum. Can't convert to Align");
			}
			paint.setTextAlign(align);
		}
		return paint;
	}

	public static Paint createPaintFromFillPaint(FillPaint chartPaint) {
		Paint paint = new Paint();
		// Fill style; a corner describer rounds the sharp corners of drawn paths by its radius.
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(chartPaint.isAntiAlias());
		paint.setColor(chartPaint.getColor().toIntColor());
		CornerPathDescriber cornerPathDescriber = chartPaint.getCornerPathDescriber();
		if (cornerPathDescriber != null) {
			paint.setPathEffect(new CornerPathEffect(cornerPathDescriber.getRadius()));
		}
		return paint;
	}

	public static Paint createPaintFromLinePaint(LinePaint chartPaint) {
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(chartPaint.isAntiAlias());
		paint.setColor(chartPaint.getColor().toIntColor());
		DashPathDescriber dashPathDescriber = chartPaint.getDashPathDescriber();
		CornerPathDescriber cornerPathDescriber = chartPaint.getCornerPathDescriber();
		// With both describers set, SumPathEffect applies the dash and the corner effect each to
		// the original path and draws both results; otherwise the single present effect is used,
		// and with neither the paint has no path effect, which LineDrawerHelper checks to choose
		// plain line drawing.
		if (dashPathDescriber != null && cornerPathDescriber != null) {
			paint.setPathEffect(new SumPathEffect(
					new DashPathEffect(dashPathDescriber.getIntervals(), dashPathDescriber.getPhase()),
					new CornerPathEffect(cornerPathDescriber.getRadius())
			));
		} else if (dashPathDescriber != null) {
			paint.setPathEffect(new DashPathEffect(dashPathDescriber.getIntervals(), dashPathDescriber.getPhase()));
		} else if (cornerPathDescriber != null) {
			paint.setPathEffect(new CornerPathEffect(cornerPathDescriber.getRadius()));
		}
		LinePaint.LineCap capEnum = chartPaint.getLineCap();
		// Cap is set only when given; an unmapped constant throws RuntimeException.
		if (capEnum != null) {
			Paint.Cap cap;
			switch (capEnum) {
				case BUTT:
					cap = Paint.Cap.BUTT;
					break;
				case ROUND:
					cap = Paint.Cap.ROUND;
					break;
				case SQUARE:
					cap = Paint.Cap.SQUARE;
					break;
				default:
					throw new RuntimeException("Wring LineCap. Can't convert to Paint.Cap");
			}
			paint.setStrokeCap(cap);
		}
		// Stroke width is copied as given, with no density scaling here.
		paint.setStrokeWidth(chartPaint.getStrokeWidth());
		return paint;
	}

	public static Paint createPaintFromTextSize(float textSize) {
		// Only the size is set; typeface, color and alignment stay at Paint defaults.
		Paint paint = new Paint();
		paint.setTextSize(textSize);
		return paint;
	}

	public static Paint[] createPaintsFromFillPaints(FillPaint[] chartPaints) {
		// The output array has the input's length, one converted paint per element.
		Paint[] paints = new Paint[chartPaints.length];
		for (int i = 0; i < chartPaints.length; i++) {
			paints[i] = createPaintFromFillPaint(chartPaints[i]);
		}
		return paints;
	}

	public static Paint[] createPaintsFromLinePaints(LinePaint[] chartPaints) {
		Paint[] paints = new Paint[chartPaints.length];
		for (int i = 0; i < chartPaints.length; i++) {
			paints[i] = createPaintFromLinePaint(chartPaints[i]);
		}
		return paints;
	}

	public static String getHexStringFromInt(int colorInt) {
		// Accepts one 0..255 color channel and pads to two hex digits: 10 gives "a" and then "0a",
		// 255 gives "ff".
		if (colorInt < 0 || colorInt > 255) {
			throw new RuntimeException("Color part integer must be from 0 to 255");
		}
		String colorStr = Integer.toHexString(colorInt);
		return colorStr.length() == 1 ? "0" + colorStr : colorStr;
	}

	public static <C extends Paint> C getPaintByTrend(TrendType trendType, C upPaint, C downPaint, C neutralPaint) {

		// A null trend throws NullPointerException at the switch; any constant not listed returns
		// null.
		switch (trendType) {
			case UP:
				return upPaint;
			case DOWN:
				return downPaint;
			case NEUTRAL:
				return neutralPaint;
		}
		return null;
	}
}
