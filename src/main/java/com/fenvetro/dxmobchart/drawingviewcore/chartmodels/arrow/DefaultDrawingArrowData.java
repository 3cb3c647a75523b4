/*
 * Default arrow data that reuses the pointed drawing data base as is, passing its DataKey straight
 * to the superclass and adding nothing else.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultPointedDrawingData;

public class DefaultDrawingArrowData extends DefaultPointedDrawingData implements DrawingArrowData {

    public DefaultDrawingArrowData(DataKey dataKey) {
        super(dataKey);
    }

}
