/*
 * Reports the index and value range of a drawing with a single point, returning null from each
 * range method until that point is set.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

/**
 * Drawing that has up to 1 point
 */
public class PointedDrawingDataSource<T extends DrawingSource & Pointed<ValueIndexPoint>>
		extends DrawingDataSource<T> {
	//General
	public PointedDrawingDataSource(T t) {
		super(t);
	}

	//Overridden methods
	@Override
	public Integer getMaxIdX() {
		// Fractional indices are widened outward: an index of 4.3 gives a max of 5 here and a min
		// of 4 from getMinIdX, so the point lies inside the range.
		return hasAllData() ? (int) Math.ceil(source.getPoint().getIndex()) : null;
	}

	@Override
	public Double getMaxValueInRange(int from, int to) {
		// from and to are ignored; the single point's value is both the minimum and the maximum.
		return hasAllData() ? source.getPoint().getValue() : null;
	}

	@Override
	public Integer getMinIdX() {
		return hasAllData() ? (int) Math.floor(source.getPoint().getIndex()) : null;
	}

	@Override
	public Double getMinValueInRange(int from, int to) {
		return hasAllData() ? source.getPoint().getValue() : null;
	}

	@Override
	public boolean hasAllData() {
		return hasData();
	}

	@Override
	public boolean hasData() {
		return super.hasData() && source.getPoint() != null;
	}
}
