/*
 * Holds the databox appearance options read by the panel and the pixel computer: content padding,
 * minimum column width, spacing between rows, and text paint.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;

public class DataboxSettings implements Settings {
	public Padding contentPadding = new Padding();
	/**
	 * Used as a divisor when counting columns, so it must stay above zero.
	 */
	public int minColumnWidth = 100;
	public float rowsSpace;
	public TextPaint textPaint = new TextPaint();

	@Override
	public DataboxSettings clone() throws CloneNotSupportedException {
		DataboxSettings clone = (DataboxSettings) super.clone();
		// The copy gets its own padding and text paint from their clone methods; super.clone
		// copies minColumnWidth and rowsSpace.
		clone.contentPadding = contentPadding.clone();
		clone.textPaint = textPaint.clone();
		return clone;
	}

	public Padding getContentPadding() {
		return contentPadding;
	}

	public int getMinColumnWidth() {
		return minColumnWidth;
	}

	public float getRowsSpace() {
		return rowsSpace;
	}

	public TextPaint getTextPaint() {
		return textPaint;
	}

	public void setMinColumnWidth(int minColumnWidth) {
		this.minColumnWidth = minColumnWidth;
	}

	public void setRowsSpace(float rowsSpace) {
		this.rowsSpace = rowsSpace;
	}
}
