package com.fenvetro.mobui.navigation;

/**
 * Items added to this holder will be shown and hidden with <i>active</i> component.
 */
public class ComponentSpecificHolder extends DefaultCustomPositionItemsHolder {
	
	/**
	 * Passes true to the base holder so its items follow the active component.
	 */
	public ComponentSpecificHolder() {
		super(true);
	}

}
