package com.fenvetro.dxmobchart.chartstudiescore;

/**
 * Placement of study.
 */
public enum StudyPlacement {

    /**
     * means that this study should be overlay study.
     */
    OVERLAY,
    /**
     * means that this study should be volume study.
     */
    VOLUME,
    /**
     * means that this study should be bottom study.
     */
    BOTTOM;

    /**
     * Returns all possible placements.
     * @return all possible placements.
     */
    public static StudyPlacement[] allPlacements() {
        // Returns a new array each call, so callers may change it freely.
        return new StudyPlacement[]{OVERLAY, VOLUME, BOTTOM};
    }
}
