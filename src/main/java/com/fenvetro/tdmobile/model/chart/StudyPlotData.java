/*
 * Read-only view of one study plot's drawing attributes, together with the integer codes those
 * attributes use: draw types 0 to 14, line styles 0 to 4 and value types 0 to 2. StudyPlotDataImpl
 * maps transport plots only to the line, histogram and squared histogram draw types.
 */
package com.fenvetro.tdmobile.model.chart;

public interface StudyPlotData {
	
	public final static int STUDY_PLOT_DRAW_AS_LINE = 0;
	public final static int STUDY_PLOT_DRAW_AS_HISTOGRAM = 1;
	public final static int STUDY_PLOT_DRAW_AS_SQUARED_HISTOGRAM = 2;
	public final static int STUDY_PLOT_DRAW_AS_POINTS = 3;
	public final static int STUDY_PLOT_DRAW_AS_SQUARES = 4;
	public final static int STUDY_PLOT_DRAW_AS_TRIANGLES = 5;
	public final static int STUDY_PLOT_DRAW_AS_DASHES = 6;
	public final static int STUDY_PLOT_DRAW_AS_HORIZONTAL = 7;
	public final static int STUDY_PLOT_DRAW_AS_UP_ARROW = 8;
	public final static int STUDY_PLOT_DRAW_AS_DOWN_ARROW = 9;
	public final static int STUDY_PLOT_DRAW_AS_LINE_POINTS = 10;
	public final static int STUDY_PLOT_DRAW_AS_LINE_SQUARES = 11;
	public final static int STUDY_PLOT_DRAW_AS_LINE_TRIANGLES = 12;
	public final static int STUDY_PLOT_DRAW_AS_VALUE_ABOVE = 13;
	public final static int STUDY_PLOT_DRAW_AS_VALUE_BELOW = 14;
	
	/**
	 * These three aliases reuse existing codes, so a getType() result of 0, 1 or 2 cannot tell an
	 * alias from its base type. A switch naming both would not compile, because of duplicate case
	 * labels.
	 */
	public final static int STUDY_PLOT_DRAW_AS_POINT_CLOSE = STUDY_PLOT_DRAW_AS_LINE;
	public final static int STUDY_PLOT_DRAW_AS_DOWN_ARROW_HIGH = STUDY_PLOT_DRAW_AS_HISTOGRAM;
	public final static int STUDY_PLOT_DRAW_AS_UP_ARROW_LOW = STUDY_PLOT_DRAW_AS_SQUARED_HISTOGRAM;
	
	public static final int STUDY_PLOT_STYLE_SOLID = 0;
	public static final int STUDY_PLOT_STYLE_DOTTED = 1;
	public static final int STUDY_PLOT_STYLE_SHORT_DASHED = 2;
	public static final int STUDY_PLOT_STYLE_MEDIUM_DASHED = 3;
	public static final int STUDY_PLOT_STYLE_LONG_DASHED = 4;
	
	/**
	 * Boolean is chosen for the BOOLEAN_* transport plot types in StudyPlotDataImpl.
	 */
	public static final int STUDY_PLOT_VALUE_NUMERICAL = 0;
	public static final int STUDY_PLOT_VALUE_BOOLEAN = 1;
	public static final int STUDY_PLOT_VALUE_AUTO = 2;
	
	public int getColor();
	public String getName();
	public int getStyle();
	public int getType();
	public int getValueType();
	public int getWidth();
	public boolean isDisplaying();
}
