/*
 * Provides one shared holder whose only content is an Exit menu item whose command stops the
 * default UI root. The holder reports itself as valid and non-empty, and it ignores every mutation
 * and listener call, so its item list stays fixed and it sends no change notifications.
 */
package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.event.HolderChangeListener;
import com.fenvetro.mobui.navigation.menu.MenuItem;

import java.util.Vector;

/**
 * This class represents support for standard menu items
 */
public class StandardMenuItemsHolder implements CustomPositionItemsHolder {

	private static StandardMenuItemsHolder INSTANCE = new StandardMenuItemsHolder ();

	protected final Vector standardMenuItemsRef = new Vector ();
	
	private StandardMenuItemsHolder () {
		standardMenuItemsRef.addElement(new ExitMenuItem());
	}
	
	public static StandardMenuItemsHolder getInstance() {
		return INSTANCE;
	}

	public boolean isValid () {
		return true;
	}

	public boolean isEmpty () {
		return false;
	}

	public void clear () {
		// Do nothing
	}

	public void setValid (boolean v) {
	}

	public void addChangeListener (HolderChangeListener l) {
	}

	public void removeChangeListener (HolderChangeListener l) {
	}

	public void addItem (CustomPositionItem item) {
	}

	public void removeItem (CustomPositionItem item) {
	}

	/**
	 * Returns the internal vector itself rather than a copy, so a caller that modifies it changes
	 * the shared holder's contents.
	 */
	public Vector getItems () {
		return standardMenuItemsRef;
	}

	/**
	 * Only the Exit item's priority ID yields a group, and any other ID gives null.
	 */
	public Vector getPriorityGoupItems (int priority) {
		if (priority == ExitMenuItem.DEFAULT_PRIORITY) {
			return standardMenuItemsRef;
		} else {
			return null;
		}

	}

	// ----------------- menu items ---------------
	
	public static class ExitMenuItem extends MenuItem {

		private final static String EXIT = "Exit";
		/**
		 * The lowest group's priority ID, which the empty setPriority override keeps from being
		 * replaced by later calls.
		 */
		private final static int DEFAULT_PRIORITY = PriorityGroupManager.DEFAULT_PRIORITY_ID_LOWEST;
		private static Command cmdExit = new Command () {
			public void execute () {
				UIRoot.getDefaultRoot ().stop ();
			}
		};
		
		public ExitMenuItem () {
			super (1, DEFAULT_PRIORITY, EXIT);
			setCustomPositionFlags (24);
			setCommand (cmdExit);
		}
		
		public void setPriority (int priority) {
		}

		public String getId () {
			return EXIT;
		}

		public void setActive (boolean active) {
		}

		public void setItemName (String itemName) {
		}
	}
	

	
}
