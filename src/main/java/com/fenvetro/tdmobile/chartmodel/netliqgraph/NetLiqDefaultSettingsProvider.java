/*
 * Adds net-liquidation defaults for transfer markers and the crosshair to the core default
 * settings, sized by screen density.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings;

import java.util.Map;

public class NetLiqDefaultSettingsProvider extends CoreDefaultSettingsProvider {

	public NetLiqDefaultSettingsProvider(NativeUtils nativeUtils) {
		super(nativeUtils);
		applyConfiguration(new NetLiqGraphConfigurationDefault(nativeUtils));
	}
	
	/**
	 * Stores each object in the default settings map keyed by its settings class, replacing any
	 * entry already under that key. The constructor calls it after the base constructor has run.
	 */
	public final void applyConfiguration(NetLiqGraphConfigurationDefault configuration) {
		Map settings = getDefaultSettings();
		settings.put(NetLiqTransfersSettings.class, configuration.createTransfersSettings());
		settings.put(NetLiqCrosshairSettings.class, configuration.createCrosshairSettings());
	}

}
