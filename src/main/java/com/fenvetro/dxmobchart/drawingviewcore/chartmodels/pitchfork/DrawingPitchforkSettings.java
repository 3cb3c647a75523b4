/*
 * Configuration for a pitchfork: the handle variant, where ray labels go, paints for the three
 * single lines and the text, label offsets, and filled-curves settings for the rays. The pixel
 * computer copies these into its own fields in applySettings, so changes reach it only on that
 * call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FilledCurvesSettings;

public class DrawingPitchforkSettings extends BaseDrawingSettings{
	public FilledCurvesSettings curvesSettings;
	public Mode mode;
	public LabelsMode labelsMode;
	public LinePaint handleLinePaint;
	public LinePaint trendLinePaint;
	public LinePaint retracementLinePaint;
	public float labelsHorizontalOffset;
	public float labelsVerticalOffset;
	public TextPaint textPaint;

	@Override
	public DrawingPitchforkSettings clone() throws CloneNotSupportedException {
		// Paints and curve settings are cloned one by one so the copy shares none of them with
		// this object; the enums can stay shared.
		DrawingPitchforkSettings clone = (DrawingPitchforkSettings) super.clone();
		clone.handleLinePaint = handleLinePaint.clone();
		clone.retracementLinePaint = retracementLinePaint.clone();
		clone.trendLinePaint = trendLinePaint.clone();
		clone.curvesSettings = curvesSettings.clone();
		clone.textPaint = textPaint.clone();
		return clone;
	}

	public FilledCurvesSettings getCurvesSettings() {
		return curvesSettings;
	}

	public LinePaint getHandleLinePaint() {
		return handleLinePaint;
	}

	public float getLabelsHorizontalOffset() {
		return labelsHorizontalOffset;
	}

	public LabelsMode getLabelsMode() {
		return labelsMode;
	}

	public float getLabelsVerticalOffset() {
		return labelsVerticalOffset;
	}

	public Mode getMode() {
		return mode;
	}

	public LinePaint getRetracementLinePaint() {
		return retracementLinePaint;
	}

	public TextPaint getTextPaint() {
		return textPaint;
	}

	public LinePaint getTrendLinePaint() {
		return trendLinePaint;
	}

	public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
		this.labelsHorizontalOffset = labelsHorizontalOffset;
	}

	public void setLabelsMode(LabelsMode labelsMode) {
		this.labelsMode = labelsMode;
	}

	public void setLabelsVerticalOffset(float labelsVerticalOffset) {
		this.labelsVerticalOffset = labelsVerticalOffset;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setTextPaint(TextPaint textPaint) {
		this.textPaint = textPaint;
	}

	/**
	 * Defaults are a STANDARD handle, labels at the ray start and fresh paints, and both label
	 * offsets start at 0.
	 */
	public DrawingPitchforkSettings() {
		curvesSettings = new FilledCurvesSettings();
		mode = Mode.STANDARD;
		labelsMode = LabelsMode.BASE;
		handleLinePaint = new LinePaint();
		trendLinePaint = new LinePaint();
		retracementLinePaint = new LinePaint();
		textPaint = new TextPaint();
	}

	/**
	 * BASE puts each ray label at the ray's start, END puts it at the end clamped into the
	 * content, and DO_NOT_SHOW leaves every label null.
	 */
	public enum LabelsMode {
		BASE,
		END,
		DO_NOT_SHOW
	}

	/**
	 * Where the handle starts: the first point, the trend line's center, or the first point's x at
	 * the average y of the first two points.
	 */
	public enum Mode {
		STANDARD,
		SCHIFF,
		MODIFIED_SCHIFF
	}
}
