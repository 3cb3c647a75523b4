/*
 * Changes how a three-point source reports index and value ranges once all three pitchfork points
 * exist, comparing the first point with the middle of the other two.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.drawingviewcore.core.TerPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;

public class DrawingPitchforkDataSource extends TerPointedDrawingDataSource<TerPointedDrawingSource> {
	public DrawingPitchforkDataSource(TerPointedDrawingSource source) {
		super(source);
	}

	/**
	 * Averaged as a float, so indices 10 and 15 give 12.5.
	 */
	public final float middleIndex() {
		return (source.getSecond().getIndex() + source.getThird().getIndex()) / 2.0F;
	}

	@Override
	public Integer getMaxIdX() {
		// With a middle of 12.5, a first index of 4 drops the right bound here, and a first index
		// of 20 drops the left bound in getMinIdX.
		if (hasAllData() && source.getFirst().getIndex() < middleIndex()) {
			return null;
		}
		return super.getMaxIdX();
	}

	@Override
	public Double getMaxValueInRange(int min, int max) {
		// Once all three points exist, no value extreme is reported for any range.
		return hasAllData() ? null : super.getMaxValueInRange(min, max);
	}

	@Override
	public Integer getMinIdX() {
		if (hasAllData() && source.getFirst().getIndex() > middleIndex()) {
			return null;
		}
		return super.getMinIdX();
	}

	@Override
	public Double getMinValueInRange(int min, int max) {
		return hasAllData() ? null : super.getMinValueInRange(min, max);
	}
}
