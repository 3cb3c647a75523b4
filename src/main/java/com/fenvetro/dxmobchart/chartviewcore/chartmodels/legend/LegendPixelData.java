/*
 * Holds the laid-out legend items in a final list created once, which the pixel computer clears
 * and refills on every layout.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.ArrayList;
import java.util.List;

public class LegendPixelData extends PixelData {

    public final List<LegendPixelItem> legendPixelItems = new ArrayList<LegendPixelItem>();

    public LegendPixelData() {
    }

    public List<LegendPixelItem> getLegendPixelItems() {
        return legendPixelItems;
    }
}
