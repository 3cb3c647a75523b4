/*
 * Packs a study index and a plot index into one argument bundle, and reads the plot index back for
 * PlotSettingsFragment.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.os.Bundle;

/**
 * @see StudySettingsMarshaller
 */
public class PlotSettingsMarshaller {

    private static final String PARAM_PLOT_IDX = "param_plot_idx";

    public static Bundle pack(int studyIndex, int plotIndex) {
        Bundle bundle = StudySettingsMarshaller.pack(studyIndex);
        bundle.putInt(PARAM_PLOT_IDX, plotIndex);
        return bundle;
    }

    public static int unpackPlotIndex(Bundle inState) {
        // A null bundle gives -1; a bundle lacking the key gives Bundle.getInt's default of 0.
        return inState == null ? -1 : inState.getInt(PARAM_PLOT_IDX);
    }
}
