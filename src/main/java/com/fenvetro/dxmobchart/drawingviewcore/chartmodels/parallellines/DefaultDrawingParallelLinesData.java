/*
 * Concrete data for a parallel-lines drawing; all storage and behavior come from
 * DefaultTerPointedDrawingData, keyed by the given DataKey, and this class only adds the
 * DrawingParallelLinesData type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultTerPointedDrawingData;

/**
 * Default implementation of {@link DrawingParallelLinesData}
 */
public class DefaultDrawingParallelLinesData
    extends DefaultTerPointedDrawingData implements DrawingParallelLinesData {

    public DefaultDrawingParallelLinesData(DataKey dataKey) {
        super(dataKey);
    }
}
