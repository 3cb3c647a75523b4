/*
 * Holds the histogram's appearance: the bar gap and width ratio that HistogramPixelComputer reads,
 * fill and line paints for increment, decrement and neutral bars, a databox line paint, and the
 * visibility and overlay flags. clone copies the paints too, so editing one copy's paints leaves
 * the other's unchanged.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.HidableSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class HistogramSettings implements HidableSettings {

	/**
	 * Subtracted from the viewport index space before the width ratio scales it.
	 */
	public double histogramSpace;
	/**
	 * Defaults to 1, so a bar fills the whole index space minus histogramSpace.
	 */
	public float histogramWidthRatio = 1f;
	public float controlWidth;

	public FillPaint incrementHistogramPaint = new FillPaint();
	public FillPaint decrementHistogramPaint = new FillPaint();
	public FillPaint neutralHistogramPaint = new FillPaint();

	public LinePaint incrementLinePaint = new LinePaint();
	public LinePaint decrementLinePaint = new LinePaint();
	public LinePaint neutralLinePaint = new LinePaint();

	public LinePaint databoxLinePaint = new LinePaint();

	public boolean visible = true;
	public boolean overlaying;

	@Override
	public HistogramSettings clone() throws CloneNotSupportedException {
		// super.clone copies field references, so the copy would share every paint until each one
		// is replaced below.
		HistogramSettings clone = (HistogramSettings) super.clone();
		clone.incrementHistogramPaint = incrementHistogramPaint.clone();
		clone.decrementHistogramPaint = decrementHistogramPaint.clone();
		clone.neutralHistogramPaint = neutralHistogramPaint.clone();

		clone.incrementLinePaint = incrementLinePaint.clone();
		clone.decrementLinePaint = decrementLinePaint.clone();
		clone.neutralLinePaint = neutralLinePaint.clone();

		clone.databoxLinePaint = databoxLinePaint.clone();
		return clone;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isOverlaying() {
		return overlaying;
	}

	public void setOverlaying(boolean overlaying) {
		this.overlaying = overlaying;
	}

	public float getConrolWidth() {
		return controlWidth;
	}

	public void setConrolWidth(float controlWidth) {
		this.controlWidth = controlWidth;
	}

	public LinePaint getDataboxLinePaint() {
		return databoxLinePaint;
	}

	public FillPaint getDecrementHistogramPaint() {
		return decrementHistogramPaint;
	}

	public LinePaint getDecrementLinePaint() {
		return decrementLinePaint;
	}

	public double getHistogramSpace() {
		return histogramSpace;
	}

	public void setHistogramSpace(double histogramSpace) {
		this.histogramSpace = histogramSpace;
	}

	public float getHistogramWidthRatio() {
		return histogramWidthRatio;
	}

	public void setHistogramWidthRatio(float histogramWidthRatio) {
		this.histogramWidthRatio = histogramWidthRatio;
	}

	public FillPaint getIncrementHistogramPaint() {
		return incrementHistogramPaint;
	}

	public LinePaint getIncrementLinePaint() {
		return incrementLinePaint;
	}

	public FillPaint getNeutralHistogramPaint() {
		return neutralHistogramPaint;
	}

	public LinePaint getNeutralLinePaint() {
		return neutralLinePaint;
	}
}
