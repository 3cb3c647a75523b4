package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * Data for drawing oval
 */
public interface DrawingOvalData extends DrawingData, BiPointed<ValueTimePoint> {
}
