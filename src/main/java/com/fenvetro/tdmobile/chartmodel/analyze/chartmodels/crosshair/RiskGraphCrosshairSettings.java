/*
 * Style parameters for the risk-graph crosshair: paints for the line, the fill and both texts, a
 * second line and fill paint under edit names, padding around the price label text, and the offset
 * between the crossing point and the value label. RiskGraphCrosshairPixelComputer.applySettings
 * reads the two text paints, the padding and the offset.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

public class RiskGraphCrosshairSettings implements Settings {

	public LinePaint linePaint = new LinePaint();
	public FillPaint fillPaint = new FillPaint();
	public TextPaint priceTextPaint = new TextPaint();
	public TextPaint valueTextPaint = new TextPaint();

	public LinePaint editLinePaint = new LinePaint();
	public FillPaint editFillPaint = new FillPaint();

	public Padding priceLabelTextPadding = new Padding();
	public PointCoordinates valueLabelOffset = new PointCoordinates();

	@Override
	public RiskGraphCrosshairSettings clone() throws CloneNotSupportedException {
		RiskGraphCrosshairSettings copy = (RiskGraphCrosshairSettings) super.clone();
		copy.linePaint = linePaint.clone();
		copy.fillPaint = fillPaint.clone();
		copy.priceTextPaint = priceTextPaint.clone();
		copy.valueTextPaint = valueTextPaint.clone();

		copy.editLinePaint = editLinePaint.clone();
		copy.editFillPaint = editFillPaint.clone();
		copy.priceLabelTextPadding = priceLabelTextPadding.clone();
		copy.valueLabelOffset = valueLabelOffset.clone();
		return copy;
	}

	public FillPaint getEditFillPaint() {
		return editFillPaint;
	}

	public LinePaint getEditLinePaint() {
		return editLinePaint;
	}

	public FillPaint getFillPaint() {
		return fillPaint;
	}

	public LinePaint getLinePaint() {
		return linePaint;
	}

	public Padding getPriceLabelTextPadding() {
		return priceLabelTextPadding;
	}

	public TextPaint getPriceTextPaint() {
		return priceTextPaint;
	}

	public PointCoordinates getValueLabelOffset() {
		return valueLabelOffset;
	}

	public TextPaint getValueTextPaint() {
		return valueTextPaint;
	}
}
