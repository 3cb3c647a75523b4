/*
 * Holds the drawing models and chart state shared by the chart screen: settings, style, drawing
 * templates, drawing sets and per-symbol drawings, plus the view state and crosshair position. The
 * constructor hands the same settings, params and style objects to the symbol drawings model that
 * it exposes, so changes through one reference are seen by the others. openDrawingSet chains the
 * drawing-sets stream into the drawings stream of the chosen set. setSymbol pushes one symbol to
 * both models.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.ChartViewState;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.ui.chart.ChartSettingsManager;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingParamsModel;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;

public class RxChartContext {
    public boolean shouldRestoreCrossHair;

    public final RxSymbolDrawingsModel symbolDrawingsModel;
    public final RxDrawingSetsModel drawingSetsModel;
    public final RxDrawingParamsModel drawingParamsModel;
    public final ChartSettingsManager chartSettingsManager;
    public final ChartStyleModel chartStyleModel;

    public ChartViewState chartViewState = ChartViewState.EMPTY;
    /**
     * NaN and 0 mean no crosshair position is stored; RxChartHelper resets to these values when
     * the chart symbol changes.
     */
    public double crosshairValue = Double.NaN;
    public long crosshairTime = 0;

    public RxChartContext(Context context) {
        this.chartSettingsManager = new ChartSettingsManager(context);
        this.chartStyleModel = new ChartStyleModel(context, DI.getAppComponent().getFirebase());
        this.drawingParamsModel = new RxDrawingParamsModel();
        this.drawingSetsModel = new RxDrawingSetsModel("Drawings");
        // Must stay after the lines that assign the settings, params and style models, since Java
        // rejects reading a final field before it is assigned.
        this.symbolDrawingsModel = new RxSymbolDrawingsModel("Drawings", 50, chartSettingsManager, drawingParamsModel, chartStyleModel);
    }

    public ChartSettingsManager getChartSettingsManager() {
        return chartSettingsManager;
    }

    public ChartStyleModel getChartStyleModel() {
        return chartStyleModel;
    }

    public ChartViewState getChartViewState() {
        return chartViewState;
    }

    public long getCrosshairTime() {
        return crosshairTime;
    }

    public double getCrosshairValue() {
        return crosshairValue;
    }

    public DrawingParamsModel getDrawingParamsModel() {
        return drawingParamsModel;
    }

    public RxDrawingSetsModel getDrawingSetsModel() {
        return drawingSetsModel;
    }

    public RxSymbolDrawingsModel getSymbolDrawingsModel() {
        return symbolDrawingsModel;
    }

    public boolean hasDrawingsTemplates() {
        // False both when the params map is absent and when it is empty, so callers treat either
        // case as no templates loaded.
        return drawingParamsModel.getParams() != null && !drawingParamsModel.getParams().isEmpty();
    }

    public boolean isShouldRestoreCrossHair() {
        return shouldRestoreCrossHair;
    }

    public boolean isUpToDate() {
        // True only when both the drawing sets and the symbol drawings report current data.
        return drawingSetsModel.isUpToDate() && symbolDrawingsModel.isUpToDate();
    }

    @NonNull
    public Observable<Map<DrawingTypeEnum, DrawingTO>> loadDrawingsTemplates() {
        // The subject replays the last template map, so a late subscriber gets the latest value.
        return drawingParamsModel.getObservable();
    }

    @NonNull
    public Observable<Map<DataKey, List<DrawingData>>> openDrawingSet(@NonNull final String symbol,
                                                                      @Nullable final String drawingSetGuid,
                                                                      @NonNull final ChartTimeFrame timeFrame) {
        // Each emission of the sets list for the symbol opens a new drawings stream through
        // flatMap, which merges the output of all inner streams.
        return drawingSetsModel
                .getObservable(symbol)
                .flatMap(listTo -> getDrawingsSource(drawingSetGuid, symbol, timeFrame, listTo));
    }

    public void resetChartViewState() {
        this.chartViewState = ChartViewState.EMPTY;
    }

    public void setChartViewState(ChartViewState chartViewState) {
        this.chartViewState = chartViewState;
    }

    public void setCrosshairTime(long crosshairTime) {
        this.crosshairTime = crosshairTime;
    }

    public void setCrosshairValue(double crosshairValue) {
        this.crosshairValue = crosshairValue;
    }

    public void setShouldRestoreCrossHair(boolean shouldRestoreCrossHair) {
        this.shouldRestoreCrossHair = shouldRestoreCrossHair;
    }

    public void setSymbol(String symbol) {
        drawingSetsModel.setSymbol(symbol);
        symbolDrawingsModel.setSymbol(symbol);
    }

    // Falls back to the default drawing set, or to an empty guid when there is none
    public final ObservableSource<Map<DataKey, List<DrawingData>>> getDrawingsSource(@Nullable String drawingSetGuid,
                                                                                     @NonNull String symbol,
                                                                                     @NonNull ChartTimeFrame tf,
                                                                                     @NonNull ListTO<DrawingSetTO> drawingSets) {
        // Example: a null guid with a default set whose guid is G opens G; with no default set
        // either, an empty string is passed because the drawings model takes a non-null guid.
        String guid = drawingSetGuid != null ? drawingSetGuid : drawingSetsModel.getDefaultDrawingSetId();
        return symbolDrawingsModel.getObservable(symbol, guid != null ? guid : "", tf);
    }
}
