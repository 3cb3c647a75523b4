/*
 * Fills the inherited cost fields from an order editor response: update sets cost and commissions,
 * sums the fee list through updateFees and then derives the total, which must come last.
 */
package com.fenvetro.tdmobile.model.ordereditor.costs;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.FeeTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;

/**
 * This is an OrderCostData that can be updated by receiving OrderEditorResponseTO
 */
public class SingleOrderCostData extends OrderCostData {

    public final void updateFees(OrderEditorResponseTO costs) {
        double tmp = 0.0d;
        for (int i = 0, l = costs.getFees().size(); i < l; i++) {
            tmp += Decimal.toDouble(((FeeTO) costs.getFees().get(i)).getDecimalValue());
        }
        // The raw sum is kept in fees while decimalFees gets it rounded to cents; an empty fee
        // list gives 0.
        fees = tmp;
        decimalFees = Decimal.compose(Math.round(tmp * 100d) / 100d, 2, 2);
    }

    public void update(OrderEditorResponseTO costs) {
        cost = LongDecimalWide.toDouble(costs.getDecimalCost());
        decimalCost = LongDecimalWide.compose(cost, 2, 2);

        decimalCommissions = costs.getDecimalCommissions();
        commissions = costs.getCommissions();

        updateFees(costs);

        fillTotalCost();
    }
}
