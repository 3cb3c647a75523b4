/*
 * Common base for time axis pixel computers: it fixes the data source type to TimeAxisDataSource
 * and keeps the TimeAxisCalculator that subclasses consult when computing labels. The calculator
 * is stored only after the superclass constructor returns.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

public abstract class TimeAxisPixelComputerBase<TSettings extends Settings, TPixelData extends PixelData>
        extends PixelComputer<TimeAxisDataSource, TSettings, TPixelData> {
    /**
     * Assigned once in the constructor; TimeAxisLabelsPixelComputer reads it in
     * calculatePixelData.
     */
    protected TimeAxisCalculator timeAxisCalculator;

    public TimeAxisPixelComputerBase(TSettings settings, TimeAxisCalculator timeAxisCalculator, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
        this.timeAxisCalculator = timeAxisCalculator;
    }

}
