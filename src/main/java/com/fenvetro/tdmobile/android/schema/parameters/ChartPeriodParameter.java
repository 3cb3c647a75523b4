/*
 * Declares the "period" URI parameter, whose text is turned into a ChartAggregationPeriodEnum
 * constant by its exact name.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

public class ChartPeriodParameter extends ParcelableSchemaParameter<ChartAggregationPeriodEnum> {
    public ChartPeriodParameter(ChartAggregationPeriodEnum defaultValue) {
        super("period", defaultValue);
    }

    @Override
    public ChartAggregationPeriodEnum parseParameterValue(Context context, String value) {
        try {
            return ChartAggregationPeriodEnum.valueOf(value);
        } catch (IllegalArgumentException e) {
            // An unknown name gives null, and readValue passes it to setValue, so a bad period
            // string clears the value instead of keeping the default.
            return null;
        }
    }

    @Override
    public void setValue(ChartAggregationPeriodEnum value) {
        super.setValue(value);
    }
}
