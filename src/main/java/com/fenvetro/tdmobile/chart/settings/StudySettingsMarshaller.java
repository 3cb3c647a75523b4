/*
 * Packs a study index into a Bundle for StudySettingsFragment and reads it back.
 */
package com.fenvetro.tdmobile.chart.settings;

import android.os.Bundle;

public class StudySettingsMarshaller {

	private static final String PARAM_STUDY_IDX = "param_study_idx";

	public static Bundle pack(int studyIdx) {
		Bundle bundle = new Bundle();
		bundle.putInt(PARAM_STUDY_IDX, studyIdx);
		return bundle;
	}

	public static int unpackStudyIndex(Bundle bundle) {
		// A null bundle yields -1; a bundle without the key yields Bundle.getInt's default of 0.
		return bundle == null ? -1 : bundle.getInt(PARAM_STUDY_IDX);
	}

}
