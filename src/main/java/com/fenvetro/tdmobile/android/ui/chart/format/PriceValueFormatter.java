/*
 * Formats price doubles as long-decimal price text in the current fractional style. The digit
 * counts given at construction shape the long decimal only while the fractional type is X10. Any
 * other type composes with the single-argument form and ignores them.
 */
package com.fenvetro.tdmobile.android.ui.chart.format;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class PriceValueFormatter implements ValueFormatter {

    public int integerDigits;
    public int fractionDigits;
    public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

    public PriceValueFormatter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public String format(double value) {
        final long longValue = toLongDecimal(value);

        return FormatHelper.formatLongDecimalPrice(longValue, fractionalType);
    }

    @Override
    public String format(double value, double prevValue) {
        return format(value);
    }

    /**
     * For example, under X10 the value goes to compose(value, integerDigits, fractionDigits).
     * After setFractionalType switches to another type, the same value goes to compose(value), so
     * changing the type also changes how the double is converted.
     */
    public final long toLongDecimal(double value) {
        if (fractionalType == FractionalTypeEnum.X10)
            return LongDecimalWide.compose(value, integerDigits, fractionDigits);
        else
            return LongDecimalWide.compose(value);
    }

    public void setFractionalType(FractionalTypeEnum fractionalType) {
        this.fractionalType = fractionalType;
    }
}
