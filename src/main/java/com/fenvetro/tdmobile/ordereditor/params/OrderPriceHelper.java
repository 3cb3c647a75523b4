/*
 * Builds bounded price spinner values for the order editor and hands them to a price holder.
 * buildPrice picks the spinner kind from the fractional type, and setPrice builds one and sets it
 * on the holder in a single call.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.OrderPriceHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.FractionalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class OrderPriceHelper {

    public static final int INT_LIMIT = 999999999;

    /**
     * Both limits are the Decimal-composed forms of -INT_LIMIT and INT_LIMIT, and both spinner
     * kinds share them, so every price spinner built here has the same range.
     */
    public static final int DECIMAL_BOTTOM_LIMIT = Decimal.compose((double) -INT_LIMIT);
    public static final int DECIMAL_TOP_LIMIT = Decimal.compose((double) INT_LIMIT);

    public static SpinnerValue<Integer> buildPrice(int val, int scale, FractionalTypeEnum type) {
        final SpinnerValue<Integer> spinnerValue;
        // X10 prices get a plain decimal spinner; every other type gets a fractional spinner that
        // also receives the type.
        if (type == FractionalTypeEnum.X10) {
            spinnerValue = new DecimalSpinnerValue(val, DECIMAL_BOTTOM_LIMIT, DECIMAL_TOP_LIMIT, scale);
        } else {
            spinnerValue = new FractionalSpinnerValue(val, DECIMAL_BOTTOM_LIMIT, DECIMAL_TOP_LIMIT, scale, type);
        }
        return spinnerValue;
    }

    public static void setPrice(OrderPriceHolder priceHolder, int val, int scale, FractionalTypeEnum type) {
        priceHolder.setData(buildPrice(val, scale, type));
    }


}
