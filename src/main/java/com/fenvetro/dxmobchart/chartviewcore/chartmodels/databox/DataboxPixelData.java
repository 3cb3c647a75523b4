/*
 * Holds the layout a databox draw reads: the item list, the top-left origin, the vertical step
 * between rows, and the column count with the horizontal step between columns.
 * DataboxPixelComputer fills all of it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.List;

public class DataboxPixelData extends PixelData {
	/**
	 * Final, so the computer updates its coordinates in place instead of replacing it.
	 */
	public final PointCoordinates origin = new PointCoordinates();
	public float rowStep;
	public List<ColoredString> items;
	public int columnCount;
	public float columnStep;

	public int getColumnCount() {
		return columnCount;
	}

	public float getColumnStep() {
		return columnStep;
	}

	public List<ColoredString> getItems() {
		return items;
	}

	public PointCoordinates getOrigin() {
		return origin;
	}

	public float getRowStep() {
		return rowStep;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setColumnStep(float columnStep) {
		this.columnStep = columnStep;
	}

	public void setItems(List<ColoredString> items) {
		this.items = items;
	}

	public void setRowStep(float rowStep) {
		this.rowStep = rowStep;
	}
}
