/*
 * Produces a CoreDrawer for each model kind through RiskGraphModelFactory.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;

public interface RiskGraphNativeDrawerFactory extends RiskGraphModelFactory<CoreDrawer> {
}
