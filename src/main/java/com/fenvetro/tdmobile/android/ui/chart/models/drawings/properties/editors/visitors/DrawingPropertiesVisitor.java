/*
 * Declares a visitor contract that turns a chart drawing adapter into the properties adapter used
 * to edit it. It has one visit overload per concrete adapter type, plus generic overloads keyed on
 * BiPointed, Pointed and TerPointed data adapters and on rectangle adapters. Each return type is
 * parameterized by the adapter type passed in, so the resulting properties adapter stays tied to
 * that drawing type. Java resolves these overloads from the argument's compile-time type.
 * Implementations may narrow any return type covariantly, as the curves visitor does.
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
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

/**
 * Silences PMD's TooManyMethods rule, which the one-method-per-drawing-type layout would trip. A
 * new drawing type adds an overload here, and every non-abstract implementation must then
 * implement it.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface DrawingPropertiesVisitor {
    /**
     * The generic overloads erase to their bounds (BiPointedDrawingDataAdapter,
     * PointedDrawingDataAdapter, TerPointedDrawingDataAdapter, RectangleDrawingAdapter), and that
     * is what lets them coexist with the concrete-type methods.
     */
    DrawingPropertiesAdapter<ArrowDrawingAdapter> visit(ArrowDrawingAdapter drawingAdapter);

    <T extends IDrawingModel, V extends BiPointedDrawingDataAdapter<T>> DrawingPropertiesAdapter<V> visit(V drawingAdapter);

    DrawingPropertiesAdapter<CycleBracketsDrawingAdapter> visit(CycleBracketsDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciSpiralDrawingAdapter> visit(FibonacciSpiralDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciTimeSeriesDrawingAdapter> visit(FibonacciTimeSeriesDrawingAdapter drawingAdapter);

    <T extends IDrawingModel, V extends PointedDrawingDataAdapter<T>> DrawingPropertiesAdapter<V> visit(V drawingAdapter);

    DrawingPropertiesAdapter<PriceLevelDrawingAdapter> visit(PriceLevelDrawingAdapter drawingAdapter);

    <T extends IDrawingModel, V extends TerPointedDrawingDataAdapter<T>> DrawingPropertiesAdapter<V> visit(V drawingAdapter);

    DrawingPropertiesAdapter<TextNoteDrawingAdapter> visit(TextNoteDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<TimeLevelDrawingAdapter> visit(TimeLevelDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<TrendLineDrawingAdapter> visit(TrendLineDrawingAdapter drawingAdapter);

    <T extends RectangleDrawingModel, V extends RectangleDrawingAdapter<T>> DrawingPropertiesAdapter<V> visit(V drawingAdapter);

    /**
     * Keyed on the nested Impl type, so the argument's static type must be Impl or a subtype of
     * it.
     */
    DrawingPropertiesAdapter<RegressionLineDrawingAdapter.Impl> visit(RegressionLineDrawingAdapter.Impl drawingAdapter);

    DrawingPropertiesAdapter<ChannelDrawingAdapter> visit(ChannelDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<RegressionChannelDrawingAdapter> visit(RegressionChannelDrawingAdapter drawingAdapter);

    /**
     * An argument that fits both a concrete overload and a generic one goes to the most specific
     * applicable method. If neither is more specific, the call fails to compile as ambiguous.
     */
    DrawingPropertiesAdapter<FibonacciRetracementsDrawingAdapter> visit(FibonacciRetracementsDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciExtensionsDrawingAdapter> visit(FibonacciExtensionsDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciTimeRatiosDrawingAdapter> visit(FibonacciTimeRatiosDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciTimeExtensionsDrawingAdapter> visit(FibonacciTimeExtensionsDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciArcsDrawingAdapter> visit(FibonacciArcsDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<FibonacciFansDrawingAdapter> visit(FibonacciFansDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<PitchforkDrawingAdapter> visit(PitchforkDrawingAdapter drawingAdapter);

    DrawingPropertiesAdapter<GannFanDrawingAdapter> visit(GannFanDrawingAdapter drawingAdapter);
}
