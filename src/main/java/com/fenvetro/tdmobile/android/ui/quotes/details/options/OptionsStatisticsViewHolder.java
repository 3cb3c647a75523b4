/*
 * Shows four statistics (implied volatility, IV percentile, VWAP, HV percentile) fed by the
 * OptionStatisticsProvider from the application's providers cache. subscribe picks the contract.
 * Updates reach the views only between performResume, which registers chartsListener, and
 * performPause, which removes it. On each change the listener takes the first instrument of the
 * quotes-and-charts response and writes the formatted values. An empty instrument list leaves the
 * previous text in place.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionStatisticsProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class OptionsStatisticsViewHolder {

	public final TextView impliedVolText;
	public final TextView impliedVolPercentileText;
	public final TextView vwapText;
	public final TextView hvPercentileText;

	public final OptionStatisticsProvider statisticsProvider;

	public OptionsStatisticsViewHolder(View view) {
		impliedVolText = view.findViewById(R.id.impl_vol);
		impliedVolPercentileText = view.findViewById(R.id.impl_vol_percentile);
		vwapText = view.findViewById(R.id.vwap);
		hvPercentileText = view.findViewById(R.id.hv_percentile);
		statisticsProvider = TDApplication.get(view.getContext()).getProvidersCache()
				.get(OptionStatisticsProvider.class);
	}

	public final LiveObjectListener chartsListener = new LiveObjectListenerTemplate() {
		@Override
		public void dataChanged(LiveObject liveObject) {
			// This assumes the provider only notifies with a QuotesChartsLO; any other live object
			// would fail the cast.
			QuotesChartsLO quotesChartsLO = (QuotesChartsLO) liveObject;
			QuotesChartsResponseTO data = quotesChartsLO.getQuotesNCharts();
			if (!data.getInstrumentsData().isEmpty()) {
				updateStatistics(data.getInstrumentDataAt(0));
			}
		}
	};

	public final void updateStatistics(InstrumentDataTO data) {
		EnumToDecimalMapTO<TOSDecimalFieldEnum> values = data.getValues();
		// VWAP is formatted with a precision argument of 0, and the other three with 2.
		setFormattedValue(impliedVolText, values.getLongDecimal(TOSDecimalFieldEnum.VOLATILITY_INDEX), 2);
		setFormattedValue(impliedVolPercentileText, values.getLongDecimal(TOSDecimalFieldEnum.PERCENTILE_IV), 2);
		setFormattedValue(vwapText, values.getLongDecimal(TOSDecimalFieldEnum.VWAP), 0);
		setFormattedValue(hvPercentileText, values.getLongDecimal(TOSDecimalFieldEnum.PERCENTILE_HV), 2);
	}

	/**
	 * FormatHelper handles the long-decimal value, including any special value, so this only
	 * forwards the precision argument.
	 */
	public final void setFormattedValue(TextView textView, long value, int maxDigits) {
		textView.setText(FormatHelper.formatLongDecimalNumber(value, maxDigits));
	}

	public void subscribe(String contract) {
		statisticsProvider.subscribe(contract);
	}

	public void performResume() {
		statisticsProvider.addListener(chartsListener);
	}

	public void performPause() {
		statisticsProvider.removeListener(chartsListener);
	}
}
