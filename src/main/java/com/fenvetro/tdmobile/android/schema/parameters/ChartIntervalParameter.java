package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

public class ChartIntervalParameter extends ParcelableSchemaParameter<ChartRangeEnum> {
    public ChartIntervalParameter(ChartRangeEnum defaultValue) {
        super("interval", defaultValue);
    }

    @Override
    public ChartRangeEnum parseParameterValue(Context context, String value) {
        // valueOf needs the exact constant name, so case matters; an unknown name gives null
        // rather than an exception, and readValue then stores that null as the value.
        try {
            return ChartRangeEnum.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void setValue(ChartRangeEnum value) {
        super.setValue(value);
    }
}
