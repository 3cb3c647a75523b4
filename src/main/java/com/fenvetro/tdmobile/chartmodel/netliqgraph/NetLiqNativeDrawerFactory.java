/*
 * Fixes the model factory's result type to CoreDrawer, so every overload returns a drawer.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;

public interface NetLiqNativeDrawerFactory extends NetLiqModelFactory<CoreDrawer>
{
}
