/*
 * Adapts an Andrews pitchfork model to the chart's three-point drawing contract. The first, second
 * and third points map onto the model's start, middle and end points. Getters and setters hand the
 * model's point objects through as they are. Property editing and settings go through overloads
 * picked by this class's static type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.AndrewsPitchforkDrawingModel;

/**
 * Drawing is based on {@link AndrewsPitchforkDrawingModel}
 */
public class PitchforkDrawingAdapter extends TerPointedDrawingDataAdapter<AndrewsPitchforkDrawingModel> implements DrawingPitchforkData {

    public PitchforkDrawingAdapter(AndrewsPitchforkDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * Here `this` is statically typed as the pitchfork adapter, so the visitor's pitchfork
     * overload is selected.
     */
    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<AndrewsPitchforkDrawingModel>> accept
        (DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public DrawingPointTO getModelFirstPoint() {
        return getModel().getStart();
    }

    /**
     * The second point is the model's middle point; reordering these mappings would swap which
     * handle moves which model point.
     */
    @Override
    public DrawingPointTO getModelSecondPoint() {
        return getModel().getMiddle();
    }

    @Override
    public DrawingPointTO getModelThirdPoint() {
        return getModel().getEnd();
    }

    @Override
    public void setModelFirstPoint(DrawingPointTO point) {
        getModel().setStart(point);
    }

    @Override
    public void setModelSecondPoint(DrawingPointTO point) {
        getModel().setMiddle(point);
    }

    @Override
    public void setModelThirdPoint(DrawingPointTO point) {
        getModel().setEnd(point);
    }

    /**
     * Selects the pitchfork overload of the settings manager.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
