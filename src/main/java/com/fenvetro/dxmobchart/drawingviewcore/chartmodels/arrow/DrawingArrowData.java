/*
 * Types arrow data as drawing data whose points are value-time points, with no members of its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

public interface DrawingArrowData extends DrawingData, Pointed<ValueTimePoint> {
}
