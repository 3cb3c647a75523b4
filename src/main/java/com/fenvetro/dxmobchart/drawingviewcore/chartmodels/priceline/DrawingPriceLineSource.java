package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

/**
 * Price line in index space: one value-index point plus a second index that takes the same value.
 */
public interface DrawingPriceLineSource extends DrawingSource, Pointed<ValueIndexPoint> {
    /**
     * @return index of second control point, or null if not set
     */
    Float getSecondIndex();

    /**
     * @param secondIndex index of second control point, or null
     */
    void setSecondIndex(Float secondIndex);
}
