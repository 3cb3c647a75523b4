/*
 * Output of the crosshair pixel pass: the vertical price line, the price label with its background
 * box, and the value label. A null field means that part is not shown;
 * RiskGraphCrosshairPixelComputer sets priceLine and valueLabel to null when they are hidden.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.helpers.Structs;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;

public class RiskGraphCrosshairPixelData extends PixelData {

	public Label priceLabel;
	public SegmentCoordinates priceLine;
	public TextLine valueLabel;

	public void setPriceLabel(Label priceLabel) {
		this.priceLabel = priceLabel;
	}

	public void setPriceLine(SegmentCoordinates priceLine) {
		this.priceLine = priceLine;
	}

	public void setValueLabel(TextLine valueLabel) {
		this.valueLabel = valueLabel;
	}

	/**
	 * The float overloads hand the current object and new values to Structs.updateOrCreate and
	 * keep whatever it returns; the object overloads assign directly, and they are how a part is
	 * cleared.
	 */
	public void setPriceLabel(float textLeft, float textTop, String text,
					   float backLeft, float backTop, float backRight, float backBottom) {
		priceLabel = Structs.updateOrCreate(priceLabel, textLeft, textTop, text,
				backLeft, backTop, backRight, backBottom);
	}

	public void setPriceLine(float startX, float startY, float endX, float endY) {
		priceLine = Structs.updateOrCreate(priceLine, startX, startY, endX, endY);
	}

	public void setValueLabel(float left, float top, String text) {
		valueLabel = Structs.updateOrCreate(valueLabel, left, top, text);
	}

	public Label getPriceLabel() {
		return priceLabel;
	}

	public SegmentCoordinates getPriceLine() {
		return priceLine;
	}

	public TextLine getValueLabel() {
		return valueLabel;
	}
}
