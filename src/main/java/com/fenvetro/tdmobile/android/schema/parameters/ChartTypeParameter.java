/*
 * Maps the "type" URI parameter to an integer chart type by matching the text against the display
 * name of each ChartType entry.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.ChartType;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

public class ChartTypeParameter extends ParcelableSchemaParameter<Integer> {
    public ChartTypeParameter(Integer type) {
        super("type", type);
    }

    @Override
    public Integer parseParameterValue(Context context, String value) throws SchemaParameterParseException {
        for (NamedValue<Integer> chartType : ChartType.values()) {
            // The names are string resources, so a match depends on the device language. The
            // comparison ignores case, so "line" matches "Line".
            if (context.getString(chartType.getName()).equalsIgnoreCase(value)) {
                return chartType.getValue();
            }
        }

        // Reached only when no entry matches, so an unknown type stops the read.
        throw new SchemaParameterParseException(name, value);
    }
}
