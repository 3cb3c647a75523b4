/*
 * Base for every drawing adapter: it holds the wrapped drawing model and the chart's DataKey, and
 * gives subclasses a typed view of the model. Properties-editor dispatch and settings updates are
 * left to each drawing type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public abstract class DrawingDataAdapter<T extends IDrawingModel> implements DrawingData {
    /**
     * Kept as IDrawingModel; getModel casts it back to T, which holds because the constructor only
     * accepts a T.
     */
    public final IDrawingModel model;
    public DataKey dataKey;

    public DrawingDataAdapter(T model, DataKey dataKey) {
        this.model = model;
        this.dataKey = dataKey;
    }
    
    @Override
	public DataKey getDataKey() {
        return dataKey;
    }

    @SuppressWarnings("unchecked")
    public T getModel() {
        return (T) this.model;
    }

    public void resetDrawing() {
        // Resets the guid and point list on the model's DrawingTO; the channel and cycle bracket
        // adapters call this first, then clear their own fields.
        model.getDrawingTO().setGuid("");
        model.getDrawingTO().setPoints(ListTO.emptyList());
	}

	public void setDataKey(DataKey value) {
        dataKey = value;
    }

    public abstract DrawingPropertiesAdapter<? extends DrawingDataAdapter<T>> accept(DrawingPropertiesVisitor visitor);

    public abstract void updateSettings(DrawingSettingsManager settingsManager);
}
