package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;

import java.util.List;

/**
 * A class which contains visual parameters of the <code>DrawingFibonacciCirclesModel</code>
 * <code>ChartModel</code> in device dependent terms, e.g, pixels.
 * It includes base line and list of ovals (one for each circle).
 */

public class DrawingFibonacciCirclesPixelData extends SegmentDrawingPixelData {

	/**
	 * One entry per multiplier; null marks a hidden curve.
	 */
	public final List<RectangleF> ovals;
	public       boolean          filled;

	public DrawingFibonacciCirclesPixelData(List<RectangleF> ovals) {
		this.ovals = ovals;
	}

	public List<RectangleF> getOvals() {
		return ovals;
	}

	public boolean isFilled() {
		return filled;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}
}
