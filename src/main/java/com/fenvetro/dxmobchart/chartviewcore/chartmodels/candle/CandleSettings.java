/*
 * Mutable settings for drawing candles: spacing, control width, drawer type and the fill and line
 * paints for area, increment, decrement and neutral candles. Getters hand out the live paint
 * objects, so changes made through them alter these settings. clone gives an independent copy
 * whose paints are cloned one by one.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

/** Represents drawing candles settings. **/
public class CandleSettings implements Settings {

	/**
	 * Defaults to 0 until set. The pixel computer subtracts it from the index space to size the
	 * candle offsets.
	 */
	public double candleSpace;
	/**
	 * Defaults to 0. The pixel computer sets the offsets to NaN when the index space is below this
	 * width.
	 */
	public float controlWidth;

	public CandleDrawerType drawerType = CandleDrawerType.JAP;

	public FillPaint areaFillPaint = new FillPaint();
	public FillPaint incrementFillPaint = new FillPaint();
	public FillPaint decrementFillPaint = new FillPaint();
	public FillPaint neutralFillPaint = new FillPaint();

	public LinePaint incrementLinePaint = new LinePaint();
	public LinePaint decrementLinePaint = new LinePaint();
	public LinePaint neutralLinePaint = new LinePaint();

	/**
	 * Deep clones all candle settings.
	 * Returns a cloned instance of {@link CandleSettings}.
	 * @return a clone.
	 */
	@Override
	public CandleSettings clone() throws CloneNotSupportedException {
		// super.clone copies the primitive and enum fields but shares the paint objects, so each
		// paint field is then replaced. Without that, editing a paint on the clone would also
		// change the original.
		final CandleSettings candleSettings = (CandleSettings) super.clone();
		candleSettings.areaFillPaint = this.areaFillPaint.clone();
		candleSettings.incrementFillPaint = this.incrementFillPaint.clone();
		candleSettings.decrementFillPaint = this.decrementFillPaint.clone();
		candleSettings.neutralFillPaint = this.neutralFillPaint.clone();
		candleSettings.incrementLinePaint = this.incrementLinePaint.clone();
		candleSettings.decrementLinePaint = this.decrementLinePaint.clone();
		candleSettings.neutralLinePaint = this.neutralLinePaint.clone();

		return candleSettings;
	}

	public FillPaint getAreaFillPaint() {
		return this.areaFillPaint;
	}

	public double getCandleSpace() {
		return this.candleSpace;
	}

	public float getControlWidth() {
		return this.controlWidth;
	}

	public FillPaint getDecrementFillPaint() {
		return this.decrementFillPaint;
	}

	public LinePaint getDecrementLinePaint() {
		return this.decrementLinePaint;
	}

	public CandleDrawerType getDrawerType() {
		return this.drawerType;
	}

	public FillPaint getIncrementFillPaint() {
		return this.incrementFillPaint;
	}

	public LinePaint getIncrementLinePaint() {
		return this.incrementLinePaint;
	}

	public FillPaint getNeutralFillPaint() {
		return this.neutralFillPaint;
	}

	public LinePaint getNeutralLinePaint() {
		return this.neutralLinePaint;
	}

	public void setCandleSpace(final double space) {
		this.candleSpace = space;
	}

	public void setControlWidth(final float controlWidth) {
		this.controlWidth = controlWidth;
	}

	public void setDrawerType(final CandleDrawerType drawerType) {
		this.drawerType = drawerType;
	}

}
