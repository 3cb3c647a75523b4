package com.fenvetro.dxmobchart.chartstudiescore;

/**
 * Kind of the factory which produces study placement for each study.
 */
public interface StudyPlaceFinder {

    /**
     * Returns the study placement for the study info.
     * @param studyInfo the study to place
     * @return a study placement.
     */
    StudyPlacement findPlacement(StudyInfo studyInfo);

}
