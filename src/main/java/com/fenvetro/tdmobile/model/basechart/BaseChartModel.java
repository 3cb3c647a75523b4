/*
 * Supplies the plots and the argument and value intervals that a chart draws.
 */
package com.fenvetro.tdmobile.model.basechart;

public interface BaseChartModel {
	Plot[] plots();
	Interval[] intervalsX();
	Interval[] intervalsY();
}
