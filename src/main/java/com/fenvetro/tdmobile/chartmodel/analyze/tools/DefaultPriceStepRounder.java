/*
 * Snaps a value onto the steps table scaled by a power of ten from MathUtils. roundToStep divides
 * y by that power, takes the ceiling and picks the first step at or above it, or the step after
 * that when next is true.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.tools;

import com.fenvetro.dxmobchart.chartviewcore.tools.MathUtils;

public class DefaultPriceStepRounder implements PriceStepRounder {
	
	public static final int[] steps = {
		10, 20, 25, 50, 100, 200
	};
	
	public static double roundToStep(double y, boolean next) {
		int firstDigit = MathUtils.firstDigitDegree(y) - 1;
		int ceil = (int)Math.ceil(y / MathUtils.pow10(firstDigit));
		int index = stepIndex(ceil);
		if (next) {
			index++;
		}
		int step = steps[index];
		return step * MathUtils.pow10(firstDigit);
	}

	/**
	 * Linear scan that returns the first index whose step is at or above value, otherwise the last
	 * index. For example, 30 gives index 3 (50) and 250 gives index 5 (200).
	 */
	public static int stepIndex(double value) {
		for (int i = 0; i < steps.length - 1; i++) {
			if (value <= steps[i]) {
				return i;
			}
		}
		return steps.length - 1;
	}
	
	@Override
	public double nextRoundedStep(double y) {
		return roundToStep(y, true);
	}

	@Override
	public double round(double y) {
		return roundToStep(y, false);
	}

	
}
