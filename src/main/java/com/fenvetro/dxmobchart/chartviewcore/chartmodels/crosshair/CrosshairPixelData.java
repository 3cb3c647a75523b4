/*
 * Holds the computed geometry and texts for one crosshair pass: the price and time line ends, the
 * databox plate and its rows, the value label with its plus box and arrow direction, and the time
 * label. CrosshairPixelComputer writes it on every computation. The label rectangles are final and
 * are filled in place. The databox rectangle and lists may be null, which means hidden.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

import java.util.List;

import javax.annotation.Nonnull;

public class CrosshairPixelData extends PixelData {

	public float priceLineStartX;
	public float priceLineEndX;
	/**
	 * When all three price line fields are NaN, the price line is hidden.
	 */
	public float priceLineY;

	public float timeLineStartY;
	public float timeLineEndY;
	public float timeLineX;

	/**
	 * Null while the databox is hidden; otherwise an instance owned by this object and filled by
	 * setDataboxPlateRect.
	 */
	public RectangleF databoxPlateRect;
	public List<String> databoxTitles;
	public List<String> databoxValues;
	/**
	 * Vertical distance between databox rows, equal to one measured text line height.
	 */
	public float databoxLineStep;
	/**
	 * Where the values column starts relative to the titles: the widest title plus the text
	 * padding.
	 */
	public float databoxValuesOffset;

	/**
	 * The computer fills these rectangles through their getters instead of replacing them.
	 */
	public final RectangleF valueLabelRect = new RectangleF();
	public final RectangleF valueLabelPlusBoxRect = new RectangleF();
	public String valueLabelText;
	public boolean valueLabelHighlighted;
	public boolean crosshairOnMainChart;
	/**
	 * Starts as NONE; becomes UP or DOWN when the label is clamped at the content top or bottom.
	 */
	public VerticalDirection valueLabelArrowDirection = VerticalDirection.NONE;

	public String timeLabelText;
	public final RectangleF timeLabelRect = new RectangleF();

	public float getDataboxLineStep() {
		return databoxLineStep;
	}

	public RectangleF getDataboxPlateRect() {
		return databoxPlateRect;
	}

	public List<String> getDataboxTitles() {
		return databoxTitles;
	}

	public List<String> getDataboxValues() {
		return databoxValues;
	}

	public float getDataboxValuesOffset() {
		return databoxValuesOffset;
	}

	public float getPriceLineEndX() {
		return priceLineEndX;
	}

	public float getPriceLineStartX() {
		return priceLineStartX;
	}

	public float getPriceLineY() {
		return priceLineY;
	}

	public RectangleF getTimeLabelRect() {
		return timeLabelRect;
	}

	public String getTimeLabelText() {
		return timeLabelText;
	}

	public float getTimeLineEndY() {
		return timeLineEndY;
	}

	public float getTimeLineStartY() {
		return timeLineStartY;
	}

	public float getTimeLineX() {
		return timeLineX;
	}

	public VerticalDirection getValueLabelArrowDirection() {
		return valueLabelArrowDirection;
	}

	public RectangleF getValueLabelPlusBoxRect() {
		return valueLabelPlusBoxRect;
	}

	public RectangleF getValueLabelRect() {
		return valueLabelRect;
	}

	public String getValueLabelText() {
		return valueLabelText;
	}

	public boolean isCrosshairOnMainChart() {
		return crosshairOnMainChart;
	}

	public boolean isValueLabelHighlighted() {
		return valueLabelHighlighted;
	}

	public void setCrosshairOnMainChart(boolean onMainChart) {
		this.crosshairOnMainChart = onMainChart;
	}

	public void setDataboxLineStep(float databoxLineStep) {
		this.databoxLineStep = databoxLineStep;
	}

	public void setDataboxPlateRect(RectangleF databoxPlateRect) {

		// Null clears the plate. Otherwise the values go into a lazily created instance held here,
		// so the caller's rectangle is never stored and can be reused.
		if (databoxPlateRect == null) {

			this.databoxPlateRect = null;

		} else {

			if (this.databoxPlateRect == null) {
				this.databoxPlateRect = new RectangleF();
			}

			this.databoxPlateRect.set(databoxPlateRect);
		}
	}

	public void setDataboxTitles(List<String> databoxTitles) {
		this.databoxTitles = databoxTitles;
	}

	public void setDataboxValues(List<String> databoxValue) {
		this.databoxValues = databoxValue;
	}

	public void setDataboxValuesOffset(float databoxValuesOffset) {
		this.databoxValuesOffset = databoxValuesOffset;
	}

	public void setPriceLineCoordinates(float priceLineStartX, float priceLineEndX, float priceLineY) {

		this.priceLineStartX = priceLineStartX;
		this.priceLineEndX = priceLineEndX;
		this.priceLineY = priceLineY;
	}

	public void setTimeLabelText(String valueLabelText) {
		this.timeLabelText = valueLabelText;
	}

	public void setTimeLineCoordinates(float timeLineStartY, float timeLineEndY, float timeLineX) {

		this.timeLineStartY = timeLineStartY;
		this.timeLineEndY = timeLineEndY;
		this.timeLineX = timeLineX;
	}

	public void setValueLabelArrowDirection(@Nonnull VerticalDirection valueLabelArrowDirection) {
		this.valueLabelArrowDirection = valueLabelArrowDirection;
	}

	public void setValueLabelHighlighted(boolean overlapping) {
		this.valueLabelHighlighted = overlapping;
	}

	public void setValueLabelText(String valueLabelText) {
		this.valueLabelText = valueLabelText;
	}

}
