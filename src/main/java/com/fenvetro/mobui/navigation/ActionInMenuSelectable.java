package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.navigation.menu.MenuItem;

/**
 * Represents an item whose activation can cause opening a menu. 
 * This concept is used for determining <i>Menu Softkey</i> actions. 
 */
public interface ActionInMenuSelectable {
	
	/**
	 * @return <code>null</code> if item can not cause opening menu in its action
	 */
	public MenuItem getActionMenuItem();

}
