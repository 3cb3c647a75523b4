/*
 * Describes a regression channel's source: its start and end bar indices (boxed, so possibly
 * absent), the price type and regression mode. Setters let either end be moved.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

public interface DrawingRegressionChannelSource extends DrawingSource {
    Integer getStartIndex();
    Integer getEndIndex();
    DrawingRegressionPriceType getPriceType();
    DrawingRegressionMode getRegressionMode();
    void setStartIndex(Integer newIndex);
    void setEndIndex(Integer newIndex);
}
