/*
 * Maps chart data coordinates to pixels on a ChartGraphics surface and draws lines, dashed lines,
 * tick slices and labels through that mapping. set() must come before any drawing: it stores the
 * data bounds and pixel margins and derives scaleX and scaleY, the data units per pixel that x(),
 * y() and every slice method use. Colors pass through setColor, which forwards only changed values
 * to the surface.
 */
package com.fenvetro.tdmobile.model.basechart;

import com.fenvetro.tdmobile.model.chart.ChartGraphics;

public class Drawer {
	public final ChartGraphics graphics;
	public double minY;
	public double maxY;
	public double minX;
	public double maxX;
	/**
	 * Data units per pixel, so sliceSize * scaleX turns a pixel length into data units.
	 */
	public double scaleY;
	public double scaleX;
	public int currentColor;

	/**
	 * The line spans the plot area at the given value and extends sliceSize pixels past both
	 * sides.
	 */
	public void drawHorizontalSlice(double argument, LineStyle style, int sliceSize) {
		if (style != null)
			drawLine(minX - sliceSize*scaleX, argument,
					 maxX + sliceSize*scaleX, argument, style);
	}

	public void drawLine(double argument1, double value1, double argument2, double value2, int color) {
		this.setColor(color);
		this.drawLine(argument1, value1, argument2, value2);
	}

	public void drawVerticalSlice(double argument, LineStyle style, int sliceSize) {
		if (style != null)
			drawLine(argument, minY - sliceSize*scaleY,
					argument, maxY + sliceSize*scaleY, style);
	}

	/**
	 * The margins are stored first because the four-argument set derives the scales from them.
	 */
	public void set(double minY, double maxY, double minX, double maxX, int top, int bottom, int left, int right) {
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
		set(minY, maxY, minX, maxX);
	}

	/**
	 * Pixel margins around the plot area, which x() and y() also use as clamping limits.
	 */
	protected int top;
	protected int bottom;
	protected int left;
	protected int right;

	/**
	 * Draws a sliceSize-pixel horizontal tick centred on argumentCenter.
	 */
	public void drawHorizontalSlice(double argumentCenter, double value, LineStyle style, int sliceSize) {
		if (style != null)
			drawLine(argumentCenter + sliceSize*scaleX/2, value,
					argumentCenter - sliceSize*scaleX/2, value,
					style);
	}

	public void drawVerticalSlice(double argument, LineStyle style, int topDelta, int bottomDelta) {
		if (style != null)
			drawLine(argument, minY - bottomDelta*scaleY,
					argument, maxY + topDelta*scaleY,
					style);
	}

	public void drawLine(double arg1, double val1, double arg2, double val2, int color, double width) {
		this.setColor(color);
		this.drawLine(arg1, val1, arg2, val2, width);
	}

	public void drawVerticalSlice(double argument, double value, LineStyle style, int sliceSize) {
		if (style != null)
			drawLine(argument, value + sliceSize* scaleY /2,
					argument, value - sliceSize* scaleY /2,
					style);
	}

	/**
	 * A dash of zero or less draws one solid line at the style width. Otherwise the segment is
	 * clamped to the plot area widened by the margins, converted to pixels and walked in
	 * dash-plus-gap steps.
	 */
	public void drawLine(double x1, double y1, double x2, double y2, LineStyle style) {
		int dashLength = style.dash();
		if (dashLength <= 0) {
			drawLine(x1, y1, x2, y2, style.color(x1, y1, x2, y2), style.lineWidth());
			return;
		}
		// Convert and expand bounds
		double minX = this.minX - left * scaleX;
		double minY = this.minY - bottom * scaleY;
		double maxX = this.maxX + right * scaleX;
		double maxY = this.maxY + top * scaleY;
		// Segments lying wholly beyond one side are skipped.
		if (y1 < minY && y2 < minY || y1 > maxY && y2 > maxY || x1 < minX && x2 < minX || x1 > maxX && x2 > maxX)
			return;
		if (y1 < minY)
			y1 = minY;
		if (y2 > maxY)
			y2 = maxY;
		if (x1 < minX)
			x1 = minX;
		if (x2 > maxX)
			x2 = maxX;
		int pixelY1 = y(y1);
		int pixelY2 = y(y2);
		int pixelX1 = x(x1);
		int pixelX2 = x(x2);
		graphics.setLineWidth(style.lineWidth());
		int skipLength = style.dashStep();
		int deltaX = 0, deltaY = 0, skipDeltaX = 0, skipDeltaY = 0;
		// A diagonal is normalised and scaled: dash 4 and gap 2 over a pixel vector of (3, 4) give
		// rate 0.2, a dash offset of (2, 3) and a next-dash offset of (3, 5).
		if (pixelX1 != pixelX2 && pixelY2 != pixelY1) {
			double minDiff = pixelY2 - pixelY1;
			double maxDiff = pixelX2 - pixelX1;
			double rate = 1/Math.hypot(minDiff, maxDiff);
			deltaY = (int) Math.round(dashLength*rate*minDiff);
			deltaX = (int) Math.round(dashLength*rate*maxDiff);
			skipDeltaY = deltaY + (int) Math.round(skipLength*rate*minDiff);
			skipDeltaX = deltaX + (int) Math.round(skipLength*rate*maxDiff);
		} else if (pixelX1 != pixelX2) {
			if (pixelX1 >= pixelX2) {
				dashLength = -dashLength;
			}
			deltaX = dashLength;
			skipDeltaX = deltaX + (pixelX1 >= pixelX2 ? -skipLength : skipLength);
		} else if (pixelY1 != pixelY2) {
			if (pixelY1 >= pixelY2) {
				dashLength = -dashLength;
			}
			deltaY = dashLength;
			skipDeltaY = deltaY + (pixelY1 >= pixelY2 ? -skipLength : skipLength);
		} else {
			drawLine(x1, y1, x2, y2, style.color(x1, y1, x2, y2));
			return;
		}
		int dashMinX = Math.min(pixelX1, pixelX2);
		int dashMinY = Math.min(pixelY1, pixelY2);
		int dashMaxX = Math.max(pixelX1, pixelX2);
		int dashMaxY = Math.max(pixelY1, pixelY2);
		// Pulls each dash end one pixel back toward its start.
		deltaX -= Integer.signum(deltaX);
		deltaY -= Integer.signum(deltaY);
		while (true) {
			int paintX = pixelX1 + skipDeltaX;
			int paintY = pixelY1 + skipDeltaY;
			// Stops once the next dash start would leave the segment's pixel bounding box; the
			// remaining piece is then drawn solid to the end point.
			if (paintX < dashMinX || paintY < dashMinY || paintX > dashMaxX || paintY > dashMaxY)
				break;
			setColor(style.color(pixelX1, pixelY1, pixelX1 + deltaX, pixelY1 + deltaY));
			graphics.drawLine(pixelX1, pixelY1, pixelX1 + deltaX, pixelY1 + deltaY);
			pixelX1 = paintX;
			pixelY1 = paintY;
		}
		setColor(style.color(pixelX1, pixelY1, pixelX2, pixelY2));
		graphics.drawLine(pixelX1, pixelY1, pixelX2, pixelY2);
	}

