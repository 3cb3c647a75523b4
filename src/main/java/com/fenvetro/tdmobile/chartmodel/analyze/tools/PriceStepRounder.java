/*
 * Contract for snapping a value to a rounded step or to the step after it.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.tools;

public interface PriceStepRounder {
	double nextRoundedStep(double y);
	double round(double y);
}
