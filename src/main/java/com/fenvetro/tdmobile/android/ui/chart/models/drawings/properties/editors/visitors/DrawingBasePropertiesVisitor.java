/*
 * Builds the property-editing adapter for a drawing by mapping each kind of drawing data adapter
 * to a new properties adapter of the matching kind. Three generic overloads cover drawings by
 * point count (one, two or three anchors) and produce the generic pointed adapters. One generic
 * overload covers rectangles, and the rest cover single concrete drawing types with a dedicated
 * adapter each. The visitor holds no state, so one instance can serve any number of calls in any
 * order. Each call wraps its target in a fresh adapter, so two calls for the same drawing give two
 * independent adapters.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors;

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
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.PointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.TerPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.ArrowPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.ChannelPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.CycleBracketsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciArcsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciExtensionsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciFansPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciRetracementsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciSpiralPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciTimeExtensionsPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciTimeRatiosPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.FibonacciTimeSeriesPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.GannFanPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.PitchforkPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.PriceLevelPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.RectanglePropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.RegressionChannelPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.RegressionLinePropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.TextNotePropertiesDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.TimeLevelPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base.TrendlinePropertiesAdapter;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

/**
 * Stateless, so it may be shared; the overload that runs is the one Java selects at compile time
 * from the static type of the argument, so passing a concrete adapter through a wider type reaches
 * a more general overload.
 */
public class DrawingBasePropertiesVisitor implements DrawingPropertiesVisitor {

    /**
     * Fallback for single-anchor drawings: V carries the model type T through to the returned
     * adapter, so callers keep the precise data-adapter type.
     */
    @Override
    public <T extends IDrawingModel, V extends PointedDrawingDataAdapter<T>> BaseDrawingPropertiesAdapter<V> visit(
        V target) {

        return new PointedDrawingPropertiesAdapter<>(target);
    }

    /**
     * Two-anchor counterpart of the pointed overload; the returned adapter is typed on the same V
     * it was given.
     */
    @Override
    public <T extends IDrawingModel, V extends BiPointedDrawingDataAdapter<T>> BaseDrawingPropertiesAdapter<V> visit(
        V target) {

        return new BiPointedDrawingPropertiesAdapter<>(target);
    }

    /**
     * Three-anchor counterpart; it offers the generic editing for drawings defined by three
     * points.
     */
    @Override
    public <T extends IDrawingModel, V extends TerPointedDrawingDataAdapter<T>> BaseDrawingPropertiesAdapter<V> visit(
        V target) {

        return new TerPointedDrawingPropertiesAdapter<>(target);
    }

    /**
     * Unlike the other overloads, this one returns the wider DrawingPropertiesAdapter type, and it
     * is bounded on RectangleDrawingModel rather than IDrawingModel.
     */
    @Override
    public <T extends RectangleDrawingModel, V extends RectangleDrawingAdapter<T>> DrawingPropertiesAdapter<V> visit(
        V target) {

        // Both type arguments are spelled out, so the new adapter is bound to the same model and
        // data-adapter types as the target.
        return new RectanglePropertiesAdapter<T, V>(target);
    }

    /**
     * From here on each overload takes one concrete data adapter and returns an adapter typed on
     * exactly that class.
     */
    @Override
    public BaseDrawingPropertiesAdapter<ArrowDrawingAdapter> visit(ArrowDrawingAdapter target) {
        return new ArrowPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<TrendLineDrawingAdapter> visit(TrendLineDrawingAdapter target) {
        // The adapter class name spells Trendline with a lower-case l, unlike the data adapter;
        // both are used as imported.
        return new TrendlinePropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<PriceLevelDrawingAdapter> visit(PriceLevelDrawingAdapter target) {
        // Price-level drawings get their own adapter instead of falling to a generic pointed one
        // when passed with this static type.
        return new PriceLevelPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<TimeLevelDrawingAdapter> visit(TimeLevelDrawingAdapter target) {
        // Time-level counterpart of the price-level overload.
        return new TimeLevelPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<ChannelDrawingAdapter> visit(ChannelDrawingAdapter target) {
        return new ChannelPropertiesAdapter(target);
    }

    /**
     * Both the parameter and the returned adapter are the nested Impl types, so a
     * RegressionLineDrawingAdapter not typed as Impl does not match this overload.
     */
    @Override
    public BaseDrawingPropertiesAdapter<RegressionLineDrawingAdapter.Impl> visit(RegressionLineDrawingAdapter.Impl target) {
        return new RegressionLinePropertiesAdapter.Impl(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<RegressionChannelDrawingAdapter> visit(RegressionChannelDrawingAdapter target) {
        // Regression channels use their own adapter, kept apart from the plain channel overload
        // above.
        return new RegressionChannelPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciRetracementsDrawingAdapter> visit(
        FibonacciRetracementsDrawingAdapter target) {

        // The Fibonacci overloads below each pair one drawing adapter with one same-named
        // properties adapter and do nothing else.
        return new FibonacciRetracementsPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciExtensionsDrawingAdapter> visit(
        FibonacciExtensionsDrawingAdapter target) {

        return new FibonacciExtensionsPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciTimeRatiosDrawingAdapter> visit(
        FibonacciTimeRatiosDrawingAdapter target) {

        return new FibonacciTimeRatiosPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciTimeSeriesDrawingAdapter> visit(
        FibonacciTimeSeriesDrawingAdapter target) {

        // Time-series drawings get an adapter separate from the time-ratio and time-extension
        // ones.
        return new FibonacciTimeSeriesPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciTimeExtensionsDrawingAdapter> visit(
        FibonacciTimeExtensionsDrawingAdapter target) {

        return new FibonacciTimeExtensionsPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciArcsDrawingAdapter> visit(FibonacciArcsDrawingAdapter target) {
        return new FibonacciArcsPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciFansDrawingAdapter> visit(FibonacciFansDrawingAdapter target) {
        return new FibonacciFansPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<FibonacciSpiralDrawingAdapter> visit(FibonacciSpiralDrawingAdapter target) {
        // The spiral adapter is constructed from its target alone, like every other adapter here.
        return new FibonacciSpiralPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<PitchforkDrawingAdapter> visit(PitchforkDrawingAdapter target) {
        return new PitchforkPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<CycleBracketsDrawingAdapter> visit(CycleBracketsDrawingAdapter target) {
        return new CycleBracketsPropertiesAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<TextNoteDrawingAdapter> visit(TextNoteDrawingAdapter target) {
        // The text-note adapter class ends in DataAdapter rather than Adapter, but it is still
        // returned as a BaseDrawingPropertiesAdapter.
        return new TextNotePropertiesDataAdapter(target);
    }

    @Override
    public BaseDrawingPropertiesAdapter<GannFanDrawingAdapter> visit(GannFanDrawingAdapter target) {
        // Last concrete mapping; any drawing type without an overload here reaches the caller only
        // through one of the generic overloads.
        return new GannFanPropertiesAdapter(target);
    }
}
