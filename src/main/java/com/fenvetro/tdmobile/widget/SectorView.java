/*
 * Draws a ring split into arcs, one per Sector, each spanning its count divided by the total of
 * all counts, times 360 degrees. addSector, updateSector and clearSectors keep mTotalCount equal
 * to the sum of counts, recompute every sweep angle and post a redraw. onDraw walks the sectors
 * clockwise from getInitAngle. Subclasses shape the result by overriding the radius, start angle,
 * gap, line-width handling and per-sector drawing.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.fenvetro.tdmobile.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple view that divides a circle into `Sector`s, based on the 'count' field.
 */
public abstract class SectorView extends View {

	// hold all sectors
	public List<Sector> sectors = new ArrayList<Sector>();
	// rect to hold the abs location rect for drawing
	@NonNull
	protected final RectF mCircleRect = new RectF();
	// stroke width of the circle and sectors
	protected float mLineWidth = 5;
	// hold all counts of sectors
	protected int mTotalCount;
	/**
	 * Paint for the plain ring drawn when there are no sectors or every sweep is zero; its color
	 * comes from the sectorViewCircle theme attribute.
	 */
	public Paint circlePaint;

	public SectorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public SectorView(Context context) {
		this(context, null);
	}

	/**
	 * Uses the smaller padded dimension. Example: a 300x200 view with 10px padding on every side
	 * gives size 180, and radius 72 with the default factor.
	 */
	private int getCircleRadius() {
		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		int verticalPadding = getPaddingTop() + getPaddingBottom();
		int w = getWidth() - horizontalPadding;
		int h = getHeight() - verticalPadding;
		int size = Math.min(w, h);
		return getCircleRadius(size);
	}

	/**
	 * Subclass hook mapping the available size to a radius.
	 */
	public int getCircleRadius(int size) {
		return (int) (size * 0.4);
	}

	public int getLineWidthDp() {
		return 5;
	}

	private void initPaint() {
		// Converted to pixels at construction, so sectors created later through addSector(int,
		// int) get this stroke width.
		mLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getLineWidthDp(), getResources().getDisplayMetrics());
		circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(mLineWidth);

