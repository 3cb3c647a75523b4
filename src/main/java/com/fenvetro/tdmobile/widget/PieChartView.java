/*
 * Draws the SectorView ring at a fifth of the available size and adds a leader line and a text
 * label outside each sector of at least 18 degrees. Sectors must be LabelSector, because
 * drawSector and drawSingleSector cast to it. For that reason the plain count and color overload
 * throws, and the label overload is the one to use. Colors come from theme attributes, and sizes
 * come from resources read once in the constructor.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Extension of [SectorView] that displays text labels next to each sector
 */
public class PieChartView extends SectorView {

	/**
	 * Reused on every draw to measure label text.
	 */
	public final Rect textBounds = new Rect();
	public Paint textPaint;
	public Paint linePaint;
	/**
	 * Base length in pixels of the radial leader line, scaled per angle by the correction factors.
	 */
	public float lineLength;
	public float labelGap;
	/**
	 * xCorrection and yCorrection add fractions of lineLength in proportion to the label angle's
	 * |cos| and |sin|, pushing labels further out horizontally or vertically.
	 */
	public float xCorrection;
	public float yCorrection;
	/**
	 * Background-colored paint for the thin separator drawn at each sector start.
	 */
	public Paint arcPaint;

	public PieChartView(Context context) {
		this(context, null);
	}

	public PieChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	@Override
	public void addSector(int count, int color) {
		// Throwing keeps plain Sectors out, since they would fail the LabelSector casts at draw
		// time.
		throw new NoSuchMethodError("Don't call it");
	}

	@SuppressWarnings("unused")
	public void addSector(String label, int count, int color) {
		addSector(new LabelSector(count, color, mLineWidth, label));
	}

	private void initPaint() {
		// Runs after SectorView's initPaint and replaces its line width with 6dp on the ring and
		// on existing sectors; arcPaint reads mLineWidth below, so it must come after this call.
		setLineWidthScaled(6);
		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(mLineWidth);
		arcPaint.setColor(getResources().getColor(ThemeManager.getRes(getContext(), R.attr.backgroundPrimary)));

		int colorRes = ThemeManager.getRes(getContext(), android.R.attr.textColorPrimary);
		int textColor = getResources().getColor(colorRes);

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(textColor);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(textColor);

		Typeface font = Typeface.create(getResources().getString(R.string.font_family_condensed), Typeface.NORMAL);
		textPaint.setTypeface(font);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int textSizeDimen = R.dimen.widget_text_size;
		int textSize = getResources().getDimensionPixelSize(textSizeDimen);
		textPaint.setTextSize(textSize);

		lineLength = getResources().getDimensionPixelSize(R.dimen.position_widget_line_length);
		labelGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics);
		xCorrection = getResources().getInteger(R.integer.position_widget_line_x_correction);
		yCorrection = getResources().getInteger(R.integer.position_widget_line_y_correction);
	}

	public final void drawSectorLabel(Canvas canvas, float currentAngle, LabelSector labelSector) {
		// 18 degrees is 5 percent of the circle; smaller sectors get no label.
		float pieThreshold = 18f;
		final float sweepAngle = labelSector.getSweepAngle();
		if (sweepAngle < pieThreshold) {
			return;
		}
		// Example: a sector from 90 to 180 degrees gives 135, which points lower left because
		// angles grow clockwise from 3 o'clock.
		float angle = currentAngle + sweepAngle / 2;
		double radians = angle * Math.PI / 180.0D;
		float radius = mCircleRect.width() / 2;
		float startX = (float) (mCircleRect.centerX() + Math.cos(radians) * radius);
		float startY = (float) (mCircleRect.centerY() + Math.sin(radians) * radius);
		double corrX = xCorrection * Math.abs(Math.cos(radians));
		double corrY = yCorrection * Math.abs(Math.sin(radians));
		// Example: at 0 degrees cos is 1 and sin is 0, so the line is lineLength times (1 +
		// xCorrection); at 90 degrees it is lineLength times (1 + yCorrection).
		double overall = corrY + 1 + corrX;
		float adjustedLineLength = (float) (lineLength * overall);
		float lineEndX = (float) (mCircleRect.centerX() + Math.cos(radians) * (radius + adjustedLineLength));
		float lineEndY = (float) (mCircleRect.centerY() + Math.sin(radians) * (radius + adjustedLineLength));
		canvas.drawLine(startX, startY, lineEndX, lineEndY, linePaint);
		String text = labelSector.getLabel();
		textPaint.getTextBounds(text, 0, text.length(), textBounds);
		int textWidth = textBounds.width();
		// Left-half labels extend leftward from the line end, and right-half labels extend
		// rightward. The horizontal line runs textWidth plus two gaps, and the text sits one gap
		// above it, inset by one gap at each end.
		if (startX < mCircleRect.centerX()) {
			float horizontalLineEnd = lineEndX - textWidth;
			canvas.drawLine(lineEndX, lineEndY, horizontalLineEnd - 2 * labelGap, lineEndY, linePaint);
			canvas.drawText(labelSector.getLabel(), horizontalLineEnd - labelGap, lineEndY - labelGap, textPaint);
		} else {
			float horizontalLineEnd = lineEndX + textWidth;
			canvas.drawLine(lineEndX, lineEndY, horizontalLineEnd + 2 * labelGap, lineEndY, linePaint);
			canvas.drawText(labelSector.getLabel(), lineEndX + labelGap, lineEndY - labelGap, textPaint);
		}
	}

	@Override
	public void drawSector(Canvas canvas, float currentAngle, Sector sector) {
		super.drawSector(canvas, currentAngle, sector);

		float sweepAngle = sector.getSweepAngle();
		// A 1-degree arc in the background color at the sector start acts as a separator; sectors
		// of 2 degrees or less get none.
		if (sweepAngle > 2) {
			float arcSweep = 1f;
			canvas.drawArc(mCircleRect, currentAngle, arcSweep, false, arcPaint);
		}

		drawSectorLabel(canvas, currentAngle, (LabelSector) sector);
	}

	@Override
	public void drawSingleSector(Canvas canvas, Sector sector) {
		super.drawSingleSector(canvas, sector);
		// A single sector with a nonzero count sweeps 360 degrees, so its label sits at 90 + 180 =
		// 270 degrees, which is 12 o'clock.
		drawSectorLabel(canvas, getInitAngle(), (LabelSector) sector);
	}

	@Override
	public int getCircleRadius(int size) {
		// 0.2 instead of the base 0.4 leaves room around the ring for leader lines and labels.
		return (int) (size * 0.2);
	}

	public static class LabelSector extends Sector {

		public String label;

		public LabelSector(int count, int color, float lineWidth, String label) {
			super(count, color, lineWidth);
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
	}
}
