/*
 * Produces a ContentPadding for each model kind through RiskGraphModelFactory.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;

public interface RiskGraphPanelPaddingManager extends RiskGraphModelFactory<ContentPadding> {
}
