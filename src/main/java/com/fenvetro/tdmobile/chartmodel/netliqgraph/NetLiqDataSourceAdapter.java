/*
 * Presents a NetLiqGraphSource as a candle data source so that candle-based panels can plot it.
 * Balance, cash-event and time queries go straight to the wrapped source, and its size is reported
 * as the candle count and the index span.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleDataSource;

import java.util.List;

public class NetLiqDataSourceAdapter extends CandleDataSource implements NetLiqGraphSource{

	public final NetLiqGraphSource source;

	public NetLiqDataSourceAdapter(NetLiqGraphSource source) {
		this.source = source;
	}

	@Override
	public double getBalance(int index) {
		return source.getBalance(index);
	}

	@Override
	public double getDeposit(int index) {
		return source.getDeposit(index);
	}

	@Override
	public double getWithdraw(int index) {
		return source.getWithdraw(index);
	}

	@Override
	public List<Integer> getCashEventIndices() {
		return source.getCashEventIndices();
	}

	@Override
	public long getAggregationPeriod() {
		return source.getAggregationPeriod();
	}

	@Override
	public boolean isDiscrete() {
		return source.isDiscrete();
	}

	@Override
	public long getTime(int idX) {
		return source.getTime(idX);
	}

	@Override
	public int getCandlesCount() {
		return source.getSize();
	}

	/**
	 * All four price getters return the balance, so each index has one price and its min equals
	 * its max.
	 */
	@Override
	public double getCandleMinPip(int idX) {
		return getBalance(idX);
	}

	@Override
	public double getCandleMaxPip(int idX) {
		return getBalance(idX);
	}

	@Override
	public double getCandleOpenPip(int idX) {
		return getBalance(idX);
	}

	@Override
	public double getCandleClosePip(int idX) {
		return getBalance(idX);
	}

	@Override
	public boolean hasData() {
		return source.getSize() != 0;
	}

	@Override
	public Integer getMinIdX() {
		return 0;
	}

	/**
	 * For an empty source this returns -1. hasData is false in that case, and expandRangeToData in
	 * the charting model skips sources without data.
	 */
	@Override
	public Integer getMaxIdX() {
		return source.getSize() - 1;
	}

	@Override
	public int getSize() {
		return source.getSize();
	}

}
