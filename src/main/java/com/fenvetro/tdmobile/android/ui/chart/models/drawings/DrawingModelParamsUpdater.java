/*
 * Copies values from a chart-side DrawingRegressionChannelModel back into regression drawing
 * transfer objects. Visiting a RegressionLineDrawingModel or RegressionChannelDrawingModel with
 * such a model as data copies the two control-point prices, and the channel visit also stores the
 * deviation. Every other model type, and failVisit, leaves the drawing untouched and returns null,
 * so callers use this visitor for its side effects and not its result. Values are converted
 * through the data source's ValueConverter, and nothing is written when it is null.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelModel;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.models.AndrewsPitchforkDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ArrowDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.CycleBracketsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciArcsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciFansDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciRetracementsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciSpiralDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeRatiosDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeSeriesDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.GannFanDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.OvalDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.PriceLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TextNoteDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TimeLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TrendlineDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.visitor.DrawingModelVisitor;

public class DrawingModelParamsUpdater implements DrawingModelVisitor.Visitor {

    @Override
    public Object failVisit(DrawingTO drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(TrendlineDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(PriceLevelDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(TimeLevelDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(TextNoteDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(ArrowDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(OvalDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(RectangleDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(ChannelDrawingModel drawing, Object data) {
        return null;
    }

    @Override
    public Object visit(RegressionLineDrawingModel drawing, Object data) {
        // Null data means there is no chart model to read from, so the drawing keeps its current
        // points.
        if (data != null) {
            // Both regression visits cast data to DrawingRegressionChannelModel, so a regression
            // line is also fed from a channel model; any other type throws ClassCastException.
            applyControlPoints(drawing, (DrawingRegressionChannelModel) data);
        }
        return null;
    }

    @Override
    public Object visit(RegressionChannelDrawingModel drawing, Object data) {
        if (data != null) {
            DrawingRegressionChannelModel channel = (DrawingRegressionChannelModel) data;
            applyControlPoints(drawing, channel);
            // The converter is fetched again because applyControlPoints does not return it; when
            // it is null, neither the points nor the deviation change.
            ValueConverter converter = channel.getDataSource().getValueConverter();
            if (converter != null) {
                // The deviation goes through convertedDeltaToRaw, the delta form, rather than the
                // convertedToRaw used for the control points, and is then wrapped as a
                // LongDecimalWide.
                drawing.setDecimalDeviation(LongDecimalWide.compose(converter.convertedDeltaToRaw(channel.getDeviation())));
            }
        }
        return null;
    }

    @Override
    public Object visit(FibonacciRetracementsDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciExtensionsDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciTimeRatiosDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciTimeSeriesDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciTimeExtensionsDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciArcsDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciFansDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(FibonacciSpiralDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(AndrewsPitchforkDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(CycleBracketsDrawingModel model, Object data) {
        return null;
    }

    @Override
    public Object visit(GannFanDrawingModel model, Object data) {
        return null;
    }

    /**
     * Sets the start and end prices of the drawing from control points 0 and 1 of the chart model,
     * so the model must hold at least two control points or get(1) throws.
     */
    public final void applyControlPoints(RegressionLineDrawingModel drawing, DrawingRegressionChannelModel data) {

        ValueConverter converter = data.getDataSource().getValueConverter();

        if (converter != null) {

            // The point is taken through change(), its value is replaced, and it is stored back
            // with setStart; only the decimal value is set, so the other fields keep whatever
            // change() returned.
            DrawingPointTO start = drawing.getStart().change();
            start.setDecimalValue(LongDecimalWide.compose(
                    converter.convertedToRaw(((ValueIndexCoordinates) data.getControlPoints().get(0)).getValue())));
            drawing.setStart(start);

            DrawingPointTO end = drawing.getEnd().change();
            // The end point mirrors the start, reading control point 1 instead of 0.
            end.setDecimalValue(LongDecimalWide.compose(
                    converter.convertedToRaw(((ValueIndexCoordinates) data.getControlPoints().get(1)).getValue())));
            drawing.setEnd(end);
        }
    }
}
