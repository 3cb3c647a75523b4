/*
 * Holds an order's cost, commissions, fees and total both as doubles and as packed decimal values;
 * the doubles start as NaN and the decimals as 0. fillTotalCost always starts from cost and adds
 * commissions and fees from the double fields, but decides whether to add them from the decimal
 * ones, so both forms must be set before it is called.
 */
package com.fenvetro.tdmobile.model.ordereditor.costs;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;

/**
 * Holds order cost related data such as cost, commissions and fees. Provides immutable access
 * to the data.
 */
public class OrderCostData {
    protected long decimalCost = 0L;
    protected int decimalCommissions = 0;
    protected int decimalFees = 0;
    protected long decimalTotalCost = 0L;
    protected double cost = Double.NaN;
    protected double commissions = Double.NaN;
    protected double fees = Double.NaN;
    protected double totalCost = Double.NaN;

    public final long getDecimalCost() {
        return decimalCost;
    }

    public final int getDecimalCommissions() {
        return decimalCommissions;
    }

    public int getDecimalFees() {
        return decimalFees;
    }

    public long getDecimalTotalCost() {
        return decimalTotalCost;
    }

    public double getCost() {
        return cost;
    }

    public double getCommissions() {
        // NaN, the unset state, reads as 0 here so callers can add it; getCost and getTotalCost
        // return NaN as is.
        return Double.isNaN(commissions) ? 0.0d : commissions;
    }

    public boolean hasCommissions() {
        return !Decimal.isNaN(decimalCommissions) && !(Decimal.toDouble(decimalCommissions) == 0.0d);
    }

    public double getFees() {
        return Double.isNaN(fees) ? 0.0d : fees;
    }

    public boolean hasFees() {
        return !Decimal.isNaN(decimalFees) && !(Decimal.toDouble(decimalFees) == 0.0d);
    }

    public double getTotalCost() {
        return totalCost;
    }

    public boolean isTotalCostEqualToCost() {
        return !hasFees() && !hasCommissions();
    }

    /**
     * Copies all eight fields onto destination, overwriting whatever it held.
     */
    public void reflectTo(OrderCostData destination){
        destination.decimalCost = decimalCost;
        destination.decimalCommissions = decimalCommissions;
        destination.decimalFees = decimalFees;
        destination.decimalTotalCost = decimalTotalCost;

        destination.cost = cost;
        destination.commissions = commissions;
        destination.fees = fees;
        destination.totalCost = totalCost;
    }

    public void fillTotalCost() {
        totalCost = cost;
        // For example, cost 100 with commissions 6.95 and zero fees gives a total of 106.95.
        if (hasCommissions()) totalCost += commissions;
        if (hasFees()) totalCost += fees;
        decimalTotalCost = LongDecimalWide.compose(totalCost, 2, 2);
    }
}
