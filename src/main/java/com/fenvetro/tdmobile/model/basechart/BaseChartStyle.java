/*
 * Colors, line styles and font codes for chart parts; a null label or background color, or a null
 * axis, grid or slice style, makes the chart skip that part.
 */
package com.fenvetro.tdmobile.model.basechart;

public interface BaseChartStyle {
	Integer colorOfTopAndBottomAxisLabels();
	Integer colorOfLeftAnfRightAxisLabels();
	Integer colorOfBottomAxisBackground();
	Integer colorOfVerticalIntervalLabels();
	LineStyle plotStyle(int t);
	int backgroundColor();
	LineStyle gridStyle();
	LineStyle styleOfTopAxis();
	LineStyle styleOfRightAxis();
	LineStyle styleOfBottomAxis();
	LineStyle styleOfLeftAxis();
	LineStyle styleOfZeroHorizontal();
	LineStyle styleOfVerticalIntervalSlices();
	int styleOfAxisFont();
	int styleOfVerticalIntervalFont();
	int noChartColor();
}
