/*
 * Turns drawing transfer objects into chart drawing adapters by double dispatch. A caller passes a
 * model through DrawingModelVisitor with a DrawingDataKey as the data argument. The matching visit
 * builds the adapter for that model type, the shared DrawingSettingsManager applies its settings
 * to it, and the adapter comes back as an Object. failVisit returns null, so callers must handle a
 * missing adapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ArrowDrawingAdapter;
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
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.OvalDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PriceLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RectangleDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TimeLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TrendLineDrawingAdapter;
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

public class DrawingAdapterFactory implements DrawingModelVisitor.Visitor {

	/**
	 * One manager serves every adapter this factory builds; it is set once in the constructor, and
	 * each visit calls it after building the adapter, so a null manager fails there, after
	 * construction.
	 */
	public final DrawingSettingsManager settingsManager;

    @Override
	public Object failVisit(DrawingTO drawing, Object data) {
		return null;
	}

    @Override
	public Object visit(TrendlineDrawingModel drawing, Object dataKey) {
		TrendLineDrawingAdapter adapter = new TrendLineDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		// Settings are applied before returning, so the caller never receives an adapter without
		// the manager's current settings; every visit below keeps the same order.
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(PriceLevelDrawingModel drawing, Object dataKey) {
		PriceLevelDrawingAdapter adapter = new PriceLevelDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(TimeLevelDrawingModel drawing, Object dataKey) {
		TimeLevelDrawingAdapter adapter = new TimeLevelDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(TextNoteDrawingModel drawing, Object dataKey) {
		TextNoteDrawingAdapter adapter = new TextNoteDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(ArrowDrawingModel drawing, Object dataKey) {
		ArrowDrawingAdapter adapter = new ArrowDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}


    @Override
	public Object visit(OvalDrawingModel model, Object dataKey) {
		// Ovals take the same two constructor arguments as every adapter built here, model first
		// and key second.
		OvalDrawingAdapter adapter = new OvalDrawingAdapter(model, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(RectangleDrawingModel drawingTO, Object dataKey) {
		// Rectangles use the nested RectangleDrawingAdapter.Impl rather than
		// RectangleDrawingAdapter itself, so the returned object has the Impl type.
		RectangleDrawingAdapter.Impl adapter = new RectangleDrawingAdapter.Impl(drawingTO, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(ChannelDrawingModel drawing, Object dataKey) {
		// Channels use ChannelDrawingAdapter, a type distinct from the regression channel adapter
		// further down.
		ChannelDrawingAdapter adapter = new ChannelDrawingAdapter(drawing, (DrawingDataKey) dataKey);
		settingsManager.updateSettings(adapter);
		return adapter;
	}

    @Override
	public Object visit(RegressionLineDrawingModel drawing, Object dataKey) {
        // As with rectangles, regression lines get the nested Impl class, while regression
        // channels below use RegressionChannelDrawingAdapter directly.
        RegressionLineDrawingAdapter.Impl adapter = new RegressionLineDrawingAdapter.Impl(drawing, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
	}

    @Override
	public Object visit(RegressionChannelDrawingModel drawing, Object dataKey) {
        // DrawingModelParamsUpdater handles the reverse direction for this model type, writing
        // chart-side points and deviation back into it.
        RegressionChannelDrawingAdapter adapter = new RegressionChannelDrawingAdapter(drawing, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
	}

    @Override
    public Object visit(FibonacciRetracementsDrawingModel model, Object dataKey) {
        // The Fibonacci group starts here: retracements, extensions, time ratios, time series,
        // time extensions, arcs, fans and spiral each map one-to-one to the adapter of the same
        // name.
        FibonacciRetracementsDrawingAdapter adapter = new FibonacciRetracementsDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciExtensionsDrawingModel model, Object dataKey) {
        FibonacciExtensionsDrawingAdapter adapter = new FibonacciExtensionsDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciTimeRatiosDrawingModel model, Object dataKey) {
        FibonacciTimeRatiosDrawingAdapter adapter = new FibonacciTimeRatiosDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciTimeSeriesDrawingModel model, Object dataKey) {
        FibonacciTimeSeriesDrawingAdapter adapter = new FibonacciTimeSeriesDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciTimeExtensionsDrawingModel model, Object dataKey) {
        // The time-based Fibonacci models still receive a DrawingDataKey; price and time drawings
        // use the same key type.
        FibonacciTimeExtensionsDrawingAdapter adapter = new FibonacciTimeExtensionsDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciArcsDrawingModel model, Object dataKey) {
        FibonacciArcsDrawingAdapter adapter = new FibonacciArcsDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciFansDrawingModel model, Object dataKey) {
        FibonacciFansDrawingAdapter adapter = new FibonacciFansDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(FibonacciSpiralDrawingModel model, Object dataKey) {
        FibonacciSpiralDrawingAdapter adapter = new FibonacciSpiralDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(AndrewsPitchforkDrawingModel model, Object dataKey) {
        // Model and adapter names differ here: an Andrews pitchfork model is wrapped in
        // PitchforkDrawingAdapter.
        PitchforkDrawingAdapter adapter = new PitchforkDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(CycleBracketsDrawingModel model, Object dataKey) {
        // Cycle brackets and the Gann fan that follows close the list of model types this factory
        // supports; each of them returns a non-null adapter.
        CycleBracketsDrawingAdapter adapter = new CycleBracketsDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    @Override
    public Object visit(GannFanDrawingModel model, Object dataKey) {
        GannFanDrawingAdapter adapter = new GannFanDrawingAdapter(model, (DrawingDataKey) dataKey);
        settingsManager.updateSettings(adapter);
        return adapter;
    }

    /**
     * The factory keeps no per-drawing state, so the result of each visit depends only on the
     * model, the key and this manager.
     */
    public DrawingAdapterFactory(DrawingSettingsManager cSettingsManager) {
		this.settingsManager = cSettingsManager;
	}
}
