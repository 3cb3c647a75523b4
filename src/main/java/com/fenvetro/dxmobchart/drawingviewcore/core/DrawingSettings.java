/*
 * Holds the appearance settings shared by all drawings: name label settings, control point paint,
 * alpha and radius, the edit mode colour, the outer control point radius while editing, and
 * movement point paint and radius. clone returns a copy whose object-valued settings are cloned
 * too, so changing the copy leaves the original alone.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelSettings;

import javax.annotation.Nonnull;

/**
 * Shared settings for drawings
 */
public class DrawingSettings implements Settings {
	//NameLabel
	public NameLabelSettings nameLabelSettings = new NameLabelSettings();
	//ControlPoints
	public FillPaint controlPointPaint = new FillPaint();
	/**
	 * controlPointAlpha, controlPointRadius, editingControlPointOuterRadius and
	 * movementPointRadius start at zero until they are set.
	 */
	public int controlPointAlpha;
	public float controlPointRadius;
	/**
	 * Replaced through setEditModeColor, whose argument is marked non-null; clone calls
	 * editModeColor.clone, so this field must not be null.
	 */
	public Color editModeColor = new Color(0xFF, 0x3A, 0x86, 0xAB);
	//ControlPointHider
	public float editingControlPointOuterRadius;
	//Movement point
	public LinePaint movementPointPaint = new LinePaint();
	public float movementPointRadius;

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies the primitive fields, but the four object fields would still be
		// shared with the original, so each one is replaced with its own clone below.
		DrawingSettings clone = (DrawingSettings) super.clone();
		clone.nameLabelSettings = nameLabelSettings.clone();
		clone.controlPointPaint = controlPointPaint.clone();
		clone.editModeColor = editModeColor.clone();
		clone.movementPointPaint = movementPointPaint.clone();
		return clone;
	}

	//Getters
	public int getControlPointAlpha() {
		return controlPointAlpha;
	}

	public FillPaint getControlPointPaint() {
		return controlPointPaint;
	}

	public float getControlPointRadius() {
		return controlPointRadius;
	}

	public Color getEditModeColor() {
		return editModeColor;
	}

	public float getEditingControlPointOuterRadius() {
		return editingControlPointOuterRadius;
	}

	public LinePaint getMovementPointPaint() {
		return movementPointPaint;
	}

	public float getMovementPointRadius() {
		return movementPointRadius;
	}

	public NameLabelSettings getNameLabelSettings() {
		return nameLabelSettings;
	}

	//Setters
	public void setControlPointAlpha(int controlPointAlpha) {
		this.controlPointAlpha = controlPointAlpha;
	}

	public void setControlPointRadius(float controlPointRadius) {
		this.controlPointRadius = controlPointRadius;
	}

	public void setEditModeColor(@Nonnull Color editModeColor) {
		this.editModeColor = editModeColor;
	}

	public void setEditingControlPointOuterRadius(float editingControlPointOuterRadius) {
		this.editingControlPointOuterRadius = editingControlPointOuterRadius;
	}

	public void setMovementPointRadius(float movementPointRadius) {
		this.movementPointRadius = movementPointRadius;
	}
}
