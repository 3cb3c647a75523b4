/*
 * Supplies study defaults. The screen density is read once from NativeUtils when the object is
 * built. Each createStudySettings call returns a new StudySettings with overlaying turned on and
 * no parameters.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;

public class StudiesConfigurationDefault {

    public final float screenDensity;
    public final NativeUtils utils;


    public StudiesConfigurationDefault(NativeUtils utils) {
        this.utils = utils;
        this.screenDensity = utils.getScreenDensity();
    }
    
    public StudySettings createStudySettings() {
        StudySettings studySettings = new StudySettings();
        studySettings.setOverlaying(true);
        
        return studySettings;
    }
    
}
