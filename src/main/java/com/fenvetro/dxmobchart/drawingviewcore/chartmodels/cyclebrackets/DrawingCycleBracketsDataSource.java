/*
 * Data source for cycle brackets that judges completeness from the source. hasData also requires a
 * start index on top of the base check, and hasAllData requires both the start index and the
 * period.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;

public class DrawingCycleBracketsDataSource extends DrawingDataSource<DrawingCycleBracketsSource> {

    public DrawingCycleBracketsDataSource(DrawingCycleBracketsSource source) {
        super(source);
    }

    @Override
    public boolean hasAllData() {
        return source.getStartIndex() != null && source.getPeriod() != null;
    }

    @Override
    public boolean hasData() {
        return super.hasData() && source.getStartIndex() != null;
    }
}
