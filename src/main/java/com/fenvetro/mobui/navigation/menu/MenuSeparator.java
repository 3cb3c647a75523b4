/*
 * A separator-type menu item with priority -1 and an empty name.
 */
package com.fenvetro.mobui.navigation.menu;

public class MenuSeparator extends MenuItem {
	
	public MenuSeparator() {
		super(TYPE_SEPARATOR, -1, null);
	}
	
}
