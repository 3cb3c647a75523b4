/*
 * Holds the crosshair's paints, paddings, sizes and plus-box resource names, with separate
 * done-mode and edit-mode variants. CrosshairPixelComputer copies the sizes and paddings and
 * builds text measurers from the databox paint and the done-mode label paint. The other values are
 * reached through the getters. clone() gives the copy its own clone of each paint and padding
 * object, while the floats and resource names are copied by the shallow super.clone().
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;

public class CrosshairSettings implements Settings {

	/**
	 * Line paints for the two modes, plus the paint for control points.
	 */
	public LinePaint doneModeLinePaint = new LinePaint();
	public LinePaint editModeLinePaint = new LinePaint();
	public LinePaint controlPointPaint = new LinePaint();

	/**
	 * Label text paints; only the done-mode one is used to measure label sizes.
	 */
	public TextPaint labelTextPaintDoneMode = new TextPaint();
	public TextPaint labelTextPaintEditMode = new TextPaint();

	/**
	 * Its measured text sets the databox width, row step and height.
	 */
	public TextPaint databoxTextPaint = new TextPaint();
	public FillPaint databoxPlatePaint = new FillPaint();

	/**
	 * Fill and outline paints for the label plates, one pair per mode.
	 */
	public FillPaint labelPlatePaintDoneMode = new FillPaint();
	public LinePaint labelPlateOutlinePaintDoneMode = new LinePaint();

	public FillPaint labelPlatePaintEditMode = new FillPaint();
	public LinePaint labelPlateOutlinePaintEditMode = new LinePaint();

	/**
	 * Resource names for the plus-box image: enabled or disabled, in done or edit mode.
	 */
	public String plusBoxEnabledDoneModeResourceName;
	public String plusBoxEnabledEditModeResourceName;
	public String plusBoxDisabledDoneModeResourceName;
	public String plusBoxDisabledEditModeResourceName;

	/**
	 * Surrounds the value label text and sets both the label height and its width.
	 */
	public Padding valueLabelTextPadding = new Padding();
	/**
	 * Spaces the square plus box inside the value label, and so decides its side length.
	 */
	public Padding valueLabelPlusBoxPadding = new Padding();
	/**
	 * Surrounds the time label text on all four sides.
	 */
	public Padding timeLabelTextPadding = new Padding();

	/**
	 * Half of this width is added to the databox offset, so the plate clears the crosshair line.
	 */
	public float linesWidth;
	public float controlPointRadius;
	/**
	 * Gap between the crosshair lines and the nearest databox edge.
	 */
	public float databoxPlateOffset;
	public float databoxCornerRadius;
	public float labelPlateArrowCornerRadius;
	public float labelPlateOutlineCornerRadius;
	/**
	 * Used both as the databox's outer padding and as the gap between the title and value columns.
	 */
	public float databoxTextPadding;
	/**
	 * Sets the margin inside which the price line is shown and how far the value label is kept
	 * from the content edges.
	 */
	public float valueLabelArrowHeight;

	@Override
	public CrosshairSettings clone() throws CloneNotSupportedException {

		// The lines after this replace each shared mutable reference with its own clone.
		CrosshairSettings clone = (CrosshairSettings) super.clone();

		clone.editModeLinePaint = editModeLinePaint.clone();
		clone.doneModeLinePaint = doneModeLinePaint.clone();

		clone.controlPointPaint = controlPointPaint.clone();

		clone.databoxTextPaint = databoxTextPaint.clone();
		clone.databoxPlatePaint = databoxPlatePaint.clone();

		clone.labelTextPaintDoneMode = labelTextPaintDoneMode.clone();
		clone.labelTextPaintEditMode = labelTextPaintEditMode.clone();

		clone.labelPlatePaintDoneMode = labelPlatePaintDoneMode.clone();
		clone.labelPlateOutlinePaintDoneMode = labelPlateOutlinePaintDoneMode.clone();

		clone.labelPlatePaintEditMode = labelPlatePaintEditMode.clone();
		clone.labelPlateOutlinePaintEditMode = labelPlateOutlinePaintEditMode.clone();

		clone.valueLabelTextPadding = valueLabelTextPadding.clone();
		clone.valueLabelPlusBoxPadding = valueLabelPlusBoxPadding.clone();

		clone.timeLabelTextPadding = timeLabelTextPadding.clone();

		return clone;
	}

	public LinePaint getControlPointPaint() {
		return controlPointPaint;
	}

	public float getControlPointRadius() {
		return controlPointRadius;
	}

	public float getDataboxCornerRadius() {
		return databoxCornerRadius;
	}

	public float getDataboxPlateOffset() {
		return databoxPlateOffset;
	}

	public FillPaint getDataboxPlatePaint() {
		return databoxPlatePaint;
	}

	public float getDataboxTextPadding() {
		return databoxTextPadding;
	}

	public TextPaint getDataboxTextPaint() {
		return databoxTextPaint;
	}

	public LinePaint getDoneModeLinePaint() {
		return doneModeLinePaint;
	}

	public LinePaint getEditModeLinePaint() {
		return editModeLinePaint;
	}

	public float getLabelPlateArrowCornerRadius() {
		return labelPlateArrowCornerRadius;
	}

	public float getLabelPlateOutlineCornerRadius() {
		return labelPlateOutlineCornerRadius;
	}

	public LinePaint getLabelPlateOutlinePaintDoneMode() {
		return labelPlateOutlinePaintDoneMode;
	}

	public LinePaint getLabelPlateOutlinePaintEditMode() {
		return labelPlateOutlinePaintEditMode;
	}

	public FillPaint getLabelPlatePaintDoneMode() {
		return labelPlatePaintDoneMode;
	}

	public FillPaint getLabelPlatePaintEditMode() {
		return labelPlatePaintEditMode;
	}

	public TextPaint getLabelTextPaintDoneMode() {
		return labelTextPaintDoneMode;
	}

	public TextPaint getLabelTextPaintEditMode() {
		return labelTextPaintEditMode;
	}

	public float getLinesWidth() {
		return linesWidth;
	}

	public String getPlusBoxDisabledDoneModeResourceName() {
		return plusBoxDisabledDoneModeResourceName;
	}

	public String getPlusBoxDisabledEditModeResourceName() {
		return plusBoxDisabledEditModeResourceName;
	}

	public String getPlusBoxEnabledDoneModeResourceName() {
		return plusBoxEnabledDoneModeResourceName;
	}

	public String getPlusBoxEnabledEditModeResourceName() {
		return plusBoxEnabledEditModeResourceName;
	}

	public Padding getTimeLabelTextPadding() {
		return timeLabelTextPadding;
	}

	public float getValueLabelArrowHeight() {
		return valueLabelArrowHeight;
	}

	public Padding getValueLabelPlusBoxPadding() {
		return valueLabelPlusBoxPadding;
	}

	public Padding getValueLabelTextPadding() {
		return valueLabelTextPadding;
	}

	/**
	 * Setters exist only for the scalar values and resource names. Paints and paddings are changed
	 * through the objects their getters return or through the public fields.
	 */
	public void setControlPointRadius(float controlPointRadius) {
		this.controlPointRadius = controlPointRadius;
	}

	public void setDataboxCornerRadius(float databoxCornerRadius) {
		this.databoxCornerRadius = databoxCornerRadius;
	}

	public void setDataboxPlateOffset(float databoxPlateOffset) {
		this.databoxPlateOffset = databoxPlateOffset;
	}

	public void setDataboxTextPadding(float databoxTextPadding) {
		this.databoxTextPadding = databoxTextPadding;
	}

	public void setLabelPlateArrowCornerRadius(float labelPlateArrowCornerRadius) {
		this.labelPlateArrowCornerRadius = labelPlateArrowCornerRadius;
	}

	public void setLabelPlateOutlineCornerRadius(float labelPlateOutlineCornerRadius) {
		this.labelPlateOutlineCornerRadius = labelPlateOutlineCornerRadius;
	}

	public void setLinesWidth(float linesWidth) {
		this.linesWidth = linesWidth;
	}

	public void setPlusBoxDisabledDoneModeResourceName(String plusBoxDisabledDoneModeResourceName) {
		this.plusBoxDisabledDoneModeResourceName = plusBoxDisabledDoneModeResourceName;
	}

	public void setPlusBoxDisabledEditModeResourceName(String plusBoxDisabledEditModeResourceName) {
		this.plusBoxDisabledEditModeResourceName = plusBoxDisabledEditModeResourceName;
	}

	public void setPlusBoxEnabledDoneModeResourceName(String plusBoxEnabledDoneModeResourceName) {
		this.plusBoxEnabledDoneModeResourceName = plusBoxEnabledDoneModeResourceName;
	}

	public void setPlusBoxEnabledEditModeResourceName(String plusBoxEnabledEditModeResourceName) {
		this.plusBoxEnabledEditModeResourceName = plusBoxEnabledEditModeResourceName;
	}

	public void setValueLabelArrowHeight(float valueLabelArrowHeight) {
		this.valueLabelArrowHeight = valueLabelArrowHeight;
	}

}
