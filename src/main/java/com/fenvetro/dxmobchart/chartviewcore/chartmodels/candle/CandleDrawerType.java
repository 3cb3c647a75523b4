package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

/** Contains a set of all possible drawing candles types. **/
public enum CandleDrawerType {
	/**
	 * The order here matches getAllTypes.
	 */
	BAR, JAP, LINE, AREA, HEIKIN_ASHI, CANDLE_TREND;

	/**
	 * Returns all possible drawing candles types.
	 * @return an array, which contains all types.
	 */
	public static CandleDrawerType[] getAllTypes() {
		// A new array is built on each call, so callers may change it freely.
		return new CandleDrawerType[]{BAR, JAP, LINE, AREA, HEIKIN_ASHI, CANDLE_TREND};
	}
}
