/*
 * Starts and cancels the chart-data and drawings subscriptions for the chart screen, turning each
 * emission into a ChartUpdates tag so one consumer can react to either source. It takes the shared
 * ChartDataProvider and RxChartContext from the application. Each request method disposes its
 * earlier subscription of that kind before subscribing again.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tosmobile.api.InstrumentTO;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class RxChartHelper {

	public final ChartDataProvider chartDataProvider;
	public final RxChartContext chartContext;

	public enum ChartUpdates {
		CHART, DRAWINGS
	}

	@Nullable
	public Disposable chartDisposable;
	@Nullable
	public Disposable drawingsDisposable;

	public RxChartHelper(Context context) {
		TDApplication applicationContext = TDApplication.get(context);
		this.chartDataProvider = applicationContext.getProvidersCache().get(ChartDataProvider.class);
		this.chartContext = applicationContext.getChartContext();
	}

	public static ChartUpdates toChartUpdate(ChartLO chartLO) {
		// Ignores the payload; every chart emission becomes CHART.
		return ChartUpdates.CHART;
	}

	public static ChartUpdates toDrawingsUpdate(Map map) {
		// Ignores the map; every drawings emission becomes DRAWINGS.
		return ChartUpdates.DRAWINGS;
	}

	public void disposeChartRequest() {
		if (chartDisposable != null) {
			chartDisposable.dispose();
			// Clearing the field makes a second call a no-op.
			chartDisposable = null;
		}
	}

	public void disposeDrawingsRequest() {
		if (drawingsDisposable != null) {
			drawingsDisposable.dispose();
			drawingsDisposable = null;
		}
	}

	@Nullable
	public InstrumentTO getInstrument() {
		return chartDataProvider.getInstrument();
	}

	public boolean isChartUpToDate() {
		return chartDataProvider.isUpToDate();
	}

	public boolean isDrawingsUpToDate() {
		return chartContext.isUpToDate();
	}

	public void requestForChart(@NonNull String symbol,
								@NonNull ChartStyle chartStyle,
								@NonNull Consumer<ChartUpdates> chartUpdatesConsumer) {
		disposeChartRequest();
		// On a symbol change the offset goes back to 0, last-candle tracking is turned on and the
		// stored crosshair is reset to 0 and NaN, so the old symbol's position is not reused.
		if (!TextUtils.equals(chartDataProvider.getSymbol(), symbol)) {
			chartDataProvider.setOffset(0);
			chartDataProvider.setTrackLastCandle(true);
			chartContext.setCrosshairTime(0);
			chartContext.setCrosshairValue(Double.NaN);
		}

		Observable<ChartUpdates> chartObservable = chartDataProvider
				.getObservable()
				.map(RxChartHelper::toChartUpdate);

		// The provider is told which symbol and style to load before the consumer subscribes.
		chartDataProvider.subscribeToChart(symbol, chartStyle);
		chartDisposable = chartObservable.subscribe(chartUpdatesConsumer);
	}

	public void requestForDrawings(@NonNull String symbol,
								   @Nullable String drawingsGuid,
								   @NonNull ChartTimeFrame chartTimeFrame,
								   @NonNull Consumer<ChartUpdates> chartUpdatesConsumer) {
		disposeDrawingsRequest();
		subscribeDrawings(symbol, drawingsGuid, chartTimeFrame, chartUpdatesConsumer);
	}

	public final void subscribeDrawings(@NonNull String symbol,
										@Nullable String drawingsGuid,
										@NonNull ChartTimeFrame chartTimeFrame,
										@NonNull Consumer<ChartUpdates> chartUpdatesConsumer) {
		drawingsDisposable = chartContext
				.openDrawingSet(symbol, drawingsGuid, chartTimeFrame)
				.map(RxChartHelper::toDrawingsUpdate)
				.subscribe(chartUpdatesConsumer);
	}
}
