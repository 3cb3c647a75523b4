/*
 * Base holder that keeps the DataKey given at construction in a final field and returns it as the
 * identity; a null key is stored without any check.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public class DefaultDrawingData implements DrawingData {

    public final DataKey dataKey;

    public DefaultDrawingData(final DataKey dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public DataKey getDataKey() {
        return dataKey;
    }
}
