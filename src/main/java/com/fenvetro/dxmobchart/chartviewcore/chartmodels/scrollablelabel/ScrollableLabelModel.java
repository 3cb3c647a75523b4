/*
 * Base model that binds a scrollable label data source and settings to a pixel computer producing
 * ScrollableLabelPixelData, under a DataKey. Subclasses fix the generic types, and the constructor
 * hands all three arguments unchanged to ChartElementModel.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;

import javax.annotation.Nullable;

public abstract class ScrollableLabelModel<TDataSource extends ScrollableLabelDataSource,
        TSettings extends ScrollableLabelSettings>
        extends ChartElementModel<TDataSource, TSettings, ScrollableLabelPixelData, Void> {

    public ScrollableLabelModel(PixelComputer<TDataSource, TSettings, ScrollableLabelPixelData> pixelComputer,
                                TDataSource source, DataKey dataKey) {
        super(pixelComputer, source, dataKey);
    }

    /**
     * The label has no touch handling: this always returns null, which the Nullable annotation
     * permits.
     */
    @Nullable
    @Override
    public ChartTouchDetector<ScrollableLabelPixelData, Void> createChartTouchDetector() {
        return null;
    }

}
