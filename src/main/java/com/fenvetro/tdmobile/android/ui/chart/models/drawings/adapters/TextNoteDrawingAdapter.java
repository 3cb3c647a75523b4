/*
 * Binds a text note drawing to the chart's text note data, exposing the model's position as the
 * adapter's single model point through getModelPoint and setModelPoint.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.TextNoteDrawingModel;

public class TextNoteDrawingAdapter extends PointedDrawingDataAdapter<TextNoteDrawingModel> implements DrawingTextNoteData {

    public TextNoteDrawingAdapter(TextNoteDrawingModel model, DataKey key) {
        super(model, key);
    }

    @Override
    public DrawingPointTO getModelPoint() {
        return getModel().getPosition();
    }

    @Override
    public void setModelPoint(DrawingPointTO point) {
        // Whatever point the caller passes becomes the position as is, including EMPTY or null.
        getModel().setPosition(point);
    }

    @Override
    public void updateSettings(DrawingSettingsManager drawingSettingsManager) {
        // Passing this, typed as TextNoteDrawingAdapter, selects the settings manager's overload
        // for text notes.
        drawingSettingsManager.updateSettings(this);
    }

    @Override
    public DrawingPropertiesAdapter<TextNoteDrawingAdapter> accept(DrawingPropertiesVisitor visitor) {
        // The return type is narrowed to DrawingPropertiesAdapter<TextNoteDrawingAdapter>, so the
        // visitor's overload for this class must return an editor typed for text notes.
        return visitor.visit(this);
    }
}
