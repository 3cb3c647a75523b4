/*
 * Adapts a chart response into a ChartDataSource by merging the main chart's timestamps with each
 * comparison chart's timestamps into one timeline. The constructor always emits the earliest
 * pending time across all series. For every slot it records the matching point's index in each
 * series, or -1. The main series' index map is shared by the main ChartData and by every study, so
 * all of them read values by timeline slot. Studies are then sorted into all, price-overlay,
 * volume-overlay and bottom lists, which the getters expose by count and index.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

public class LOChartDataSource implements ChartDataSource {

	public final ChartResponseTO chartResponse;
	
	public final List       allStudies;
	public final List       priceStudies;
	public final List       volumeStudies;
	public final List       bottomStudies;
	
	/**
	 * Null unless the timeline merge ran; it then holds one ChartComparisonData per comparison
	 * chart, in response order.
	 */
	public       List       comparisons;
	
	/**
	 * Merged timeline, ascending when each input series ascends; it stays empty when the
	 * comparison counts disagree or the main series has no timestamps.
	 */
	public final IntListTO  timestamps;
	
	/**
	 * Also null unless the timeline merge ran.
	 */
	public       ChartData  chartData;
	
	public final double     last;
	public final int        lastDirection;
	
	public LOChartDataSource(ChartLO chartLO, ChartStyle chartStyle) {
		
		chartResponse = chartLO.getChart();
		last          = chartLO.getLast();
		lastDirection = chartLO.getLastDirection();
		
		ListTO            studies      = chartResponse.getChangeRequest().getStudies();
		
		timestamps         = new IntListTO(chartResponse.getTimestamps().size());
		IntListTO dataIndices       = new IntListTO(chartResponse.getDataLength());		
		
		int comparisonCount = chartResponse.getComparisonChartsCount();
		// The merge runs only when the style expects as many comparisons as the response holds;
		// otherwise timestamps and dataIndices stay empty.
		if (chartStyle.getComparisonCount() == comparisonCount) {
			int[]        comparisonIndexes    = new int[comparisonCount];
			IntListTO[]  comparisonTimestamps = new IntListTO[comparisonCount];
			
			for (int i = 0; i < comparisonCount; i++) {
				// With no main timestamps this cursor starts past the end, so the comparison never
				// counts as pending and the loop below ends at once.
				int index = Integer.MAX_VALUE;
				if (chartResponse.getTimestamps().size() > 0) {
					int startTime = (int) chartResponse.getTimestamps().getInt(0);
					// skip comparison points earlier than the first main chart timestamp
					final IntListTO timestamps = chartResponse.getComparisonChart(i).getTimestamps();
					for (index = 0; index < timestamps.size() && timestamps.getInt(index) < startTime; index++) {
					}
				}
				comparisonIndexes[i] = index;
				comparisonTimestamps[i] = new IntListTO(chartResponse.getDataLength());
			}
			
			int idx = 0;
			// Example: main [10, 20, 30] and one comparison [5, 20, 25]; 5 is skipped, giving
			// timeline [10, 20, 25, 30], dataIndices [0, 1, -1, 2] and comparison indices [-1, 1,
			// 2, -1].
			while (true) {
				
				int time;
				boolean fail;
				if (idx < chartResponse.getTimestamps().size()) {
					time = (int) chartResponse.getTimestamps().getInt(idx);
					if (time >= Integer.MAX_VALUE) { // treat as +Infinity
						time = Integer.MAX_VALUE;
					}
					// fail true means a main point is still pending, which keeps the loop going;
					// any pending comparison point sets it too.
					fail = true;
				} else {
					time = Integer.MAX_VALUE;
					fail = false;
				}
				// pick the earliest pending timestamp among main chart and comparisons
				for (int i = 0; i < comparisonCount; i++) {
					int index = comparisonIndexes[i];
					IntListTO ts = chartResponse.getComparisonChart(i).getTimestamps();
					if (index < ts.size()) {
						if (ts.getInt(index) < time) {
							time = (int) ts.getInt(index);
						}
						fail = true;
					}
				}
					
				// no more timestamps to process. we can build our data source object.
				if (!fail) {
					break;
				}
		
				// Equal times across series collapse into one slot, because every cursor that
				// matches advances below.
				this.timestamps.addInt(time);
				// match main chart data points
				if (idx < chartResponse.getTimestamps().size() && chartResponse.getTimestamps().getInt(idx) == time) {
					// The main cursor advances only on a match, so a later main point waits for a
					// later slot.
					dataIndices.addInt(idx);
					idx++;
				} else {
					// -1 marks a slot filled only by comparison data.
					dataIndices.addInt(-1);
				}

				// match comparison data points
				for (int i = 0; i < comparisonCount; i++) {
					int index = comparisonIndexes[i];
					IntListTO ts = chartResponse.getComparisonChart(i).getTimestamps();
					if (index < ts.size() && ts.getInt(index) == time) {
						comparisonTimestamps[i].addInt(index);
						comparisonIndexes[i]++;
					} else {
						comparisonTimestamps[i].addInt(-1);
					}
				}
			}
			// dataIndices maps each timeline slot to a main-series index or -1; the studies below
			// reuse the same map.
			chartData = new ChartResponseData(chartResponse, dataIndices);
			comparisons = new ArrayList(chartStyle.getComparisonCount());		
			for (int i = 0; i < comparisonCount; i++) {
				comparisons.add(new ChartComparisonData(chartResponse.getComparisonChart(i), comparisonTimestamps[i]));
			}
		}
		

		allStudies    = new ArrayList(studies.size());
		priceStudies  = new ArrayList(studies.size());
		volumeStudies = new ArrayList(studies.size());
		bottomStudies = new ArrayList(studies.size());

		// Studies are built only when each study has a values entry; otherwise all four study
		// lists stay empty.
		if(studies.size() == chartResponse.getStudiesValues().size()) {
			for(int i = 0; i < studies.size(); i++) { 
				StudyTO studyData  = (StudyTO) studies.get(i);
				
				// When the style holds as many studies as the request, position and plots come
				// from the style by index; otherwise they are derived from the study itself.
				boolean styleApplied = studies.size() == chartStyle.getStudyCount();
				int position = styleApplied ? chartStyle.getStudyPosition(i) : getOverlayPosition(studyData);
				List   plots = styleApplied ? chartStyle.getStudyPlots(i)    : createPlots(studyData);
				
				ChartStudyData chartStudyData = new ChartStudyDataImpl(
						studyData,
						chartResponse.getStudyValuesAtStudy(i),
						position,
						plots,
						dataIndices
						);

				// Every study lands in allStudies and in exactly one of the price, volume or
				// bottom lists.
				allStudies.add(chartStudyData);
				// finally, distribute studies
				if (position == 0) {
					// studies is overlaying
					if (isVolumeStudy(chartStudyData)) {
						volumeStudies.add(chartStudyData);						
					} else {
						priceStudies.add(chartStudyData);
					}
				} else {
					bottomStudies.add(chartStudyData);
				}
			}
		}
	}
	
	/**
	 * Builds one StudyPlotDataImpl per transport plot, in the study's plot order.
	 */
	public final List createPlots(StudyTO studyData) {
		List plots = new ArrayList();
		for (int i = 0; i < studyData.getPlotsCount(); i++) {
			plots.add(new StudyPlotDataImpl(studyData.getPlot(i)));
		}		
		return plots;
	}
	
	public final int getOverlayPosition(StudyTO studyData) {
		// 0 places the study over the price pane; the constructor sends every nonzero position to
		// the bottom list.
		return studyData.isOverlaying() ? 0 : 1;
	}

	/**
	 * Overlay studies count as volume when named OpenInterest, or when any price-field parameter
	 * has the value volume; both checks ignore case.
	 */
	public final boolean isVolumeStudy(ChartStudyData studyData) {
		if("OpenInterest".equalsIgnoreCase(studyData.getName()))
			return true;
		for (int i = 0; i < studyData.getParameterCount(); i++) {
			StudyParameterTO param = studyData.getParameter(i);
			if(param.getType() == StudyParameterTO.PRICE_FIELD &&
			   "volume".equalsIgnoreCase(param.getValue()))
			{
				return true;
			}
		}
		return false;
	}
	
	// ---- ChartDataSource interface implementation ----
	public int extendedHoursCount() {
		return chartResponse.getExtendedHours().size();
	}

	public ChartAggregationPeriodEnum getAggregationPeriod() {
		return chartResponse.getChangeRequest().getAggregationPeriod();
	}

	public int getAllStudyCount() {
		return allStudies.size();
	}

	public int getBottomStudyCount() {
		return bottomStudies.size();
	}

	public ChartStudyData getBottomStudyWithIndex(int i) {
		return (ChartStudyData) bottomStudies.get(i);
	}

	public ListTO getCalendarEvents() {
		return chartResponse.getEvents();
	}

	/**
	 * Null when the comparison counts disagreed in the constructor.
	 */
	public ChartData getChartData() {
		return chartData;
	}

	/**
	 * The index must be below getComparisonsCount(); comparisons is null when the merge was
	 * skipped.
	 */
	public ChartData getComparisonDataWithIndex(int index) {
		return (ChartData) comparisons.get(index);		
	}

	public int getComparisonsCount() {
		// Reports no comparisons when the comparison count mismatched in the constructor,
		// because comparisons was never assigned.
		return comparisons == null ? 0 : comparisons.size();
	}

	public String getError() {
		return chartResponse.getError();
	}

	public LongPairTO getExtendedHour(int i) {
		return (LongPairTO) chartResponse.getExtendedHours().get(i);
	}

	public InstrumentTO getInstrument() {
		return chartResponse.getInstrument();
	}

	public double getLast() {
		return last;
	}
	
	public int getLastDirection() {
		return lastDirection;
	}

	public int getPriceStudyCount() {
		return priceStudies.size();
	}

	public ChartStudyData getPriceStudyWithIndex(int i) {
		return (ChartStudyData) priceStudies.get(i);
	}

	public ChartRangeEnum getRange() {
		return chartResponse.getChangeRequest().getRange();
	}

	public ChartStudyData getStudyWithIndex(int i) {
		return (ChartStudyData) allStudies.get(i);
	}

	public TickAggregationTO getTickAggregation() {
		return chartResponse.getChangeRequest().getTickAggregation();
	}

	/**
	 * Reads the merged timeline, which may include times that only comparisons have.
	 */
	public int getTimestamp(int i) {
		return (int) timestamps.getInt(i);
	}

	public int getVolumeStudyCount() {
		return volumeStudies.size();
	}

	public ChartStudyData getVolumeStudyWithIndex(int i) {
		return (ChartStudyData) volumeStudies.get(i);
	}

	public boolean isAggregationByTicks() {
		return chartResponse.getChangeRequest().isAggregationByTicks();
	}

	/**
	 * Checks the raw response, so it can return false while size() is 0 when the merge was
	 * skipped.
	 */
	public boolean isChartEmpty() {
		return chartResponse.getTimestamps().isEmpty();
	}

	public int size() {
		return timestamps.size();
	}

}
