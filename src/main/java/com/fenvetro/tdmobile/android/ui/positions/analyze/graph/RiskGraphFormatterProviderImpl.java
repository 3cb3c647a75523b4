/*
 * Supplies the risk graph with two price formatters and two value formatters, each created once
 * and returned by its getter. setFractionalType updates only the two price formatters; the value
 * formatters do not depend on it.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.format.PriceValueFormatter;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphFormatterProvider;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class RiskGraphFormatterProviderImpl implements RiskGraphFormatterProvider {

	public static final int MIN_PRECISION = 0;
	public static final int MAX_PRECISION = 2;

	public final ValueFormatter generalValueFormatter = new GeneralValueFormatter();
	public final ValueFormatter shortValueFormatter = new ShortValueFormatter();
	/**
	 * The general and short price formatters differ only in their first constructor argument:
	 * MAX_PRECISION (2) for general, MIN_PRECISION (0) for short.
	 */
	public final PriceValueFormatter generalPriceFormatter = new PriceValueFormatter(MAX_PRECISION, MAX_PRECISION);
	public final PriceValueFormatter shortPriceFormatter = new PriceValueFormatter(MIN_PRECISION, MAX_PRECISION);

	@Override
	public ValueFormatter getGeneralPriceFormatter() {
		return generalPriceFormatter;
	}

	@Override
	public ValueFormatter getGeneralValueFormatter() {
		return generalValueFormatter;
	}

	@Override
	public ValueFormatter getShortPriceFormatter() {
		return shortPriceFormatter;
	}

	@Override
	public ValueFormatter getShortValueFormatter() {
		return shortValueFormatter;
	}

	public void setFractionalType(FractionalTypeEnum fractionalType) {
		generalPriceFormatter.setFractionalType(fractionalType);
		shortPriceFormatter.setFractionalType(fractionalType);
	}

	public static class GeneralValueFormatter implements ValueFormatter {

		public GeneralValueFormatter() {}

		/**
		 * The delimiter argument is ignored, so both overloads produce the same text.
		 */
		@Override
		public String format(double value, double delimiter) {
			return format(value);
		}

		/**
		 * Composes the value with MAX_PRECISION as the last argument and formats it with 0 as the
		 * second argument. ShortValueFormatter instead uses the one-argument compose and passes
		 * 60.
		 */
		@Override
		public String format(double value) {
			return FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(value, 0, MAX_PRECISION), 0);
		}
	}

	public static class ShortValueFormatter implements ValueFormatter {

		public ShortValueFormatter() {}

		/**
		 * Ignores the delimiter, the same as GeneralValueFormatter.
		 */
		@Override
		public String format(double value, double delimiter) {
			return format(value);
		}

		@Override
		public String format(double value) {
			return FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(value), 60);
		}
	}
}
