/*
 * Adapts a LongFunctionTO to PriceToValueFunction by converting each argument and value from a
 * wide decimal to a double. Until setFunction supplies a function, the size is 0 and every index
 * returns NaN.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tosmobile.api.analyze.LongFunctionTO;

public class FunctionAdapter implements PriceToValueFunction {
    public LongFunctionTO function;

    public FunctionAdapter() {
    }

    public double getPrice(int index) {
        return function != null ? LongDecimalWide.toDouble(this.function.getArgument(index)) : Double.NaN;
    }

    public int getSize() {
        return function != null ? function.getCount(): 0;
    }

    public double getValue(int index) {
        return function != null ? LongDecimalWide.toDouble(function.getValue(index)) : Double.NaN;
    }

    public void setFunction(LongFunctionTO function) {
        this.function = function;
    }
}
