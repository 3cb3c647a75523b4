/*
 * Crosshair pixel data extended with the databox value, date and cash event lines. The setter
 * stores the given list itself, so the pixel data shares the data source's live list, or holds
 * null once the plate is hidden. The initial empty list lasts only until the first set.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPixelData;

import java.util.ArrayList;
import java.util.List;

public class NetLiqCrosshairPixelData extends CrosshairPixelData {

    public String databoxCashValue;
    public String databoxDate;
    public List<String> databoxCashEvents = new ArrayList<>();

    public List<String> getDataboxCashEvents() {
        return databoxCashEvents;
    }

    public String getDataboxCashValue() {
        return databoxCashValue;
    }

    public String getDataboxDate() {
        return databoxDate;
    }

    public void setDataboxCashValue(String databoxCashValue) {
        this.databoxCashValue = databoxCashValue;
    }

    public void setDataboxDate(String databoxDate) {
        this.databoxDate = databoxDate;
    }

    public void setDataboxCashEvents(List<String> databoxCashEvents) {
        this.databoxCashEvents = databoxCashEvents;
    }
}
