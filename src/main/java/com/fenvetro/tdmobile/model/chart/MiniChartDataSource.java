package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.MiniChartTickTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

/**
 * A chart source over an instrument's tick list, with fixed 10-minute/1-day settings and no
 * studies, comparisons, extended hours or events.
 */
public class MiniChartDataSource implements ChartDataSource {
	
	public final InstrumentDataTO instrumentData;
	
	public MiniChartDataSource(InstrumentDataTO instrumentData) {
		this.instrumentData = instrumentData;
	}
	
	public final MiniChartTickTO getTickAt(int index) {
		return (MiniChartTickTO) instrumentData.getTickChart().get(index);
	}

	public int extendedHoursCount() {
		// mini chart doesn't supports extended hours.
		return 0;
	}

	public ChartAggregationPeriodEnum getAggregationPeriod() {
		return ChartAggregationPeriodEnum.MIN10;
	}

	public int getAllStudyCount() {
		// mini chart doesn't supports studies.
		return 0;
	}

	public int getBottomStudyCount() {
		// mini chart doesn't supports studies.
		return 0;
	}

	public ChartStudyData getBottomStudyWithIndex(int i) {
		return null;
	}

	public ListTO getCalendarEvents() {
		// mini chart doesn't supports calendar events.
		return ListTO.EMPTY;
	}

	/**
	 * A new wrapper is built on every call, so callers that need identity should cache the result.
	 */
	public ChartData getChartData() {
		// mini chart data is built from the instrument data tick chart.
		return new TickChartData(instrumentData.getTickChart());
	}

	/**
	 * Any index is out of range because the count is always 0.
	 */
	public ChartData getComparisonDataWithIndex(int index) {
		// mini chart doesn't supports comparisons.
		throw new ArrayIndexOutOfBoundsException();
	}

	public int getComparisonsCount() {
		// mini chart doesn't supports comparisons.		
		return 0;
	}

	public String getError() {
		// mini chart binded with instrument data.
		return "";
	}

	public LongPairTO getExtendedHour(int i) {
		return null;
	}

	public InstrumentTO getInstrument() {
		return instrumentData.getInstrument();
	}

	public double getLast() {
		// mini chart does not have "last" value.
		return 0;
	}
	
	public int getLastDirection() {
		return 0;
	}

	public int getPriceStudyCount() {
		// mini chart supports no studies. 
		return 0;
	}

	public ChartStudyData getPriceStudyWithIndex(int i) {
		// mini chart does not have studies. 
		return null;
	}

	public ChartRangeEnum getRange() {
		return ChartRangeEnum.DAY1;
	}

	public ChartStudyData getStudyWithIndex(int i) {
		// mini chart does not have studies. 
		return null;
	}

	public TickAggregationTO getTickAggregation() {
		// mini chart does not have tick aggregation.
		return null;
	}

	public int getTimestamp(int i) {
		// Only the int part of the tick timestamp is kept, matching the int timestamps used by the
		// other chart source.
		return (int) getTickAt(i).getTimestamp();
	}

	public int getVolumeStudyCount() {
		// mini chart does not have studies. 
		return 0;
	}

	public ChartStudyData getVolumeStudyWithIndex(int i) {
		// mini chart does not have studies.
		return null;
	}

	public boolean isAggregationByTicks() {
		// mini chart is not aggregated by ticks.
		return false;
	}

	public boolean isChartEmpty() {
		return instrumentData.getTickChart().isEmpty();
	}

	public int size() {
		return instrumentData.getTickChart().size();
	}

}
