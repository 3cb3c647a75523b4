/*
 * A model driver bean whose modification calls are forwarded to the owning TrefisModuleImpl with
 * this driver's identifier, so module must be set before isUserModified, setDriverModification or
 * resetDriverModification. Descriptive fields are filled by setters. The chart series list
 * supplies the TREFIS series that resetDriverModification passes on.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverImpl implements Driver {

	public TrefisModuleImpl module;
	public Identifier driverIdentifier;
	public String name;
	public String unit;
	public List chartSeries;
	public Double minValue;
	public Double maxValue;

	/**
	 * Returns the first TREFIS series in list order, or null when there is none; chartSeries must
	 * not be null here.
	 */
	public final ChartSeries findTrefisSeries() {
		for (ChartSeries chartSeries : getChartSeries()) {
			if (chartSeries.getType() == ChartSeriesType.TREFIS) {
				return chartSeries;
			}
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ChartSeries> getChartSeries() {
		return chartSeries;
	}

	@Override
	public Identifier getDriverIdentifier() {
		return driverIdentifier;
	}

	@Override
	public String getDriverOverviewLink() {
		// The driver's code is appended to a fixed endpoint, so driverIdentifier must be an
		// IdentifierImpl.
		return "http://www.finance-models.example/api/partner/text/driver/" + ((IdentifierImpl) driverIdentifier).getCode();
	}

	/**
	 * Bounds are boxed and stay null until their setters run.
	 */
	@Override
	public Double getMaxValue() {
		return maxValue;
	}

	@Override
	public Double getMinValue() {
		return minValue;
	}


	public TrefisModuleImpl getModule() {
		return module;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public boolean isUserModified() {
		return module.isModified(driverIdentifier);
	}

	@Override
	public void resetDriverModification() {
		ChartSeries trefisSeries = findTrefisSeries();
		// With no TREFIS series, an empty list is passed instead of null, so the module always
		// receives a list.
		module.resetDriverModification(getDriverIdentifier(), trefisSeries == null ? new ArrayList(0) : trefisSeries.getChartData());
	}

	public void setChartSeries(List<ChartSeries> chartSeries) {
		this.chartSeries = chartSeries;
	}

	public void setDriverIdentifier(Identifier driverIdentifier) {
		this.driverIdentifier = driverIdentifier;
	}

	@Override
	public void setDriverModification(Map<Identifier, Double> modifiedDrivers) {
		module.setDriverModification(getDriverIdentifier(), modifiedDrivers);
	}

	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public void setModule(TrefisModuleImpl module) {
		this.module = module;
	}

	public void setName(String name) {
		this.name = name;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}

}
