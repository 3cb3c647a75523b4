package com.fenvetro.mobui.navigation;

/**
 * This interface is for objects than can return some displayable item (UI-item or perhaps Menu-Item) in the current GUI
 * state.
 */
public interface DisplayableItemProvider {

	/**
	 * Return displayable UI item in current state.
	 */
	public DisplayableActionItem getDisplayableItem ();

}
