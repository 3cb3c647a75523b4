/*
 * Mutable holder for the value of the lowest axis label and the spacing between labels.
 */
package com.fenvetro.tdmobile.model.chart;

public class RangeLabelsContext {
	
	public double lowestLabel;
	public double labelStep;
	
	public RangeLabelsContext(double lowestLabel, double labelStep) {
		this.lowestLabel = lowestLabel;
		this.labelStep   = labelStep;
	}

	public double getLabelStep() {
		return labelStep;
	}

	public double getLowestLabel() {
		return lowestLabel;
	}
}
