/*
 * Pitchfork drawing data with no state of its own; it only passes the key up to the three-point
 * base data and marks the result as pitchfork data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultTerPointedDrawingData;

public class DefaultDrawingPitchforkData extends DefaultTerPointedDrawingData implements DrawingPitchforkData {
	public DefaultDrawingPitchforkData(DataKey key) {
		super(key);
	}
}
