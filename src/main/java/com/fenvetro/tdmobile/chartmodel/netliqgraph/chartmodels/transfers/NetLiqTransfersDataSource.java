package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/**
 * Data source for the net cash flow model.
 */

public interface NetLiqTransfersDataSource extends DataSource {
    /**
     * Returns the amount of deposits at the moment of the time that is represented by the specified index.
     *
     * @param index is the index of the processed time-instant.
     * @return the amount of deposits.
     */
    double getDeposit(int index);

    /**
     * Returns the size of the data source.
     *
     * @return the size.
     */
    int getSize();

    /**
     * Returns the amount of withdrawals at the moment of the time that is represented by the specified index.
     *
     * @param index is the index of the processed time-instant.
     * @return the amount of withdrawals.
     */
    double getWithdraw(int index);
}
