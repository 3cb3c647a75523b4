package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;

/**
 * Settings for drawings that draw curves and can be filled by one of many colors
 */
public class FilledCurvesSettings extends CurvesSettings {
	/**
	 * Must be non-null with no null elements when clone is called, since clone copies every
	 * element.
	 */
	public FillPaint[] fillPaints;
	public boolean filled;

	@Override
	public FilledCurvesSettings clone() throws CloneNotSupportedException {
		FilledCurvesSettings clone = (FilledCurvesSettings) super.clone();
		// Array clone is shallow; the loop below replaces each element with its own copy.
		clone.fillPaints = fillPaints.clone();
		// deep copy of every paint
		for (int i = 0; i < clone.fillPaints.length; i++) {
			clone.fillPaints[i] = fillPaints[i].clone();
		}
		return clone;
	}

	public FillPaint[] getFillPaints() {
		return fillPaints;
	}

	public boolean isFilled() {
		return filled;
	}

	public void setFillPaints(FillPaint[] fillPaints) {
		this.fillPaints = fillPaints;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}
}
