/*
 * Marker type tagging three-point drawing data as a pitchfork, with no members.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointedDrawingData;

public interface DrawingPitchforkData extends TerPointedDrawingData {
}
