package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.HolderChangeListener;
import com.fenvetro.mobui.navigation.menu.AppMenuStateListener;
import com.fenvetro.mobui.navigation.menu.NativeMenuManager;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is GlobalMenu for displayable UI. This class is useable for commands, that are available to execution in any UI
 * elements. Internal items aren't shown to user, all actions must be performed using this object.
 */
public class ExtendedCustomItemsManager extends CustomPositionItemsManager implements HolderChangeListener {

	// Type for receiving menu rebuild events
	private AppMenuStateListener menuStateListener;

	// Type for receiving soft keys rebuild events
	private AppSoftKeysStateListener skListener;

	// Indicator for tree changes
	private boolean isMenuUpdateNeeded = false;

	/**
	 * Menu item list rebuilt only when isMenuUpdateNeeded is set; it is reused for every menu
	 * opening.
	 */
	Vector itemsToMenu = new Vector ();

	public ExtendedCustomItemsManager (UIRoot.DeviceConfiguration c) {
		super (c);
	}

	// ///////////////////////////////////////////custom holder manipulation operations//////////////////////////////////////////////////////////////////////////

	/**
	 * Add specified holder to root aggregator.
	 * 
	 * @param h
	 *            holder to add
	 * @return true if successfully added
	 */
	public synchronized boolean addHolder (CustomPositionItemsHolder h) {

		if (super.addHolder (h)) {
			h.addChangeListener (this);
			// rebuild when holders is changed
			isMenuUpdateNeeded = true;
			// can't call this method without listener - causes NPE
			if (menuStateListener != null) {
				// The menu is rebuilt eagerly only while a listener exists; otherwise the flag
				// stays set and the rebuild waits for the next doOpenMenu.
				makeMenuInternalUpdate ();
				menuStateListener.onMenuContentsChange (this);
			}
			// Update soft keys
			makeSKInternalUpdate ();
			return true;
		}

		return false;
	}

	public synchronized boolean removeHolder (CustomPositionItemsHolder h) {
		if (super.removeHolder (h)) {
			h.removeChangeListener (this);
			// rebuild when holders is changed
			isMenuUpdateNeeded = true;
			if (menuStateListener != null) {
				makeMenuInternalUpdate ();
				menuStateListener.onMenuContentsChange (this);
			}

			makeSKInternalUpdate ();
			return true;
		}

		return false;
	}

	/**
	 * Removes all holders from manager and stops listening to them.
	 */
	public synchronized void clear () {
		// remove listeners from children holders
		Enumeration e = holders.elements ();
		while (e.hasMoreElements ()) {
			CustomPositionItemsHolder h = (CustomPositionItemsHolder) e.nextElement ();
			h.removeChangeListener (this);
		}

		// remove all children holders
		holders.removeAllElements ();
		// set soft keys to null
		rightSoftKeyItem = null;
		leftSoftKeyItem = null;
		// Soft key items are dropped without notifying skListener, and no menu listener is called.
		isMenuUpdateNeeded = true;
	}

	/**
	 * Called when a child holder changes. Updates soft keys and menu, notifies the menu listener if it is set.
	 */
	public synchronized void onHolderChange (CustomPositionItemsHolder changed) {

		isMenuUpdateNeeded = true;
		// Update soft keys
		makeSKInternalUpdate ();

		if (menuStateListener != null) {
			makeMenuInternalUpdate ();
			menuStateListener.onMenuContentsChange (this);
		}
	}

	/**
	 * Generates inner soft keys update operation.
	 */
	private void makeSKInternalUpdate () {
		// Previous items are kept so the listener fires only for a key whose item reference
		// actually changed after makeSKUpdate.
		DisplayableActionItem left = leftSoftKeyItem, right = rightSoftKeyItem;
		super.makeSKUpdate ();

		// Check item changes for SK listener
		if (left != leftSoftKeyItem && skListener != null) {
			skListener.onLeftSoftKeyChanged ();
		}
		if (right != rightSoftKeyItem && skListener != null) {
			skListener.onRightSoftKeyChanged ();
		}
	}

	private synchronized void makeMenuInternalUpdate () {
		// Skips the rebuild unless a holder was added, removed or changed since the last build.
		if (isMenuUpdateNeeded) {
			getMenuItemsUpdate (itemsToMenu);
			isMenuUpdateNeeded = false;
		}
	}

	/**
	 * Opens command list using specified native menu helper
	 * 
	 * @param menuManager
	 *            the NativeMenuManager instance
	 * @return did actually anything
	 */
	public boolean doOpenMenu (NativeMenuManager menuManager) {
		// Check for recalculation flag
		makeMenuInternalUpdate ();

		return menuManager.openMenu (itemsToMenu);
	}

	/**
	 * Opens command list using specified native menu helper at the specified point
	 * 
	 * @param menuManager
	 *            the NativeMenuManager instance
	 * @return did actually anything
	 */
	public boolean doOpenMenu (NativeMenuManager menuManager, int x, int y) {
		// Check for recalculation flag
		makeMenuInternalUpdate ();

		return menuManager.openMenu (x, y, itemsToMenu);
	}

	public boolean hasRightSoftKeyItem () {
		return rightSoftKeyItem != null;
	}

	public boolean hasLeftSoftKeyItem () {
		return leftSoftKeyItem != null;
	}

	/**
	 * Calls event processing for left soft-key.
	 * 
	 * @return result of the item action, false if there is no item
	 */
	public boolean doLeftSoftKeyPress () {
		return hasLeftSoftKeyItem () ? leftSoftKeyItem.action () : false;
	}

	/**
	 * Calls event processing for right soft-key.
	 * 
	 * @return result of the item action, false if there is no item
	 */
	public boolean doRightSoftKeyPress () {
		return hasRightSoftKeyItem () ? rightSoftKeyItem.action () : false;
	}

	// ////////////////////////////////////////////////listeners
	// //////////////////////////////////////

	/**
	 * Sets listener for soft keys changes.
	 * 
	 * @param l
	 */
	public void setAppSoftKeysDataListener (AppSoftKeysStateListener l) {
		this.skListener = l;
	}

	public void setMenuStateListenener (AppMenuStateListener l) {
		this.menuStateListener = l;
	}
}
