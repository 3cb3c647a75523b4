/*
 * Computes the time axis labels for the visible part of the data. It clamps the viewport's control
 * indexes to the source's id range, asks the calculator for labels across that range, and converts
 * each label's index to an x pixel position. The label list in the pixel data is replaced on every
 * call, and the text origin is set to the viewport's content top.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisPixelComputerBase;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

import java.util.List;

public class TimeAxisLabelsPixelComputer extends TimeAxisPixelComputerBase<TimeAxisSettings, TimeAxisLabelsPixelData> {
    public int labelWidthPx;

    public TimeAxisLabelsPixelComputer(TimeAxisSettings settings, TimeAxisCalculator timeAxisCalculator,
                                       TextMeasurerFactory measurerFactory) {
        super(settings, timeAxisCalculator, measurerFactory);
    }

    /**
     * Only the label width is cached; calculatePixelData passes it to the calculator.
     */
    @Override
    public void applySettings() {
        labelWidthPx = getSettings().getLabelWidthPx();
    }

    @Override
    public TimeAxisLabelsPixelData createPixelData() {
        return new TimeAxisLabelsPixelData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, TimeAxisLabelsPixelData pixelData) {
        DataSource dataSource = getDataSource();
        // The left bound truncates while the right bound rounds to nearest: control indexes 3.7
        // and 10.6 give 3 and 11, each then clipped to the source's range.
        int minId = Math.max((int) viewport.getLeftControlIndex(), dataSource.getMinIdX());
        int maxId = Math.min(Math.round(viewport.getRightControlIndex()), dataSource.getMaxIdX());
        // An empty range, such as a viewport scrolled past the data, leaves no labels and skips
        // the text origin update.
        if (minId > maxId) {
            pixelData.getTimeAxisLabels().clear();
            return;
        }

        int indexSpace = (int) Math.round(viewport.getIndexSpace());

        List<TimeAxisLabel> timeAxisLabels = timeAxisCalculator.getLabels(minId, maxId, indexSpace, labelWidthPx);
        // Clearing and then adding replaces the contents while keeping the same list instance.
        pixelData.getTimeAxisLabels().clear();
        pixelData.getTimeAxisLabels().addAll(timeAxisLabels);
        for (TimeAxisLabel timeAxisLabel : pixelData.getTimeAxisLabels()) {
            timeAxisLabel.setXPos(viewport.getXByIndex(timeAxisLabel.getIndex()));
        }
        pixelData.setTextOriginY(viewport.getContentTop());
    }
}
