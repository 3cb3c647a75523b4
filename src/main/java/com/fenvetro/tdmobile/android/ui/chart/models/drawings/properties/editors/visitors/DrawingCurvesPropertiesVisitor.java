/*
 * Maps each kind of chart drawing adapter to the properties adapter that edits its curves, with
 * one visit overload for each type declared by DrawingPropertiesVisitor. Channel, regression
 * channel, pitchfork, Gann fan and six Fibonacci overloads build a new adapter that wraps the
 * given drawing adapter, and the remaining overloads return null. Most overrides narrow the return
 * type to CurvesDrawingPropertiesAdapter. Java allows this only because that type is a subtype of
 * DrawingPropertiesAdapter, so code holding this class directly sees the narrower type. The stored
 * Context is passed on by the Gann fan overload alone.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ArrowDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.BiPointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.CycleBracketsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciArcsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciFansDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciRetracementsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciSpiralDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeRatiosDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeSeriesDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PriceLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RectangleDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TerPointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TimeLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TrendLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesChannelPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesFibonacciExtensionsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesFibonacciPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesFibonacciTimeExtensionsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesGannFanPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesPitchforkPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesRegressionChannelPropertiesAdapter;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

/**
 * The Context is the only state, so one instance can serve any number of visits. Each overload
 * that builds an adapter creates a fresh object on every call.
 */
public class DrawingCurvesPropertiesVisitor implements DrawingPropertiesVisitor {
    /**
     * Fixed at construction and readable by callers because it is public and final. Among the
     * overloads here, only the Gann fan one reads it.
     */
    public final Context context;

    public DrawingCurvesPropertiesVisitor(Context context) {
        this.context = context;
    }

    /**
     * Keeps the interface's wider DrawingPropertiesAdapter return type, unlike the curve-specific
     * overloads, and yields null.
     */
    @Override
    public DrawingPropertiesAdapter<ArrowDrawingAdapter> visit(ArrowDrawingAdapter drawingAdapter) {
        return null;
    }

    /**
     * Java picks overloads by the argument's compile-time type. This generic one is reached when
     * that type is a BiPointedDrawingDataAdapter subtype and no more specific overload applies. It
     * yields null.
     */
    @Override
    public <T extends IDrawingModel, V extends BiPointedDrawingDataAdapter<T>> CurvesDrawingPropertiesAdapter<V> visit(V drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<CycleBracketsDrawingAdapter> visit(CycleBracketsDrawingAdapter drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciSpiralDrawingAdapter> visit(FibonacciSpiralDrawingAdapter drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciTimeSeriesDrawingAdapter> visit(FibonacciTimeSeriesDrawingAdapter drawingAdapter) {
        return null;
    }

    /**
     * Same selection rule as the BiPointed overload, here for PointedDrawingDataAdapter subtypes,
     * and it also yields null.
     */
    @Override
    public <T extends IDrawingModel, V extends PointedDrawingDataAdapter<T>> CurvesDrawingPropertiesAdapter<V> visit(V drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<PriceLevelDrawingAdapter> visit(PriceLevelDrawingAdapter drawingAdapter) {
        return null;
    }

    /**
     * Same selection rule for TerPointedDrawingDataAdapter subtypes, and it yields null.
     */
    @Override
    public <T extends IDrawingModel, V extends TerPointedDrawingDataAdapter<T>> CurvesDrawingPropertiesAdapter<V> visit(V drawingAdapter) {
        return null;
    }

    @Override
    public DrawingPropertiesAdapter<TextNoteDrawingAdapter> visit(TextNoteDrawingAdapter drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<TimeLevelDrawingAdapter> visit(TimeLevelDrawingAdapter drawingAdapter) {
        return null;
    }

    @Override
    public CurvesDrawingPropertiesAdapter<TrendLineDrawingAdapter> visit(TrendLineDrawingAdapter drawingAdapter) {
        return null;
    }

    /**
     * The model bound is RectangleDrawingModel rather than IDrawingModel, so only rectangle
     * adapters over rectangle models match. The wider return type is kept, and the result is null.
     */
    @Override
    public <T extends RectangleDrawingModel, V extends RectangleDrawingAdapter<T>> DrawingPropertiesAdapter<V> visit(V drawingAdapter) {
        return null;
    }

    /**
     * Only an argument whose static type is RegressionLineDrawingAdapter.Impl, or a subtype of it,
     * selects this overload.
     */
    @Override
    public DrawingPropertiesAdapter<RegressionLineDrawingAdapter.Impl> visit(RegressionLineDrawingAdapter.Impl drawingAdapter) {
        return null;
    }

    /**
     * Nothing is cached, so visiting the same channel twice yields two distinct
     * CurvesChannelPropertiesAdapter objects around the same drawing adapter.
     */
    @Override
    public CurvesDrawingPropertiesAdapter<ChannelDrawingAdapter> visit(ChannelDrawingAdapter drawingAdapter) {
        return new CurvesChannelPropertiesAdapter(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<RegressionChannelDrawingAdapter> visit(RegressionChannelDrawingAdapter drawingAdapter) {
        return new CurvesRegressionChannelPropertiesAdapter(drawingAdapter);
    }

    /**
     * Retracements, time ratios, arcs and fans share the generic CurvesFibonacciPropertiesAdapter.
     * The diamond lets Java infer its type argument, here FibonacciRetracementsDrawingAdapter,
     * from the argument and the declared return type.
     */
    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciRetracementsDrawingAdapter> visit(FibonacciRetracementsDrawingAdapter drawingAdapter) {
        return new CurvesFibonacciPropertiesAdapter<>(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciExtensionsDrawingAdapter> visit(FibonacciExtensionsDrawingAdapter drawingAdapter) {
        // Extensions get a dedicated adapter class instead of the shared Fibonacci one, as time
        // extensions do below.
        return new CurvesFibonacciExtensionsPropertiesAdapter(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciTimeRatiosDrawingAdapter> visit(FibonacciTimeRatiosDrawingAdapter drawingAdapter) {
        return new CurvesFibonacciPropertiesAdapter<>(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciTimeExtensionsDrawingAdapter> visit(FibonacciTimeExtensionsDrawingAdapter drawingAdapter) {
        return new CurvesFibonacciTimeExtensionsPropertiesAdapter(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciArcsDrawingAdapter> visit(FibonacciArcsDrawingAdapter drawingAdapter) {
        return new CurvesFibonacciPropertiesAdapter<>(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<FibonacciFansDrawingAdapter> visit(FibonacciFansDrawingAdapter drawingAdapter) {
        return new CurvesFibonacciPropertiesAdapter<>(drawingAdapter);
    }

    @Override
    public CurvesDrawingPropertiesAdapter<PitchforkDrawingAdapter> visit(PitchforkDrawingAdapter drawingAdapter) {
        return new CurvesPitchforkPropertiesAdapter(drawingAdapter);
    }

    /**
     * This is the only overload here that hands over the context. It is also the only
     * adapter-building overload whose declared return type stays the wider
     * DrawingPropertiesAdapter.
     */
    @Override
    public DrawingPropertiesAdapter<GannFanDrawingAdapter> visit(GannFanDrawingAdapter drawingAdapter) {
        return new CurvesGannFanPropertiesAdapter(context, drawingAdapter);
    }
}
