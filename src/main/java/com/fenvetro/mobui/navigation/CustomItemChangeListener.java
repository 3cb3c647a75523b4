/*
 * Receives notice that one custom-position item has changed.
 */
package com.fenvetro.mobui.navigation;

public interface CustomItemChangeListener {
	
	void onItemChanged(CustomPositionItem item);
	
}
