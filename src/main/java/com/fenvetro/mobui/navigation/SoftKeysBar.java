package com.fenvetro.mobui.navigation;

/**
 * Receives soft key names and enabled states for display.
 */
public interface SoftKeysBar {
	/**
	 * Sets the name of left SoftKey
	 * @param name Name
	 */
	public void setLeftSKName (String name);
	
	/**
	 * Sets the name of right SoftKey
	 * @param name Name
	 */
	public void setRightSKName (String name);
	
	/**
	 * Sets the enabled state of left SoftKey
	 * @param enabled Indicator
	 */
	public void setEnabledLeftSK (boolean enabled);
	
	/**
	 * Sets the enabled state of right SoftKey
	 * @param enabled Indicator
	 */
	public void setEnabledRightSK (boolean enabled);
}
