/*
 * Combines the general data source contract with per-index timestamps for time axis elements.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public interface TimeAxisDataSource extends DataSource, TimestampDataSource { }
