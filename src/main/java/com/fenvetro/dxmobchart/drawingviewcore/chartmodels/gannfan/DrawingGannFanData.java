/*
 * Marker type joining DrawingData and BiPointed over ValueTimePoint for the Gann fan; it declares
 * no members.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingGannFanData extends DrawingData, BiPointed<ValueTimePoint> {

}
