/*
 * Pixel data for drawings built on two line segments, each kept in its own SegmentCoordinates
 * field and set independently of the other.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.helpers.Structs;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

/**
 * Pixel Data for Two Segments drawings
 */
public class TwoLinesDrawingPixelData extends DrawingPixelData {
	public SegmentCoordinates firstLine;
	public SegmentCoordinates secondLine;

	//Setters
	public void setFirstLine(PointCoordinates startPoint, PointCoordinates endPoint) {
		setFirstLine(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY());
	}

	public void setSecondLine(PointCoordinates startPoint, PointCoordinates endPoint) {
		setSecondLine(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY());
	}

	public void setFirstLine(float startX, float startY, float endX, float endY) {
		// Both line setters go through Structs.updateOrCreate with the field's current object, so
		// the point and segment overloads copy coordinates rather than storing the caller's
		// objects.
		firstLine = Structs.updateOrCreate(firstLine, startX, startY, endX, endY);
	}

	public void setSecondLine(float startX, float startY, float endX, float endY) {
		secondLine = Structs.updateOrCreate(secondLine, startX, startY, endX, endY);
	}

	public void setFirstLine(SegmentCoordinates line) {
		// A null line clears only this field; the second line is left as it is.
		if (line == null) {
			this.firstLine = null;
		} else {
			setFirstLine(line.getStartPoint(), line.getEndPoint());
		}
	}

	public void setSecondLine(SegmentCoordinates line) {
		if (line == null) {
			this.secondLine = null;
		} else {
			setSecondLine(line.getStartPoint(), line.getEndPoint());
		}
	}

	//Getters

	public SegmentCoordinates getFirstLine() {
		return firstLine;
	}

	public SegmentCoordinates getSecondLine() {
		return secondLine;
	}
}
