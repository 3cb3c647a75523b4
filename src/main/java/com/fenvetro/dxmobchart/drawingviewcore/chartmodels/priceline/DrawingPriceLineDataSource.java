/*
 * Wraps a price line source and reports the index range it spans, treating the drawing as complete
 * only once both the first point and the second index exist.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.drawingviewcore.core.PointedDrawingDataSource;

public class DrawingPriceLineDataSource extends PointedDrawingDataSource<DrawingPriceLineSource> {

    public DrawingPriceLineDataSource(DrawingPriceLineSource source) {
        super(source);
    }

    @Override
    public Integer getMaxIdX() {
        if (hasAllData()) {
            // Rounds outward: indices 3.4 and 7.2 give a max of 8 here and a min of 3 below, so
            // the whole span is covered.
            return (int) Math.ceil(Math.max(source.getPoint().getIndex(), source.getSecondIndex()));
        }
        return null;
    }

    @Override
    public Integer getMinIdX() {
        if (hasAllData()) {
            return (int) Math.floor(Math.min(source.getPoint().getIndex(), source.getSecondIndex()));
        }
        return null;
    }

    @Override
    public boolean hasAllData() {
        // The extra second index check keeps the float unboxing in getMaxIdX and getMinIdX from
        // meeting a null.
        return super.hasAllData() && source.getSecondIndex() != null;
    }
}
