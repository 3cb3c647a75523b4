/*
 * One model driver: chart series, bounds, name, unit, and methods to set, check or reset user
 * modifications keyed by Identifier.
 */
package com.galterio.ameritrade;

import java.util.List;
import java.util.Map;

public interface Driver {

	List<ChartSeries> getChartSeries();

	Identifier getDriverIdentifier();
	String getDriverOverviewLink();
	Double getMinValue();
	Double getMaxValue();
	String getName();

	String getUnit();

	boolean isUserModified();
	void resetDriverModification();
	void setDriverModification(Map<Identifier, Double> modifiedDrivers);

}
