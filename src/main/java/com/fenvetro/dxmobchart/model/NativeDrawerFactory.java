package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;

/**
 * Used to provide native view model objects.
 */
public interface NativeDrawerFactory extends ModelFactory<CoreDrawer> {

}
