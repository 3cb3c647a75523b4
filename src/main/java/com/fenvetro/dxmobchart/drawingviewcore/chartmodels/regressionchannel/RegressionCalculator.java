/*
 * Fits a least-squares line of base value against bar index, keeping only running sums so that the
 * range can grow or shrink incrementally. `calculateParameters` or the `setNew*Index` methods
 * update the sums and the line's end values. Every sum change resets the cached deviations to NaN.
 * The `calculate*IfNeeded` methods then recompute them lazily on the next call. All index loops
 * are inclusive and may run in either direction.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

public class RegressionCalculator {
    public final RegressionCalculatorDataSource dataSource;

    /**
     * NaN in these fields means not yet computed for the current sums; see `resetDeviations`.
     */
    public double maxDeviation = 0;
    public double stErrDeviation = 0;
    public double stDeviation = 0;
    public double stEqDeviation = 0;
    public double maxHighLowDeviation = 0;
    public double maxHighPointDeviation = 0;
    public double maxLowPointDeviation = 0;

    /**
     * Sign of `endIndex - startIndex`: +1, -1 or 0.
     */
    public double             direction = 0;
    public double             sumIndex = 0;
    public double             sumIndexValue = 0;
    public double             sumValue = 0;
    public double             sumIndexSquared = 0;
    public double             sumValueSquared = 0;
    public int                count = 0;
    public int                startIndex = 0;
    public int                endIndex = 0;
    public double             startValue = 0;
    public double             endValue = 0;

    /**
     * Created on first incremental update and reused afterwards to hold the sums of the range
     * being added or removed.
     */
    public RegressionCalculator tempCalculator  = null;

    public RegressionCalculator(RegressionCalculatorDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final void updateEndValues() {
        double alpha = getAlpha();
        double beta = getBeta();
        // Evaluates the fitted line at both ends; for the line y = 1 + 2x fitted over 0..1,
        // `startValue` is 1 and `endValue` is 3.
        startValue = startIndex * beta + alpha;
        endValue = endIndex * beta + alpha;
        direction = Math.signum(endIndex - startIndex);
    }

    /**
     * Adds to the existing sums without clearing them, so callers reset first when a fresh fit is
     * wanted.
     */
    public final void accumulate(int startIndex, int endIndex) {
        double value;
        boolean isIncrement = (startIndex <= endIndex);
        direction = Math.signum(endIndex - startIndex);
        for (int index = startIndex;
             isIncrement ? index <= endIndex : index >= endIndex;
             index = isIncrement ? index + 1 : index - 1) {
            value = dataSource.getBaseValue(index);
            // NaN base values are skipped entirely and do not count toward `count`.
            if (!Double.isNaN(value)) {
                count++;
                sumIndex += index;
                sumIndexValue += index * value;
                sumIndexSquared += index * index;
                sumValue += value;
                sumValueSquared += value * value;
            }
        }
    }

    public final void reset() {
        sumIndex = 0;
        sumIndexValue = 0;
        sumValue = 0;
        sumIndexSquared = 0;
        sumValueSquared = 0;
        count = 0;
        direction = 0;
        // `startValue` and `endValue` are not cleared here; they change only in `updateEndValues`.
        endIndex = 0;
        startIndex = 0;
        resetDeviations();
    }

    public void calculateHighLowDeviationsIfNeeded() {
        // Skips if either cached value is already computed.
        if (!Double.isNaN(maxHighPointDeviation) || !Double.isNaN(maxLowPointDeviation))
            return;

        int k = 0;
        int i = 0;
        boolean isIncrement = (startIndex <= endIndex);
        double current;
        // -Double.MAX_VALUE is the most negative double, so any real high replaces it, also when
        // all highs are at or below zero.
        double highVal = -Double.MAX_VALUE;
        double lowVal = Double.MAX_VALUE;

        for (int index = startIndex;
             isIncrement ? index <= endIndex : index >= endIndex;
             index = isIncrement ? index + 1 : index - 1) {
            current = dataSource.getHigh(index);
            // The strict comparison keeps the first index that reaches the extreme; NaN highs or
            // lows never compare true, so they are ignored.
            if (current > highVal) {
                i = index;
                highVal = current;
            }
            current = dataSource.getLow(index);
            if (current < lowVal) {
                k = index;
                lowVal = current;
            }
        }
        double beta = getBeta();
        double alpha = getAlpha();
        // Distance of the highest high above the line at its index, and of the lowest low below
        // the line at its index; 0 if no extreme was found.
        maxHighPointDeviation = highVal != -Double.MAX_VALUE ? (highVal - (beta * i + alpha)) : 0;
        maxLowPointDeviation = lowVal != Double.MAX_VALUE ? ((beta * k + alpha) - lowVal) : 0;
    }

    public void calculateMaxAndEqDeviationsIfNeeded() {
        // Skips if any of the three is already computed.
        if (!Double.isNaN(stEqDeviation)
                || !Double.isNaN(maxDeviation)
                || !Double.isNaN(maxHighLowDeviation)) {
            return;
        }

        maxHighLowDeviation = 0;
        maxDeviation = 0;
        stEqDeviation = 0;

        // With at most one point the three values stay 0.
        if (count <= 1) {
            return;
        }

        double sumDiff = 0;
        double alpha = getAlpha();
        double beta = getBeta();
        double current;
        double high;
        double low;
        boolean isIncrement = (startIndex <= endIndex);
        for (int index = startIndex;
             isIncrement ? index <= endIndex : index >= endIndex;
             index = isIncrement ? index + 1 : index - 1) {
            high  = dataSource.getHigh(index);
            low   = dataSource.getLow(index);
            current = dataSource.getBaseValue(index);
            if (!Double.isNaN(current)) {
                double projectionPoint = alpha + beta * index;
                double diff = current - projectionPoint;
                // Largest gap between the line and either the bar's high or its low, over bars
                // whose base value is present.
                maxHighLowDeviation = Math.max(maxHighLowDeviation,
                        Math.max(Math.abs(projectionPoint - high), Math.abs(projectionPoint - low)));
                maxDeviation = Math.max(Math.abs(diff), maxDeviation);
                sumDiff = sumDiff + Math.abs(diff);
            }
        }

        // Mean absolute residual; for residuals 1 and -3 it is 2.
        stEqDeviation = sumDiff / count;
    }

    public void calculateParameters(int startIndex, int endIndex) {
        reset();
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Sums are rebuilt from scratch over the inclusive range; see `accumulate`.
        this.accumulate(startIndex, endIndex);
        updateEndValues();
    }

    public void calculateStandartDeviationsIfNeeded() {
        if (!Double.isNaN(stDeviation) || !Double.isNaN(stErrDeviation)) {
            return;
        }

        if (count <= 1) {
            stErrDeviation = 0;
            stDeviation = 0;
            return;
        }

        double addSq;
        double alpha = getAlpha();
        double beta = getBeta();
        double averagePrice = getAveragePrice();
        // Expansion of the sum of squared residuals Σ(y − α − βx)², built from the running sums
        // without a second pass.
        double sum = (sumValueSquared -
                ((2 * ((beta * sumIndexValue) + (alpha * sumValue) - (beta * alpha * sumIndex)))) +
                        (beta * beta * sumIndexSquared) +
                        (alpha * alpha * count));
        // Σ(y − mean)² via the running sums. For values 1 and 3: 10 − 16 + 8 = 2, so `stDeviation`
        // = sqrt(2/2) = 1.
        addSq = ((sumValueSquared - ((2 * averagePrice) * sumValue) + ((count * averagePrice) * averagePrice)));
        stDeviation = Math.sqrt(addSq
                / count);
        // With two or fewer points this is 0, since the divisor n − 2 would be zero or negative.
        stErrDeviation = count > 2 ? Math.sqrt(sum / (count - 2)) : 0;
    }

    public final void resetDeviations() {
        maxDeviation = Double.NaN;
        stErrDeviation = Double.NaN;
        stDeviation = Double.NaN;
        stEqDeviation = Double.NaN;
        maxLowPointDeviation = Double.NaN;
        maxHighPointDeviation = Double.NaN;
        maxHighLowDeviation = Double.NaN;
    }

    /**
     * `times` is +1 to add the other calculator's range and -1 to remove it; the int cast applies
     * to `times` before it multiplies the count.
     */
    public final void addScaled(RegressionCalculator rc, double times) {
        sumIndex += rc.sumIndex * times;
        sumIndexSquared += rc.sumIndexSquared * times;
        sumIndexValue += rc.sumIndexValue * times;
        sumValue += rc.sumValue * times;
        sumValueSquared += rc.sumValueSquared * times;
        count += (int) times * rc.count;
    }

    /**
     * Accumulates the range between the old and the new parameter value incrementally when that is cheaper,
     * otherwise recalculates the regression for the new range.
     * @param oldP old parameter value
     * @param newP new parameter value
     * @param pivotIndex index which remains unchanged after operation
     * @return true in case incremental accumulate
     */
    public final boolean tryIncrementalUpdate(int oldP, int newP, int pivotIndex) {
        // Created on first use and reset on every call.
        if (tempCalculator == null) {
            tempCalculator = new RegressionCalculator(dataSource);
        }
        tempCalculator.reset();
        int delta = newP - oldP;
        int oldDist = Math.abs(newP - oldP);
        int newDist = Math.abs(pivotIndex - newP);
        // Incremental only when the moved distance is shorter than the new span. When the range is
        // a single index the two distances are equal, so the full recalculation runs.
        if ((oldDist < newDist) && (newDist > 1)) {
            // Direction from the pivot toward the moving end.
            double tempDir = pivotIndex == startIndex ? direction : -direction;
            // +1 when the range grows away from the pivot, -1 when it shrinks.
            double times = Math.signum(delta) * tempDir;
            if (times > 0) {
                // The boundary shifts one step outward so no index is counted twice. With start 0,
                // end 10 and a new end of 12, indices 11..12 are added. With a new end of 8,
                // indices 10..9 are subtracted.
                oldP += tempDir;
            } else {
                newP += tempDir;
            }
            tempCalculator.accumulate(oldP, newP);
            addScaled(tempCalculator, times);
            resetDeviations();
            return true;
        } else {
            if (pivotIndex == startIndex) {
                // `calculateParameters` already stores the new indices and end values, which is
                // why both `setNew*Index` callers return early on false.
                calculateParameters(startIndex, newP);
            } else {
                calculateParameters(newP, endIndex);
            }
            return false;
        }
    }

    public double getAlpha() {
        // Intercept (Σy − βΣx)/n; for points (0,1) and (1,3) it is (4 − 2)/2 = 1.
        return (sumValue - getBeta() * sumIndex) / count;
    }

    public double getAveragePrice() {
        return count == 0 ? 0 : sumValue / count;
    }

    public double getBeta() {
        // Least-squares slope; for points (0,1) and (1,3) it is (2·3 − 4·1)/(2·1 − 1) = 2.
        return (count * sumIndexValue - sumValue * sumIndex) / (count * sumIndexSquared - sumIndex * sumIndex);
    }

    public int getCount() {
        return count;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public double getEndValue() {
        return endValue;
    }

    public double getMaxDeviation() {
        return maxDeviation;
    }

    public double getMaxHighLowDeviation() {
        return maxHighLowDeviation;
    }

    public double getMaxHighPointDeviation() {
        return maxHighPointDeviation;
    }

    public double getMaxLowPointDeviation() {
        return maxLowPointDeviation;
    }

    public double getStDeviation() {
        return stDeviation;
    }

    public double getStEqDeviation() {
        return stEqDeviation;
    }

    public double getStErrDeviation() {
        return stErrDeviation;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public double getStartValue() {
        return startValue;
    }

    public void setNewEndIndex(int newEndIndex) {
        if (endIndex == newEndIndex) {
            return;
        }

        // Full recalculation has already set the indices and end values, so only the incremental
        // path continues.
        if (!tryIncrementalUpdate(endIndex, newEndIndex, startIndex)) return;
        endIndex = newEndIndex;
        updateEndValues();
    }

    public void setNewStartIndex(int newStartIndex) {
        if (startIndex == newStartIndex) {
            return;
        }

        // Same contract as `setNewEndIndex`, with the end index as the fixed pivot.
        if (!tryIncrementalUpdate(startIndex, newStartIndex, endIndex)) return;
        startIndex = newStartIndex;
        updateEndValues();
    }
}
