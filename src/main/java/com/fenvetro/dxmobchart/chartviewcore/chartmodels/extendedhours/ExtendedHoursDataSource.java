/*
 * Converts extended-hours intervals, given by a subclass as pairs of start and end times, into
 * fractional chart indexes through a TimeIndexConverter that must be set before any query. A
 * position outside the list maps to index 0. The overall index range runs from the first
 * interval's start to the last interval's end. hasData depends only on the converter being valid,
 * and value-range queries return null.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;

import java.util.List;

import javax.annotation.Nullable;

public abstract class ExtendedHoursDataSource implements DataSource {
	public TimeIndexConverter timeIndexConverter;

	public float getEndIndex(int index) {
		List<LongPair> hours = getExtendedHours();
		// A position outside the list gives 0 instead of throwing.
		return isIndexValid(hours, index) ? timeIndexConverter.timeToIndex(hours.get(index).getSecond()) : 0f;
	}

	public float getStartIndex(int index) {
		List<LongPair> hours = getExtendedHours();
		return isIndexValid(hours, index) ? timeIndexConverter.timeToIndex(hours.get(index).getFirst()) : 0f;
	}

	public final boolean isIndexValid(List hours, int index) {
		return index > -1 && index < hours.size();
	}

	public abstract List<LongPair> getExtendedHours();

	public float getIndexForTime(long time) {
		return timeIndexConverter.timeToIndex(time);
	}

	public abstract int getExtendedHoursCount();

	@Nullable
	@Override
	public Double getMaxValueInRange(int minIdX, int maxIdX) {
		return null;
	}

	@Nullable
	@Override
	public Integer getMinIdX() {
		List<LongPair> hours = getExtendedHours();
		if (hasData() && !hours.isEmpty()) {
			// The cast truncates the fractional index toward zero; the same holds for getMaxIdX.
			return (int) timeIndexConverter.timeToIndex(hours.get(0).getFirst());
		} else {
			return null;
		}
	}

	@Nullable
	@Override
	public Integer getMaxIdX() {
		if (hasData()) {
			List<LongPair> hours = getExtendedHours();
			if (hours.isEmpty()) {
				return null;
			}
			return (int) timeIndexConverter.timeToIndex(hours.get(hours.size() - 1).getSecond());
		} else {
			return null;
		}
	}

	@Override
	public boolean hasData() {
		return timeIndexConverter.isValid();
	}

	@Nullable
	@Override
	public Double getMinValueInRange(int minIdX, int maxIdX) {
		return null;
	}

	public void setTimeIndexConverter(TimeIndexConverter timeIndexConverter) {
		this.timeIndexConverter = timeIndexConverter;
	}
}
