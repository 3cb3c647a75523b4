/*
 * Computes a list-row height for a division from its share of the summed user value, with debt and
 * cash rows fixed at the minimum height.
 */
package com.fenvetro.tdmobile.quotes.trefis;

import com.galterio.ameritrade.SankeyNode;

public class TrefisDivisionItemDrawUtils {
    public final TrefisModuleController moduleController;

    public TrefisDivisionItemDrawUtils(TrefisModuleController moduleController) {
        this.moduleController = moduleController;
    }

    public int getDivisionItemHeightInPixels(SankeyNode division, int minHeight) {
        if (division.isDebt() || division.isCash()) {
            return minHeight;
        }

        double totalValuePercentage = moduleController.getUserPercentage(division);
        int uiDivisionPercentage = (int) Math.round(totalValuePercentage * 100.0D);

        // Every full 7% of the total value adds half of the minimum height.
        int magicValue = uiDivisionPercentage / 7;

        // For example, a share of 0.23 rounds to 23, 23 / 7 gives 3, and with minHeight 40 the
        // result is 20 * 3 = 60; any share below 14% yields at most minHeight, so max keeps the
        // minimum.
        return Math.max(minHeight, (minHeight / 2) * magicValue);
    }
}
