package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

public class ChartIntervalParameter extends ParcelableSchemaParameter<ChartRangeEnum> {
    private final ChartRangeEnum defaultInterval;

    public ChartIntervalParameter(ChartRangeEnum defaultValue) {
        super("interval", defaultValue);
        this.defaultInterval = defaultValue;
    }

    @Override
    public ChartRangeEnum parseParameterValue(Context context, String value) {
        // valueOf needs the exact constant name, so case matters; an unknown name falls back
        // to the default value rather than giving an exception.
        try {
            return ChartRangeEnum.valueOf(value);
        } catch (IllegalArgumentException e) {
            return defaultInterval;
        }
    }

    @Override
    public void setValue(ChartRangeEnum value) {
        super.setValue(value);
    }
}
