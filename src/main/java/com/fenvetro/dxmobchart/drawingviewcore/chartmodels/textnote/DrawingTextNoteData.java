package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

/**
 * The interface for the drawing text note data.
 */
public interface DrawingTextNoteData extends DrawingData, Pointed<ValueTimePoint> {
}
