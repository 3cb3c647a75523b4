package com.fenvetro.tdmobile.ui.charting;

/**
 * Interface for studies switching.
 * 
 */
public interface StudyChangeListener {
	/**
	 * Both arguments are null when the user picks "None".
	 */
	public void onStudyChanged(String studyName,String categoryName);
}
