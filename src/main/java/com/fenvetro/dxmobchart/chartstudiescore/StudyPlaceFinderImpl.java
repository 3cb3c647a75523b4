/*
 * Overlay studies get OVERLAY and all others get BOTTOM, so VOLUME is never returned.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

public class StudyPlaceFinderImpl implements StudyPlaceFinder {
    
    @Override
    public StudyPlacement findPlacement(StudyInfo studyInfo) {
        return studyInfo.isOverlay() ? StudyPlacement.OVERLAY : StudyPlacement.BOTTOM;
    }

}
