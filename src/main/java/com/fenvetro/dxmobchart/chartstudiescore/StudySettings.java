package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

/**
 * Encapsulates common settings of study: whether it is overlaying
 * and the parameters of study ({@link StudyParametersSettings}).<br>
 * Parameters may be null.
 */
public class StudySettings implements Settings {

    public boolean overlaying;
    public StudyParametersSettings parameters;

    public boolean isOverlaying() {
        return overlaying;
    }

    public void setOverlaying(boolean overlaying) {
        this.overlaying = overlaying;
    }

    public void setParameters(StudyParametersSettings settings) {
        parameters = settings;
    }

    /*
     * Parameters of study.
     */
    public StudyParametersSettings getParameters() {
        return parameters;
    }

    @Override
    public StudySettings clone() throws CloneNotSupportedException {
        // The shallow copy shares parameters, so they are cloned separately; null parameters stay
        // null.
        StudySettings clone = (StudySettings)super.clone();
		if (parameters != null)
			clone.parameters = (StudyParametersSettings) parameters.clone();
        return clone;
    }


}
