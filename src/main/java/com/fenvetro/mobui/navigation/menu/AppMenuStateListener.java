package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.navigation.ExtendedCustomItemsManager;

/**
 * Can be used for notification about changes happened in {@link OptionsMenu} instance 
 *
 */
public interface AppMenuStateListener {
	/**
	 * Is called when there are some changes occurred in menu contents
	 * @param changedMenu a menu which state has changed. May not be active 
	 */
	public void onMenuContentsChange(ExtendedCustomItemsManager changedMenu);
}
