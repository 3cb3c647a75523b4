package com.fenvetro.tdmobile.ui.utils;

/**
 * This delegate provide possibility to do some actions after simple alerts views.
 * 
 */
public interface AlertDelegate {
	
	/**
	 * This "onOk" method notify delegate that "OK" button was pressed. 
	 */
	void onOk();

}
