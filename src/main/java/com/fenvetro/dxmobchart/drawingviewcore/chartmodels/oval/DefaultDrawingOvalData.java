/*
 * Concrete data for an oval drawing; all of its storage and behavior come from
 * DefaultBiPointedDrawingData, keyed by the given DataKey.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

/**
 * Default impl of {@link DrawingOvalData}
 */
public class DefaultDrawingOvalData extends DefaultBiPointedDrawingData implements DrawingOvalData {

    public DefaultDrawingOvalData(DataKey key) {
        super(key);
    }
}
