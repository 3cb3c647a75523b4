/*
 * Binary search over a function's prices that treats them as ascending. It returns the index of an
 * exact price match, or else the index where the new price would be inserted. The index range is
 * checked first and an IllegalArgumentException is thrown for a bad range or an empty function.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.helpers;

import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;

public final class FunctionHelper {

    public static int findNearestRightIndex(PriceToValueFunction function, double newPrice, int lowIndex, int highIndex) {
        if (lowIndex < 0 || lowIndex > highIndex || highIndex >= function.getSize()) {
            throw new IllegalArgumentException("findNearestRightIndex: invalid indexes or function is empty!");
        }

        while (lowIndex <= highIndex) {
            int midIndex = (lowIndex + highIndex) >>> 1;
            double midPrice = function.getPrice(midIndex);

            if (midPrice < newPrice)
                lowIndex = midIndex + 1;
            else if (midPrice > newPrice)
                highIndex = midIndex - 1;
            else
                return midIndex;
        }

        // With no exact match this is the first index whose price is above newPrice, e.g. prices
        // 1, 3, 5 and newPrice 4 give 2; a price above every searched one gives highIndex + 1.
        return lowIndex;
    }
}
