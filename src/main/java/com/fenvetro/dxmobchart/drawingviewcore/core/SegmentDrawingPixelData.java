/*
 * Pixel data for drawings built on one line segment, kept as a single SegmentCoordinates object.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.helpers.Structs;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

import javax.annotation.Nullable;

/**
 * Pixel Data for Segment Drawings
 */
public class SegmentDrawingPixelData extends DrawingPixelData {
	public SegmentCoordinates segment;

	//Setters
	public void setSegment(float startX, float startY, float endX, float endY) {
		// Every setter funnels into Structs.updateOrCreate with plain coordinates, so the caller's
		// points or segment are read, not stored; passing a null segment clears the field instead.
		segment = Structs.updateOrCreate(segment, startX, startY, endX, endY);
	}

	public void setSegment(PointCoordinates startPoint, PointCoordinates endPoint) {
		setSegment(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY());
	}

	public void setSegment(@Nullable SegmentCoordinates segment) {
		if (segment == null) {
			this.segment = null;
		} else {
			setSegment(segment.getStartPoint(), segment.getEndPoint());
		}
	}

	//Getters
	public SegmentCoordinates getSegment() {
		return segment;
	}
}
