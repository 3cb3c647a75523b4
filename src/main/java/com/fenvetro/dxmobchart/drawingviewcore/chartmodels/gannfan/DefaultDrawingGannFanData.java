/*
 * Gann fan drawing data built on DefaultBiPointedDrawingData; it only forwards the data key to
 * that base class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingGannFanData extends DefaultBiPointedDrawingData implements DrawingGannFanData {

    public DefaultDrawingGannFanData(DataKey dataKey) {
        super(dataKey);
    }
}
