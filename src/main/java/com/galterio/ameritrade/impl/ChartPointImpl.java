/*
 * A chart point whose reported value depends on its series type: USER points ask the owning
 * TrefisModuleImpl for a current user value, other points return the stored value. Setters fill
 * the fields after construction.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeriesType;
import com.galterio.ameritrade.Identifier;

public class ChartPointImpl implements ChartPoint {

	public TrefisModuleImpl module;
	public Identifier pointIdentifier; 
	public ChartSeriesType type; 
	public double value;
	public String year;
	public boolean projected;

	public TrefisModuleImpl getModule() {
		return module;
	}

	@Override
	public Identifier getPointIdentifier() {
		return pointIdentifier;
	}

	public ChartSeriesType getType() {
		return type;
	}

	@Override
	public double getValue() {
		// The module is consulted only for USER points, which must have it set. A null user value
		// falls back to the stored value, e.g. stored 4.0 with no user entry returns 4.0.
		if (type == ChartSeriesType.USER && module.getUserValue(getPointIdentifier()) != null) {
			return module.getUserValue(getPointIdentifier());
		}
		
		return value;
	}

	@Override
	public String getYear() {
		return year;
	}

	@Override
	public boolean isProjected() {
		return projected;
	}

	public void setModule(TrefisModuleImpl module) {
		this.module = module;
	}

	public void setPointIdentifier(Identifier pointIdentifier) {
		this.pointIdentifier = pointIdentifier;
	}

	public void setProjected(boolean projected) {
		this.projected = projected;
	}

	public void setType(ChartSeriesType type) {
		this.type = type;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public void setYear(String year) {
		this.year = year;
	}

}
