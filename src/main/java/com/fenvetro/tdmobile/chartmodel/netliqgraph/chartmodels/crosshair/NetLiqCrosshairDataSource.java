/*
 * Feeds the NetLiq crosshair its position, its value and its databox text, reading all of it from
 * a shared crosshair manager. updateDataboxValues must run before the databox getters are read,
 * because those getters return the fields it fills.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphSource;

import java.util.ArrayList;
import java.util.List;

public class NetLiqCrosshairDataSource implements DataSource {

    public final NetliqCrosshairManager manager;
    public final ValueFormatter valueFormatter;
    public final List<String> databoxCashEvents = new ArrayList<>();
    public String databoxCashValue;
    public String databoxDate;

    public NetLiqCrosshairDataSource(NetliqCrosshairManager manager, ValueFormatter valueFormatter) {
        this.manager = manager;
        this.valueFormatter = valueFormatter;
    }

    /**
     * Returns the fractional chart index of the crosshair as the manager reports it.
     */
    public float getIndex() {
        return manager.getIndex();
    }

    /**
     * The crosshair contributes no value range and no index bounds: this override and the next
     * three return null.
     */
    @Override
    public Double getMinValueInRange(int startIndex, int endIndex) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int startIndex, int endIndex) {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public boolean hasData() {
        return manager.getTimeIndexConverter().isValid();
    }

    /**
     * On the main chart the raw value is converted. If the conversion yields NaN, or the crosshair
     * is off the main chart, the raw value is returned.
     */
    public double getValue() {
        ExtendedCrosshairData crosshairData = manager.getCrosshairData();
        if (crosshairData.isOnMainChart()) {
            double converted = manager.getValueConverter().rawToConverted(crosshairData.getValue());
            if (!Double.isNaN(converted)) {
                return converted;
            }
        }
        return crosshairData.getValue();
    }

    /**
     * The index is rounded, so 3.6 reads row 4. When the crosshair is off the main chart, there is
     * no data or the index is out of range, only the event list is cleared and the value and date
     * keep their last text. Amounts of zero or less are skipped: deposit 500 with withdraw 0 gives
     * one line, D: followed by the formatted 500.
     */
    public void updateDataboxValues() {
        databoxCashEvents.clear();
        int index = Math.round(getIndex());
        NetLiqGraphSource dataBuildModel = manager.getNetliqDataSource();
        if (manager.getCrosshairData().isOnMainChart() && dataBuildModel != null && index >= 0 && index < dataBuildModel.getSize()) {
            double deposit = dataBuildModel.getDeposit(index);
            double withdraw = dataBuildModel.getWithdraw(index);
            double balance = dataBuildModel.getBalance(index);
            databoxCashValue = valueFormatter.format(balance);
            databoxDate = manager.getTimeText();

            if (deposit > 0) {
                databoxCashEvents.add("D: " + valueFormatter.format(deposit));
            }
            if (withdraw > 0) {
                databoxCashEvents.add("W: " + valueFormatter.format(withdraw));
            }
        }
    }

    /**
     * Returns the live list, which the next update clears and refills.
     */
    public List<String> getDataboxCashEvents() {
        return databoxCashEvents;
    }

    public String getDataboxCashValue() {
        return databoxCashValue;
    }

    public String getDataboxDate() {
        return databoxDate;
    }
}
