/*
 * Per-index deposit, withdrawal and balance amounts plus the indices holding cash events, added to
 * the chart time source.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;

import java.util.List;

public interface NetLiqGraphSource extends ChartTimeSource {
    List<Integer> getCashEventIndices();
    double getDeposit(int index);
    double getWithdraw(int index);
    double getBalance(int index);
}