		TypedValue typedValue = new TypedValue();
		getContext().getTheme().resolveAttribute(R.attr.sectorViewCircle, typedValue, true);
		circlePaint.setColor(typedValue.data);
	}

	public final void updateSweepAngles() {
		for (Sector sector : sectors) {
			sector.calculateSweepAngle(mTotalCount);
		}
		// Schedules the redraw for the next animation frame.
		ViewCompat.postInvalidateOnAnimation(this);
	}

	public final void updateCircleRect() {
		int w = getWidth();
		int h = getHeight();
		int radius = getCircleRadius();
		if (respectLineWidth()) {
			// The stroke is centered on the path, so shrinking the radius by half the stroke keeps
			// it inside the computed radius.
			radius = (int) (radius - mLineWidth / 2);
		}
		// Centered on the full view size, while the radius comes from the padded size.
		mCircleRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
	}

	public void addSector(Sector sector) {
		sectors.add(sector);
		mTotalCount += Sector.countOf(sector);
		updateSweepAngles();
	}

	public void addSector(int count, int color) {
		addSector(new Sector(count, color, mLineWidth));
	}

	public void clearSectors() {
		sectors.clear();
		mTotalCount = 0;
		updateSweepAngles();
	}

	public void drawSector(Canvas canvas, float currentAngle, Sector sector) {
		drawSector(canvas, currentAngle, 0, sector);
	}

	public void drawSector(
			Canvas canvas,
			float currentAngle,
			float sectorsGapArcLength,
			Sector sector) {
		currentAngle += sectorsGapArcLength / 2;
		// Example: a 2-degree gap on a 90-degree sector starting at 90 draws from 91 for 88
		// degrees, leaving 1 degree free at each end.
		float sweepAngle = sector.getSweepAngle() - sectorsGapArcLength;
		// Sectors no wider than the gap are not drawn.
		if (sweepAngle > 0) {
			canvas.drawArc(mCircleRect, currentAngle, sweepAngle, false, Sector.paintOf(sector));
		}
	}

	/**
	 * Start angle of the first sector in degrees. Zero degrees is 3 o'clock and angles grow clockwise,
	 * so 90 degrees is 6 o'clock.
	 */
	public float getInitAngle() {
		return 90;
	}

	/**
	 * Gap between sectors, in dp
	 */
	public float getDeltaDp() {
		return 0f;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// One sector is drawn as a full oval, whatever its count.
		if (sectors.size() == 1) {
			drawSingleSector(canvas, sectors.get(0));
		} else if (!sectors.isEmpty()) {
			// Converts the dp gap to pixels, then to degrees of arc as px / (r * PI) * 180.
			// Example: a 4px gap on radius 100 gives about 2.29 degrees; with the default gap of 0
			// it is 0.
			float deltaAngle = (float) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, getDeltaDp(), getResources().getDisplayMetrics()) /
					(getCircleRadius() * Math.PI) * 180);
			float currentAngle = getInitAngle();
			for (int i = 0; i < sectors.size(); ++i) {
				Sector sector = sectors.get(i);
				drawSector(canvas, currentAngle, deltaAngle, sector);
				// Advances by the full sweep, so gaps do not shift later sectors.
				currentAngle += sector.getSweepAngle();
			}
			// When every count is zero, each sweep is 0 and the angle is unchanged, so the plain
			// ring is drawn instead.
			if (currentAngle == getInitAngle()) {
				canvas.drawOval(mCircleRect, circlePaint);
			}
		} else {
			canvas.drawOval(mCircleRect, circlePaint);
		}
	}

	public void drawSingleSector(Canvas canvas, Sector sector) {
		canvas.drawOval(mCircleRect, Sector.paintOf(sector));
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// mCircleRect is set only through updateCircleRect, which is called here when the size
		// changes.
		updateCircleRect();
	}

	/**
	 * Returns `true` if the circle radius should be reduced by half `lineWidth`.
	 */
	public boolean respectLineWidth() {
		return false;
	}

	public void setLineWidth(float lineWidth) {
		// Updates the ring paint and every existing sector's paint; no redraw is requested here.
		mLineWidth = lineWidth;
		circlePaint.setStrokeWidth(mLineWidth);
		for (Sector sector : sectors) {
			sector.setLineWidth(mLineWidth);
		}
	}

	public void setLineWidthScaled(float lineWidthDp) {
		float lineWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineWidthDp, getResources().getDisplayMetrics());
		setLineWidth(lineWidthPx);
	}

	public void updateSector(int idx, int newCount) {
		if (idx >= 0 && idx < sectors.size()) {
			Sector sector = sectors.get(idx);
			// Subtracting the old count and adding the new one keeps the total equal to the sum of
			// counts; an out-of-range index is ignored.
			mTotalCount -= Sector.countOf(sector);
			sector.setCount(newCount);
			mTotalCount += newCount;
			updateSweepAngles();
		}
	}

	@SuppressWarnings("WeakerAccess")
	public static class Sector {
		// sweep angle
		public float sweepAngle;
		// Sector count
		public int count;
		// separate paint
		public Paint paint;

		public Sector(int count, int color, float lineWidth) {
			this.count = count;
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(lineWidth);
			paint.setColor(color);
		}

		public void calculateSweepAngle(int totalCount) {
			// Example: count 1 of total 4 gives 90 degrees; a total of 0 gives 0 for every sector
			// and avoids dividing by zero.
			this.sweepAngle = totalCount > 0 ? (float) (count * 360.0 / (double) totalCount) : 0.0F;
		}

		public int getCount() {
			return count;
		}

		public float getSweepAngle() {
			return sweepAngle;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setLineWidth(float lineWidth) {
			paint.setStrokeWidth(lineWidth);
		}

		public static int countOf(Sector sector) {
			return sector.count;
		}

		public static Paint paintOf(Sector sector) {
			return sector.paint;
		}
	}
}
