/*
 * When constructed, registers a default StudySettings from StudiesConfigurationDefault in the base
 * provider's default settings, keyed by StudySettings.class.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.core.DefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;

/**
 * Default settings provider that also contains default settings of studies.
 * 
 */
public class StudiesDefaultSettingsProvider extends DefaultSettingsProvider {

    public StudiesDefaultSettingsProvider(NativeUtils utils) {
        super();
        
        StudiesConfigurationDefault studiesConfiguration = new StudiesConfigurationDefault(utils);
        addStudySettings(studiesConfiguration);        
    }
    
    /**
     * Final because the constructor calls it. Calling it again puts a new StudySettings under the
     * same StudySettings.class key.
     */
    public final void addStudySettings(StudiesConfigurationDefault studiesConfiguration) {
        getDefaultSettings().put(StudySettings.class, studiesConfiguration.createStudySettings());
    }

}
