/*
 * Holds drawing defaults, option lists and static resolvers that turn stored settings into
 * chart-library enums. Each option list pairs a string resource id with the value stored for it.
 * Where the value is an int, a resolver below turns that int back into a library enum, for example
 * ARROW_STYLES with getArrowStyle. The placement resolvers instead take a PlacementEnum directly.
 * The class holds no mutable state, and every resolver returns a fallback for an unknown input
 * instead of throwing.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.graphics.Typeface;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleDrawerType;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.LineFormat;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsStyle;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionMode;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionPriceType;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;

import java.util.List;

import static java.util.Arrays.asList;
import static java.util.Collections.unmodifiableList;

/**
 * Some defaults and helping methods for drawing creation and storing classes.
 */
public final class DrawingPropertiesValuesHelper {


	//defaults
	public static final float DEFAULT_LINE_WIDTH = 1F;
	/**
	 * resolveFontSize returns this for stored sizes of 1 or less; it also equals the size
	 * getTextSizeByIndex gives for index 0.
	 */
	public static final int DEFAULT_FONT_SIZE = 11;
	public static final float VALUE_LINE_DOT_SIZE = 4f;

	/**
	 * Matches the first entry of PLOT_WIDTH, so the default is also the narrowest choice offered.
	 */
	public static final int DEFAULT_PLOT_WIDTH = 1;

	public static final double DEFAULT_CURVE_COEF = 0;
	public static final double DEFAULT_GANN_FAN_NUMERATOR = 1;
	public static final double DEFAULT_GANN_FAN_DENOMINATOR = 1;
	public static final int DEFAULT_ARROW_HEIGHT = 45;
	public static final int TEXT_NOTE_ARROW_WIDTH = 7;

	/**
	 * resolveFontSize does not consult these bounds; it only replaces values of 1 or less with
	 * DEFAULT_FONT_SIZE, so any clamping to 8..300 must be applied by callers.
	 */
	public static final int MIN_TEXT_SIZE = 8;
	public static final int MAX_TEXT_SIZE = 300;

