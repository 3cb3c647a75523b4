package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.os.Bundle;

/**
 * Package and unpack comparison settings fragment parameters.
 */
public class ComparisonSettingsMarshaller {

    private static final String PARAM_COMPARISON_IDX = "param_comparison_idx";

    public static Bundle pack(int comparisonIndex) {
        Bundle args = new Bundle();
        args.putInt(PARAM_COMPARISON_IDX, comparisonIndex);
        return args;
    }

    // Returns -1 if argument is missing (it means create new one ChartComparison)
    public static int unpackComparisonIndex(Bundle args) {
        return args != null ? args.getInt(PARAM_COMPARISON_IDX, -1) : -1;
    }

}
