/*
 * Builds default settings for the net-liquidation transfer markers and the crosshair. Every size
 * given in density-independent units is turned into pixels by multiplying it by the screen density
 * read once at construction.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.BasePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings;

public class NetLiqGraphConfigurationDefault {
	/**
	 * The density is read once, so a later density change needs a new instance. For example, at
	 * density 3 the 4-unit circle radius becomes 12 pixels.
	 */
	public final float screenDensity;

	public NetLiqGraphConfigurationDefault(NativeUtils nativeUtils) {
		screenDensity = nativeUtils.getScreenDensity();
	}

	public NetLiqTransfersSettings createTransfersSettings() {
		NetLiqTransfersSettings result = new NetLiqTransfersSettings();
		// Only the circle paint and radius are set here; every other field keeps what the
		// NetLiqTransfersSettings constructor gives it.
		result.getCirclePaint().setAntiAlias(true);
		result.getCirclePaint().setColor(new Color(255, 255, 153, 204));
		result.setCircleRadius(4 * screenDensity);
		return result;
	}

	/**
	 * Edit-mode lines and control points get antialiased strokes one unit wide. The four databox
	 * text paints share a 12-unit text size, and only the cash value text is bold.
	 */
	public NetLiqCrosshairSettings createCrosshairSettings() {
		NetLiqCrosshairSettings settings = new NetLiqCrosshairSettings();
		LinePaint editModeLinePaint = settings.getEditModeLinePaint();
		editModeLinePaint.setAntiAlias(true);
		editModeLinePaint.setStrokeWidth(screenDensity);
		editModeLinePaint.setColor(new Color(255, 79, 248, 254));
		editModeLinePaint.setLineCap(LinePaint.LineCap.SQUARE);

		LinePaint controlPointLinePaint = settings.getControlPointPaint();
		controlPointLinePaint.setColor(new Color(255, 139, 195, 74));
		controlPointLinePaint.setAntiAlias(true);
		controlPointLinePaint.setStrokeWidth(screenDensity);

		TextPaint databoxCashValueTextPaint = settings.getDataboxCashValueTextPaint();
		databoxCashValueTextPaint.setAntiAlias(true);
		databoxCashValueTextPaint.setColor(new Color(255, 255, 255, 255));
		databoxCashValueTextPaint.setTextSize(12 * screenDensity);
		databoxCashValueTextPaint.setTextStyle(TextPaint.TextStyle.BOLD);

		TextPaint databoxDateTextPaint = settings.getDataboxDateTextPaint();
		databoxDateTextPaint.setAntiAlias(true);
		databoxDateTextPaint.setColor(new Color(255, 255, 255, 255));
		databoxDateTextPaint.setTextSize(12 * screenDensity);

		TextPaint databoxCashEventTextPaint = settings.getDataboxCashEventTextPaint();
		databoxCashEventTextPaint.setAntiAlias(true);
		databoxCashEventTextPaint.setColor(new Color(255, 255, 255, 255));
		databoxCashEventTextPaint.setTextSize(12 * screenDensity);

		TextPaint databoxTextPaint = settings.getDataboxTextPaint();
		databoxTextPaint.setAntiAlias(true);
		databoxTextPaint.setColor(new Color(255, 255, 255, 255));
		databoxTextPaint.setTextSize(12 * screenDensity);

		BasePaint databoxPlatePaint = settings.getDataboxPlatePaint();
		databoxPlatePaint.setAntiAlias(true);
		databoxPlatePaint.setColor(new Color(128, 0, 0, 0));

		// At density 2 these give a plate offset of 8 px, text padding of 16 px, horizontal text
		// padding of 8 px, a corner radius of 10 px and a line width of 2 px.
		settings.setLinesWidth(1 * screenDensity);
		settings.setDataboxPlateOffset(4 * screenDensity);
		settings.setDataboxTextPadding(8 * screenDensity);
		settings.setDataboxHorizontalTextPadding(4 * screenDensity);
		settings.setDataboxCornerRadius(5 * screenDensity);
		return settings;
	}
}
