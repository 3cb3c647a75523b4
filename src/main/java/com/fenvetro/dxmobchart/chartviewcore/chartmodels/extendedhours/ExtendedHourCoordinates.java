/*
 * Holds the two vertical segments that bound one extended-hours band on screen, its left edge in
 * start and its right edge in end, both set by ExtendedHoursPool.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

public class ExtendedHourCoordinates {
	public final SegmentCoordinates start = new SegmentCoordinates();
	public final SegmentCoordinates end = new SegmentCoordinates();

	public SegmentCoordinates getEnd() {
		return end;
	}

	public SegmentCoordinates getStart() {
		return start;
	}
}
