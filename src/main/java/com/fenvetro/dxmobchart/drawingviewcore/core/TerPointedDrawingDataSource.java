/*
 * Reports the index and value range spanned by a drawing's three points. Every range method
 * returns null until all three are set, even though hasData already holds once one point exists.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

import static java.lang.Math.max;
import static java.lang.Math.min;

/**
 * Drawing that has up to 3 points
 */
public class TerPointedDrawingDataSource<T extends DrawingSource & TerPointed<ValueIndexPoint>>
		extends DrawingDataSource<T> {
	//General
	public TerPointedDrawingDataSource(T t) {
		super(t);
	}

	//Overridden methods
	@Override
	public Integer getMaxIdX() {
		if (hasAllData()) {
			// Example: indices 2.5, 7.2 and 4 give ceil(7.2) = 8 here and floor(2.5) = 2 from
			// getMinIdX.
			return (int) Math.ceil(max(max(
					source.getFirst().getIndex(),
					source.getSecond().getIndex()),
					source.getThird().getIndex())
			);
		} else {
			return null;
		}
	}

	@Override
	public Double getMaxValueInRange(int from, int to) {
		if (hasAllData()) {
			// from and to are ignored; the range always covers all three values, e.g. 10, 30 and
			// 20 give 30 here and 10 from getMinValueInRange.
			return max(max(
					source.getFirst().getValue(),
					source.getSecond().getValue()),
					source.getThird().getValue()
			);
		} else {
			return null;
		}
	}

	@Override
	public Integer getMinIdX() {
		if (hasAllData()) {
			return (int) Math.floor(min(min(
					source.getFirst().getIndex(),
					source.getSecond().getIndex()),
					source.getThird().getIndex())
			);
		} else {
			return null;
		}
	}

	@Override
	public Double getMinValueInRange(int from, int to) {
		if (hasAllData()) {
			return min(min(
					source.getFirst().getValue(),
					source.getSecond().getValue()),
					source.getThird().getValue()
			);
		} else {
			return null;
		}
	}

	@Override
	public boolean hasAllData() {
		// Unlike hasData, this does not consult super.hasData.
		return source.getFirst() != null && source.getSecond() != null && source.getThird() != null;
	}

	@Override
	public boolean hasData() {
		// super.hasData() must hold, and at least one of the three points must be set.
		return super.hasData() && (source.getFirst() != null || source.getSecond() != null || source.getThird() != null);
	}
}
