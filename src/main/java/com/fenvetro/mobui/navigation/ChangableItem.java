/*
 * Lets an item register the listener told of its changes.
 */
package com.fenvetro.mobui.navigation;

public interface ChangableItem {
	public void setItemChangeListener(CustomItemChangeListener ciListener);
}
