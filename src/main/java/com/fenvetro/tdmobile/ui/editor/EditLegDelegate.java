package com.fenvetro.tdmobile.ui.editor;

/**
 * Delegate for OptionLegs' modifications.
 * 
 */
public interface EditLegDelegate {
	/**
	 * Called with the edited data only when the user taps Done.
	 */
	public void onEditLeg(EditLegData data);
}
