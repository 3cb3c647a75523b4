/*
 * Holds the pixel results shared by every drawing kind: control point and movement point positions
 * and the name label. A drawing pixel computer fills them in, and they are read when drawing or
 * hit testing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabel;

import java.util.List;

import javax.annotation.Nonnull;

public class DrawingPixelData extends PixelData {
	//Shared between all kind of drawings
	public List<PointCoordinates> controlPointCoordinates;
	/**
	 * The point lists are held by reference, not copied; DrawingPixelComputer sets lists owned by
	 * its pools, which it refills on the next compute.
	 */
	public List<PointCoordinates> movementPointCoordinates;
	//Name label
	public NameLabel nameLabel;

	public List<PointCoordinates> getControlPointCoordinates() {
		return controlPointCoordinates;
	}

	public List<PointCoordinates> getMovementPointCoordinates() {
		return movementPointCoordinates;
	}

	public NameLabel getNameLabel() {
		return nameLabel;
	}

	public void setControlPointCoordinates(@Nonnull List<PointCoordinates> controlPointCoordinates) {
		this.controlPointCoordinates = controlPointCoordinates;
	}

	public void setMovementPointsCoordinates(@Nonnull List<PointCoordinates> movementPointCoordinates) {
		this.movementPointCoordinates = movementPointCoordinates;
	}

	public void setNameLabel(NameLabel nameLabel) {
		this.nameLabel = nameLabel;
	}
}
