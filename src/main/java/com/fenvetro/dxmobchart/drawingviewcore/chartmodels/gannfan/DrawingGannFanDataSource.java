/*
 * Data source for the Gann fan that wraps a BiPointedDrawingSource. Its only override returns
 * null, so it reports no maximum index and leaves other queries to the base class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingGannFanDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {

    public DrawingGannFanDataSource(BiPointedDrawingSource source) {
        super(source);
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }
}
