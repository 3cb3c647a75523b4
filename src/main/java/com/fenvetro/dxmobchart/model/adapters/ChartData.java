/*
 * A mutable bundle that carries the main candle container, the comparison containers, the studies
 * and the extended-hours holder as one unit. Each field is public and also has a plain getter and
 * setter. Nothing is set at construction, so every field stays null until it is assigned. No
 * setter checks or copies what it receives.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.model.ConvertableDataContainer;

import java.util.List;

public class ChartData {
    public ExtendedHoursHolder extendedHoursHolder;

    /**
     * Holds the reference it is given; the list is not copied, so later changes by the owner show
     * through here.
     */
    public List<ConvertableDataContainer<? extends ChartCandleSource>> comparisonContainers;
    public StudiesContainer studies;
    /**
     * The main series. Its bound is MainChartCandleSource rather than the ChartCandleSource used
     * for comparisons, which adds the high, low and last values that the marker adapters read.
     */
    public ConvertableDataContainer<? extends MainChartCandleSource> candleContainer;

    public ConvertableDataContainer<? extends MainChartCandleSource> getCandleContainer() {
        return candleContainer;
    }

    public List<ConvertableDataContainer<? extends ChartCandleSource>> getComparisonContainers() {
        return comparisonContainers;
    }

    public ExtendedHoursHolder getExtendedHoursHolder() {
        return extendedHoursHolder;
    }

    public StudiesContainer getStudies() {
        return studies;
    }

    public void setCandleContainer(ConvertableDataContainer<? extends MainChartCandleSource> candleContainer) {
        this.candleContainer = candleContainer;
    }

    public void setComparisonContainers(List<ConvertableDataContainer<? extends ChartCandleSource>> comparisonContainers) {
        this.comparisonContainers = comparisonContainers;
    }

    public void setExtendedHoursHolder(ExtendedHoursHolder extendedHoursHolder) {
        this.extendedHoursHolder = extendedHoursHolder;
    }

    public void setStudies(StudiesContainer studies) {
        this.studies = studies;
    }
}
