package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * Pixel Data for Segment And List of Curves drawings
 */
public class SegmentAndCurvesDrawingPixelData extends SegmentDrawingPixelData {
	/**
	 * Final list that is kept and reused; clear it instead of replacing it.
	 */
	public final List<SegmentCoordinates> curves = new ArrayList<>();

	public List<SegmentCoordinates> getCurves() {
		return curves;
	}
}
