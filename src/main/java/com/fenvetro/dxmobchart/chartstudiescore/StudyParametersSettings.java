package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

/*
 * Base interface for settings of study parameters.
 */
public interface StudyParametersSettings extends Settings {

}
