package com.fenvetro.tdmobile.model.basechart;

/**
 * Labeled span of arguments along a chart axis. Either end may be infinite, which marks an open
 * interval that the chart closes at its own edge.
 */
public class Interval {
	public final double start;

	public final double end;

	public final String label;

	public Interval(double start, double end, String label) {
		this.start = start;
		this.end = end;
		this.label = label;
	}

	public double getStart() {
		return start;
	}

	public double getEnd() {
		return end;
	}

	public String getLabel() {
		return label;
	}
}
