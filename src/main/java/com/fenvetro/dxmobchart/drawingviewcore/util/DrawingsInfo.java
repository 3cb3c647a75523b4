/*
 * Maps each drawing type to the number of control points it needs: one for text notes and arrows,
 * three for parallel lines, pitchforks, trend channels and both Fibonacci extension kinds, and two
 * for every other listed type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.util;

import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingViewType;

public class DrawingsInfo {
	public static int getMinControlPointsCount(DrawingViewType tag) {
		switch (tag) {
			case RECTANGLE:
				return 2;
			case TRENDLINE:
				return 2;
			case TEXTNOTE:
				return 1;
			case ARROW:
				return 1;
			case CYCLEBRACKETS:
				return 2;
			case REGRESSIONCHANNEL:
				return 2;
			case OVAL:
				return 2;
			case TIMELINE:
				return 2;
			case GANNFAN:
				return 2;
			case PARALLELLINES:
				return 3;
			case PITCHFORK:
				return 3;
			case FIBONACCICIRCLES:
				return 2;
			case PRICELINE:
				return 2;
			case FIBONACCIRAYS:
				return 2;
			case FIBONACCITIMESERIES:
				return 2;
			case FIBONACCISPIRAL:
				return 2;
			case TRENDCHANNEL:
				return 3;
			case FIBONACCI_EXTENSIONS:
				return 3;
			case FIBONACCI_TIME_EXTENSIONS:
				return 3;
			case FIBONACCI_TIME_RATIOS:
				return 2;
			case FIBONACCIRETRACEMENT:
				return 2;
		}
		// A type not listed falls through to 0; a null tag throws NullPointerException at the
		// switch.
		return 0;
	}
}