	/**
	 * Inverted bounds throw IllegalArgumentException, and the surface must be wider and taller
	 * than the margins for the scales to be positive.
	 */
	public void set(double minY, double maxY, double minX, double maxX) {
		if (maxY < minY)
			throw new IllegalArgumentException();
		if (maxX < minX)
			throw new IllegalArgumentException();

		this.minY = minY;
		this.minX = minX;
		this.maxY = maxY;
		this.maxX = maxX;
		// Screen orientation is different from plot orientation
		this.scaleX = (maxX - minX)/(graphics.getWidth() - (left + right));
		this.scaleY = (maxY - minY)/(graphics.getHeight() - (top + bottom));
	}

	public void drawLine(double x1, double y1, double x2, double y2) {
		graphics.setLineWidth(1);
		graphics.drawLine(x(x1), y(y1), x(x2), y(y2));
	}

	public void drawLine(double x1, double y1, double x2, double y2, double width) {
		graphics.setLineWidth(width);
		graphics.drawLine(x(x1), y(y1), x(x2), y(y2));
	}

	public Drawer(ChartGraphics g) {
		this.graphics = g;
		// currentColor starts at 0, so this first call reaches the surface.
		setColor(0xffffff);
	}

	public void circleBackground(int color) {
		setColor(color);
		graphics.drawRect(left, top, graphics.getWidth() - right, graphics.getHeight() - bottom);
	}

	public void drawOrdinate(int color) {
		setColor(color);
		drawLine(0, minY, 0, maxY);
	}

	public void drawString(double x, double y, String s, int color) {
		setColor(color);
		graphics.drawString(x(x), y(y), s);
	}

	public void drawStringOnBottom(double x, String s, int color, int deltaY) {
		setColor(color);
		graphics.drawString(
				x(x) - graphics.getStringWidth(s)/2,
				graphics.getHeight() - bottom + deltaY,
				s);
	}

	public void drawStringOnLeft(double y, String s, int color, int deltaX) {
		setColor(color);
		graphics.drawString(
				deltaX,
				y(y) - graphics.getStringHeight(s)/2,
				s);
	}

	public void drawStringOnRight(double y, String s, int color, int deltaX) {
		setColor(color);
		graphics.drawString(
				x(maxX) + deltaX,
				y(y) - graphics.getStringHeight(s)/2,
				s);
	}

	public void drawStringOnTop(double x, String s, int color, int deltaY) {
		setColor(color);
		graphics.drawString(
				x(x) - graphics.getStringWidth(s)/2,
				top - deltaY - graphics.getStringHeight(s),
				s);
	}

	public void fillBackground(int color) {
		setColor(color);
		graphics.fillRect(0, 0, graphics.getWidth(), graphics.getHeight());
	}

	public void selectFont(int style) {
		graphics.selectFont(style);
	}

	public void setColor(int color) {
		// Caches the last color so that repeated calls with the same value skip the surface.
		if (currentColor != color) {
			currentColor = color;
			graphics.setColor(color);
		}
	}

	/**
	 * With bounds 0 to 100 on a 120 px width, left 0 and right 20, scaleX is 1 and x(50) is 50.
	 * Values at or beyond the margin-widened bounds clamp to left or to width minus right.
	 */
	public int x(double x) {
		if (x <= (minX - left*scaleX))
			return left;
		if (x >= (maxX + right*scaleX))
			return graphics.getWidth() - right;
		return (int) Math.floor((x - minX)/scaleX) + left;
	}

	/**
	 * Inverts the axis so that y(minY) is height minus bottom and y(maxY) is top; clamping mirrors
	 * x().
	 */
	public int y(double y) {
		if (y <= (minY - bottom*scaleY))
			return (graphics.getHeight() - bottom);
		if (y >= (maxY + top*scaleY))
			return top;
		return graphics.getHeight() - (int) Math.floor((y - minY)/scaleY) - bottom;
	}

}
