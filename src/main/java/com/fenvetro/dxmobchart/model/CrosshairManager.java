/*
 * Tracks the crosshair across the main chart, the volume histogram and study panels, and supplies
 * the text for its labels and databox. onUpdatePosition maps a screen point to a panel and
 * reverses it through that panel's camera into a value and a candle index. It stores the raw value
 * and that candle's time in the shared ExtendedCrosshairData. The two lazily created inner helpers
 * read that same state: DataboxDataSource formats the candle and the time and value labels, and
 * LayoutDataProvider returns the x-axis viewport and the current panel's viewport. The panels,
 * candle source, converter and study lists must be set before position updates arrive.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanelListener;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.TimeAxisCachingCalculator;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.crosshair.CrosshairData;
import com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData;
import com.fenvetro.dxmobchart.model.crosshair.IndexSource;
import com.fenvetro.dxmobchart.model.localization.Localize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public class CrosshairManager implements CrosshairPanelListener, IndexSource {

    public final ExtendedCrosshairData crosshairData = new ExtendedCrosshairData();

    public ElementPanel<?> mainYAxisPanel;
    public ElementPanel<?> xAxisPanel;
    public ElementPanel<?> histogramYAxisPanel;

    /**
     * Reused buffer refilled by updateDataboxValues; it holds either six entries in the order of
     * titles or none.
     */
    public final List<String> databoxValues = new ArrayList<>();

    public ChartCandleSource candleSource;
    public TimeIndexConverter timeIndexConverter;
    /**
     * Starts as the pass-through converter; on the main chart, crosshair values are stored raw and
     * converted only for display.
     */
    public ValueConverter valueConverter = ValueConverter.TRANSPARENT_VALUE_CONVERTER;

    public CrosshairDataSource crosshairDataSource;
    public CrosshairLayoutDataProvider layoutDataProvider;

    public final ValueFormatter priceFormatter;
    public final ValueFormatter volumeFormatter;
    public final ValueFormatter valueFormatter;
    /**
     * Kept index-aligned with studyInfos by setStudies, so panel i belongs to study i.
     */
    public final List<ElementPanel<?>> studyPanels = new ArrayList<>();

    public final List<StudyInfo> studyInfos = new ArrayList<>();

    public final List<String> titles;

    public Boolean crosshairVisible;

    public final Calendar calendar;

    public CrosshairManager(ValueFormatter priceFormatter, ValueFormatter volumeFormatter,
                            ValueFormatter valueFormatter, TimeZone timeZone, Boolean crosshairVisible) {
        this.priceFormatter = priceFormatter;
        this.volumeFormatter = volumeFormatter;
        this.valueFormatter = valueFormatter;
        this.crosshairVisible = crosshairVisible;
        calendar = Calendar.getInstance(timeZone);
        // Six databox titles, each with a built-in fallback, in the same order updateDataboxValues
        // fills the values.
        titles = Arrays.asList(
                Localize.getString("dxmobchart_open", "Open:"),
                Localize.getString("dxmobchart_high", "High:"),
                Localize.getString("dxmobchart_low", "Low:"),
                Localize.getString("dxmobchart_close", "Close:"),
                Localize.getString("dxmobchart_range", "Range:"),
                Localize.getString("dxmobchart_volume", "Volume:"));
    }

    public Boolean crosshairVisible() {
        return crosshairVisible;
    }

    public CrosshairData getCrosshairData() {
        return crosshairData;
    }

    public CrosshairDataSource getCrosshairDataSource() {
        // Created on first use and reused afterwards, so every caller gets one source backed by
        // this manager's state.
        if (crosshairDataSource == null) {
            crosshairDataSource = new DataboxDataSource();
        }
        return crosshairDataSource;
    }

    public ElementPanel<?> getHistogramYAxisPanel() {
        return histogramYAxisPanel;
    }

    @Override
    public float getIndex() {
        // Returns NaN while the converter is not valid; otherwise returns the fractional index of
        // the stored crosshair time.
        return timeIndexConverter.isValid() ? timeIndexConverter.timeToIndex(crosshairData.getTime()) : Float.NaN;
    }

    public CrosshairLayoutDataProvider getLayoutDataProvider() {
        if (layoutDataProvider == null) {
            layoutDataProvider = new LayoutDataProvider();
        }
        return layoutDataProvider;
    }

    public ElementPanel<?> getMainYAxisPanel() {
        return mainYAxisPanel;
    }

    public ValueConverter getValueConverter() {
        return valueConverter;
    }

    public ElementPanel<?> getXAxisPanel() {
        return xAxisPanel;
    }

    private class DataboxDataSource extends CrosshairDataSource {
        @Override
        public List<String> getDataboxTitles() {
            return titles;
        }

        @Override
        public List<String> getDataboxValues() {
            // Values are recomputed on every call, so they follow the current crosshair time.
            updateDataboxValues();
            return databoxValues;
        }

        @Override
        public float getIndex() {
            return CrosshairManager.this.getIndex();
        }

        @Override
        public String getTimeLabelText() {
            // The label interval is the gap in seconds to the nearest neighbouring candle. For
            // example, at index 5 with a candle 60000 ms before the crosshair time and one 120000
            // ms after it, the minimum is 60000 and the interval is 60. With a single candle
            // neither side is measured, both distances stay at Long.MAX_VALUE and the interval
            // becomes 0.
            int index = Math.round(getIndex());
            long distToLeft = Long.MAX_VALUE;
            long distToRight = Long.MAX_VALUE;

            if (index > 0) {
                distToLeft = crosshairData.getTime() - timeIndexConverter.indexToTime(index - 1);
            }
            if (index < candleSource.getSize() - 1) {
                distToRight = timeIndexConverter.indexToTime(index + 1) - crosshairData.getTime();
            }

            long dist = Math.min(distToLeft, distToRight);
            int interval = dist == Long.MAX_VALUE ? 0 : (int)(dist / 1000);
            calendar.setTimeInMillis(crosshairData.getTime());

            return TimeAxisCachingCalculator.buildShortLabelText(calendar, interval);
        }

        @Override
        public double getValue() {
            // Only main-chart values pass through the value converter, and if conversion yields
            // NaN the stored raw value is returned instead.
            if (crosshairData.isOnMainChart()) {
                double rawToConverted = valueConverter.rawToConverted(crosshairData.getValue());
                if (!Double.isNaN(rawToConverted)) {
                    return rawToConverted;
                }
            }
            return crosshairData.getValue();
        }

        @Override
        public String getValueLabelText() {
            return valueFormatter.format(crosshairData.getValue());
        }

        @Override
        public boolean hasData() {
            // Also requires a valid time-index converter, which the index and time label rely on.
            return super.hasData() && timeIndexConverter.isValid();
        }

        @Override
        public boolean isCrosshairOnMainChart() {
            return crosshairData.isOnMainChart();
        }
    }

    private class LayoutDataProvider implements CrosshairLayoutDataProvider {
        @Override
        public Viewport getXAxisViewport() {
            xAxisPanel.updateCamera();
            return xAxisPanel.getViewport();
        }

        @Override
        public Viewport getYAxisViewport() {
            // Uses the same panel choice as the crosshair position, so the y viewport belongs to
            // whichever panel holds the crosshair.
            ElementPanel<?> targetPanel = findCurrentPanel();
            targetPanel.updateCamera();
            return targetPanel.getViewport();
        }
    }

    /**
     * @return current panel
     */
    @Nonnull
    public final ElementPanel<?> findCurrentPanel() {
        // Falls back to the main panel when the stored study index no longer fits the panel list,
        // for example when setStudies shrinks the list from three panels to one while index 2 was
        // stored. The crosshair data is reset in that case, so this lookup can change state.
        ElementPanel<?> targetPanel;
        if (crosshairData.isOnMainChart()) {
            targetPanel = mainYAxisPanel;
        } else if (crosshairData.isOnVolumeChart()) {
            targetPanel = histogramYAxisPanel;
        } else {
            int bottomIndex = crosshairData.getBottomStudyIndex();
            if (bottomIndex < studyPanels.size()) {
                targetPanel = studyPanels.get(bottomIndex);
            } else {
                crosshairData.reset();
                targetPanel = mainYAxisPanel;
            }
        }
        return targetPanel;
    }

    public final void setTimeFromIndex(float index) {
        // Rounds and clamps the index into the candle range: with 5 candles, 7.6 becomes 8 and
        // then 4, and -0.4 becomes 0. With no candles, the time is left unchanged.
        if (candleSource.getSize() > 0) {
            index = Math.min(Math.max(Math.round(index), 0), candleSource.getSize() - 1);
            crosshairData.setTime(timeIndexConverter.indexToTime((int)index));
        }
    }

    public final void updateDataboxValues() {
        databoxValues.clear();
        // The crosshair time is mapped back to the nearest candle index. If the crosshair is off
        // the main chart, no candle source is set, or the index falls outside the candles, the
        // list stays empty.
        int candleIdx = Math.round(timeIndexConverter.timeToIndex(crosshairData.getTime()));
        if (crosshairData.isOnMainChart() && candleSource != null && candleIdx >= 0 && candleIdx < candleSource.getSize()) {
            double max = candleSource.getMax(candleIdx);
            double min = candleSource.getMin(candleIdx);
            databoxValues.add(priceFormatter.format(candleSource.getOpen(candleIdx)));
            databoxValues.add(priceFormatter.format(max));
            databoxValues.add(priceFormatter.format(min));
            databoxValues.add(priceFormatter.format(candleSource.getClose(candleIdx)));
            // The fifth value is the candle's range, high minus low, formatted as a price.
            databoxValues.add(priceFormatter.format(max - min));
            databoxValues.add(volumeFormatter.format(candleSource.getVolume(candleIdx)));
        }
    }

    @Override
    public void onUpdatePosition(CrosshairPanel source, float screenX, float screenY) {
        // choose panel from screen position
        if (mainYAxisPanel.isInsideLayout(screenX, screenY)) {
            crosshairData.setOnMainChart();
        } else if (histogramYAxisPanel != null && histogramYAxisPanel.isInsideLayout(screenX, screenY)) {
            crosshairData.setOnVolumeChart();
        } else {
            // move the crosshair on other panels related to studies
            boolean isPanelFound = false;
            // When several study panels contain the point, the last one in the list wins because
            // the loop does not stop early.
            for (int i = 0; i < studyPanels.size(); i++) {
                if (studyPanels.get(i).isInsideLayout(screenX, screenY)) {
                    crosshairData.setBottomStudy(i, studyInfos.get(i).getId());
                    isPanelFound = true;
                }
            }

            // pointer went left of or above the volume panel: move to the main chart
            if (crosshairData.isOnVolumeChart() &&
                    (screenX < histogramYAxisPanel.getLeftX() || screenY < histogramYAxisPanel.getTopY())) {
                crosshairData.setOnMainChart();
            } else if (!crosshairData.isOnMainChart() && !crosshairData.isOnVolumeChart()) {
                // pointer went left of or above the current study panel: step to the panel before it
                int bottomIdx = crosshairData.getBottomStudyIndex();
                ElementPanel<?> currentStudyPanel =  studyPanels.get(bottomIdx);
                // Stepping back happens only when no study panel contains the point. From the
                // first study, the crosshair goes to the volume panel if there is one, otherwise
                // to the main chart.
                if (!isPanelFound && (screenX < currentStudyPanel.getLeftX() || screenY < currentStudyPanel.getTopY())) {
                    if (bottomIdx == 0) {
                        if (histogramYAxisPanel != null) {
                            crosshairData.setOnVolumeChart();
                        } else {
                            crosshairData.setOnMainChart();
                        }
                    } else {
                        bottomIdx--;
                        crosshairData.setBottomStudy(bottomIdx, studyInfos.get(bottomIdx).getId());
                    }
                }
            }
        }

        // Resolves the final panel, which may reset the crosshair data, then refreshes its camera
        // before reversing the screen point into a value and a fractional index.
        ElementPanel<?> targetPanel = findCurrentPanel();
        targetPanel.updateCamera();
        ValueIndexCoordinates valueAndIndex = targetPanel.reverseCompute(screenX, screenY);

        // Main-chart values are converted back to raw, so stored values are raw and getValue
        // converts them again for display.
        crosshairData.setValue(crosshairData.isOnMainChart() ?
            valueConverter.convertedToRaw(valueAndIndex.getValue()) :
            valueAndIndex.getValue());
        // The index is rounded and clamped to a candle, so when candles exist the stored time is
        // that of an existing candle.
        setTimeFromIndex(valueAndIndex.getIndex());
    }

    public void resetCrosshairPosition() {
        crosshairData.reset();
    }

    /**
     * The converter and candle source are used together in index and databox lookups, so they are
     * replaced as a pair.
     */
    public void setCandleSourceWithConverter(ChartCandleSource candleSource, TimeIndexConverter timeIndexConverter) {
        this.timeIndexConverter = timeIndexConverter;
        this.candleSource = candleSource;
    }

    public void setCrosshairVisibility(Boolean visibility) {
        this.crosshairVisible = visibility;
    }

    public void setHistogramYAxisPanel(ElementPanel<?> histogramYAxisPanel) {
        this.histogramYAxisPanel = histogramYAxisPanel;
    }

    public void setMainYAxisPanel(ElementPanel<?> mainYAxisPanel) {
        this.mainYAxisPanel = mainYAxisPanel;
    }

    /**
     * Replaces both lists, keeping study i paired with panel i, then lets the crosshair data
     * adjust its bottom-study selection to the new studies.
     */
    public void setStudies(List<StudyInfo> studies, List<ElementPanel<?>> panels) {
        studyInfos.clear();
        studyInfos.addAll(studies);
        studyPanels.clear();
        studyPanels.addAll(panels);
        crosshairData.updateWithBottomStudies(studies);
    }

    public void setTimeZone(TimeZone timeZone) {
        // Changes the zone of the shared calendar that the time label is built from.
        calendar.setTimeZone(timeZone);
    }

    public void setValueConverter(@Nonnull ValueConverter valueConverter) {
        this.valueConverter = valueConverter;
    }

    public void setXAxisPanel(ElementPanel<?> xAxisPanel) {
        this.xAxisPanel = xAxisPanel;
    }
}
