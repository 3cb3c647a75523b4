package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

/**
 * Holds source data of {@link com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearModel} after mapping it to pixel space.
 */
public class LinearPixelData extends PixelData {

    /**
     * This is shared with the builder that fills it, so it changes on every recalculation.
     */
    public final List<StudyPointCoordinates> dotCoordinates;

    public LinearPixelData(List<StudyPointCoordinates> dotCoordinates) {
        this.dotCoordinates = dotCoordinates;
    }

    /**
     * Pixel coordinates of dots.
     * @return list of {@link com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates}.
     */
    public List<StudyPointCoordinates> getDotCoordinates() {
        return dotCoordinates;
    }
}
