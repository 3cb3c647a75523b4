package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.event.ActionItem;

public interface DisplayableActionItem extends ActionItem {

	/**
	 * Return true if item is active.
	 */
	public boolean isActive ();

	/**
	 * Sets the active state for menu item.
	 * 
	 * @param active
	 */
	public void setActive (boolean active);

	/**
	 * Returns item name
	 * 
	 * @return item name
	 */
	public String getItemName ();

	/**
	 * Sets item name
	 * 
	 * @param itemName
	 *            item name
	 */
	public void setItemName (String itemName);

	/**
	 * Reports whether the item takes part in ordering.
	 */
	public boolean isSortable();
}
