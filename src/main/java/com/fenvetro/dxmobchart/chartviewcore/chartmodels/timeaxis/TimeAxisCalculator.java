/*
 * Contract for choosing time axis positions and labels between two data indexes, given an integer
 * index spacing and a label width.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabel;

import java.util.List;

public interface TimeAxisCalculator {
    List<Float> getIndexes(int minId, int maxId, int indexSpace, int labelWidth);
    List<TimeAxisLabel> getLabels(int minId, int maxId, int indexSpace, int labelWidth);
}
