/*
 * Holds the extended-hours options: the candle width used to widen each band, the highlight flag
 * that turns band computation on or off, and the line and fill paints.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class ExtendedHoursSettings implements Settings {
	public double candleSpace;
	public boolean highLight;

	public LinePaint linePaint = new LinePaint();
	public FillPaint fillPaint = new FillPaint();

	@Override
	public ExtendedHoursSettings clone() throws CloneNotSupportedException {
		// The copy gets its own line and fill paints from their clone methods, while super.clone
		// copies candleSpace and highLight.
		ExtendedHoursSettings clone = (ExtendedHoursSettings) super.clone();
		clone.linePaint = linePaint.clone();
		clone.fillPaint = fillPaint.clone();
		return clone;
	}

	public double getCandleSpace() {
		return candleSpace;
	}

	public FillPaint getFillPaint() {
		return fillPaint;
	}

	public LinePaint getLinePaint() {
		return linePaint;
	}

	public boolean isHighLight() {
		return highLight;
	}

	public void setCandleSpace(double candleSpace) {
		this.candleSpace = candleSpace;
	}

	public void setHighLight(boolean highLight) {
		this.highLight = highLight;
	}
}
