package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendDataSource;

import java.util.List;

/**
 * Manages all information about placed studies on chart.
 */
public interface StudiesContainer {

    /**
     * Returns the full list of studies.
     * @return the full list of studies.
     */
    public List<StudyInfo> getAllStudies();

    /**
     * Returns the list of studies which placed to overlay area of main panel.
     * @return the list of overlay studies.
     */
    List<StudyInfo> getOverlayStudies();

    /**
     * Returns the list of studies which placed to volume area of main panel.
     * @return the list of volume studies.
     */
    List<StudyInfo> getVolumeStudies();

    /**
     * Returns the list of studies which placed to bottom area of main panel.
     * @return the list of bottom studies.
     */
    List<StudyInfo> getBottomStudies();

    /**
     * Returns the legend for overlay studies.
     * @return a {@link LegendDataSource}.
     */
    public LegendDataSource getOverlayLegendDataSource();

}
