/*
 * Settings provider that puts the trading-entities defaults into the default settings under the
 * TradingEntitiesSettings class key. The constructor applies the density-scaled defaults straight
 * away.
 */
package com.fenvetro.dxmobchart.tradingentitiescore;

import com.fenvetro.dxmobchart.chartviewcore.core.DefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesSettings;

public class TradingEntitiesSettingProvider extends DefaultSettingsProvider {

    public TradingEntitiesSettingProvider(NativeUtils nativeUtils) {
        applyConfiguration(new TradingEntitiesConfigurationDefault(nativeUtils));
    }

    /**
     * Being final, this cannot be overridden, which keeps the constructor's call predictable. A
     * later call puts a new settings object under the same key.
     */
    public final void applyConfiguration(TradingEntitiesConfigurationDefault config) {
        getDefaultSettings().put(TradingEntitiesSettings.class, config.createTradingEntitiesSettings());
    }
}
