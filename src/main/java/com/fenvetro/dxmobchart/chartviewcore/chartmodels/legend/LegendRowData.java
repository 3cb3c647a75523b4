/*
 * One legend row as a list of colored strings; layout starts each row on a new line and may wrap
 * it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;

import java.util.List;

public class LegendRowData {

    public final List<ColoredString> items;

    public LegendRowData(List<ColoredString> items) {
        this.items = items;
    }

    public List<ColoredString> getItems() {
        return items;
    }

}
