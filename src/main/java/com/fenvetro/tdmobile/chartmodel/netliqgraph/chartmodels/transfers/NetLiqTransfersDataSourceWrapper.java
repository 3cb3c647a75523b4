package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphSource;

/**
 * Data source for the net cash flow model.
 */

public class NetLiqTransfersDataSourceWrapper implements NetLiqTransfersDataSource {
    public final NetLiqGraphSource source;

    /**
     * Constructor of the class.
     *
     * @param source is the source of financial data.
     */
    public NetLiqTransfersDataSourceWrapper(NetLiqGraphSource source) {
        this.source = source;
    }

    /**
     * Returns the amount of deposits at the moment of the time that is represented by the specified index.
     *
     * @param index is the index of the processed time-instant.
     * @return the amount of deposits.
     */
    @Override
    public double getDeposit(int index) {
        return source.getDeposit(index);
    }

    /**
     * Returns the max id of the data source for walking purpose.
     *
     * @return the max id.
     */
    @Override
    public Integer getMaxIdX() {
        // For an empty source this gives -1, which is below getMinIdX().
        return source.getSize() - 1;
    }

    /**
     * Returns the max value of the data source data in the specified range.
     *
     * @param from is the left boundary.
     * @param to   is the right boundary.
     * @return the max value.
     */
    @Override
    public Double getMaxValueInRange(int from, int to) {
        // Returns null so the transfers model adds no value range to autoscaling. The same holds
        // for getMinValueInRange.
        return null;
    }

    /**
     * Returns the min id of the data source for walking purpose.
     *
     * @return the min id.
     */
    @Override
    public Integer getMinIdX() {
        return 0;
    }

    /**
     * Returns the min value of the data source data in the specified range.
     *
     * @param from is the left boundary.
     * @param to   is the right boundary.
     * @return the min value.
     */
    @Override
    public Double getMinValueInRange(int from, int to) {
        return null;
    }

    /**
     * Returns the size of the data source.
     *
     * @return the size.
     */
    @Override
    public int getSize() {
        return source.getSize();
    }

    /**
     * Returns the amount of withdrawals at the moment of the time that is represented by the specified index.
     *
     * @param index is the index of the processed time-instant.
     * @return the amount of withdrawals.
     */
    @Override
    public double getWithdraw(int index) {
        return source.getWithdraw(index);
    }

    /**
     * Checks the existence of the data in the data source.
     *
     * @return <code>true</code> if there is data, <code>false</code> otherwise.
     */
    @Override
    public boolean hasData() {
        return source.getSize() > 0;
    }
}
