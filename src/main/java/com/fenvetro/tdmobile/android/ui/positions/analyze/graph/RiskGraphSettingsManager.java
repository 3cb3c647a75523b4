/*
 * Builds the individual settings provider for the risk graph, with defaults taken from a
 * RiskGraphDefaultSettingProvider. It then writes one theme color into four settings groups. Each
 * apply method fetches a settings object by class, changes one paint's color and puts the object
 * back. updateIndexesGuideSettings follows the same get, change, put order for the zoom-keyed
 * index guide settings.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.model.IndividualSettingsProvider;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphDefaultSettingProvider;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphIndexesGuideSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesSettings;

public class RiskGraphSettingsManager {

	public final IndividualSettingsProvider settingsProvider;

	public RiskGraphSettingsManager(NativeUtils nativeUtils, Context context) {
		settingsProvider = new IndividualSettingsProvider();
		RiskGraphDefaultSettingProvider settingProvider = new RiskGraphDefaultSettingProvider(nativeUtils);
		settingsProvider.addProvider(settingProvider);

		// The color is resolved from the riskGraphColor attribute of the given context. It is
		// applied to plot lines, price axis text, y-axis label text and y-axis bold lines.
		Color color = ChartUtils.getColor(UiUtils.getColor(context, R.attr.riskGraphColor));

		applyPlotColor(color);
		applyPriceAxisColor(color);
		applyYAxisLabelsColor(color);
		applyYAxisLinesColor(color);
	}

	/**
	 * Declared final, so the calls made from the constructor cannot reach a subclass override.
	 */
	public final void applyPlotColor(Color color) {
		PlotSettings settings = settingsProvider.getSettings(PlotSettings.class);
		settings.getLinePaint().setColor(color);
		// putSettings stores the changed object back in the provider, and the other apply methods
		// repeat this order.
		settingsProvider.putSettings(settings);
	}

	public final void applyPriceAxisColor(Color color) {
		PriceAxisSettings settings = settingsProvider.getSettings(PriceAxisSettings.class);
		settings.getTextPaint().setColor(color);
		settingsProvider.putSettings(settings);
	}

	public final void applyYAxisLabelsColor(Color color) {
		YAxisLabelsSettings settings = settingsProvider.getSettings(YAxisLabelsSettings.class);
		settings.getTextPaint().setColor(color);
		settingsProvider.putSettings(settings);
	}

	public final void applyYAxisLinesColor(Color color) {
		RiskGraphYAxisLinesSettings settings = settingsProvider.getSettings(RiskGraphYAxisLinesSettings.class);
		settings.getBoldLinePaint().setColor(color);
		settingsProvider.putSettings(settings);
	}

	public IndividualSettingsProvider getCustomSettingsProvider() {
		return settingsProvider;
	}

	/**
	 * Reads and writes under KeysFactory.ZOOM. optionParity becomes the index amount, maxPercent
	 * the maximum and minPercent the minimum.
	 */
	public void updateIndexesGuideSettings(float optionParity, float maxPercent, float minPercent) {
		RiskGraphIndexesGuideSettings settings = settingsProvider.getSettings(RiskGraphIndexesGuideSettings.class,
				KeysFactory.ZOOM);

		settings.setMaxIndexAmount(maxPercent);
		settings.setMinIndexAmount(minPercent);
		settings.setIndexAmount(optionParity);

		settingsProvider.putSettings(settings, KeysFactory.ZOOM);
	}
}
