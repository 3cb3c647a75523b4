/*
 * Contract for rectangle drawing data, combining general drawing data with BiPointed access typed
 * to ValueTimePoint anchors.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingRectangleData extends DrawingData, BiPointed<ValueTimePoint> {}
