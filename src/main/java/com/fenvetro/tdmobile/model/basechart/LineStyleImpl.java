/*
 * Fixed-color LineStyle whose color ignores the segment's endpoints.
 */
package com.fenvetro.tdmobile.model.basechart;

public class LineStyleImpl implements LineStyle {
	public LineStyleImpl (int color, int dashLength) {
		// Makes the gap the same length as the dash.
		this(color, dashLength, dashLength);
	}

	public LineStyleImpl (int color, int dashLength, int dashStepLength) {
		// Defaults the line width to 1.0.
		this(color, dashLength, dashStepLength, 1.0);
	}

	public LineStyleImpl (int color, int dashLength, int dashStepLength, double lineWidth) {
		this.colorValue = color;
		this.dashLength = dashLength;
		this.dashStepLength = dashStepLength;
		this.lineWidthValue = lineWidth;
	}

	public final int colorValue;
	public final int dashLength;
	public final int dashStepLength;
	public final double lineWidthValue;

	@Override
	public int color(double x1, double y1, double x2, double y2) {
		return colorValue;
	}

	@Override
	public double lineWidth() {
		return lineWidthValue;
	}

	@Override
	public int dash() {
		return dashLength;
	}

	@Override
	public int dashStep() {
		return dashStepLength;
	}
}
