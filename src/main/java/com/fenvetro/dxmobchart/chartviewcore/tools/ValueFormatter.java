/*
 * Turns numbers into display text, optionally given the spacing between ticks.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

public interface ValueFormatter {
	String format(double value);
	String format(double value, double tickDiff);
}
