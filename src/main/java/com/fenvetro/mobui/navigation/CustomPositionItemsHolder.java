package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.event.HolderChangeListener;

import java.util.Vector;

/**
 * A class that encapsulates some items with common change and lifecycle rules.  
 */
public interface CustomPositionItemsHolder {

	/**
	 * checks if holder is valid.
	 * @return true if items contained in holder should be shown somewhere with, e.g. present in menu if their setting ask this.
	 */
	public boolean isValid();
	
	/**
	 * An invalid holder is skipped when menus are built.
	 */
	public void setValid(boolean isValid);
	
	public void addItem(CustomPositionItem item);
	
	public void removeItem(CustomPositionItem item);
	
	public Vector getItems();
	
	/**
	 * Returns the items of one priority group; may return null or empty.
	 */
	public Vector getPriorityGoupItems(int priority);
	
	public boolean isEmpty();
	
	public void clear();
	
	public void addChangeListener (HolderChangeListener hcListener);
	
	public void removeChangeListener(HolderChangeListener hcListener);
	
}
