/*
 * Indexed points of one curve plus precomputed extremes, zeros and turning points.
 */
package com.fenvetro.tdmobile.model.basechart;

public interface Plot {
	double argument(int t);

	double value(int t);

	int count();

	double globalMin();

	double globalMax();

	int maxValIndex();

	int minValIndex();

	int[] zeroValIndexes();

	boolean extremum(int t);
}
