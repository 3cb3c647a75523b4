/*
 * Static helpers that test and format an order entry's cost figures for the cost block: whether
 * fees are present, the commission and fee labels and texts, and a total that adds commissions and
 * fees to the base cost.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import android.content.Context;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;

public class OrderEditorModelHelper {

    public static boolean hasFees(OrderEntryModel symbolData) {
        int decimal = symbolData.getCostData().getDecimalFees();
        // Fees count as present only when the encoded fee value compares unequal to 1.
        return Decimal.compare(decimal, 1) != 0;
    }

    public static String formatCommissionPlusFees(OrderEntryModel model) {
        return FormatHelper.formatDecimalDollar(model.getDecimalCommissions()) +
               " + " +
               FormatHelper.formatDecimalDollar(model.getCostData().getDecimalFees());
    }

    public static String getCommissionPlusFeesLabel(Context context) {
        return context.getString(R.string.plus_commission) + " + " + context.getString(R.string.fees) + ":";
    }

    public static String getCommissionLabel(Context context) {
        return context.getString(R.string.plus_commission) + ":";
    }

    /**
     * The cost is a wide long decimal while commissions and fees are int decimals, so all three
     * are turned into doubles, summed and encoded again. Parts that are NaN are left out; for
     * example, cost 100.00, commission 0.65 and NaN fees give 100.65.
     */
    public static String formatCost(OrderEntryModel model) {
        double costValue = LongDecimalWide.toDouble(model.getCostData().getDecimalCost());
        int commissionsValue = model.getDecimalCommissions();
        if (!Decimal.isNaN(commissionsValue)) {
            costValue += Decimal.toDouble(commissionsValue);
        }
        int feesValue = model.getCostData().getDecimalFees();
        if (!Decimal.isNaN(feesValue)) {
            costValue += Decimal.toDouble(feesValue);
        }
        return FormatHelper.formatLongDecimalDollar(LongDecimalWide.compose(costValue));
    }

    public static String formatFees(OrderEntryModel model) {
        return FormatHelper.formatDecimalDollar(model.getCostData().getDecimalFees());
    }

    public static String formatComission(OrderEntryModel model) {
        return FormatHelper.formatDecimalDollar(model.getDecimalCommissions());
    }

}
