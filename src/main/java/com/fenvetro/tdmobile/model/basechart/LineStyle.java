/*
 * Stroke settings; a dash of zero or less draws solid lines.
 */
package com.fenvetro.tdmobile.model.basechart;

public interface LineStyle {
	int color(double x1, double y1, double x2, double y2);

	double lineWidth();

	int dash();

	int dashStep();
}
