package com.fenvetro.mobui;

/**
 * <p>This is the base class for the abstract graphics layer, which
 * insulates UI core from the peculiarities of the underlying graphics
 * toolkit. Concrete derivatives of this class are expected to provide
 * platform-specific mapping of graphics operations.
 *
 * <p>Bounding rectangles are inclusive: x15,y15 specify a rectangle of 16 by 16 pixels.
 */
public abstract class AbstractGraphics implements Graphics {
	/**
	 * Draws a 1-pixel rectangle of the current color.
	 */
	public void drawRect(int x0, int y0, int x1, int y1) {
		// A degenerate rectangle is drawn as a line here, and drawRectWH is skipped.
		if (x0 == x1 || y0 == y1) {
			// single line
			drawLine(x0, y0, x1, y1);
			return;
		}
		// Corners are normalized so either diagonal works; the inclusive bounds add one, e.g.
		// x0=15, x1=0 gives x=0 and w=16.
		int x = (x0 < x1) ? x0 : x1;
		int y = (y0 < y1) ? y0 : y1;
		int w = (x0 < x1) ? (x1 - x0) : (x0 - x1);
		int h = (y0 < y1) ? (y1 - y0) : (y0 - y1);
		drawRectWH(x, y, w + 1, h + 1);
	}

	/**
	 * Fills given rectangle with the current color.
	 */
	public void fillRect(int x0, int y0, int x1, int y1) {
		if (x0 == x1 || y0 == y1) {
			// single line
			drawLine(x0, y0, x1, y1);
			// A zero-width or zero-height fill is just a line, so the WH fill is skipped.
			return;
		}
		int x = (x0 < x1) ? x0 : x1;
		int y = (y0 < y1) ? y0 : y1;
		int w = (x0 < x1) ? (x1 - x0) : (x0 - x1);
		int h = (y0 < y1) ? (y1 - y0) : (y0 - y1);
		fillRectWH(x, y, w + 1, h + 1);
	}
}
