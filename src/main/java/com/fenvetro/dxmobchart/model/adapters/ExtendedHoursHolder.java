/*
 * Provides the list of extended-hours ranges as LongPair values, and a flag saying whether to show
 * them.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.LongPair;

import java.util.List;

public interface ExtendedHoursHolder {
    List<LongPair> getExtendedHours();

    boolean showExtendedHours();
}
