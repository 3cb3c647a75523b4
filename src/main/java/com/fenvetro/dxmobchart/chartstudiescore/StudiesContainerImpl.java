/*
 * Keeps every added study in allStudies and also in one list for its placement. The lists are
 * filled only through addStudy, and the getters return the live lists. The overlay legend is null
 * until it is set.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendDataSource;

import java.util.ArrayList;
import java.util.List;

public class StudiesContainerImpl implements StudiesContainer {

    public final List<StudyInfo> bottomStudies = new ArrayList<>();
    public final List<StudyInfo> overlayStudies = new ArrayList<>();
    public final List<StudyInfo> volumeStudies = new ArrayList<>();
    public final List<StudyInfo> allStudies = new ArrayList<>();

    public LegendDataSource overlayLegendDataSource;
    

    /**
     * The study is appended to allStudies before the switch, so a null place stores it there and
     * then throws NullPointerException. Adding the same study twice duplicates it in both lists.
     */
    public void addStudy(StudyInfo studyInfo, StudyPlacement place) {
        allStudies.add(studyInfo);
        switch (place) {
            
            case OVERLAY:
                overlayStudies.add(studyInfo);
                break;
            
            case VOLUME:
                volumeStudies.add(studyInfo);
                break;
            
            case BOTTOM:
                bottomStudies.add(studyInfo);
                break;
        }
    }

    @Override
    public List<StudyInfo> getAllStudies() {
        return allStudies;
    }
    
    @Override
    public List<StudyInfo> getOverlayStudies() {
        return overlayStudies;
    }

    @Override
    public List<StudyInfo> getVolumeStudies() {
        return volumeStudies;
    }

    @Override
    public List<StudyInfo> getBottomStudies() {
        return bottomStudies;
    }

    @Override
    public LegendDataSource getOverlayLegendDataSource() {
        return overlayLegendDataSource;
    }

    public void setOverlayLegendDataSource(LegendDataSource overlayLegendDataSource) {
        this.overlayLegendDataSource = overlayLegendDataSource;
    }

}
