/*
 * Copies a FunctionTO's points into arrays sorted by argument, inserting any out-of-order point in
 * place. A single pass over the sorted values then finds the min and max indices, the exact zeros
 * and the turning points. The global min and max are copied straight from the source. Empty input
 * yields empty arrays and -1 indices.
 */
package com.fenvetro.tdmobile.model.basechart;

import com.fenvetro.tosmobile.api.FunctionTO;

public class PlotImpl implements Plot {
	public final int pointCount;

	public final double[] arguments;

	public final double[] values;

	public final boolean[] extremumFlags;

	public final int[] zeroValueIndexes;

	public final int minIndex;

	public final int maxIndex;

	public double globalMinValue;

	public double globalMaxValue;

	public PlotImpl(FunctionTO functionTO) {
		// Preparing data - all functions have arguments and values with length - count;
		// Arguments may come unsorted, but we need to have sorted arguments
		pointCount = functionTO.getCount();
		arguments = new double[pointCount];
		values = new double[pointCount];
		if (pointCount > 0) {
			arguments[0] = functionTO.getArgument(0);
			values[0] = functionTO.getValue(0);
			for (int i = 1; i < pointCount; i++) {
				double arg = functionTO.getArgument(i);
				double val = functionTO.getValue(i);
				// A smaller argument is placed by binary search over the i sorted entries, with
				// the tail shifted right: arguments 1, 3 and 5 plus a new 2 give insertion point 1
				// and the order 1, 2, 3, 5. An equal argument goes before the match.
				if (arg >= arguments[i - 1]) {
					arguments[i] = arg;
					values[i] = val;
				} else {
					int index = binarySearch(arguments, i, arg);
					if (index < 0)
						index = -(index + 1);
					System.arraycopy(arguments, index, arguments, index + 1, pointCount - index - 1);
					System.arraycopy(values, index, values, index + 1, pointCount - index - 1);
					arguments[index] = arg;
					values[index] = val;
				}
			}
		}

		// Preparing structures to expand data
		if (values.length > 0) {
			int[] indices = new int[pointCount];
			extremumFlags = new boolean[pointCount];

			int zeroIndex = 0;
			int maxI = 0;
			int minI = 0;
			boolean isGoingUp = true;
			// Strict comparisons keep the first index when the extreme repeats.
			for (int i = 0; i < values.length; i++) {
				double value = values[i];
				if (value > values[maxI])
					maxI = i;

				if (value < values[minI])
					minI = i;

				if (value == 0)
					indices[zeroIndex++] = i;

				// Index i-1 is flagged when the direction into it differs from the direction out
				// of it, so values 1, 3, 2 flag index 1. Equal neighbours count as not rising, and
				// the first and last points are never flagged.
				if (i > 1)
					extremumFlags[i - 1] = isGoingUp != value > values[i - 1];
				if (i > 0)
					isGoingUp = value > values[i - 1];
			}
			int[] result = new int[zeroIndex];
			System.arraycopy(indices, 0, result, 0, zeroIndex);
			zeroValueIndexes = result;
			maxIndex = maxI;
			minIndex = minI;
		} else {
			this.zeroValueIndexes = new int[0];
			maxIndex = minIndex = -1;
			this.extremumFlags = new boolean[0];
		}

		// Saving global min and max to have opportunity to calculate it
		globalMinValue = functionTO.getGlobalMin();
		globalMaxValue = functionTO.getGlobalMax();
	}

	/**
	 * Binary search over the first {@code count} elements of {@code values};
	 * returns -(start + 1) when nothing is found.
	 **/
	public static int binarySearch(double[] values, int count, double toFind) {
		int end = count - 1;
		int start = 0;
		while (start <= end) {

			// + binds tighter than >>>, and the unsigned shift keeps the midpoint right even if
			// the sum overflows.
			int middle = start + end >>> 1;
			double value = values[middle];

			// NaN is neither lower nor higher, so it matches the first probe.
			int compare = value < toFind ? -1 : (value > toFind ? 1 : 0);
			if (compare < 0)
				start = middle + 1;
			else if (compare > 0)
				end = middle - 1;
			else {
				return middle;
			}
		}
		// start is the insertion point, which the constructor recovers as -(index + 1).
		return -(start + 1);
	}

	@Override
	public double argument(int t) {
		return arguments[t];
	}

	@Override
	public double value(int t) {
		return values[t];
	}

	@Override
	public int count() {
		return pointCount;
	}

	@Override
	public double globalMin() {
		return globalMinValue;
	}

	@Override
	public double globalMax() {
		return globalMaxValue;
	}

	@Override
	public boolean extremum(int t) {
		return extremumFlags[t];
	}

	@Override
	public int maxValIndex() {
		return maxIndex;
	}

	@Override
	public int minValIndex() {
		return minIndex;
	}

	@Override
	public int[] zeroValIndexes() {
		return zeroValueIndexes;
	}
}
