/*
 * Holds one frame of pitchfork geometry written by the pixel computer: the trend, retracement and
 * handle lines, plus parallel lists of rays, labels and filled spaces. Each single line is null
 * when too few points existed to build it. Rays and labels keep one entry per multiplier, null
 * where hidden or not shown.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingPitchforkPixelData extends DrawingPixelData {
	public SegmentCoordinates trendLine;
	public SegmentCoordinates retracementLine;
	public SegmentCoordinates handleLine;
	/**
	 * Created once and cleared and refilled by the computer on each calculation, so anyone holding
	 * these lists sees them change.
	 */
	public final List lines;
	public final List labels;
	public final List spaces;

	public SegmentCoordinates getHandleLine() {
		return handleLine;
	}

	public List<Label> getLabels() {
		return labels;
	}

	public List<SegmentCoordinates> getLines() {
		return lines;
	}

	public SegmentCoordinates getRetracementLine() {
		return retracementLine;
	}

	public List<Space> getSpaces() {
		return spaces;
	}

	public SegmentCoordinates getTrendLine() {
		return trendLine;
	}

	public void setHandleLine(SegmentCoordinates handleLine) {
		this.handleLine = handleLine;
	}

	public void setRetracementLine(SegmentCoordinates retracementLine) {
		this.retracementLine = retracementLine;
	}

	public void setTrendLine(SegmentCoordinates trendLine) {
		this.trendLine = trendLine;
	}

	public DrawingPitchforkPixelData() {
		lines = new ArrayList<>();
		labels = new ArrayList<>();
		spaces = new ArrayList<>();
	}
}
