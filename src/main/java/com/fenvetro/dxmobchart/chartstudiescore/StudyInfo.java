/*
 * Holds what is needed to plot one study: its DataKey, StudyId, title, linear and cloud plot
 * lists, legend rows and overlay flag. Fields are final and the lists are kept as passed in. The
 * Builder gathers the parts and takes the id and title from a RawStudy at build time.
 * StudiesContainerImpl stores these objects, StudyPlaceFinderImpl places them by the overlay flag,
 * and StudiesHelper reads their plots.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartstudiescore.plotdata.CloudPlotData;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendRowData;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

import java.util.List;
import java.util.Objects;

/**
 * Contains source information of study from {@link RawStudy},
 * that should be plotted.
 *
 */
public class StudyInfo {

    public final DataKey key;
    public final StudyId id;
    public final List<LinearPlotData> linearPlots;
    public final List<CloudPlotData> cloudPlots;
    public final String title;
    public final List<LegendRowData> legendRows;
    public final boolean overlay;

    /**
     * The fourth argument holds the linear plots and the sixth the legend rows.
     */
    public StudyInfo(DataKey key, StudyId id, String title, List<LinearPlotData> plotData, List<CloudPlotData> cloudPlots, List<LegendRowData> legend, boolean overlay) {
        this.key = key;
        this.id = id;
        this.title = title;
        this.linearPlots = plotData;
        this.cloudPlots = cloudPlots;
        this.legendRows = legend;
        this.overlay = overlay;
    }

    public DataKey getKey() {
        return key;
    }

    public StudyId getId() {
        return id;
    }

    /**
     * May be null when the Builder never set it. StudiesHelper treats null as no plots.
     */
    public List<LinearPlotData> getLinearPlots() {
        return linearPlots;
    }

    public List<CloudPlotData> getCloudPlots() {
        return cloudPlots;
    }

    public String getTitle() {
        return title;
    }

    public List<LegendRowData> getLegendRows() {
        return legendRows;
    }

    public boolean isOverlay() {
        return overlay;
    }


    /**
     * Helper class-builder for {@link StudyInfo}
     */
    public static class Builder {
        /**
         * Public, mutable fields that build() reads directly. Each with method overwrites a field
         * and returns the same builder for chaining.
         */
        public RawStudy rawStudy;
        public DataKey key;
        public List<LinearPlotData> linearPlots;
        public List<CloudPlotData> cloudPlots;
        public List<LegendRowData> legendRows;
        public boolean overlay;

        public Builder withRawStudy(RawStudy rawStudy) {
            this.rawStudy = rawStudy;
            return this;
        }

        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder withKey(DataKey key) {
            this.key = key;
            return this;
        }

        public Builder withLegend(List<LegendRowData> legendData) {
            this.legendRows = legendData;
            return this;
        }

        public Builder withLinearPlots(List<LinearPlotData> plotData) {
            this.linearPlots = plotData;
            return this;
        }

        public Builder withCloudPlots(List<CloudPlotData> plotData) {
            this.cloudPlots = plotData;
            return this;
        }

        public StudyInfo build() {
            // Legend rows, raw study and key are required. Linear and cloud plots may stay null,
            // and overlay defaults to false.
            Objects.requireNonNull(legendRows, "Legend is not set");
            Objects.requireNonNull(rawStudy, "Study id is not set");
            Objects.requireNonNull(key, "DataKey is not set");
            // The StudyId and title are read from rawStudy here, so changes to the RawStudy after
            // build do not reach this StudyInfo.
            return new StudyInfo(key, rawStudy.getStudyId(), rawStudy.getTitle(), linearPlots, cloudPlots, legendRows, overlay);
        }
    }

}