	//predefined values caches
	public static final List<Integer> PLOT_WIDTH = unmodifiableList(asList(1, 2, 3, 4, 5));
	/**
	 * Each list is built by asList, which gives a fixed size, and is wrapped unmodifiable, so the
	 * shared static instances cannot be altered by any caller; list order is the order the choices
	 * are presented in.
	 */
	public static final List<NamedValue<LineStyleEnum>> LINE_STYLES = unmodifiableList(asList(
			new NamedValue<LineStyleEnum>(R.string.drawing_property_line_style_solid, LineStyleEnum.SOLID),
			new NamedValue<LineStyleEnum>(R.string.drawing_property_line_style_long_dashed, LineStyleEnum.LONG_DASHED),
			new NamedValue<LineStyleEnum>(R.string.drawing_property_line_style_dashed, LineStyleEnum.SHORT_DASHED)));
	/**
	 * Values 0..3 are the ints getArrowStyle maps to NONE, LEFT, RIGHT and TWO_SIDE; changing a
	 * value here changes which style is resolved.
	 */
	public static final List<NamedValue<Integer>> ARROW_STYLES = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_arrow_style_none, 0),
			new NamedValue<Integer>(R.string.drawing_property_arrow_style_left, 1),
			new NamedValue<Integer>(R.string.drawing_property_arrow_style_right, 2),
			new NamedValue<Integer>(R.string.drawing_property_arrow_style_two_sides, 3)
	));
	/**
	 * isRotationClockwise treats only 0 as clockwise, so the 1 stored for counterclockwise, or any
	 * other int, reads as counterclockwise.
	 */
	public static final List<NamedValue<Integer>> SPIRAL_ROTATION = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_spiral_clockwise, 0),
			new NamedValue<Integer>(R.string.drawing_property_spiral_counterclockwise, 1)
	));

	/**
	 * UNDEFINED is a real choice here; isPlacementDefined reports it as false and getDirection
	 * turns it into Direction.NONE.
	 */
	public static final List<NamedValue<PlacementEnum>> PLACEMENT_STYLES = unmodifiableList(asList(
			new NamedValue<PlacementEnum>(R.string.drawing_property_placement_undefined, PlacementEnum.UNDEFINED),
			new NamedValue<PlacementEnum>(R.string.drawing_property_placement_left, PlacementEnum.LEFT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_placement_right, PlacementEnum.RIGHT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_placement_middle, PlacementEnum.MIDDLE)
	));

	/**
	 * Values are enum constants used as they are, so no index resolver exists for this list.
	 */
	public static final List<NamedValue<ShowStyleEnum>> SHOW_LABEL_STYLES = unmodifiableList(asList(
			new NamedValue<ShowStyleEnum>(R.string.drawing_property_label_hidden, ShowStyleEnum.HIDDEN),
			new NamedValue<ShowStyleEnum>(R.string.drawing_property_label_show_always, ShowStyleEnum.ALWAYS),
			new NamedValue<ShowStyleEnum>(R.string.drawing_property_label_show_on_hover, ShowStyleEnum.ON_HOVER)));

	/**
	 * Values go through getDirection, which maps TOP to UP, BOTTOM to DOWN and keeps RIGHT and
	 * LEFT.
	 */
	public static final List<NamedValue<PlacementEnum>> ARROW_DIRECTION = unmodifiableList(asList(
			new NamedValue<PlacementEnum>(R.string.drawing_property_arrow_direction_up, PlacementEnum.TOP),
			new NamedValue<PlacementEnum>(R.string.drawing_property_arrow_direction_down, PlacementEnum.BOTTOM),
			new NamedValue<PlacementEnum>(R.string.drawing_property_arrow_direction_right, PlacementEnum.RIGHT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_arrow_direction_left, PlacementEnum.LEFT)));

	/**
	 * Mixes horizontal and vertical placements; getHorizontalSide maps TOP and BOTTOM to START,
	 * and getVerticalSide maps LEFT and RIGHT to START.
	 */
	public static final List<NamedValue<PlacementEnum>> TEXT_ALIGNMENT = unmodifiableList(asList(
			new NamedValue<PlacementEnum>(R.string.drawing_property_text_alignment_left, PlacementEnum.LEFT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_text_alignment_right, PlacementEnum.RIGHT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_text_alignment_top, PlacementEnum.TOP),
			new NamedValue<PlacementEnum>(R.string.drawing_property_text_alignment_bottom, PlacementEnum.BOTTOM)
	));

	//Bubbles text style type
	public static final List<NamedValue<Integer>> TEXT_STYLE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_text_style_full, 0),
			new NamedValue<Integer>(R.string.drawing_property_text_style_first_line, 1),
			new NamedValue<Integer>(R.string.drawing_property_text_style_icon_only, 2)
	));

	//Fibonacci ratios and pitchforks label position
	public static final List<NamedValue<PlacementEnum>> HORIZONTAL_LABEL_POSITION = unmodifiableList(asList(
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_none, PlacementEnum.UNDEFINED),
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_right, PlacementEnum.RIGHT),
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_left, PlacementEnum.LEFT)));

	/**
	 * With getVerticalSide, UNDEFINED resolves to START exactly like BOTTOM, so a caller must
	 * check isPlacementDefined first to tell "none" apart from bottom.
	 */
	public static final List<NamedValue<PlacementEnum>> VERTICAL_LABEL_POSITION = unmodifiableList(asList(
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_none, PlacementEnum.UNDEFINED),
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_top, PlacementEnum.TOP),
			new NamedValue<PlacementEnum>(R.string.drawing_property_label_position_bottom, PlacementEnum.BOTTOM)));

	public static final List<NamedValue<Integer>> ARROW_SIZE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_arrow_size_extra_small, 0),
			new NamedValue<Integer>(R.string.drawing_property_arrow_size_small, 1),
			new NamedValue<Integer>(R.string.drawing_property_arrow_size_medium, 2),
			new NamedValue<Integer>(R.string.drawing_property_arrow_size_large, 3),
			new NamedValue<Integer>(R.string.drawing_property_arrow_size_extra_large, 4)));

	/**
	 * Time is listed first but stored as 1 and bars second as 0; getCalculationMode works on these
	 * values, not list positions, so 1 gives TIME and 0 gives BAR.
	 */
	public static final List<NamedValue<Integer>> RATIOS_CALCULATION_MODE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_ratios_mode_time, 1),
			new NamedValue<Integer>(R.string.drawing_property_ratios_mode_bars, 0)
	));

	/**
	 * Values 0 and 1 match getCycleBracketsStyle, which returns ARCS and LINES for them.
	 */
	public static final List<NamedValue<Integer>> PAINTING_STYLE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_painting_style_arcs, 0),
			new NamedValue<Integer>(R.string.drawing_property_painting_style_lines, 1)
	));

	public static final List<NamedValue<Integer>> RATIOS_POSITION = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_ratios_position_begin, 0),
			new NamedValue<Integer>(R.string.drawing_property_ratios_position_end, 1)));

	/**
	 * Values go to getPitchforkMode, where 2 and every unknown int give MODIFIED_SCHIFF.
	 */
	public static final List<NamedValue<Integer>> PITCHFORK_MODE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_mode_standard, 0),
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_mode_shiff, 1),
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_mode_modified_shiff, 2)
	));

	/**
	 * Values go to getLabelsMode; 2 gives DO_NOT_SHOW, while unknown ints give BASE like 0.
	 */
	public static final List<NamedValue<Integer>> PITCHFORK_LABEL_MODE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_label_mode_base, 0),
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_label_mode_end, 1),
			new NamedValue<Integer>(R.string.drawing_property_pitchfork_label_mode_hidden, 2)));

	/**
	 * The first four entries of REGRESSION_CHANNEL_FULL_MODE with the same values, so both lists
	 * resolve through resolveRegressionChannelMode.
	 */
	public static final List<NamedValue<Integer>> REGRESSION_CHANNEL_BASE_MODE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_std_deviation, 0),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_std_error, 1),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_eqd_deviation, 2),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_raff_channels, 3)
	));

	/**
	 * Values must match the cases in resolveRegressionChannelMode.
	 */
	public static final List<NamedValue<Integer>> REGRESSION_CHANNEL_FULL_MODE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_std_deviation, 0),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_std_error, 1),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_eqd_deviation, 2),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_raff_channels, 3),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_raff_hilo, 4),
			new NamedValue<Integer>(R.string.drawing_property_regression_mode_segment_hilo, 5)
	));

	/**
	 * resolvePriceType maps 0..3 to MIN, MAX, OPEN and CLOSE; value 4 has no case there and
	 * reaches the MAX_MIN_2 fallback.
	 */
	public static final List<NamedValue<Integer>> REGRESSION_LINE_PRICE_TYPE = unmodifiableList(asList(
			new NamedValue<Integer>(R.string.drawing_property_regression_price_low, 0),
			new NamedValue<Integer>(R.string.drawing_property_regression_price_high, 1),
			new NamedValue<Integer>(R.string.drawing_property_regression_price_open, 2),
			new NamedValue<Integer>(R.string.drawing_property_regression_price_close, 3),
			new NamedValue<Integer>(R.string.drawing_property_regression_price_hilo, 4)
	));


	/**
	 * Resolves what size of font is meant by input spinner position.
	 * @param textSize is spinner position to resolve
	 * @return corresponding font size
	 */
	public static float getTextSizeByIndex(int textSize){
		// Indexes 0..4 map to 11, 13, 16, 19 and 22; any other index, negatives included, falls to
		// 16, the same size as index 2.
		if (textSize == 0) return 11f;
		if (textSize == 1) return 13f;
		if (textSize == 2) return 16f;
		if (textSize == 3) return 19;
		if (textSize == 4) return 22f;
		return 16f;
	}

	//Arrow style resolver
	public static DrawingTrendLineSettings.ArrowStyle getArrowStyle(final int arrowStyle){
		// Case 0 shares the default branch, so 0 and any unlisted int, such as 7 or -1, both give
		// NONE.
		switch (arrowStyle){
			case 1:
				return DrawingTrendLineSettings.ArrowStyle.LEFT;
			case 2:
				return DrawingTrendLineSettings.ArrowStyle.RIGHT;
			case 3:
				return DrawingTrendLineSettings.ArrowStyle.TWO_SIDE;
			case 0:
			default:
				return DrawingTrendLineSettings.ArrowStyle.NONE;
		}
	}

	//Fibonacci ratios calculation mode
	public static DrawingFibonacciRatiosSettings.CalculationMode getCalculationMode(final int calculationModeIndex){
		// Without a default branch, an unmatched index leaves the switch and reaches the TIME
		// return, so 7 gives TIME just like 1.
		switch (calculationModeIndex){
			case 0:
				return DrawingFibonacciRatiosSettings.CalculationMode.BAR;
			case 1:
				return DrawingFibonacciRatiosSettings.CalculationMode.TIME;
		}
		return DrawingFibonacciRatiosSettings.CalculationMode.TIME;
	}

	public static boolean isPlacementDefined(PlacementEnum placementEnum){
		// Only UNDEFINED is reported as undefined; MIDDLE and even a null reference compare
		// unequal to it and count as defined.
		return placementEnum != PlacementEnum.UNDEFINED;
	}

	public static Direction getDirection(PlacementEnum placementEnum){
		// Identity comparisons on the enum mean a null placement does not throw, and it ends with
		// NONE just like MIDDLE and UNDEFINED.
		if (placementEnum == PlacementEnum.TOP){
			return Direction.UP;
		}
		if (placementEnum == PlacementEnum.RIGHT){
			return Direction.RIGHT;
		}
		if (placementEnum == PlacementEnum.BOTTOM){
			return Direction.DOWN;
		}
		if (placementEnum == PlacementEnum.LEFT){
			return Direction.LEFT;
		}
		return Direction.NONE;
	}

	//Same as getDirection, but with the vertical directions swapped
	public static Direction getOppositeSide(PlacementEnum placementEnum){
		// MIDDLE, UNDEFINED and null fall through every check to NONE.
		if (placementEnum == PlacementEnum.TOP){
			return Direction.DOWN;
		}
		if (placementEnum == PlacementEnum.RIGHT){
			return Direction.RIGHT;
		}
		if (placementEnum == PlacementEnum.BOTTOM){
			return Direction.UP;
		}
		if (placementEnum == PlacementEnum.LEFT){
			return Direction.LEFT;
		}
		return Direction.NONE;
	}

	public static int resolveFontSize(final float fontSize){
		// Zero, negative sizes and 1 itself become DEFAULT_FONT_SIZE, e.g. 0.5 gives 11.
		if (fontSize <= 1){
			return DEFAULT_FONT_SIZE;
		} else {
			// The cast truncates toward zero, so 12.7 gives 12.
			return (int)fontSize;
		}
	}

	public static CandleDrawerType getCandleDrawerType(final int drawerIndex) {
		 // Indexes 0..5 map in order; any other int gives JAP, the same result as index 1.
		 switch(drawerIndex) {
			 case 0:
				 return CandleDrawerType.BAR;
			 case 1:
				 return CandleDrawerType.JAP;
			 case 2:
				 return CandleDrawerType.LINE;
			 case 3:
				 return CandleDrawerType.AREA;
			 case 4:
				 return CandleDrawerType.CANDLE_TREND;
			 case 5:
				 return CandleDrawerType.HEIKIN_ASHI;
		 }
		return CandleDrawerType.JAP;
	}

	public static DrawingCycleBracketsStyle getCycleBracketsStyle(final int styleIndex){
		// Only 1 gives LINES; 0 and every unknown int give ARCS.
		switch (styleIndex){
			case 0:
				return DrawingCycleBracketsStyle.ARCS;
			case 1:
				return DrawingCycleBracketsStyle.LINES;
		}
		return DrawingCycleBracketsStyle.ARCS;
	}

	public static Side getHorizontalSide(PlacementEnum placementEnum){
		// LEFT gives START, RIGHT gives END, and every other placement, null included, gives
		// START.
		if (placementEnum == PlacementEnum.LEFT){
			return Side.START;
		}
		if (placementEnum == PlacementEnum.RIGHT){
			return Side.END;
		}
		return Side.START;
	}

	public static Side getVerticalSide(PlacementEnum placementEnum){
		// BOTTOM gives START, TOP gives END, and every other input gives START, so for every input
		// the result equals getTopSide.
		if (placementEnum == PlacementEnum.BOTTOM){
			return Side.START;
		}
		if (placementEnum == PlacementEnum.TOP){
			return Side.END;
		}
		return Side.START;
	}

	public static Side getTopSide(PlacementEnum placementEnum){
		return placementEnum == PlacementEnum.TOP ? Side.END : Side.START;
	}

	public static Side getLeftAlignedSide(PlacementEnum placementEnum){
		// Its fallback is END, unlike getHorizontalSide: UNDEFINED gives END here but START there,
		// while LEFT gives START in both.
		return placementEnum == PlacementEnum.LEFT ? Side.START : Side.END;
	}

	/**
	 * Converts bold and italic states into a Typeface font style
	 * @param isBold the text should be draw in bold font
	 * @param isItalic the text should be draw in italic font
	 * @return the requested font style
	 */
	public static int getFontStyle(final boolean isBold, final boolean isItalic){
		// The combined case must be checked first, since the single-flag checks below would return
		// BOLD for an input that is both bold and italic.
		if (isBold && isItalic){
			return Typeface.BOLD_ITALIC;
		}
		if (isBold){
			return Typeface.BOLD;
		}
		if (isItalic) {
			return Typeface.ITALIC;
		}
		return Typeface.NORMAL;
	}

	/**
	 * fontSettings uses 0 for plain, 1 for bold, 2 for italic and 3 for both, the same encoding
	 * getTextStyle resolves. These are exact equality tests, not bit tests, so 5 is neither bold
	 * nor italic.
	 */
	public static boolean isBold(int fontSettings){
		return fontSettings == 1 || fontSettings == 3;
	}

	public static boolean isItalic(int fontSettings){
		return fontSettings == 2 || fontSettings == 3;
	}

	public static boolean isRotationClockwise(int rotation) {
		// Only 0 is clockwise; this matches the values in SPIRAL_ROTATION.
		return rotation == 0;
	}

	/**
	 * Resolves the line format of a {@link StudyPlotData}. The type of the plot is read depending on its value type.
	 * @param plotData a description of drawing primitive.
	 * @return a LineFormat describes a view of line.
	 */
	public static LineFormat getLineFormat(final StudyPlotData plotData){
		// Value type 0 picks a line shape from the plot type, value type 1 picks a price marker,
		// and any other value type ends at the LINE return.
		switch (plotData.getValueType()){
			case 0: {
				//Use type number for line representation
				switch (plotData.getType()){
					case 0:
						//Line
						return LineFormat.LINE;
					case 1:
						//Histogram
						return LineFormat.HISTOGRAM;
					case 2:
						//Squared Histogram
						return LineFormat.SQUARED_HISTOGRAM;
					case 3:
						//Points
						return LineFormat.POINTS;
					case 4:
						//Squares
						return LineFormat.SQUARES;
					case 5:
						//Triangles
						return LineFormat.TRIANGLES;
					case 6:
						//Dashes
						return LineFormat.DASHES;
					case 7:
						//Horizontal
						return LineFormat.HORIZONTAL;
					case 8:
						//Up arrow
						return LineFormat.UP_ARROW;
					case 9:
						//down arrow
						return LineFormat.DOWN_ARROW;
					case 10:
						//Line + Points
						return LineFormat.LINE_POINTS;
					case 11:
						//Line + squares
						return LineFormat.LINE_SQUARES;
					case 12:
						//Line + triangles
						return LineFormat.LINE_TRIANGLES;
					case 13:
						//Value above the price
						return LineFormat.VALUE_ABOVE;
					case 14:
						//Value below the price
						return LineFormat.VALUE_BELOW;
					default:
						return LineFormat.LINE;
				}
			}
			// This inner switch has no default and this is the last outer case, so a type outside
			// 0..2 leaves both switches; value type 1 with type 5 thus gives LINE.
			case 1: {
				//Use type number for value format representation
				switch (plotData.getType()) {
					case 0:
						//Point on the close
						return LineFormat.POINT_CLOSE;
					case 1:
						//Down arrow at high
						return LineFormat.DOWN_ARROW_HIGH;
					case 2:
						//Up arrow at low
						return LineFormat.UP_ARROW_LOW;
				}
			}
		}
		// Reached for value types other than 0 and 1, and for unmatched types under value type 1.
		return LineFormat.LINE;
	}

	public static DrawingPitchforkSettings.LabelsMode getLabelsMode(int index) {
		// Unknown indexes give BASE, the same as 0, not DO_NOT_SHOW.
		switch (index){
			case 0:
				return DrawingPitchforkSettings.LabelsMode.BASE;
			case 1:
				return DrawingPitchforkSettings.LabelsMode.END;
			case 2:
				return DrawingPitchforkSettings.LabelsMode.DO_NOT_SHOW;
		}
		return DrawingPitchforkSettings.LabelsMode.BASE;
	}

	public static DrawingPitchforkSettings.Mode getPitchforkMode(int index) {
		// Case 2 shares the default branch, so -1 or 9 give MODIFIED_SCHIFF as well.
		switch (index){
			case 0:
				return DrawingPitchforkSettings.Mode.STANDARD;
			case 1:
				return DrawingPitchforkSettings.Mode.SCHIFF;
			case 2:
			default:
				return DrawingPitchforkSettings.Mode.MODIFIED_SCHIFF;

		}
	}

	public static DrawingRegressionPriceType resolvePriceType(int index) {
		// Index 4 and every other unmatched int reach the MAX_MIN_2 return.
		switch (index){
			case 0:
				return DrawingRegressionPriceType.MIN;
			case 1:
				return DrawingRegressionPriceType.MAX;
			case 2:
				return DrawingRegressionPriceType.OPEN;
			case 3:
				return DrawingRegressionPriceType.CLOSE;
		}
		return DrawingRegressionPriceType.MAX_MIN_2;
	}

	public static TextPaint.TextStyle getTextStyle(final int typeIndex){
		// The checks are for distinct values, so their order does not change the result; 1 gives
		// BOLD, 2 ITALIC, 3 BOLD_ITALIC, and 0 or unknown give NORMAL.
		if (typeIndex == 0){
			return TextPaint.TextStyle.NORMAL;
		}
		if (typeIndex == 2){
			return TextPaint.TextStyle.ITALIC;
		}
		if (typeIndex == 1){
			return TextPaint.TextStyle.BOLD;
		}
		if (typeIndex == 3){
			return TextPaint.TextStyle.BOLD_ITALIC;
		}
		return TextPaint.TextStyle.NORMAL;
	}

	public static DrawingRegressionMode resolveRegressionChannelMode(int index) {
		// Cases 0..5 follow the values of REGRESSION_CHANNEL_FULL_MODE one to one, so adding a
		// list entry needs a matching case here.
		switch (index){
			case 0:
				return DrawingRegressionMode.STANDART_DEVIATION;
			case 1:
				return DrawingRegressionMode.STANDART_ERROR;
			case 2:
				return DrawingRegressionMode.EQUIDISTRIBUTED_DEVIATION;
			case 3:
				return DrawingRegressionMode.RAFF_CHANNELS;
			case 4:
				return DrawingRegressionMode.RAFF_CHANNELS_HILO;
			case 5:
				return DrawingRegressionMode.SEGMENT_HILO;
		}
		// Any unknown index falls through to SEGMENT_HILO.
		return DrawingRegressionMode.SEGMENT_HILO;
	}

}
