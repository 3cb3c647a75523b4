/*
 * Resolves the chart colors from the current theme once, at construction, and keeps them as packed
 * ARGB ints plus four drawable resource names. Two settings choose the values. An inverted-colors
 * flag swaps the green and red attributes between up/down candles and buy/sell order plates. The
 * light theme flag decides which plus-box images the crosshair uses in each mode. The Color
 * getters convert a stored int into the chart library's Color through ChartUtils.getColor on each
 * call, while the crosshair getters return the raw int or name. Nothing is re-read after the
 * constructor, so a theme change needs a new palette.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class ChartPalette {

	/**
	 * Each color field holds a packed ARGB int read from a theme attribute; the fields are public
	 * and final, so callers can read them directly instead of through the getters.
	 */
	public final int backgroundColor;
	/**
	 * These four values depend on the inverted-colors setting; see the constructor.
	 */
	public final int upColor;
	public final int downColor;
	public final int buyOrderPlateColor;
	public final int sellOrderPlateColor;
	public final int gannFanPlatesColor;
	public final int alertPlateColor;
	public final int positionPlateColor;
	public final int plateTextColor;
	public final int yAxisLabelsPlateColor;
	public final int axisLabelsTextColor;
	public final int histogramColor;
	public final int histogramTextColor;
	public final int drawingNamePlateColor;
	public final int drawingNameTextColor;

	/**
	 * Crosshair colors come in pairs, one for done mode and one for edit mode, and are returned as
	 * plain ints rather than chart Color objects.
	 */
	public final int crosshairColorDoneMode;
	public final int crosshairColorEditMode;

	public final int crosshairLabelPlateFillColorDoneMode;
	public final int crosshairLabelPlateFillColorEditMode;
	public final int crosshairLabelPlateOutlineColorDoneMode;
	public final int crosshairLabelPlateOutlineColorEditMode;
	public final int crosshairLabelPlateTextColorDoneMode;
	public final int crosshairLabelPlateTextColorEditMode;

	/**
	 * These are not colors but names read from string resources; which name lands in which field
	 * depends on the light theme flag.
	 */
	public final String crosshairPlusBoxEnabledDoneModeResourceName;
	public final String crosshairPlusBoxEnabledEditModeResourceName;
	public final String crosshairPlusBoxDisabledDoneModeResourceName;
	public final String crosshairPlusBoxDisabledEditModeResourceName;

	public ChartPalette(Context context) {
		backgroundColor = UiUtils.getColor(context, R.attr.backgroundSecondary);
		// With colors inverted, up uses the red attribute and down the green one, buy plates take
		// red and sell plates take green; otherwise the green-up, red-down pairing applies.
		if (UiUtils.isColorsInverted(context)) {
			upColor = UiUtils.getColor(context, R.attr.chartUpDownRed);
			downColor = UiUtils.getColor(context, R.attr.chartUpDownGreen);
			buyOrderPlateColor = UiUtils.getColor(context, R.attr.chartOrderRedPlate);
			sellOrderPlateColor = UiUtils.getColor(context, R.attr.chartOrderGreenPlate);
		} else {
			upColor = UiUtils.getColor(context, R.attr.chartUpDownGreen);
			downColor = UiUtils.getColor(context, R.attr.chartUpDownRed);
			buyOrderPlateColor = UiUtils.getColor(context, R.attr.chartOrderGreenPlate);
			sellOrderPlateColor = UiUtils.getColor(context, R.attr.chartOrderRedPlate);
		}
		gannFanPlatesColor = UiUtils.getColor(context, R.attr.gannFanPlatesColor);
		alertPlateColor = UiUtils.getColor(context, R.attr.chartAlertPlate);
		positionPlateColor = UiUtils.getColor(context, R.attr.chartPositionPlate);
		plateTextColor = UiUtils.getColor(context, R.attr.primaryInverseTextColorNoState);
		yAxisLabelsPlateColor = UiUtils.getColor(context, R.attr.chartBackgroundColor);
		axisLabelsTextColor = UiUtils.getColor(context, R.attr.chartLabelsTextColor);
		histogramColor = UiUtils.getColor(context, R.attr.chartHistogramColor);
		histogramTextColor = UiUtils.getColor(context, R.attr.secondaryTextColorNoState);
		drawingNamePlateColor = UiUtils.getColor(context, R.attr.chartHudPanelColor);
		// Drawing name text uses the platform's inverse primary text color rather than an app
		// attribute.
		drawingNameTextColor = UiUtils.getColor(context, android.R.attr.textColorPrimaryInverse);

		crosshairColorDoneMode = UiUtils.getColor(context, R.attr.chartCrosshairColorDoneMode);
		crosshairColorEditMode = UiUtils.getColor(context, R.attr.chartCrosshairColorEditMode);

		crosshairLabelPlateFillColorDoneMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateFillColorDoneMode);
		crosshairLabelPlateFillColorEditMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateFillColorEditMode);
		crosshairLabelPlateOutlineColorDoneMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateOutlineColorDoneMode);
		crosshairLabelPlateOutlineColorEditMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateOutlineColorEditMode);
		crosshairLabelPlateTextColorDoneMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateTextColorDoneMode);
		crosshairLabelPlateTextColorEditMode = UiUtils.getColor(context, R.attr.chartCrosshairLabelPlateTextColorEditMode);

		// In the light theme, done mode gets the dark enabled box and the light grey disabled box,
		// and edit mode gets the light enabled and dark grey disabled ones; the dark theme swaps
		// each pair.
		if (ThemeManager.isLightThemeEnabled(context)) {
			crosshairPlusBoxEnabledDoneModeResourceName = context.getString(R.string.plus_box_enabled_dark);
			crosshairPlusBoxEnabledEditModeResourceName = context.getString(R.string.plus_box_enabled_light);
			crosshairPlusBoxDisabledDoneModeResourceName = context.getString(R.string.plus_box_disabled_light_grey);
			crosshairPlusBoxDisabledEditModeResourceName = context.getString(R.string.plus_box_disabled_dark_grey);
		} else {
			crosshairPlusBoxEnabledDoneModeResourceName = context.getString(R.string.plus_box_enabled_light);
			crosshairPlusBoxEnabledEditModeResourceName = context.getString(R.string.plus_box_enabled_dark);
			crosshairPlusBoxDisabledDoneModeResourceName = context.getString(R.string.plus_box_disabled_dark_grey);
			crosshairPlusBoxDisabledEditModeResourceName = context.getString(R.string.plus_box_disabled_light_grey);
		}
	}

	/**
	 * Extended-hours background reuses backgroundColor from the backgroundSecondary attribute.
	 * Each Color getter builds a new Color on every call; for example, 0xFF102030 gives alpha 255,
	 * red 16, green 32 and blue 48.
	 */
	public Color getExtendedHoursChartBackgroundColor() {
		return ChartUtils.getColor(backgroundColor);
	}

	public Color getUpColor() {
		return ChartUtils.getColor(upColor);
	}

	public Color getDownColor() {
		return ChartUtils.getColor(downColor);
	}

	public Color getBuyOrderPlateColor() {
		return ChartUtils.getColor(buyOrderPlateColor);
	}

	public Color getSellOrderPlateColor() {
		return ChartUtils.getColor(sellOrderPlateColor);
	}

	public Color getAlertPlateColor() {
		return ChartUtils.getColor(alertPlateColor);
	}

	public Color getPositionPlateColor() {
		return ChartUtils.getColor(positionPlateColor);
	}

	public Color getPlateTextColor() {
		return ChartUtils.getColor(plateTextColor);
	}

	public Color getYAxisLabelsPlateColor() {
		return ChartUtils.getColor(yAxisLabelsPlateColor);
	}

	public Color getAxisLabelsTextColor() {
		return ChartUtils.getColor(axisLabelsTextColor);
	}

	public Color getGannFanPlatesColor() {
		return ChartUtils.getColor(gannFanPlatesColor);
	}

	public Color getHistogramColor() {
		return ChartUtils.getColor(histogramColor);
	}

	public Color getHistogramTextColor() {
		return ChartUtils.getColor(histogramTextColor);
	}

	public Color getDrawingNamePlateColor() {
		return ChartUtils.getColor(drawingNamePlateColor);
	}

	public Color getDrawingNameTextColor() {
		return ChartUtils.getColor(drawingNameTextColor);
	}

	/**
	 * Crosshair color getters return the stored ints unchanged, leaving any conversion to the
	 * caller.
	 */
	public int getCrosshairColorDoneMode() {
		return crosshairColorDoneMode;
	}

	public int getCrosshairColorEditMode() {
		return crosshairColorEditMode;
	}

	public int getCrosshairLabelPlateFillColorDoneMode() {
		return crosshairLabelPlateFillColorDoneMode;
	}

	public int getCrosshairLabelPlateFillColorEditMode() {
		return crosshairLabelPlateFillColorEditMode;
	}

	public int getCrosshairLabelPlateOutlineColorDoneMode() {
		return crosshairLabelPlateOutlineColorDoneMode;
	}

	public int getCrosshairLabelPlateOutlineColorEditMode() {
		return crosshairLabelPlateOutlineColorEditMode;
	}

	public int getCrosshairLabelPlateTextColorDoneMode() {
		return crosshairLabelPlateTextColorDoneMode;
	}

	public int getCrosshairLabelPlateTextColorEditMode() {
		return crosshairLabelPlateTextColorEditMode;
	}

	/**
	 * These return resource names as read from strings, not resource ids.
	 */
	public String getCrosshairPlusBoxEnabledDoneModeResourceName() {
		return crosshairPlusBoxEnabledDoneModeResourceName;
	}

	public String getCrosshairPlusBoxEnabledEditModeResourceName() {
		return crosshairPlusBoxEnabledEditModeResourceName;
	}

	public String getCrosshairPlusBoxDisabledDoneModeResourceName() {
		return crosshairPlusBoxDisabledDoneModeResourceName;
	}

	public String getCrosshairPlusBoxDisabledEditModeResourceName() {
		return crosshairPlusBoxDisabledEditModeResourceName;
	}
}
