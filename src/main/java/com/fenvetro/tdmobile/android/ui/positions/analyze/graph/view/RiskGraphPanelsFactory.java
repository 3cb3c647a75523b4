/*
 * Chooses the Android panel class for each element panel. Price slice data keys get a
 * RiskGraphPriceSlicePanel, the crosshair key gets a RiskGraphCrosshairPanel, and every other key
 * falls back to the base factory.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.core.panels.AndroidNativePanelFactory;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceDataKey;

public class RiskGraphPanelsFactory extends AndroidNativePanelFactory {

    public RiskGraphPanelsFactory(NativeUtils nativeUtils) {
        super(nativeUtils);
    }

    @Override
    public AndroidPanel<?> createNativeElementPanel(ElementPanel<?> elementPanel) {
        // This is a type test, so every PriceSliceDataKey instance matches.
        if (elementPanel.getDataKey() instanceof PriceSliceDataKey) {
            return new RiskGraphPriceSlicePanel((ElementPanel) elementPanel, this, getNativeUtils());
        } else if (elementPanel.getDataKey() == KeysFactory.CROSSHAIR) {
            return new RiskGraphCrosshairPanel((ElementPanel) elementPanel, this, getNativeUtils());
        } else {
            return super.createNativeElementPanel(elementPanel);
        }
    }

}
